package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.database.Cursor;

import c.r.d_2;
import c.t.e_2;
import c.t.l;
import c.t.n;
import c.t.p;
import c.t.t;
import c.t.w.b_2;
import c.v.a.f_2;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import g.a.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes rows of DSNhac as Song objects. Read methods bind their arguments as soon as
 * they are called. The SELECT itself only runs inside the returned Callable's call(), so nothing
 * touches the database before that. Every read maps the same twelve columns in the same order.
 */
public final class SongDao_Impl implements SongDao {
  private final l __db;

  /**
   * Built once in the constructor and shared by every call to favoriteMusic. The same holds for
   * the two statements below.
   */
  private final t __preparedStmtOfFavoriteMusic;

  private final t __preparedStmtOfUnFavoriteMusic;

  private final t __preparedStmtOfAddMusicInHistory;

  public SongDao_Impl(l __db) {
    this.__db = __db;
    // Placeholder 1 is timeFavorite and placeholder 2 is id. favoriteMusic binds time first and id
    // second to match.
    this.__preparedStmtOfFavoriteMusic = new t(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE DSNhac SET favorite = 1 , timeFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnFavoriteMusic = new t(__db) {
      @Override
      public String b() {
        // Resetting timeFavorite to 0 keeps the row out of getSongFavorite, which needs
        // timeFavorite > 0. That holds even if favorite were later set to 1 again without a time.
        final String _query = "UPDATE DSNhac SET favorite = 0 , timeFavorite = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddMusicInHistory = new t(__db) {
      @Override
      public String b() {
        // The value bound here becomes the history sort key. getSongInHistory lists only active >
        // 0, largest first, so binding 0 or a negative value removes the song from history.
        final String _query = "UPDATE DSNhac SET active = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the immutable shared empty list, so callers must not add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Succeeds only for a row that is both present and marked favorite = 1. An existing song with
   * favorite = 0 fails exactly like a missing id.
   */
  @Override
  public r<Song> checkMusicExist(final String idMusic) {
    final String _sql = "SELECT * FROM DSNhac WHERE favorite = 1 AND id = ?";
    final n _statement = n.w(_sql, 1);
    int _argIndex = 1;
    // A null id goes through its own binding call. The placeholder index is 1 on both branches.
    if (idMusic == null) {
      _statement.j(_argIndex);
    } else {
      _statement.f(_argIndex, idMusic);
    }
    return p.c(new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        // The cursor is opened inside call(), so each invocation runs the query afresh against the
        // current table contents.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          final Song _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Integer columns have no NULL check, so what a NULL yields here is left to the
            // cursor. Only the text columns map NULL explicitly.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            // Cursor.getString on a NULL column is not guaranteed to return null. Each text column
            // is therefore tested first, and NULL becomes Java null.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            // Argument order must match Song's constructor exactly. Several neighbours share a
            // type, so a reordering there would compile and silently swap values, for example
            // catId and visiter.
            _result = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
          } else {
            _result = null;
          }
          // When no row matches, this throws with the SQL text in the message instead of returning
          // null. A missing or unfavorited song therefore surfaces as an error, not as an empty
          // value.
          if (_result == null) {
            throw new e_2("Query returned empty result set: " + _statement.b);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays alive for the whole life of the callable. It is only passed to
      // _statement.x() when the callable is finalized, not at the end of call().
      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  /**
   * Unlike checkMusicExist, a missing id does not throw: call() returns null.
   */
  @Override
  public g.a.l<Song> getSong(final int idMusic) {
    final String _sql = "SELECT * FROM DSNhac WHERE id = ?";
    final n _statement = n.w(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive int, so no null branch is needed.
    _statement.o(_argIndex, idMusic);
    return p.b(__db, false, new String[]{"DSNhac"}, new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          final Song _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _result = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public g.a.l<List<Song>> getSong(final int idCat, final int offset) {
    // LIMIT ?,15 means skip offset rows, then take at most 15. Offset 30 gives rows 31 to 45 in
    // descending id order. The bound value carries no wildcard, so LIKE compares text forms: idCat
    // 5 matches catId 5 but not 15.
    final String _sql = "SELECT * FROM DSNhac WHERE catId LIKE ? ORDER BY id DESC LIMIT ?,15";
    final n _statement = n.w(_sql, 2);
    int _argIndex = 1;
    _statement.o(_argIndex, idCat);
    _argIndex = 2;
    _statement.o(_argIndex, offset);
    return p.b(__db, false, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          // No rows gives an empty list, never null. The capacity is only a sizing hint.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public g.a.l<List<Song>> getSongFavorite(final int offset) {
    // Newest favorite first by timeFavorite, 15 per page. A row with favorite = 1 but timeFavorite
    // 0 is left out here, even though checkMusicExist still finds it.
    final String _sql = "SELECT * FROM DSNhac WHERE favorite = 1 AND timeFavorite > 0 ORDER BY timeFavorite DESC LIMIT ?,15";
    final n _statement = n.w(_sql, 1);
    int _argIndex = 1;
    _statement.o(_argIndex, offset);
    return p.b(__db, false, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public g.a.l<List<Song>> getSongInHistory(final int offset) {
    // Largest active value first, 15 per page, so offset 15 gives the second page. Rows whose
    // active is 0 or less never appear.
    final String _sql = "SELECT * FROM DSNhac WHERE active > 0 ORDER BY active DESC LIMIT ?,15";
    final n _statement = n.w(_sql, 1);
    int _argIndex = 1;
    _statement.o(_argIndex, offset);
    return p.b(__db, false, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public g.a.l<List<Song>> getSongSearch(final String key, final int offset) {
    // key is used as the LIKE pattern as given, and it is matched against titleAscii rather than
    // title. A substring match needs the caller to add % itself, for example %abc%. SQLite's LIKE
    // ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM DSNhac WHERE titleAscii LIKE ? ORDER BY id DESC LIMIT ?,15";
    final n _statement = n.w(_sql, 2);
    int _argIndex = 1;
    // As in checkMusicExist, a null key goes through a separate binding call at index 1.
    if (key == null) {
      _statement.j(_argIndex);
    } else {
      _statement.f(_argIndex, key);
    }
    _argIndex = 2;
    _statement.o(_argIndex, offset);
    return p.b(__db, false, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public g.a.l<List<Song>> getSongSuggest(final int idCat, final int limit) {
    // Here the second argument is a row count, not an offset. limit 10 returns up to 10 rows
    // picked in random order, so two calls can return different songs. The same LIKE rule as in
    // getSong(int, int) applies to idCat.
    final String _sql = "SELECT * FROM DSNhac WHERE catId LIKE ? ORDER BY RANDOM() DESC LIMIT ?";
    final n _statement = n.w(_sql, 2);
    int _argIndex = 1;
    _statement.o(_argIndex, idCat);
    _argIndex = 2;
    _statement.o(_argIndex, limit);
    return p.b(__db, false, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.j(_cursor, "id");
          final int _cursorIndexOfIdUpdate = d_2.j(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = d_2.j(_cursor, "title");
          final int _cursorIndexOfTitleAscii = d_2.j(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = d_2.j(_cursor, "icon");
          final int _cursorIndexOfLink = d_2.j(_cursor, "link");
          final int _cursorIndexOfCatId = d_2.j(_cursor, "catId");
          final int _cursorIndexOfVisiter = d_2.j(_cursor, "visiter");
          final int _cursorIndexOfActive = d_2.j(_cursor, "active");
          final int _cursorIndexOfFavorite = d_2.j(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = d_2.j(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = d_2.j(_cursor, "timeFavorite");
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleAscii;
            if (_cursor.isNull(_cursorIndexOfTitleAscii)) {
              _tmpTitleAscii = null;
            } else {
              _tmpTitleAscii = _cursor.getString(_cursorIndexOfTitleAscii);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final int _tmpCatId;
            _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            final int _tmpVisiter;
            _tmpVisiter = _cursor.getInt(_cursorIndexOfVisiter);
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpTimeFavorite;
            _tmpTimeFavorite = _cursor.getInt(_cursorIndexOfTimeFavorite);
            _item = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public int favoriteMusic(final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is rebound on every call, so both placeholders must be set before it
    // runs.
    final f_2 _stmt = __preparedStmtOfFavoriteMusic.a();
    int _argIndex = 1;
    // time fills placeholder 1 (timeFavorite) and id fills placeholder 2, matching the SQL order.
    _stmt.o(_argIndex, time);
    _argIndex = 2;
    _stmt.o(_argIndex, id);
    // The single UPDATE runs inside its own transaction, which begins only after both values are
    // bound.
    __db.beginTransaction();
    try {
      final int _result = _stmt.g();
      // If the update throws, this line is skipped, and the finally block still ends the
      // transaction. No transaction is left open on either path.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and failure paths, before the statement is handed back.
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      if (_stmt == __preparedStmtOfFavoriteMusic.c_5) {
        __preparedStmtOfFavoriteMusic.a.set(false);
      }
    }
  }

  @Override
  public int unFavoriteMusic(final int id) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfUnFavoriteMusic.a();
    int _argIndex = 1;
    // Only id is bound, because the SQL itself fixes favorite and timeFavorite to 0.
    _stmt.o(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.g();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      if (_stmt == __preparedStmtOfUnFavoriteMusic.c_5) {
        __preparedStmtOfUnFavoriteMusic.a.set(false);
      }
    }
  }

  @Override
  public int addMusicInHistory(final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfAddMusicInHistory.a();
    int _argIndex = 1;
    // time is written into active, so history order follows this value. A larger time lists
    // earlier in getSongInHistory.
    _stmt.o(_argIndex, time);
    _argIndex = 2;
    _stmt.o(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.g();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      if (_stmt == __preparedStmtOfAddMusicInHistory.c_5) {
        __preparedStmtOfAddMusicInHistory.a.set(false);
      }
    }
  }
}

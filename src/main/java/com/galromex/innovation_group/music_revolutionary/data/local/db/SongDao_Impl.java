/*
 * Implements SongDao over the DSNhac table of a Room database, with six reads returned as
 * Observables, one read returned as a Single and three synchronous UPDATE writes. Each read binds
 * its arguments into a RoomSQLiteQuery when the method is called, and the query runs later inside
 * a Callable. That Callable maps each row, column by column, into a twelve-field Song and closes
 * the cursor in finally. The Observable reads watch the DSNhac table, so they run again after
 * writes to it, including the favorite, unfavorite and history updates below. Each write takes a
 * shared compiled statement, binds its arguments, runs the update in its own transaction and then
 * hands the statement back.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database and three shared statement holders for the life of the DAO; the read methods
 * keep no state in these fields, since each call builds its own query object.
 */
public final class SongDao_Impl implements SongDao {
  /**
   * Database that every query and write runs against, and the source of the transactions used by
   * the three write methods.
   */
  private final RoomDatabase __db;

  /**
   * Sets favorite to 1 and stamps timeFavorite for one id; favoriteMusic binds the time to the
   * first placeholder and the id to the second.
   */
  private final SharedSQLiteStatement __preparedStmtOfFavoriteMusic;

  /**
   * Clears favorite and resets timeFavorite to 0, which takes the row out of getSongFavorite,
   * because that query also requires timeFavorite > 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnFavoriteMusic;

  /**
   * Writes a value chosen by the caller into the active column; getSongInHistory lists rows with
   * active > 0 sorted by that value, so a larger value puts the song nearer the top.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddMusicInHistory;

  /**
   * Only builds the three statement holders, each of which supplies its SQL through createQuery
   * when the holder needs a statement; no query runs here.
   */
  public SongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfFavoriteMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matters: the first ? is the time and the second is the id, which
        // matches the bind indexes used in favoriteMusic.
        final String _query = "UPDATE DSNhac SET favorite = 1 , timeFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnFavoriteMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // timeFavorite is reset to the literal 0 in the SQL, so the id is the only value bound.
        final String _query = "UPDATE DSNhac SET favorite = 0 , timeFavorite = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddMusicInHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first ? takes the history value and the second takes the row id, matching the bind
        // order in addMusicInHistory.
        final String _query = "UPDATE DSNhac SET active = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every Song field is read as a plain int or String column, with
   * no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Finds the row with this id only when it is marked as a favorite. The query runs each time the
   * Single is subscribed. When no favorite row matches, the Single fails with
   * EmptyResultSetException instead of emitting a value, so callers must treat that error as
   * meaning the song is not a favorite.
   */
  @Override
  public Single<Song> checkMusicExist(final String idMusic) {
    // Both conditions must hold, so a row that has the id but favorite = 0 counts as absent.
    final String _sql = "SELECT * FROM DSNhac WHERE favorite = 1 AND id = ?";
    // The second argument reserves one bind slot, and it must equal the number of placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; id = NULL is never true in SQL, so the Single then fails
    // with EmptyResultSetException.
    if (idMusic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idMusic);
    }
    return Single.fromCallable(new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        // The query runs inside call(), on whatever scheduler the subscriber uses, and not at the
        // time checkMusicExist is called; the null argument passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read;
          // getColumnIndexOrThrow fails at once if DSNhac lacks any of the twelve Song columns, so
          // renaming an entity column requires the same name here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          final Song _result;
          // Only the first row is read; any further rows the query returned would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            // Text columns are checked with isNull so that a SQL NULL becomes a Java null; the int
            // columns are read with getInt directly and get no such check.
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
            // Arguments follow the Song constructor's order and must stay aligned with it; several
            // neighbouring fields share the int or String type, so a swap would still compile.
            _result = new Song(_tmpId,_tmpIdUpdate,_tmpTitle,_tmpTitleAscii,_tmpIcon,_tmpLink,_tmpCatId,_tmpVisiter,_tmpActive,_tmpFavorite,_tmpPlayTime,_tmpTimeFavorite);
          } else {
            _result = null;
          }
          // In RxJava 2 a Single may not emit null, so an empty result is turned into an error
          // here instead of being returned.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays alive for the whole life of the callable. It is only passed to
      // _statement.release() when the callable is finalized, not at the end of call().
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches one song by id. RxRoom.createObservable runs the callable again each time the DSNhac
   * table is invalidated, so a subscriber gets the row again after favoriteMusic, unFavoriteMusic
   * or addMusicInHistory change the table.
   */
  @Override
  public io.reactivex.Observable<Song> getSong(final int idMusic) {
    final String _sql = "SELECT * FROM DSNhac WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; a primitive has no null case, so no bindNull
    // branch is needed.
    _statement.bindLong(_argIndex, idMusic);
    // The table-name array decides which writes trigger the query again; a query that read other
    // tables as well would need them listed here.
    return RxRoom.createObservable(__db, new String[]{"DSNhac"}, new Callable<Song>() {
      @Override
      public Song call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          final Song _result;
          // When no row has this id, the callable returns null instead of throwing, which differs
          // from checkMusicExist.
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
        _statement.release();
      }
    });
  }

  /**
   * Pages through the songs of one category, highest id first, 15 rows per page. LIMIT ?,15 treats
   * the bound value as the number of rows to skip: offset 0 gives rows 1 to 15 and offset 30 gives
   * rows 31 to 45, so callers that page by page number must multiply it by 15.
   */
  @Override
  public io.reactivex.Observable<List<Song>> getSong(final int idCat, final int offset) {
    // catId is compared with LIKE against a bound integer, so SQLite compares them as text; with
    // no wildcard in the pattern this acts as equality, so idCat 5 matches catId 5 but not 15.
    final String _sql = "SELECT * FROM DSNhac WHERE catId LIKE ? ORDER BY id DESC LIMIT ?,15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes follow the placeholder order: index 1 is the category and index 2 is the
    // offset.
    _statement.bindLong(_argIndex, idCat);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createObservable(__db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // The list is presized to the cursor's row count, which is at most 15 for this query.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited, and an empty
          // result gives an empty list rather than null.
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
        _statement.release();
      }
    });
  }

  /**
   * Lists favorite songs, the most recently favorited first, 15 per page after skipping offset
   * rows. timeFavorite serves as both the sort key and a filter: favoriteMusic stamps it with the
   * caller's time and unFavoriteMusic resets it to 0, so a row with timeFavorite 0 is left out.
   */
  @Override
  public io.reactivex.Observable<List<Song>> getSongFavorite(final int offset) {
    // Example: three favorites stamped 300, 100 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM DSNhac WHERE favorite = 1 AND timeFavorite > 0 ORDER BY timeFavorite DESC LIMIT ?,15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createObservable(__db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // Each time the table changes, a new list is built and emitted; lists already handed to
          // subscribers are not changed.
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
        _statement.release();
      }
    });
  }

  /**
   * Lists songs whose active value is above 0, highest value first, 15 per page. active holds
   * whatever addMusicInHistory last wrote, so passing an increasing time puts the most recently
   * played song first, and writing 0 or a negative value removes a song from this list.
   */
  @Override
  public io.reactivex.Observable<List<Song>> getSongInHistory(final int offset) {
    // Example: rows with active values 0, 50 and 80 give two results, 80 then 50; the row with 0
    // is excluded.
    final String _sql = "SELECT * FROM DSNhac WHERE active > 0 ORDER BY active DESC LIMIT ?,15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createObservable(__db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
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
        _statement.release();
      }
    });
  }

  /**
   * Pages search results over titleAscii, highest id first, 15 per page. The key is bound
   * unchanged as the LIKE pattern, so the caller chooses the wildcards: "%abc%" finds the text
   * anywhere in the title, while "abc" with no wildcard matches only a title equal to it, ignoring
   * ASCII case.
   */
  @Override
  public io.reactivex.Observable<List<Song>> getSongSearch(final String key, final int offset) {
    final String _sql = "SELECT * FROM DSNhac WHERE titleAscii LIKE ? ORDER BY id DESC LIMIT ?,15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, and LIKE NULL is never true, so the stream emits an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // The offset is bound after the key because it fills the second placeholder.
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createObservable(__db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
          // The list may be shorter than 15 on the last page; a page with no rows is emitted as an
          // empty list.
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
        _statement.release();
      }
    });
  }

  /**
   * Picks up to limit songs at random from one category. RANDOM() is evaluated on every run, so
   * each time the DSNhac table changes and the query runs again, subscribers get a new random
   * selection instead of the previous one.
   */
  @Override
  public io.reactivex.Observable<List<Song>> getSongSuggest(final int idCat, final int limit) {
    // Unlike the paged queries, the single LIMIT value here is a row count: limit 5 returns at
    // most 5 rows, and fewer if the category holds fewer songs.
    final String _sql = "SELECT * FROM DSNhac WHERE catId LIKE ? ORDER BY RANDOM() DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // catId is matched with LIKE against the integer, which works as text equality in the same way
    // as in the paged category query.
    _statement.bindLong(_argIndex, idCat);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createObservable(__db, new String[]{"DSNhac"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "idUpdate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "titleAscii");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
          final int _cursorIndexOfVisiter = CursorUtil.getColumnIndexOrThrow(_cursor, "visiter");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfTimeFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFavorite");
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
        _statement.release();
      }
    });
  }

  /**
   * Marks one song as a favorite and stamps timeFavorite with time, returning the number of rows
   * changed, or 0 when no row has the id. It runs synchronously on the calling thread, and after
   * the commit the getSongFavorite and getSong observers run again.
   */
  @Override
  public int favoriteMusic(final int id, final long time) {
    // Fails at once if it is called from within a Room suspending transaction, which this blocking
    // write does not join.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; each acquire must be paired with the
    // release in finally so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFavoriteMusic.acquire();
    int _argIndex = 1;
    // time fills the first placeholder (timeFavorite) and id fills the second (WHERE id), matching
    // the SQL order set in the constructor.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction; setTransactionSuccessful is reached only if
    // executeUpdateDelete does not throw, so a failure is rolled back in endTransaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits when the transaction was marked successful and rolls back
      // otherwise; it runs on both the normal and the exception path.
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      __preparedStmtOfFavoriteMusic.release(_stmt);
    }
  }

  /**
   * Clears favorite and zeroes timeFavorite for one id in its own transaction, returning the
   * number of rows changed; after the commit, getSongFavorite observers run again and the song no
   * longer appears in them.
   */
  @Override
  public int unFavoriteMusic(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnFavoriteMusic.acquire();
    int _argIndex = 1;
    // Only the id is bound, at index 1, because this SQL has a single placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the id; nothing else signals a missing song.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      __preparedStmtOfUnFavoriteMusic.release(_stmt);
    }
  }

  /**
   * Writes time into the active column of one song and returns the number of rows changed.
   * getSongInHistory uses this value both as a filter (> 0) and as the sort key. A later call with
   * a larger time moves the song up, and a repeat call for the same id overwrites the value
   * instead of adding to it.
   */
  @Override
  public int addMusicInHistory(final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddMusicInHistory.acquire();
    int _argIndex = 1;
    // time goes to index 1 (active) and id to index 2 (WHERE id).
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      __preparedStmtOfAddMusicInHistory.release(_stmt);
    }
  }
}

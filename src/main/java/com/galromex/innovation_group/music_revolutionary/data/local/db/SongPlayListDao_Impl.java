/*
 * Stores links between songs and named playlists as (idSong, namePlayList, time) rows in the
 * songPlayList table, and reads them back, either alone or joined with DSNhac rows to build Song
 * objects. Writes run at once on the calling thread inside a transaction. Reads bind their
 * arguments at call time into a pooled RoomSQLiteQuery, then wrap the query in an RxJava Single,
 * Maybe or Flowable that runs it only on subscription. Each pooled query goes back to the pool
 * only when its callable object is finalized.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SongPlayListDao_Impl implements SongPlayListDao {
  /**
   * Database shared by every method here; it owns the connection, the transactions and the
   * table-change tracking used by the Flowable query.
   */
  private final RoomDatabase __db;

  /**
   * With INSERT OR ABORT, a row that breaks a table constraint makes SQLite abort the statement
   * and throw, so the existing row is kept rather than replaced.
   */
  private final EntityInsertionAdapter<SongPlayList> __insertionAdapterOfSongPlayList;

  /**
   * One compiled DELETE statement, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSongInPlayList;

  public SongPlayListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongPlayList = new EntityInsertionAdapter<SongPlayList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `songPlayList` (`idSong`,`namePlayList`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongPlayList value) {
        // Bind positions 1 to 3 follow the column order in the INSERT text, so changing that
        // column list means changing these indices too.
        stmt.bindLong(1, value.idSong);
        // A null playlist name is bound as SQL NULL, because bindString does not take null.
        if (value.namePlayList == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.namePlayList);
        }
        stmt.bindLong(3, value.time);
      }
    };
    this.__preparedStmtOfDeleteSongInPlayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM songPlayList WHERE idSong = ? AND namePlayList = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SongPlayList songPlayList) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active on this database.
    __db.assertNotSuspendingTransaction();
    // The row is committed only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSongPlayList.insert(songPlayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSongInPlayList(final int idSong, final String namePlayList) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared statement, or a fresh one if another caller is using it right now.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSongInPlayList.acquire();
    _stmt.bindLong(1, idSong);
    if (namePlayList == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, namePlayList);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is thrown away, so deleting a pair that is not stored does
      // nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release the shared statement so it can be reused
      __preparedStmtOfDeleteSongInPlayList.release(_stmt);
    }
  }

  @Override
  public Single<SongPlayList> checkMusicExistInPlayList(final int idSong,
      final String namePlayList) {
    // In SQL, "namePlayList = NULL" never matches, so a null name finds no row and leads to the
    // error path below.
    final String _sql = "SELECT * FROM songPlayList WHERE idSong = ? AND namePlayList = ?";
    // Takes a pooled query with two argument slots, filled by the binds that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, idSong);
    if (namePlayList == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, namePlayList);
    }
    // The query is not run here; it runs on whatever thread subscribes, and runs again, with the
    // same bound values, for each new subscription.
    return Single.fromCallable(new Callable<SongPlayList>() {
      @Override
      public SongPlayList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name; a missing column throws instead of reading the wrong
          // index.
          final int _cursorIndexOfIdSong = CursorUtil.getColumnIndexOrThrow(_cursor, "idSong");
          final int _cursorIndexOfNamePlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "namePlayList");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final SongPlayList _result;
          // Only the first matching row is read, so any further rows with the same pair are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpIdSong;
            _tmpIdSong = _cursor.getInt(_cursorIndexOfIdSong);
            final String _tmpNamePlayList;
            if (_cursor.isNull(_cursorIndexOfNamePlayList)) {
              _tmpNamePlayList = null;
            } else {
              _tmpNamePlayList = _cursor.getString(_cursorIndexOfNamePlayList);
            }
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _result = new SongPlayList(_tmpIdSong,_tmpNamePlayList,_tmpTime);
          } else {
            _result = null;
          }
          // A missing pair surfaces as an EmptyResultSetException carrying the SQL text, never as
          // null. Callers see "not in playlist" only through the error path.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Puts the query back in the pool only when the garbage collector finalizes this callable,
        // not when the Single finishes.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getCountMusicFromPlayList(final String namePlayList) {
    // COUNT always returns exactly one row. An unknown playlist gives 0, and only links whose
    // idSong matches an existing DSNhac id are counted.
    final String _sql = "SELECT COUNT(id) FROM DSNhac INNER JOIN songPlayList ON DSNhac.id = idSong WHERE namePlayList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (namePlayList == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, namePlayList);
    }
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // When the callable returns null, Maybe.fromCallable completes without emitting, whereas
          // a count of 0 is emitted as a value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  @Override
  public io.reactivex.Flowable<List<Song>> getSongInPlayList(final String namePlayList) {
    // SELECT * over the join brings back columns from both tables, and the newest link (highest
    // time) comes first.
    final String _sql = "SELECT * FROM DSNhac INNER JOIN songPlayList ON DSNhac.id = idSong WHERE namePlayList = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (namePlayList == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, namePlayList);
    }
    // RxRoom emits the list when subscribed and queries again each time a write to DSNhac or
    // songPlayList invalidates either table.
    return RxRoom.createFlowable(__db, new String[]{"DSNhac","songPlayList"}, new Callable<List<Song>>() {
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
          // The list is sized to the cursor's row count up front; a playlist with no rows gives an
          // empty list, never null.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in query order.
          while(_cursor.moveToNext()) {
            final Song _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdUpdate;
            _tmpIdUpdate = _cursor.getInt(_cursorIndexOfIdUpdate);
            final String _tmpTitle;
            // Nullable text columns are read as null when the cell is NULL; the int columns are
            // read directly with getInt.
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
            // The arguments must stay in the order of Song's constructor parameters.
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

  @Override
  public Maybe<Song> getLastMusicInPlayList(final String namePlayList) {
    // ORDER BY time DESC with LIMIT 1 picks the link with the largest time; when two links share
    // that time, SQLite chooses either one.
    final String _sql = "SELECT * FROM DSNhac INNER JOIN songPlayList ON DSNhac.id = idSong WHERE namePlayList = ? ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (namePlayList == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, namePlayList);
    }
    return Maybe.fromCallable(new Callable<Song>() {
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
          // With no match the result is null, so this Maybe completes empty, unlike
          // checkMusicExistInPlayList, which signals an error.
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
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

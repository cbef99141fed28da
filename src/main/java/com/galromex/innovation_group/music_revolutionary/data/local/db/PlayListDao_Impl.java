/*
 * Implements the playlist DAO on the Room database. Whole-row writes go through insertion,
 * deletion and update adapters, while rename and delete-by-name use shared statements that are
 * acquired, executed and released around each call. Every write runs in its own transaction, so a
 * thrown exception rolls it back. Reads build PlayList objects from cursors and hand them out as
 * Rx streams whose statements stay alive until the stream is finalized.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlayListDao_Impl implements PlayListDao {
  /**
   * Shared with MusicDataBase_Impl, which builds this DAO once and passes itself in, so
   * transactions and change tracking are common to all DAOs.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayList> __insertionAdapterOfPlayList;

  private final EntityDeletionOrUpdateAdapter<PlayList> __deletionAdapterOfPlayList;

  private final EntityDeletionOrUpdateAdapter<PlayList> __updateAdapterOfPlayList;

  /**
   * A SharedSQLiteStatement reuses one compiled statement while it is free, so every acquire must
   * be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayList;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlayList;

  public PlayListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayList = new EntityInsertionAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a name that already exists overwrites that row's count, cover
        // and timeCreate instead of failing.
        return "INSERT OR REPLACE INTO `playList` (`name`,`count`,`cover`,`timeCreate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PlayList value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.count);
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
        stmt.bindLong(4, value.timeCreate);
      }
    };
    this.__deletionAdapterOfPlayList = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playList` WHERE `name` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PlayList value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfPlayList = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // The name is bound both as the new value and as the WHERE key, so this update can never
        // rename. For example, an object named "B" whose stored row is "A" matches nothing and
        // changes nothing. Renaming goes through updatePlayList. OR ABORT makes a constraint
        // failure throw, which rolls back the surrounding transaction.
        return "UPDATE OR ABORT `playList` SET `name` = ?,`count` = ?,`cover` = ?,`timeCreate` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PlayList value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.count);
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
        stmt.bindLong(4, value.timeCreate);
        // Parameter 5 is the WHERE key and receives the same name as parameter 1.
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
      }
    };
    this.__preparedStmtOfUpdatePlayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renaming relies on the ON UPDATE CASCADE reference from `songPlayList` and on foreign
        // keys being enabled in onOpen to move the playlist's song rows to the new name. If
        // newName already exists, the primary key makes the update throw. If oldName matches no
        // row, nothing changes.
        final String _query = "UPDATE playList SET name = ? WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ON DELETE CASCADE also removes this playlist's rows from `songPlayList`.
        final String _query = "DELETE FROM playList WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PlayList playList) {
    // Each write rejects being called inside a suspending transaction and then wraps its work in a
    // transaction. endTransaction commits only if setTransactionSuccessful was reached, so any
    // exception rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result;
      // Returns the SQLite rowid of the written row, not its name key.
      _result = __insertionAdapterOfPlayList.insertAndReturnId(playList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PlayList playList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts rows removed: 0 when no playlist has this name and 1 otherwise, since the name is
      // the key.
      _total +=__deletionAdapterOfPlayList.handle(playList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlayList playList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so updating a name that is not stored does nothing and
      // gives no signal.
      __updateAdapterOfPlayList.handle(playList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PlayList> playLists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All playlists are written in one transaction, so an exception part-way leaves none of them
      // stored.
      __insertionAdapterOfPlayList.insert(playLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayList(final String oldName, final String newName) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction starts. The new name goes to slot 1 and the old
    // name to slot 2, matching the SET and WHERE order rather than the order of the method's
    // arguments.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayList.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    if (oldName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned for
      // reuse even when execution throws.
      __preparedStmtOfUpdatePlayList.release(_stmt);
    }
  }

  @Override
  public void deletePlayList(final String name) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayList.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayList.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Flowable<List<PlayList>> getPlayList() {
    final String _sql = "SELECT * FROM playList ORDER BY timeCreate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query on subscription and again each time the invalidation tracker
    // reports a change to `playList`. Every run reuses `_statement`, so it is released only in
    // finalize, not after each call.
    return RxRoom.createFlowable(__db, new String[] {"playList"}, new Callable<List<PlayList>>() {
      @Override
      public List<PlayList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
          // Sized from the cursor's row count, so the list never grows while rows are read.
          final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayList _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The name goes through the constructor and the other columns are assigned as fields.
            // `count` and `timeCreate` are NOT NULL, so they are read with no null check.
            _item = new PlayList(_tmpName);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _item.cover = null;
            } else {
              _item.cover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.timeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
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
  public Single<PlayList> checkPlayListExist(final String name) {
    final String _sql = "SELECT * FROM playList WHERE name = ?";
    // The name is bound now, but the query runs only when the Single is subscribed, and again on
    // each later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Single.fromCallable(new Callable<PlayList>() {
      @Override
      public PlayList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
          final PlayList _result;
          // Only the first row is read; since the name is the primary key, at most one row can
          // match.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new PlayList(_tmpName);
            _result.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _result.cover = null;
            } else {
              _result.cover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.timeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
          } else {
            _result = null;
          }
          // A missing playlist is reported as an EmptyResultSetException carrying the SQL, never as a
          // null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.database.Cursor;

import c.r.d_2;
import c.t.e_2;
import c.t.f_2;
import c.t.g_2;
import c.t.l;
import c.t.n;
import c.t.p;
import c.t.t;
import c.t.w.b_2;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;

import g.a.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write runs in its own transaction, and reads are wrapped in Callables that open the cursor
 * only when called.
 */
public final class PlayListDao_Impl implements PlayListDao {
  private final l __db;

  private final g_2<PlayList> __insertionAdapterOfPlayList;

  private final f_2<PlayList> __deletionAdapterOfPlayList;

  private final f_2<PlayList> __updateAdapterOfPlayList;

  private final t __preparedStmtOfUpdatePlayList;

  private final t __preparedStmtOfDeletePlayList;

  public PlayListDao_Impl(l __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayList = new g_2<PlayList>(__db) {
      @Override
      public String b() {
        // An existing playlist with the same name is replaced, so its count, cover and timeCreate
        // are overwritten.
        return "INSERT OR REPLACE INTO `playList` (`name`,`count`,`cover`,`timeCreate`) VALUES (?,?,?,?)";
      }

      @Override
      public void d(c.v.a.f_2 stmt, PlayList value) {
        if (value.name == null) {
          stmt.j(1);
        } else {
          stmt.f(1, value.name);
        }
        stmt.o(2, value.count);
        if (value.cover == null) {
          stmt.j(3);
        } else {
          stmt.f(3, value.cover);
        }
        stmt.o(4, value.timeCreate);
      }
    };
    this.__deletionAdapterOfPlayList = new f_2<PlayList>(__db) {
      @Override
      public String b() {
        return "DELETE FROM `playList` WHERE `name` = ?";
      }

      @Override
      public void d(c.v.a.f_2 stmt, PlayList value) {
        if (value.name == null) {
          stmt.j(1);
        } else {
          stmt.f(1, value.name);
        }
      }
    };
    this.__updateAdapterOfPlayList = new f_2<PlayList>(__db) {
      @Override
      public String b() {
        // The name is bound both as the new value (1) and as the key (5), so this update can never
        // rename a playlist; updatePlayList does that.
        return "UPDATE OR ABORT `playList` SET `name` = ?,`count` = ?,`cover` = ?,`timeCreate` = ? WHERE `name` = ?";
      }

      @Override
      public void d(c.v.a.f_2 stmt, PlayList value) {
        if (value.name == null) {
          stmt.j(1);
        } else {
          stmt.f(1, value.name);
        }
        stmt.o(2, value.count);
        if (value.cover == null) {
          stmt.j(3);
        } else {
          stmt.f(3, value.cover);
        }
        stmt.o(4, value.timeCreate);
        if (value.name == null) {
          stmt.j(5);
        } else {
          stmt.f(5, value.name);
        }
      }
    };
    this.__preparedStmtOfUpdatePlayList = new t(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE playList SET name = ? WHERE name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayList = new t(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM playList WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PlayList playList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final c.v.a.f_2 _stmt = __insertionAdapterOfPlayList.a();
      final long _result;
      try {
        __insertionAdapterOfPlayList.d(_stmt, playList);
        _result = _stmt.u();
      } finally {
        // The statement is handed back even when binding or executing throws.
        __insertionAdapterOfPlayList.c(_stmt);
      }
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
      _total +=__deletionAdapterOfPlayList.e(playList);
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
      __updateAdapterOfPlayList.e(playList);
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
      final c.v.a.f_2 _stmt = __insertionAdapterOfPlayList.a();
      try {
        // One statement is reused for every item. If any insert throws, the transaction is never
        // marked successful and none of the list is kept. An empty list commits nothing.
        for (PlayList _item : playLists) {
          __insertionAdapterOfPlayList.d(_stmt, _item);
          _stmt.u();
        }
      } finally {
        __insertionAdapterOfPlayList.c(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayList(final String oldName, final String newName) {
    __db.assertNotSuspendingTransaction();
    final c.v.a.f_2 _stmt = __preparedStmtOfUpdatePlayList.a();
    int _argIndex = 1;
    // newName fills the first placeholder and oldName the second, to match SET name = ? WHERE name
    // = ?, which is the reverse of the parameter order.
    if (newName == null) {
      _stmt.j(_argIndex);
    } else {
      _stmt.f(_argIndex, newName);
    }
    _argIndex = 2;
    if (oldName == null) {
      _stmt.j(_argIndex);
    } else {
      _stmt.f(_argIndex, oldName);
    }
    // Arguments are bound before the transaction opens. The statement is released after it ends,
    // whether or not the update succeeded.
    __db.beginTransaction();
    try {
      _stmt.g();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayList.c(_stmt);
    }
  }

  @Override
  public void deletePlayList(final String name) {
    // Deleting by name also removes that playlist's songPlayList rows through ON DELETE CASCADE.
    __db.assertNotSuspendingTransaction();
    final c.v.a.f_2 _stmt = __preparedStmtOfDeletePlayList.a();
    int _argIndex = 1;
    if (name == null) {
      _stmt.j(_argIndex);
    } else {
      _stmt.f(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.g();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayList.c(_stmt);
    }
  }

  @Override
  public g.a.e_2<List<PlayList>> getPlayList() {
    // Newest playlist first, ordered by timeCreate.
    final String _sql = "SELECT * FROM playList ORDER BY timeCreate DESC";
    final n _statement = n.w(_sql, 0);
    return p.a(__db, false, new String[] {"playList"}, new Callable<List<PlayList>>() {
      @Override
      public List<PlayList> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = d_2.j(_cursor, "name");
          final int _cursorIndexOfCount = d_2.j(_cursor, "count");
          final int _cursorIndexOfCover = d_2.j(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = d_2.j(_cursor, "timeCreate");
          // An empty table gives an empty list, not null.
          final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayList _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
        _statement.x();
      }
    });
  }

  @Override
  public r<PlayList> checkPlayListExist(final String name) {
    final String _sql = "SELECT * FROM playList WHERE name = ?";
    final n _statement = n.w(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.j(_argIndex);
    } else {
      _statement.f(_argIndex, name);
    }
    return p.c(new Callable<PlayList>() {
      @Override
      public PlayList call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = d_2.j(_cursor, "name");
          final int _cursorIndexOfCount = d_2.j(_cursor, "count");
          final int _cursorIndexOfCover = d_2.j(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = d_2.j(_cursor, "timeCreate");
          final PlayList _result;
          // Only the first row is read; name is the primary key, so at most one row matches.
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
          // A missing playlist is reported as an e_2 carrying the SQL, never as a null value.
          if (_result == null) {
            throw new e_2("Query returned empty result set: " + _statement.b);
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

  /**
   * Every mapped column is a String or a primitive, so no converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.content.Context;
import android.os.Build;

import c.t.j_2;
import c.t.l;
import c.t.m;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the schema for the DSNhac, playList and songPlayList tables and gives out one lazily built
 * instance of each DAO.
 */
public final class MusicDataBase_Impl extends MusicDataBase {

  private volatile SongDao songDaoInstance;

  private volatile PlayListDao playListDaoInstance;

  private volatile SongPlayListDao songPlayListDaoInstance;

  @Override
  public c.v.a.c_2 createOpenHelper(c.t.c_2 config) {
    final m _openHelper = new m(config, new m.a(1) {
      @Override
      public void a(c.v.a.b_2 _db) {
        // These CREATE statements and the expected column maps in g must describe the same tables;
        // editing one without the other makes g report a mismatch.
        _db.e("CREATE TABLE IF NOT EXISTS `DSNhac` (`id` INTEGER NOT NULL, `idUpdate` INTEGER NOT NULL, `title` TEXT, `titleAscii` TEXT, `icon` TEXT, `link` TEXT, `catId` INTEGER NOT NULL, `visiter` INTEGER NOT NULL, `active` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `playTime` TEXT, `timeFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `playList` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, `cover` TEXT, `timeCreate` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Deleting or renaming a playList row carries through to its songPlayList rows. DSNhac
        // uses NO ACTION, so while foreign keys are on, a song still listed here can't be deleted
        // or have its id changed.
        _db.e("CREATE TABLE IF NOT EXISTS `songPlayList` (`idSong` INTEGER NOT NULL, `namePlayList` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`idSong`, `namePlayList`), FOREIGN KEY(`idSong`) REFERENCES `DSNhac`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`namePlayList`) REFERENCES `playList`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first hash string passed after the callback below;
        // change both together or neither.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce76e763d229918b6c1c38c3af8e48ac')");
      }

      @Override
      public void b(c.v.a.b_2 _db) {
        // Only the three app tables are dropped; room_master_table stays.
        _db.e("DROP TABLE IF EXISTS `DSNhac`");
        _db.e("DROP TABLE IF EXISTS `playList`");
        _db.e("DROP TABLE IF EXISTS `songPlayList`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((l.b_2) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void c(c.v.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((l.b_2) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void d(c.v.a.b_2 _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection by default, so without this the CASCADE
        // rules on songPlayList would not run.
        _db.e("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((l.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void e(c.v.a.b_2 _db) {
      }

      @Override
      public void f(c.v.a.b_2 _db) {
        c.t.w.b_2.a(_db);
      }

      @Override
      public m.b_2 g(c.v.a.b_2 _db) {
        // The boolean and number in each entry follow the NOT NULL flag and primary-key position
        // in the CREATE statement. For example, namePlayList is 2 because it comes second in
        // PRIMARY KEY(idSong, namePlayList), and 0 means not in the key.
        final HashMap<String, c.t.w.c_2.a> _columnsDSNhac = new HashMap<String, c.t.w.c_2.a>(12);
        _columnsDSNhac.put("id", new c.t.w.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDSNhac.put("idUpdate", new c.t.w.c_2.a("idUpdate", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("title", new c.t.w.c_2.a("title", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("titleAscii", new c.t.w.c_2.a("titleAscii", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("icon", new c.t.w.c_2.a("icon", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("link", new c.t.w.c_2.a("link", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("catId", new c.t.w.c_2.a("catId", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("visiter", new c.t.w.c_2.a("visiter", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("active", new c.t.w.c_2.a("active", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("favorite", new c.t.w.c_2.a("favorite", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("playTime", new c.t.w.c_2.a("playTime", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("timeFavorite", new c.t.w.c_2.a("timeFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<c.t.w.c_2.b_2> _foreignKeysDSNhac = new HashSet<c.t.w.c_2.b_2>(0);
        final HashSet<c.t.w.c_2.d_2> _indicesDSNhac = new HashSet<c.t.w.c_2.d_2>(0);
        final c.t.w.c_2 _infoDSNhac = new c.t.w.c_2("DSNhac", _columnsDSNhac, _foreignKeysDSNhac, _indicesDSNhac);
        final c.t.w.c_2 _existingDSNhac = c.t.w.c_2.a(_db, "DSNhac");
        // The first table that differs ends the check, so later tables are not examined. The
        // message carries both the expected and the found layout.
        if (! _infoDSNhac.equals(_existingDSNhac)) {
          return new m.b_2(false, "DSNhac(com.galromex.innovation_group.music_revolutionary.data.model.db.Song).\n"
                  + " Expected:\n" + _infoDSNhac + "\n"
                  + " Found:\n" + _existingDSNhac);
        }
        final HashMap<String, c.t.w.c_2.a> _columnsPlayList = new HashMap<String, c.t.w.c_2.a>(4);
        _columnsPlayList.put("name", new c.t.w.c_2.a("name", "TEXT", true, 1, null, 1));
        _columnsPlayList.put("count", new c.t.w.c_2.a("count", "INTEGER", true, 0, null, 1));
        _columnsPlayList.put("cover", new c.t.w.c_2.a("cover", "TEXT", false, 0, null, 1));
        _columnsPlayList.put("timeCreate", new c.t.w.c_2.a("timeCreate", "INTEGER", true, 0, null, 1));
        final HashSet<c.t.w.c_2.b_2> _foreignKeysPlayList = new HashSet<c.t.w.c_2.b_2>(0);
        final HashSet<c.t.w.c_2.d_2> _indicesPlayList = new HashSet<c.t.w.c_2.d_2>(0);
        final c.t.w.c_2 _infoPlayList = new c.t.w.c_2("playList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
        final c.t.w.c_2 _existingPlayList = c.t.w.c_2.a(_db, "playList");
        if (! _infoPlayList.equals(_existingPlayList)) {
          return new m.b_2(false, "playList(com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList).\n"
                  + " Expected:\n" + _infoPlayList + "\n"
                  + " Found:\n" + _existingPlayList);
        }
        final HashMap<String, c.t.w.c_2.a> _columnsSongPlayList = new HashMap<String, c.t.w.c_2.a>(3);
        _columnsSongPlayList.put("idSong", new c.t.w.c_2.a("idSong", "INTEGER", true, 1, null, 1));
        _columnsSongPlayList.put("namePlayList", new c.t.w.c_2.a("namePlayList", "TEXT", true, 2, null, 1));
        _columnsSongPlayList.put("time", new c.t.w.c_2.a("time", "INTEGER", true, 0, null, 1));
        // Both foreign keys must carry the same ON UPDATE and ON DELETE actions as the CREATE
        // statement above.
        final HashSet<c.t.w.c_2.b_2> _foreignKeysSongPlayList = new HashSet<c.t.w.c_2.b_2>(2);
        _foreignKeysSongPlayList.add(new c.t.w.c_2.b_2("DSNhac", "NO ACTION", "NO ACTION", Arrays.asList("idSong"), Arrays.asList("id")));
        _foreignKeysSongPlayList.add(new c.t.w.c_2.b_2("playList", "CASCADE", "CASCADE", Arrays.asList("namePlayList"), Arrays.asList("name")));
        final HashSet<c.t.w.c_2.d_2> _indicesSongPlayList = new HashSet<c.t.w.c_2.d_2>(0);
        final c.t.w.c_2 _infoSongPlayList = new c.t.w.c_2("songPlayList", _columnsSongPlayList, _foreignKeysSongPlayList, _indicesSongPlayList);
        final c.t.w.c_2 _existingSongPlayList = c.t.w.c_2.a(_db, "songPlayList");
        if (! _infoSongPlayList.equals(_existingSongPlayList)) {
          return new m.b_2(false, "songPlayList(com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList).\n"
                  + " Expected:\n" + _infoSongPlayList + "\n"
                  + " Found:\n" + _existingSongPlayList);
        }
        return new m.b_2(true, null);
      }
    }, "ce76e763d229918b6c1c38c3af8e48ac", "6b7b992f5725ad1f4e68441ca04a8ee6");
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.v.a.c_2.b_2 _sqliteConfig = new c.v.a.c_2.b_2(_context, _name, _openHelper, false);
    final c.v.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.v.a.b_2 _db = super.getOpenHelper().s();
    // DSNhac is emptied while songPlayList still points at it. That only works because the check
    // is deferred to commit (API 21+) or switched off entirely on older versions.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This must run before the transaction opens, because SQLite ignores changes to
        // foreign_keys inside a transaction.
        _db.e("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // This is set inside the transaction because SQLite turns defer_foreign_keys off again at
        // every commit or rollback.
        _db.e("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.e("DELETE FROM `DSNhac`");
      _db.e("DELETE FROM `playList`");
      _db.e("DELETE FROM `songPlayList`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even if a delete throws, so on old API levels foreign keys are always switched
      // back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.e("PRAGMA foreign_keys = TRUE");
      }
      _db.v("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it comes after endTransaction and the
      // checkpoint.
      if (!_db.m()) {
        _db.e("VACUUM");
      }
    }
  }

  @Override
  public j_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every app table is listed here, and a table added to the schema belongs here too.
    return new j_2(this, _shadowTablesMap, _viewTables, "DSNhac","playList","songPlayList");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDao.class, PlayListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SongPlayListDao.class, SongPlayListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SongDao songDao() {
    // The volatile field lets this unlocked read see a fully built DAO. The second check inside
    // the lock stops two threads from each creating one.
    if (songDaoInstance != null) {
      return songDaoInstance;
    } else {
      synchronized(this) {
        if(songDaoInstance == null) {
          songDaoInstance = new SongDao_Impl(this);
        }
        return songDaoInstance;
      }
    }
  }

  @Override
  public PlayListDao playListDao() {
    if (playListDaoInstance != null) {
      return playListDaoInstance;
    } else {
      synchronized(this) {
        if(playListDaoInstance == null) {
          playListDaoInstance = new PlayListDao_Impl(this);
        }
        return playListDaoInstance;
      }
    }
  }

  @Override
  public SongPlayListDao songPlayListDao() {
    if (songPlayListDaoInstance != null) {
      return songPlayListDaoInstance;
    } else {
      synchronized(this) {
        if(songPlayListDaoInstance == null) {
          songPlayListDaoInstance = new SongPlayListDao_Impl(this);
        }
        return songPlayListDaoInstance;
      }
    }
  }
}

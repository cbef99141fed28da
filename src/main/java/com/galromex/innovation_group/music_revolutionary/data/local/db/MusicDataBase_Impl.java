/*
 * Room's generated database class for three tables: songs (`DSNhac`), playlists (`playList`) and
 * the join table `songPlayList`. createOpenHelper builds a delegate that creates the tables,
 * validates them against expected column maps when the database is opened, and turns on foreign
 * keys for each connection. Room calls createOpenHelper and createInvalidationTracker while it
 * sets up the database. After that, each DAO getter builds its DAO once and keeps it.
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.content.Context;
import android.os.Build;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicDataBase_Impl extends MusicDataBase {

  /**
   * Volatile so that a DAO created inside the synchronized block in a getter is fully visible to
   * threads that read the field without taking the lock.
   */
  private volatile SongDao songDaoInstance;

  private volatile PlayListDao playListDaoInstance;

  private volatile SongPlayListDao songPlayListDaoInstance;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // The delegate carries schema version 1. The first string passed after it must equal the
    // identity hash that createAllTables writes into `room_master_table`, so both places have to
    // change together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // These CREATE statements and the expected column maps in onValidateSchema must describe the
        // same tables; editing one without the other makes onValidateSchema report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DSNhac` (`id` INTEGER NOT NULL, `idUpdate` INTEGER NOT NULL, `title` TEXT, `titleAscii` TEXT, `icon` TEXT, `link` TEXT, `catId` INTEGER NOT NULL, `visiter` INTEGER NOT NULL, `active` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `playTime` TEXT, `timeFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The playlist name is the primary key, so two playlists can never share a name, and
        // renaming a playlist changes its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playList` (`name` TEXT NOT NULL, `count` INTEGER NOT NULL, `cover` TEXT, `timeCreate` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // The composite key stops a song from appearing twice in the same playlist. Renaming or
        // deleting a playlist cascades to these rows. With NO ACTION on the song side, deleting a
        // song that is still listed here fails its constraint check while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `songPlayList` (`idSong` INTEGER NOT NULL, `namePlayList` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`idSong`, `namePlayList`), FOREIGN KEY(`idSong`) REFERENCES `DSNhac`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`namePlayList`) REFERENCES `playList`(`name`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so running this again rewrites that row
        // instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce76e763d229918b6c1c38c3af8e48ac')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; each registered callback is notified only after all
        // three tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `DSNhac`");
        _db.execSQL("DROP TABLE IF EXISTS `playList`");
        _db.execSQL("DROP TABLE IF EXISTS `songPlayList`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so every notification loop checks
        // it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is stored before the tracker and callbacks run, so they already see the open
        // database.
        mDatabase = _db;
        // SQLite turns foreign keys off on every new connection, so this runs on each open.
        // Without it, renaming or deleting a playlist would leave stale `songPlayList` rows
        // instead of cascading.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The third argument of each Column is NOT NULL and the fourth is its position in the
        // primary key, with 0 meaning the column is not part of the key. Here `id` is 1, and in
        // `songPlayList` `idSong` is 1 and `namePlayList` is 2.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDSNhac = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsDSNhac.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDSNhac.put("idUpdate", new androidx.room.util.TableInfo.Column("idUpdate", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("titleAscii", new androidx.room.util.TableInfo.Column("titleAscii", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("catId", new androidx.room.util.TableInfo.Column("catId", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("visiter", new androidx.room.util.TableInfo.Column("visiter", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("favorite", new androidx.room.util.TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsDSNhac.put("playTime", new androidx.room.util.TableInfo.Column("playTime", "TEXT", false, 0, null, 1));
        _columnsDSNhac.put("timeFavorite", new androidx.room.util.TableInfo.Column("timeFavorite", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDSNhac = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDSNhac = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDSNhac = new androidx.room.util.TableInfo("DSNhac", _columnsDSNhac, _foreignKeysDSNhac, _indicesDSNhac);
        // TableInfo.read reads the table's real layout from the database file. The first table
        // that differs returns a failure showing the expected and found layouts, and any later
        // tables are not checked.
        final androidx.room.util.TableInfo _existingDSNhac = androidx.room.util.TableInfo.read(_db, "DSNhac");
        if (! _infoDSNhac.equals(_existingDSNhac)) {
          return new RoomOpenHelper.ValidationResult(false, "DSNhac(com.galromex.innovation_group.music_revolutionary.data.model.db.Song).\n"
                  + " Expected:\n" + _infoDSNhac + "\n"
                  + " Found:\n" + _existingDSNhac);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayList = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsPlayList.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsPlayList.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsPlayList.put("cover", new androidx.room.util.TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsPlayList.put("timeCreate", new androidx.room.util.TableInfo.Column("timeCreate", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPlayList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPlayList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPlayList = new androidx.room.util.TableInfo("playList", _columnsPlayList, _foreignKeysPlayList, _indicesPlayList);
        final androidx.room.util.TableInfo _existingPlayList = androidx.room.util.TableInfo.read(_db, "playList");
        if (! _infoPlayList.equals(_existingPlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "playList(com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList).\n"
                  + " Expected:\n" + _infoPlayList + "\n"
                  + " Found:\n" + _existingPlayList);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSongPlayList = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsSongPlayList.put("idSong", new androidx.room.util.TableInfo.Column("idSong", "INTEGER", true, 1, null, 1));
        _columnsSongPlayList.put("namePlayList", new androidx.room.util.TableInfo.Column("namePlayList", "TEXT", true, 2, null, 1));
        _columnsSongPlayList.put("time", new androidx.room.util.TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSongPlayList = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        // ForeignKey takes the referenced table, then the delete and update actions, then the
        // local and referenced columns. These must match the clauses in the `songPlayList` CREATE
        // statement.
        _foreignKeysSongPlayList.add(new androidx.room.util.TableInfo.ForeignKey("DSNhac", "NO ACTION", "NO ACTION", Arrays.asList("idSong"), Arrays.asList("id")));
        _foreignKeysSongPlayList.add(new androidx.room.util.TableInfo.ForeignKey("playList", "CASCADE", "CASCADE", Arrays.asList("namePlayList"), Arrays.asList("name")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSongPlayList = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSongPlayList = new androidx.room.util.TableInfo("songPlayList", _columnsSongPlayList, _foreignKeysSongPlayList, _indicesSongPlayList);
        final androidx.room.util.TableInfo _existingSongPlayList = androidx.room.util.TableInfo.read(_db, "songPlayList");
        if (! _infoSongPlayList.equals(_existingSongPlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "songPlayList(com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList).\n"
                  + " Expected:\n" + _infoSongPlayList + "\n"
                  + " Found:\n" + _existingSongPlayList);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce76e763d229918b6c1c38c3af8e48ac", "6b7b992f5725ad1f4e68441ca04a8ee6");
    final Context _context = config.context;
    final String _name = config.name;
    // The null check runs after the delegate is built, so a missing context fails here, before any
    // SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The factory from the configuration picks the SQLite implementation; this class only supplies
    // the name and the callback.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign-key checks need API 21 or later. `DSNhac` is emptied before `songPlayList`,
    // so an immediate check would fail on the rows still pointing at songs. Deferring the check to
    // commit, when all three tables are empty, avoids that; older versions switch foreign keys off
    // for the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `DSNhac`");
      _db.execSQL("DELETE FROM `playList`");
      _db.execSQL("DELETE FROM `songPlayList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies the write-ahead log into the main file so that VACUUM can shrink it.
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three names are observed. A write to one of them reruns the observable queries
    // registered on it, such as the playlist Flowable watching `playList`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DSNhac","playList","songPlayList");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs; PlayListDao_Impl reports none.
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDao.class, PlayListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SongPlayListDao.class, SongPlayListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SongDao songDao() {
    // Double-checked locking: the common path skips the lock. All three getters lock on the same
    // database object, and the inner null check ensures only one instance is ever built.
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

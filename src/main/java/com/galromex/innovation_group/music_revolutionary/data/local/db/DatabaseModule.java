/*
 * Builds the Room database and supplies its three DAOs for injection. provideDatabase must run
 * first, because each DAO method takes the built MusicDataBase and returns the result of the
 * matching accessor.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.content.Context;
import android.os.Debug;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class DatabaseModule {
    public MusicDataBase provideDatabase(Context context) {
        RoomDatabase.Builder<MusicDataBase> builder = Room.databaseBuilder(context,
                MusicDataBase.class,
                "dbNhacDo.db");
        // When the database file does not exist yet, Room creates it as a copy of this bundled
        // asset instead of starting from an empty schema.
        builder.createFromAsset("databases/dbNhacDo.db");
        // When no migration path exists between versions, Room discards the stored data rather
        // than throwing.
        builder.fallbackToDestructiveMigration();
        // allowMainThreadQueries is set only while a debugger is attached; otherwise it is left
        // untouched.
        if (Debug.isDebuggerConnected())
            builder.allowMainThreadQueries();
        return builder.build();
    }

    public PlayListDao providePlayListDao(MusicDataBase musicDataBase) {
        return musicDataBase.playListDao();
    }

    public SongDao provideSongDao(MusicDataBase musicDataBase) {
        return musicDataBase.songDao();
    }

    public SongPlayListDao provideSongPlayListDao(MusicDataBase musicDataBase) {
        return musicDataBase.songPlayListDao();
    }
}

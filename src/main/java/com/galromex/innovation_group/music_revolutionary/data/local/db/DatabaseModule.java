package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.content.Context;
import android.os.Debug;

import c.r.d_2;
import c.t.l;

public class DatabaseModule {
    public MusicDataBase provideDatabase(Context context) {
        // The file name given here and the databases/ path set below both use dbNhacDo.db.
        l.a<MusicDataBase> builder = d_2.i(context,
                MusicDataBase.class,
                "dbNhacDo.db");
        builder.l_2 = "databases/dbNhacDo.db";
        builder.h = false;
        builder.i = true;
        // g is set only while a debugger is attached; otherwise it is left untouched.
        if (Debug.isDebuggerConnected())
            builder.g = true;
        return builder.b();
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

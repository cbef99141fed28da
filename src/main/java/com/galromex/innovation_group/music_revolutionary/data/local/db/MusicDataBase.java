/*
 * An abstract RoomDatabase with one accessor per DAO. DatabaseModule builds it and calls each
 * accessor to supply the DAOs.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import androidx.room.RoomDatabase;

public abstract class MusicDataBase extends RoomDatabase {
    public abstract PlayListDao playListDao();

    public abstract SongDao songDao();

    public abstract SongPlayListDao songPlayListDao();
}

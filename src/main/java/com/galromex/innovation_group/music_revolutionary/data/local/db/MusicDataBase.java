package com.galromex.innovation_group.music_revolutionary.data.local.db;

import c.t.l;

/**
 * The source of the three DAOs that DatabaseModule hands out.
 */
public abstract class MusicDataBase extends l {
    public abstract PlayListDao playListDao();

    public abstract SongDao songDao();

    public abstract SongPlayListDao songPlayListDao();
}

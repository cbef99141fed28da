package com.galromex.innovation_group.music_revolutionary.data.local.db;

import h.a.a;

/**
 * Builds a DataBaseManager from three providers, one for each DAO.
 */
public final class DataBaseManager_Factory implements a<DataBaseManager> {
    private final a<SongDao> songDaoProvider;

    private final a<PlayListDao> playListDaoProvider;

    private final a<SongPlayListDao> songPlayListDaoProvider;

    public DataBaseManager_Factory(a<SongDao> songDaoProvider,
                                   a<PlayListDao> playListDaoProvider,
                                   a<SongPlayListDao> songPlayListDaoProvider) {
        this.songDaoProvider = songDaoProvider;
        this.playListDaoProvider = playListDaoProvider;
        this.songPlayListDaoProvider = songPlayListDaoProvider;
    }

    @Override
    public DataBaseManager get() {
        // Every call creates a new DataBaseManager, and this class keeps no instance.
        return provideInstance(songDaoProvider, playListDaoProvider, songPlayListDaoProvider);
    }

    public static DataBaseManager_Factory create(a<SongDao> songDaoProvider,
                                                 a<PlayListDao> playListDaoProvider,
                                                 a<SongPlayListDao> songPlayListDaoProvider) {
        return new DataBaseManager_Factory(songDaoProvider, playListDaoProvider, songPlayListDaoProvider);
    }

    public static DataBaseManager provideInstance(a<SongDao> songDaoProvider,
                                                  a<PlayListDao> playListDaoProvider,
                                                  a<SongPlayListDao> songPlayListDaoProvider) {
        // Each DAO is fetched from its provider at this moment, in song, playlist, then
        // song-playlist order.
        return new DataBaseManager(songDaoProvider.get(), playListDaoProvider.get(), songPlayListDaoProvider.get());
    }

    public static DataBaseManager newDataBaseManager(SongDao songDao, PlayListDao playListDao,
                                                     SongPlayListDao songPlayListDao) {
        // Builds the manager from DAOs already in hand and bypasses the providers.
        return new DataBaseManager(songDao, playListDao, songPlayListDao);
    }
}

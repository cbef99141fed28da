/*
 * A Provider that builds a new DataBaseManager each time get() is called. get() goes through
 * provideInstance, which takes one DAO from each of the three providers and passes them to the
 * constructor in song, playlist, song-playlist order. create wraps the providers in a factory, and
 * newDataBaseManager builds a manager from DAOs the caller already holds. The class keeps no
 * instance, so whether managers share DAOs depends on what the providers return.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import javax.inject.Provider;

public final class DataBaseManager_Factory implements Provider<DataBaseManager> {
    private final Provider<SongDao> songDaoProvider;

    private final Provider<PlayListDao> playListDaoProvider;

    private final Provider<SongPlayListDao> songPlayListDaoProvider;

    public DataBaseManager_Factory(Provider<SongDao> songDaoProvider,
                                   Provider<PlayListDao> playListDaoProvider,
                                   Provider<SongPlayListDao> songPlayListDaoProvider) {
        this.songDaoProvider = songDaoProvider;
        this.playListDaoProvider = playListDaoProvider;
        this.songPlayListDaoProvider = songPlayListDaoProvider;
    }

    @Override
    public DataBaseManager get() {
        // The providers are asked again on each call, so two calls give two separate managers.
        return provideInstance(songDaoProvider, playListDaoProvider, songPlayListDaoProvider);
    }

    public static DataBaseManager_Factory create(Provider<SongDao> songDaoProvider,
                                                 Provider<PlayListDao> playListDaoProvider,
                                                 Provider<SongPlayListDao> songPlayListDaoProvider) {
        return new DataBaseManager_Factory(songDaoProvider, playListDaoProvider, songPlayListDaoProvider);
    }

    public static DataBaseManager provideInstance(Provider<SongDao> songDaoProvider,
                                                  Provider<PlayListDao> playListDaoProvider,
                                                  Provider<SongPlayListDao> songPlayListDaoProvider) {
        // The argument order has to match the constructor: song, playlist, then song-playlist DAO.
        return new DataBaseManager(songDaoProvider.get(), playListDaoProvider.get(), songPlayListDaoProvider.get());
    }

    public static DataBaseManager newDataBaseManager(SongDao songDao, PlayListDao playListDao,
                                                     SongPlayListDao songPlayListDao) {
        return new DataBaseManager(songDao, playListDao, songPlayListDao);
    }
}

/*
 * A Provider for SongPlayListDao, the DAO that DataBaseManager uses to link songs to playlists.
 * get() passes the module and a MusicDataBase from its provider to proxyProvideSongPlayListDao.
 * That method calls DatabaseModule.provideSongPlayListDao and rejects a null result with a
 * NullPointerException. Only the module and the database provider are stored, so the DAO follows
 * whatever database that provider returns.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSongPlayListDaoFactory implements Provider<SongPlayListDao> {
    private final DatabaseModule module;

    private final Provider<MusicDataBase> musicDataBaseProvider;

    public DatabaseModule_ProvideSongPlayListDaoFactory(DatabaseModule module,
                                                        Provider<MusicDataBase> musicDataBaseProvider) {
        this.module = module;
        this.musicDataBaseProvider = musicDataBaseProvider;
    }

    @Override
    public SongPlayListDao get() {
        return provideInstance(module, musicDataBaseProvider);
    }

    public static DatabaseModule_ProvideSongPlayListDaoFactory create(DatabaseModule module,
                                                                      Provider<MusicDataBase> musicDataBaseProvider) {
        return new DatabaseModule_ProvideSongPlayListDaoFactory(module, musicDataBaseProvider);
    }

    public static SongPlayListDao provideInstance(DatabaseModule module,
                                                  Provider<MusicDataBase> musicDataBaseProvider) {
        // The database provider is called each time, so sharing one database depends on that
        // provider.
        return proxyProvideSongPlayListDao(module, musicDataBaseProvider.get());
    }

    public static SongPlayListDao proxyProvideSongPlayListDao(DatabaseModule instance,
                                                              MusicDataBase musicDataBase) {
        SongPlayListDao dao = instance.provideSongPlayListDao(musicDataBase);
        // A null DAO fails here with the message shown, not later on first use.
        dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}

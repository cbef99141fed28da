/*
 * A Provider for SongDao, built the same way as the playlist DAO provider. get() asks its database
 * provider for a MusicDataBase, then proxyProvideSongDao calls DatabaseModule.provideSongDao and
 * throws a NullPointerException if that returns null. Nothing is cached, so each call returns the
 * DAO of whichever database the provider hands back.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSongDaoFactory implements Provider<SongDao> {
    private final DatabaseModule module;

    private final Provider<MusicDataBase> musicDataBaseProvider;

    public DatabaseModule_ProvideSongDaoFactory(DatabaseModule module,
                                                Provider<MusicDataBase> musicDataBaseProvider) {
        this.module = module;
        this.musicDataBaseProvider = musicDataBaseProvider;
    }

    @Override
    public SongDao get() {
        return provideInstance(module, musicDataBaseProvider);
    }

    public static DatabaseModule_ProvideSongDaoFactory create(DatabaseModule module,
                                                              Provider<MusicDataBase> musicDataBaseProvider) {
        return new DatabaseModule_ProvideSongDaoFactory(module, musicDataBaseProvider);
    }

    public static SongDao provideInstance(DatabaseModule module,
                                          Provider<MusicDataBase> musicDataBaseProvider) {
        // A database is fetched on each call, never stored in this factory.
        return proxyProvideSongDao(module, musicDataBaseProvider.get());
    }

    public static SongDao proxyProvideSongDao(DatabaseModule instance,
                                              MusicDataBase musicDataBase) {
        SongDao dao = instance.provideSongDao(musicDataBase);
        // A null SongDao fails here, before DataBaseManager receives it.
        dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}

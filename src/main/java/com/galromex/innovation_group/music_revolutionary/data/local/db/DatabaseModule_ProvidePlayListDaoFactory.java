/*
 * A Provider for PlayListDao. get() fetches a MusicDataBase from its provider and passes it, with
 * the module, to proxyProvidePlayListDao. That method calls DatabaseModule.providePlayListDao and
 * throws a NullPointerException if the result is null. Only these two inputs are stored, so each
 * DAO belongs to whichever database the provider returns.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePlayListDaoFactory implements Provider<PlayListDao> {
    private final DatabaseModule module;

    private final Provider<MusicDataBase> musicDataBaseProvider;

    public DatabaseModule_ProvidePlayListDaoFactory(DatabaseModule module,
                                                    Provider<MusicDataBase> musicDataBaseProvider) {
        this.module = module;
        this.musicDataBaseProvider = musicDataBaseProvider;
    }

    @Override
    public PlayListDao get() {
        return provideInstance(module, musicDataBaseProvider);
    }

    public static DatabaseModule_ProvidePlayListDaoFactory create(DatabaseModule module,
                                                                  Provider<MusicDataBase> musicDataBaseProvider) {
        return new DatabaseModule_ProvidePlayListDaoFactory(module, musicDataBaseProvider);
    }

    public static PlayListDao provideInstance(DatabaseModule module,
                                              Provider<MusicDataBase> musicDataBaseProvider) {
        // The database provider is asked on each call. If it builds a new database each time, as
        // DatabaseModule_ProvideDatabaseFactory does, each DAO comes from a different database.
        return proxyProvidePlayListDao(module, musicDataBaseProvider.get());
    }

    public static PlayListDao proxyProvidePlayListDao(DatabaseModule instance,
                                                      MusicDataBase musicDataBase) {
        PlayListDao dao = instance.providePlayListDao(musicDataBase);
        // A null DAO fails here, not later inside DataBaseManager.
        dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}

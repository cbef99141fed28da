package com.galromex.innovation_group.music_revolutionary.data.local.db;

import h.a.a;

/**
 * Supplies SongPlayListDao from the MusicDataBase that its provider returns.
 */
public final class DatabaseModule_ProvideSongPlayListDaoFactory implements a<SongPlayListDao> {
    private final DatabaseModule module;

    private final a<MusicDataBase> musicDataBaseProvider;

    public DatabaseModule_ProvideSongPlayListDaoFactory(DatabaseModule module,
                                                        a<MusicDataBase> musicDataBaseProvider) {
        this.module = module;
        this.musicDataBaseProvider = musicDataBaseProvider;
    }

    @Override
    public SongPlayListDao get() {
        // Nothing is cached here. Each get() asks the database provider again before the module
        // builds the DAO.
        return provideInstance(module, musicDataBaseProvider);
    }

    public static DatabaseModule_ProvideSongPlayListDaoFactory create(DatabaseModule module,
                                                                      a<MusicDataBase> musicDataBaseProvider) {
        return new DatabaseModule_ProvideSongPlayListDaoFactory(module, musicDataBaseProvider);
    }

    public static SongPlayListDao provideInstance(DatabaseModule module,
                                                  a<MusicDataBase> musicDataBaseProvider) {
        return proxyProvideSongPlayListDao(module, musicDataBaseProvider.get());
    }

    public static SongPlayListDao proxyProvideSongPlayListDao(DatabaseModule instance,
                                                              MusicDataBase musicDataBase) {
        SongPlayListDao dao = instance.provideSongPlayListDao(musicDataBase);
        // As the message states, provideSongPlayListDao must not return null.
        e.c.b.b.a.e(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}

package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.content.Context;

import h.a.a;

/**
 * Supplies MusicDataBase by passing the Context from its provider to DatabaseModule.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements a<MusicDataBase> {
    private final DatabaseModule module;

    private final a<Context> contextProvider;

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
                                                 a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MusicDataBase get() {
        // Each get() calls provideDatabase again. This class keeps no instance, so any reuse has
        // to come from elsewhere.
        return provideInstance(module, contextProvider);
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
                                                               a<Context> contextProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static MusicDataBase provideInstance(DatabaseModule module,
                                                a<Context> contextProvider) {
        return proxyProvideDatabase(module, contextProvider.get());
    }

    public static MusicDataBase proxyProvideDatabase(DatabaseModule instance, Context context) {
        MusicDataBase musicDataBase = instance.provideDatabase(context);
        // As the message states, provideDatabase must not return null.
        e.c.b.b.a.e(musicDataBase, "Cannot return null from a non-@Nullable @Provides method");
        return musicDataBase;
    }
}

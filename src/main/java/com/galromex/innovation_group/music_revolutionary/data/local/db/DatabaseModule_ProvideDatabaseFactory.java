/*
 * A Provider for MusicDataBase. get() takes a Context from its provider and passes it, with the
 * module, to proxyProvideDatabase, which calls DatabaseModule.provideDatabase. A null result is
 * rejected with a NullPointerException carrying the message shown. The class caches nothing, so
 * each get() builds a new database.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Provider<MusicDataBase> {
    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
                                                 Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MusicDataBase get() {
        return provideInstance(module, contextProvider);
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
                                                               Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static MusicDataBase provideInstance(DatabaseModule module,
                                                Provider<Context> contextProvider) {
        // The Context is fetched again on each call, never stored.
        return proxyProvideDatabase(module, contextProvider.get());
    }

    public static MusicDataBase proxyProvideDatabase(DatabaseModule instance, Context context) {
        MusicDataBase musicDataBase = instance.provideDatabase(context);
        // Throws at once if provideDatabase returns null, so a null database never reaches the DAO
        // providers.
        dagger.internal.Preconditions.checkNotNull(musicDataBase, "Cannot return null from a non-@Nullable @Provides method");
        return musicDataBase;
    }
}

/*
 * Creates a new PlayListPageProvider on each get() call. The repository comes from one provider,
 * and the holder field inherited from SongUseCase is then set from another provider.
 */
package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.rx.callback.DisposableHolder;

public final class PlayListPageProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LocalSongsModule> repositoryProvider;
    
    public final javax.inject.Provider<DisposableHolder> holderProvider;
    
    public PlayListPageProviderFactory(final javax.inject.Provider<LocalSongsModule> repositoryProvider,
                                       final javax.inject.Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }
    
    @Override
    public Object get() {
        final PlayListPageProvider instance = new PlayListPageProvider(repositoryProvider.get());
        // holder is assigned only after construction, so it is still unset while the
        // PlayListPageProvider constructor runs.
        instance.holder = holderProvider.get();
        return instance;
    }
    
}

/*
 * Creates a new HistorySongsProvider on each get() call. The repository comes from one provider,
 * and the holder field inherited from SongUseCase is then set from another provider.
 */
package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.rx.callback.DisposableHolder;

public final class HistorySongsProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LocalSongsModule> repositoryProvider;
    
    public final javax.inject.Provider<DisposableHolder> holderProvider;
    
    public HistorySongsProviderFactory(final javax.inject.Provider<LocalSongsModule> repositoryProvider,
                                       final javax.inject.Provider<DisposableHolder> holderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.holderProvider = holderProvider;
    }
    
    @Override
    public Object get() {
        final HistorySongsProvider instance = new HistorySongsProvider(repositoryProvider.get());
        // holder is assigned only after construction, so it is still unset while the
        // HistorySongsProvider constructor runs.
        instance.holder = holderProvider.get();
        return instance;
    }
    
}

package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.rx.callback.DisposableHolder;

/**
 * Every get() builds a new HistorySongsProvider. disposableHolder is set after construction
 * because the constructor accepts only the repository.
 */
public final class HistorySongsProviderFactory implements h.a.a {
    public final h.a.a<LocalSongsModule> repositoryProvider;
    
    public final h.a.a<DisposableHolder> helperProvider;
    
    public HistorySongsProviderFactory(final h.a.a<LocalSongsModule> repositoryProvider,
                                       final h.a.a<DisposableHolder> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }
    
    @Override
    public Object get() {
        final LocalSongsModule repository = repositoryProvider.get();
        
        final HistorySongsProvider instance = new HistorySongsProvider(repository);
        final DisposableHolder holder = helperProvider.get();
        // Until this assignment the instance has no holder, so it is returned only after it.
        instance.disposableHolder = holder;
        return instance;
    }
    
}

package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.rx.callback.DisposableHolder;

/**
 * Every get() builds a new SuggestedSongsProvider. disposableHolder is set after construction
 * because the constructor accepts only the repository.
 */
public final class SuggestedSongsProviderFactory implements h.a.a {
    public final h.a.a<LocalSongsModule> repositoryProvider;
    
    public final h.a.a<DisposableHolder> helperProvider;
    
    public SuggestedSongsProviderFactory(final h.a.a<LocalSongsModule> repositoryProvider,
                                         final h.a.a<DisposableHolder> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }
    
    @Override
    public Object get() {
        final LocalSongsModule repository = repositoryProvider.get();
        
        final SuggestedSongsProvider instance = new SuggestedSongsProvider(repository);
        final DisposableHolder holder = helperProvider.get();
        // Until this assignment the instance has no holder, so it is returned only after it.
        instance.disposableHolder = holder;
        return instance;
    }
    
}

/*
 * Injection provider that builds a new HomeViewModel on each get call. Each call asks the wrapped
 * provider twice, so the two SuggestedSongsProvider arguments are separate instances only if that
 * provider creates a new one per get.
 */
package app.ui.home;

import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;

import app.music.song.provider.SuggestedSongsProvider;
import javax.inject.Provider;

public final class HomeViewModelProvider implements Provider {
    public final Provider<SuggestedSongsProvider> repositoryProvider;

    public HomeViewModelProvider(Provider<SuggestedSongsProvider> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Provider<SuggestedSongsProvider> provider = this.repositoryProvider;
        return new HomeViewModel(provider.get(), provider.get());
    }
}

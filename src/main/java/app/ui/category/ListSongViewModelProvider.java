/*
 * Injection provider that builds a new ListSongViewModel on each get call, taking a
 * PlayListPageProvider from the wrapped provider each time.
 */
package app.ui.category;

import com.galromex.innovation_group.music_revolutionary.views.ui.category.ListSongViewModel;

import app.music.song.provider.PlayListPageProvider;
import javax.inject.Provider;

public final class ListSongViewModelProvider implements Provider {
    public final Provider<PlayListPageProvider> repositoryProvider;

    public ListSongViewModelProvider(Provider<PlayListPageProvider> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Provider<PlayListPageProvider> provider = this.repositoryProvider;
        return new ListSongViewModel(provider.get());
    }
}

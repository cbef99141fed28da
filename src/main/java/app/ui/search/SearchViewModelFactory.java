/*
 * Creates a new SearchViewModel on each get() call from a SearchUseCase taken from the injected
 * provider. Unlike the playlist factories, it sets no fields after construction.
 */
package app.ui.search;

import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;

import app.viewmodel.search.SearchUseCase;

public final class SearchViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<SearchUseCase> repositoryProvider;

    public SearchViewModelFactory(javax.inject.Provider<SearchUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new SearchViewModel(repositoryProvider.get());
    }
}

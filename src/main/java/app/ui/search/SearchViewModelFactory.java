package app.ui.search;

import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;

import app.viewmodel.search.SearchRepository;

/**
 * Creates a new SearchViewModel from the provided repository on every get call.
 */
public final class SearchViewModelFactory implements h.a.a {

    public final h.a.a<SearchRepository> repositoryProvider;

    public SearchViewModelFactory(h.a.a<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new SearchViewModel(repositoryProvider.get());
    }
}

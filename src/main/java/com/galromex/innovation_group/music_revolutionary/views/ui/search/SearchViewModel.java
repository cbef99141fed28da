/*
 * Holds song search results and links them to the search use case. After initialize runs, each
 * result the use case publishes on liveResult goes to a SearchViewModelResultObserver, with this
 * view model as the lifecycle owner. songsLiveData is what the search activity observes.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.search;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.viewmodel.search.SearchUseCase;
import app.ui.search.SearchViewModelResultObserver;

import java.util.List;

public class SearchViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> songsLiveData = new MutableLiveData<>();
    public SearchUseCase repository;

    public SearchViewModel(SearchUseCase repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        super.initialize();
        repository.liveResult.observe(this, new SearchViewModelResultObserver(this));
    }


}

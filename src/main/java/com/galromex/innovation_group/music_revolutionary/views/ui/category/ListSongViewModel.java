/*
 * Holds the state behind CategoryActivity: the song list, the page provider it queries, and the
 * header collapse and expand fractions set by the activity's app bar listener. initialize
 * subscribes ListSongObserver to the provider's results, with the view model itself as lifecycle
 * owner.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.category;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.music.song.provider.PlayListPageProvider;
import app.ui.category.ListSongObserver;

import java.util.List;

public class ListSongViewModel extends BaseLifecycleViewModel {

    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    public PlayListPageProvider repository;
    public MutableLiveData<Float> collapseProgress = new MutableLiveData<>();
    public MutableLiveData<Float> expandProgress = new MutableLiveData<>();
    @Override
    public void initialize() {
        super.initialize();
        // The repository field is set in the constructor, so this subscription needs initialize to
        // run after construction.
        repository.liveResult.observe(this, new ListSongObserver(this));
    }

    public ListSongViewModel(PlayListPageProvider repository) {
        this.repository = repository;
    }
}

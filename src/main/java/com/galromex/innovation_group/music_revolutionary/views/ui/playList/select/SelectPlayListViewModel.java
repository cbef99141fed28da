/*
 * Holds the playlists a screen displays and links them to a playlist data source. After initialize
 * runs, each result the source publishes on liveResult goes to a SelectPlayListResultObserver,
 * with this view model as the lifecycle owner.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList.select;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.viewmodel.playlist.PlayListDataSource;
import app.ui.playlist.select.SelectPlayListResultObserver;

import java.util.List;

public class SelectPlayListViewModel extends BaseLifecycleViewModel {
    /**
     * This is the live list the playlist activity observes.
     */
    public MutableLiveData<List<PlayList>> playListsLiveData = new MediatorLiveData<>();
    public DataBaseManager dataBaseManager;
    public PlayListDataSource repository;

    public SelectPlayListViewModel(PlayListDataSource repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The subscription is made after the base initialize, with this view model as the
        // lifecycle owner.
        repository.liveResult.observe(this, new SelectPlayListResultObserver(this));
    }

}

package com.galromex.innovation_group.music_revolutionary.views.ui.playList.select;

import c.p.o;
import c.p.q;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.lib.music.core.data.domain.usecase.playlist.PlayListDataSource;
import app.ui.playlist.select.SelectPlayListResultObserver;

import java.util.List;

/**
 * Holds the playlist list as live data for the playlist screens.
 */
public class SelectPlayListViewModel extends BaseLifecycleViewModel {
    public q<List<PlayList>> playListsLiveData = new o<>();
    public DataBaseManager dataBaseManager;
    public PlayListDataSource repository;

    public SelectPlayListViewModel(PlayListDataSource repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Subscribes after the base initialization. The observer receives this view model and is
        // bound to its lifecycle.
        repository.liveResult.e(this, new SelectPlayListResultObserver(this));
    }

}

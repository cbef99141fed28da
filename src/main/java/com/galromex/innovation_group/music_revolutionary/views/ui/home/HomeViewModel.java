package com.galromex.innovation_group.music_revolutionary.views.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.music.song.provider.SuggestedSongsProvider;
import app.ui.home.HomeSongsObserver;
import app.ui.home.HomeSuggestObserver;

import java.util.List;

/**
 * Combines two providers: local data feeds HomeSongsObserver and remote data feeds
 * HomeSuggestObserver.
 */
public class HomeViewModel
        extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> recentSongs = new MutableLiveData<>();
    public MutableLiveData<List<Song>> topSongs = new MutableLiveData<>();

    public SuggestedSongsProvider localRepository;

    public SuggestedSongsProvider remoteRepository;

    public HomeViewModel(SuggestedSongsProvider local,
                         SuggestedSongsProvider remote) {
        this.localRepository = local;
        this.remoteRepository = remote;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Both subscriptions use this view model as owner and start only in initialize(), not in
        // the constructor.
        localRepository.liveResult.observe(this, new HomeSongsObserver(this));
        remoteRepository.liveResult.observe(this, new HomeSuggestObserver(this));
    }
}

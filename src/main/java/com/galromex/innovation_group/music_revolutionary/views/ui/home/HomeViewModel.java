/*
 * Holds the home screen's two song lists and two providers of the same type. initialize subscribes
 * a different observer to each provider's liveResult, using the view model as the lifecycle owner,
 * and needs both providers set by the constructor first.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.music.song.provider.SuggestedSongsProvider;
import app.ui.home.HomeSongsObserver;
import app.ui.home.HomeSuggestObserver;

import java.util.List;

/**
 * Combines two providers: suggested songs feed HomeSongsObserver and banner songs feed
 * HomeSuggestObserver.
 */
public class HomeViewModel
        extends BaseLifecycleViewModel {
    public MutableLiveData<List<Song>> suggestSongs = new MutableLiveData<>();
    public MutableLiveData<List<Song>> topSongs = new MutableLiveData<>();

    public SuggestedSongsProvider suggestRepository;

    public SuggestedSongsProvider bannerRepository;

    /**
     * Order matters: the first argument becomes suggestRepository and the second bannerRepository,
     * so swapping them swaps which observer receives which results.
     */
    public HomeViewModel(SuggestedSongsProvider suggest,
                         SuggestedSongsProvider banner) {
        this.suggestRepository = suggest;
        this.bannerRepository = banner;
    }

    @Override
    public void initialize() {
        super.initialize();
        suggestRepository.liveResult.observe(this, new HomeSongsObserver(this));
        bannerRepository.liveResult.observe(this, new HomeSuggestObserver(this));
    }
}

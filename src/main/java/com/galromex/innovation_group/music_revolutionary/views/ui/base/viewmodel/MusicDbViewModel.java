package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;
import app.viewmodel.music.MusicListObserver;
import app.viewmodel.music.MusicResultObserver;

import java.util.List;

/**
 * View model holding the history and playlist song providers. On first initialization it
 * subscribes to each provider's live result with itself as owner, so those observers follow the
 * registry driven by the base class.
 */
public class MusicDbViewModel extends BaseLifecycleViewModel {
    public PlayListSongsProvider playListRepository;
    public HistorySongsProvider historyRepository;
    public MutableLiveData<List<Song>> songs=new MutableLiveData<>();

    @Override
    public void initialize() {
        super.initialize();
        // Observers are added after super.initialize, with this view model as owner; they receive
        // values only once the registry becomes active, which happens when the resume event is
        // forwarded.
        historyRepository.liveResult.observe(this, new MusicListObserver(this));
        playListRepository.liveResult.observe(this, new MusicResultObserver(this));
    }

    /**
     * Both providers must be set before the create event, since initialize reads their live
     * results.
     */
    public MusicDbViewModel(DataBaseManager databaseManager, HistorySongsProvider historyRepository, PlayListSongsProvider playListRepository) {
        this.historyRepository = historyRepository;
        this.playListRepository = playListRepository;
    }
}

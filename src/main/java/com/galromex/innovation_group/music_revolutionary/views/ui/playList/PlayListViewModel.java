/*
 * Backs PlayListActivity with four song providers and a title. The history and playlist providers
 * go to the MusicDbViewModel constructor, and PlayListActivity reaches them through its
 * historyRepository and playListRepository fields; local and favourite providers are kept here.
 * initialize subscribes each local provider's results with its own observer bound to this model.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicDbViewModel;

import app.music.song.provider.FavoriteSongsProvider;
import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;
import app.music.song.provider.SongsProvider;
import app.playlist.ui.PlayListDataObserver;
import app.playlist.ui.PlayListPageObserver;

public class PlayListViewModel extends MusicDbViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public SongsProvider localSongs;
    public FavoriteSongsProvider favoriteSongs;


    public PlayListViewModel(DataBaseManager dataBaseManager,
                             HistorySongsProvider historyRepository,
                             PlayListSongsProvider playListRepository,
                             SongsProvider localSongs,
                             FavoriteSongsProvider favoriteSongs) {
        // Passes the database manager along with the history and playlist providers. The offset
        // that the activity uses for paging also comes from this superclass.
        super(dataBaseManager,historyRepository,playListRepository);
        this.localSongs = localSongs;
        this.favoriteSongs = favoriteSongs;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Local songs go to PlayListDataObserver and favourites to PlayListPageObserver, one
        // observer per result stream.
        localSongs.liveResult.observe(this, new PlayListDataObserver(this));
        favoriteSongs.liveResult.observe(this, new PlayListPageObserver(this));
    }

}

/*
 * A view model for the playlist info screen that adds no state or behaviour of its own and relies
 * on its database-backed base class.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList.info;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicDbViewModel;

import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;

public class InfoPlayListViewModel extends MusicDbViewModel {

    /**
     * The database manager and both song providers go straight to the base class, which is where
     * any use of them lives.
     */
    public InfoPlayListViewModel(DataBaseManager dataBaseManager, HistorySongsProvider historySongsProvider, PlayListSongsProvider playListSongsProvider) {
        super(dataBaseManager, historySongsProvider, playListSongsProvider);
    }
}

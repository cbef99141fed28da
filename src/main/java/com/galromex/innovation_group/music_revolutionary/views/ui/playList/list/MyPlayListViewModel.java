/*
 * Reuses the select-playlist view model unchanged for the playlist list screen, passing the data
 * source straight through.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList.list;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

import app.viewmodel.playlist.PlayListDataSource;

public class MyPlayListViewModel extends SelectPlayListViewModel {
    public MyPlayListViewModel(PlayListDataSource repository) {
        super(repository);
    }
}

package com.galromex.innovation_group.music_revolutionary.views.ui.play;

import c.p.q;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicViewModel;

/**
 * Adds only a title on top of MusicViewModel.
 */
public class PlayViewModel extends MusicViewModel{
    public q<String> title = new q<>();

    public PlayViewModel(DataBaseManager manager) {
       super(manager);

    }
}

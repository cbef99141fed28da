package com.galromex.innovation_group.music_revolutionary.views.ui.infoSong;

import c.p.q;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicViewModel;

import e.c.d.p.g_2;

public class InfoSongViewModel extends MusicViewModel {
    public q<Boolean> downloadEnabled = new q<>();

    public InfoSongViewModel(DataBaseManager manager) {
        super(manager);
        // The "enableDownLoad" flag is read once, when the view model is constructed.
        downloadEnabled.j(g_2.b().a("enableDownLoad"));
    }

    @Override
    public void toggleFavorite() {
        super.toggleFavorite();
        // This notifies after super, so bound views read the already toggled state.
        notifyPropertyChanged(8);
    }

}

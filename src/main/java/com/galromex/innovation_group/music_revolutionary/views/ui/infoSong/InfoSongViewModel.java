/*
 * Backs the song info screen with the shared MusicViewModel behaviour, plus a download switch read
 * from Firebase Remote Config under "enableDownLoad". The switch value is read only in the
 * constructor.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.infoSong;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class InfoSongViewModel extends MusicViewModel {
    public MutableLiveData<Boolean> downloadEnabled = new MutableLiveData<>();

    public InfoSongViewModel(DataBaseManager manager) {
        super(manager);
        downloadEnabled.setValue(FirebaseRemoteConfig.getInstance().getBoolean("enableDownLoad"));
    }

    @Override
    public void toggleFavorite() {
        // Only delegates, so favourite handling is whatever MusicViewModel does.
        super.toggleFavorite();
    }

}

/*
 * Adds a title LiveData for the player screen on top of MusicViewModel, built from the same
 * DataBaseManager.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.play;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicViewModel;

public class PlayViewModel extends MusicViewModel{
    public MutableLiveData<String> title = new MutableLiveData<>();

    public PlayViewModel(DataBaseManager manager) {
       super(manager);

    }
}

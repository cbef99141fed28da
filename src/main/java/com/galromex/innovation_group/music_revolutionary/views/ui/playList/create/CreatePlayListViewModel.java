/*
 * A view model for the playlist-creation screen that adds only a public database manager field to
 * the lifecycle-aware base view model.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList.create;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

public class CreatePlayListViewModel extends BaseLifecycleViewModel {
    public DataBaseManager dataBaseManager;
}

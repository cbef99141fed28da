package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;

/**
 * Binds dagger.android.AndroidInjector.Builder to MyPlayListActivity and adds no members.
 */
public abstract class MyPlayListActivityBase extends dagger.android.AndroidInjector.Builder {
}

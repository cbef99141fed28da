package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

/**
 * Binds dagger.android.AndroidInjector.Builder to PlayListActivity and adds no members.
 */
public abstract class PlayListActivityBase extends dagger.android.AndroidInjector.Builder {
}

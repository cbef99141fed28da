package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

/**
 * Binds f.a.a.a_2 to PlayListActivity and adds no members.
 */
public abstract class PlayListActivityBase extends dagger.android.AndroidInjector.Builder {
}

package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;

/**
 * Binds f.a.a.a_2 to MyPlayListActivity and adds no members.
 */
public abstract class MyPlayListActivityBase extends dagger.android.AndroidInjector.Builder {
}

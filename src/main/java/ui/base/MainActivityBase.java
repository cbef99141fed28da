package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;

/**
 * Binds dagger.android.AndroidInjector.Builder to MainActivity and adds no members.
 */
public abstract class MainActivityBase extends dagger.android.AndroidInjector.Builder {
}

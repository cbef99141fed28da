package ui.base;

import app.ui.home.HomeFragment;

/**
 * Binds dagger.android.AndroidInjector.Builder to HomeFragment and adds no members.
 */
public abstract class SongListFragmentBase extends dagger.android.AndroidInjector.Builder {
}

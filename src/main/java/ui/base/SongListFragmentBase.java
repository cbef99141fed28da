package ui.base;

import app.ui.home.HomeFragment;

/**
 * Binds f.a.a.a_2 to HomeFragment and adds no members.
 */
public abstract class SongListFragmentBase extends dagger.android.AndroidInjector.Builder {
}

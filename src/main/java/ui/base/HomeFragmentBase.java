package ui.base;

import app.playlist.info.InfoPlayListBottomSheet;

/**
 * Binds f.a.a.a_2 to InfoPlayListBottomSheet and adds no members.
 */
public abstract class HomeFragmentBase extends dagger.android.AndroidInjector.Builder {
}

package ui.base;

import app.playlist.info.InfoPlayListBottomSheet;

/**
 * Binds dagger.android.AndroidInjector.Builder to InfoPlayListBottomSheet and adds no members.
 */
public abstract class HomeFragmentBase extends dagger.android.AndroidInjector.Builder {
}

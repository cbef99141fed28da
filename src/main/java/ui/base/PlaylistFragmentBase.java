package ui.base;

import app.ui.songinfo.InfoSongFragment;

/**
 * Binds dagger.android.AndroidInjector.Builder to InfoSongFragment and adds no members.
 */
public abstract class PlaylistFragmentBase extends dagger.android.AndroidInjector.Builder {
}

package ui.base;

import app.ui.songinfo.InfoSongFragment;

/**
 * Binds f.a.a.a_2 to InfoSongFragment and adds no members.
 */
public abstract class PlaylistFragmentBase extends dagger.android.AndroidInjector.Builder {
}

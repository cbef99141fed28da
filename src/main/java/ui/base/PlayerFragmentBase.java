package ui.base;

import app.ui.playlist.select.SelectPlayListDialogFragment;

/**
 * Binds f.a.a.a_2 to SelectPlayListDialogFragment and adds no members.
 */
public abstract class PlayerFragmentBase extends dagger.android.AndroidInjector.Builder {
}

package ui.base;

import app.ui.playlist.select.SelectPlayListDialogFragment;

/**
 * Binds dagger.android.AndroidInjector.Builder to SelectPlayListDialogFragment and adds no members.
 */
public abstract class PlayerFragmentBase extends dagger.android.AndroidInjector.Builder {
}

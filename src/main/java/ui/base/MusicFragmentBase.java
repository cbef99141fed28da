package ui.base;

import app.playlist.create.CreatePlayListDialogFragment;

/**
 * Binds dagger.android.AndroidInjector.Builder to CreatePlayListDialogFragment and adds no members.
 */
public abstract class MusicFragmentBase extends dagger.android.AndroidInjector.Builder {
}

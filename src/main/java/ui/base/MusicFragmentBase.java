package ui.base;

import app.playlist.create.CreatePlayListDialogFragment;

/**
 * Binds f.a.a.a_2 to CreatePlayListDialogFragment and adds no members.
 */
public abstract class MusicFragmentBase extends dagger.android.AndroidInjector.Builder {
}

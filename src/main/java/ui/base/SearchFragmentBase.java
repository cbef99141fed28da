package ui.base;

import app.ui.play.PlayFragment;

/**
 * Binds dagger.android.AndroidInjector.Builder to PlayFragment and adds no members.
 */
public abstract class SearchFragmentBase extends dagger.android.AndroidInjector.Builder {
}

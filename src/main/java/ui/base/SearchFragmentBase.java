package ui.base;

import app.ui.play.PlayFragment;

/**
 * Binds f.a.a.a_2 to PlayFragment and adds no members.
 */
public abstract class SearchFragmentBase extends dagger.android.AndroidInjector.Builder {
}

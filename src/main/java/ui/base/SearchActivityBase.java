package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;

/**
 * Binds dagger.android.AndroidInjector.Builder to SearchActivity and adds no members.
 */
public abstract class SearchActivityBase extends dagger.android.AndroidInjector.Builder {
}

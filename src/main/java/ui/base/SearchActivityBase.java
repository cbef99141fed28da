package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;

/**
 * Binds f.a.a.a_2 to SearchActivity and adds no members.
 */
public abstract class SearchActivityBase extends dagger.android.AndroidInjector.Builder {
}

package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;

/**
 * Binds dagger.android.AndroidInjector.Builder to CategoryActivity and adds no members.
 */
public abstract class CategoryActivityBase extends dagger.android.AndroidInjector.Builder {
}

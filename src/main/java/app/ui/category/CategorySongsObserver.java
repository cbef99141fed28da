/*
 * Takes each song page for CategoryActivity. The first page, seen while viewModel.offset is still
 * 0, rebuilds the activity's songs list and redraws it all. Later pages are appended through the
 * adapter, and null or empty pages change nothing.
 */
package app.ui.category;

import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;

import java.util.List;

public final class CategorySongsObserver implements Observer {
    public final CategoryActivity activity;

    public CategorySongsObserver(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CategoryActivity categoryActivity = this.activity;
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            if (categoryActivity.viewModel.offset == 0) {
                categoryActivity.songs.clear();
                // A null placeholder takes index 0, so the first real song sits at index 1.
                categoryActivity.songs.add(null);
                categoryActivity.songs.addAll(list);
                categoryActivity.songAdapter.notifyDataSetChanged();
                return;
            }
            categoryActivity.songAdapter.addItems(list);
        }
    }
}

/*
 * Shows CategoryMusic items as data-bound rows inflated from item_category, using BaseListAdapter
 * for the list plumbing. Each row holder attaches its click handler once, when it is created. On a
 * tap, the handler looks up the category in the adapter's items list by the holder's current
 * adapter position and passes it, with the adapter's context, to CategoryActivity.launch.
 */
package app.ui.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;

import app.binding.CategoryItemBinding;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.base.adapter.BindingViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter<CategoryMusic> {

    public class CategoryViewHolder extends BindingViewHolder<CategoryItemBinding, CategoryMusic> {
        public CategoryViewHolder(CategoryItemBinding categoryItemBinding) {
            super(categoryItemBinding);
            // The listener is set once per holder, not on each bind, so it reads the position at
            // click time instead of capturing an item; a recycled holder therefore uses whatever
            // row it is bound to now.
            categoryItemBinding.getRoot(). setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // NO_POSITION (-1) means the holder is no longer tied to a row, for example
                    // while it is being removed; using it as an index into items would be out of
                    // range.
                    if (CategoryViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    CategoryActivity.launch(CategoryAdapter.this.context, CategoryAdapter.this.items.get(CategoryViewHolder.this.getAdapterPosition()));
                }
            });
        }
    }

    @Override // app.ui.base.adapter.BaseListAdapter
    public BindingViewHolder<? extends ViewDataBinding, CategoryMusic> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new CategoryViewHolder((CategoryItemBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_category, viewGroup, false));
    }

    public CategoryAdapter(List<CategoryMusic> list, Context context, LifecycleOwner lifecycleOwner) {
        super(list, context, lifecycleOwner);
    }
}

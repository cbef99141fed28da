/*
 * RecyclerView adapter base that works on one mutable list, where a trailing null entry stands for
 * a loading row. setupLoadMore watches scrolling and, once the last entry is fully visible, posts
 * the append of that null row, calls loadMoreListener and sets loading. The next addItems call
 * removes the null row, appends the new page and clears loading. A position is a header when it is
 * 0 and headers are on, a footer when its entry is null and footers are on, and content otherwise.
 * Every non-footer row is bound to its list entry through data binding and then handed to
 * onBindItem.
 */
package app.ui.base.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import com.galromex.innovation_group.music_revolutionary.R;

import app.binding.ProgressBaseBinding;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private final static int TYPE_CONTENT = 1;
    private final static int TYPE_HEADER = 2;
    private final static int TYPE_FOOTER = 3;

    /**
     * The constructor stores the caller's list reference, so the adds and removals done here
     * change that same list.
     */
    public List<T> items;
    public Context context;
    public LifecycleOwner lifecycleOwner;

    public LayoutInflater inflater;

    /**
     * loading blocks a new load while one is pending. This class only reads endReached, and while
     * it is true scrolling triggers no load.
     */
    public boolean loading = false,endReached;
    /**
     * Headers are off and the footer row is on unless changed.
     */
    public boolean headerEnabled,footerEnabled = true;
    public ItemClickListener<T> itemClickListener;
    public LoadMoreListener loadMoreListener;
    public LinearLayoutManager layoutManager;

    /**
     * The loading row is removed first so that oldSize counts only real items. For example, 20
     * items plus the null row drop to 20, and a page of 10 is then reported as inserted at
     * positions 20 to 29.
     */
    public void addItems(List<T> items){
        removeLoadingItem();
        int oldSize = this.items.size();
        this.items.addAll(oldSize,items);
        notifyItemRangeInserted(oldSize,items.size());
        notifyItemRangeChanged(oldSize,this.items.size() - oldSize);
        loading = false;

    }

    /**
     * Hook that runs after the default binding, only for non-footer rows.
     */
    public void onBindItem(BindingViewHolder<? extends ViewDataBinding, T> holder, int position) {

    }

    /**
     * Overridable; getItemViewType reads the flag through this method, not the field.
     */
    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    public boolean isFooterEnabled() {
        return footerEnabled;
    }

    /**
     * This removes the last entry only when it is the null loading row. On an empty list it only
     * clears loading.
     */
    public final void removeLoadingItem() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            // After the removal, size() equals the removed index, so 21 entries become 20 and
            // position 20 is reported.
            notifyItemRemoved(items.size());
        }

        // loading is cleared even when there was no loading row to remove.
        loading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Every holder made here is a BindingViewHolder, because LoadingViewHolder and both create
        // methods return one.
        BindingViewHolder<ViewDataBinding, T> holder = (BindingViewHolder<ViewDataBinding, T>) vh;
        // Footer rows hold null, so they are not bound. A header row is still bound to
        // items.get(position).
        if(getItemViewType(position) != TYPE_FOOTER){
            T item = items.get(position);
            // The holder keeps the entry so that its click handler reports this item.
            holder.model = item;
            // 15 is the data binding variable id of the bound item
            holder.binding.setVariable(15, item);
            // Gives the binding a lifecycle owner so that LiveData used in the row layout updates.
            holder.binding.setLifecycleOwner(lifecycleOwner);
            // Applies the binding at once, so the row shows its values in this layout pass.
            holder.binding.executePendingBindings();
            onBindItem(holder, position);
        }
    }


    @Override
    public int getItemCount() {
        // The count includes the null loading row. A header takes entry 0 and adds no extra slot.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_FOOTER){
            ProgressBaseBinding binding = (ProgressBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater,R.layout.item_loading_view,parent,false);
            return new LoadingViewHolder(binding);
        } else if(viewType == TYPE_HEADER){
            // The default createHeaderViewHolder returns null, so a subclass that turns headers on
            // supplies its own holder.
            return createHeaderViewHolder(parent,viewType);
        } else {
            return createItemViewHolder(parent,viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first, so position 0 is a header even when its entry is null.
        if (isHeaderEnabled() && position == 0) {
            return TYPE_HEADER;
        }
        // With the footer off, a null entry is reported as content and goes to
        // createItemViewHolder.
        if (isFooterEnabled() && items.get(position) == null) {
            return TYPE_FOOTER;
        }
        return TYPE_CONTENT;
    }

    public BindingViewHolder<? extends ViewDataBinding, T> createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public abstract BindingViewHolder<? extends ViewDataBinding, T> createItemViewHolder(ViewGroup parent, int viewType);

    public BaseListAdapter(List<T> items, Context context
            , LifecycleOwner lifecycleOwner) {
        this.items = items;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // The inflater is made once from the context and used for the footer row.
        inflater = LayoutInflater.from(context);
    }

    public void setupLoadMore(RecyclerView recyclerView) {
        // A layout manager that is not a LinearLayoutManager or a subclass of it throws
        // ClassCastException here.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView
                            , int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // This guard stops each scroll event from starting another load while one
                        // is pending or after the end.
                        if (!loading && !endReached) {
                            // Triggers only when the last index is fully shown. With 20 entries,
                            // index 19 must be completely visible.
                            if (layoutManager != null
                                    && layoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                //bottom of list!
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int initialSize = items.size();
                                        items.add(null);
                                        notifyItemRangeInserted(
                                                initialSize, 1);
                                        notifyItemRangeChanged(initialSize, 1);
                                    }
                                });
                                // The listener runs now, before the posted insertion has run.
                                // loading is set only after the listener returns.
                                if(loadMoreListener != null){
                                    loadMoreListener.onLoadMore();
                                }
                                loading = true;

                            }
                        }
                    }
                });
    }
}

/*
 * Connects a home-screen layout to a SuggestCategory and a HomeViewModel: it fills the category
 * name into a text view and turns taps on four views into view-model events. Setters store a
 * value, set a bit in mDirtyFlags under the lock and call requestRebind; executeBindings later
 * takes and clears those bits and touches only the views whose bits were set. Clicks go from
 * PositionClickListener instances into onItemClick, which reads homeViewModel at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PositionClickListener;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SuggestCategory;
import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;
import com.youth.banner.Banner;

public class HomeSuggestBinding extends AbstractHomeBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps view ids that have no binding expression to slots 6 to 13 of the bindings array, so
     * mapBindings can find them and the constructor can cast them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.board_menu, 8);
        sViewsWithIds.put(R.id.header_album, 9);
        sViewsWithIds.put(R.id.list_category, 10);
        sViewsWithIds.put(R.id.header_suggest, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.list_song_suggest, 13);
    }

    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    // dirty flag: 0x1 suggest category, 0x2 view model, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public HomeSuggestBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // mapBindings fills a 14-slot array, so the slot indices used below must stay within 0 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private HomeSuggestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[11]
                , (View) bindings[12]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[13]
                , (SearchView) bindings[6]
        );
        // Clearing the layout tags on the bound views removes the markers mapBindings used to
        // locate them.
        this.searchContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups on the same
        // root return this object instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 4);
        mCallback6 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 2);
        // Runs after the field initializer, so the initial -1 in mDirtyFlags is replaced by 0x4
        // and the first pass both attaches listeners and sets the text.
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // With no view model set, a tap is dropped. An id outside 1 to 4 does nothing.
        if (position == 1) {
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                homeViewModel.setEvent(10);
            }
            return;
        }
        if (position == 2) {
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                homeViewModel.setEvent(12);
            }
            return;
        }
        if (position == 3) {
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                homeViewModel.setEvent(11);
            }
            return;
        }
        if (position == 4) {
            HomeViewModel homeViewModel = this.homeViewModel;
            if (homeViewModel != null) {
                homeViewModel.setEvent(13);
            }
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 11 and 15 are accepted; any other id returns false and nothing is stored.
        if (11 == variableId) {
            setSuggestCategory((SuggestCategory) variable);
        }
        else if (15 == variableId) {
            // The 0x2 bit only marks the binding dirty. No branch of executeBindings tests it, and
            // the new model takes effect because onItemClick reads this field at each tap.
            this.homeViewModel = (HomeViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuggestCategory(@Nullable SuggestCategory SuggestCategory) {
        // The 0x1 bit falls inside the 0x5 mask, so the next pass rewrites only the category-name
        // text.
        this.suggestCategory = SuggestCategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryName = null;
        SuggestCategory suggestCategory = this.suggestCategory;

        // 0x5 covers a category change (0x1) or a full rebind (0x4); a null category leaves
        // categoryName null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (suggestCategory != null) {
                    // read suggestCategory.name
                    categoryName = suggestCategory.name;
                }
        }
        // Only a full rebind sets 0x4, so listeners are attached once and not again on category
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchContainer.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null categoryName clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, categoryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, including the view-model bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so bits set before this call are dropped; 0x4 alone
                // still refreshes the text, because it lies inside the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}

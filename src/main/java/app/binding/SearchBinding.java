/*
 * Binds the search screen and its two included layouts, a loading view and an empty-result view,
 * to one view model. setVariable marks bit 0x1, and invalidateAll sets 0x2 and also invalidates
 * both included bindings. executeBindings passes the view model down to the included bindings and
 * then runs their own binding passes. A click on the frame goes through a PositionClickListener
 * into onItemClick, which asks the view model for event 0. Pending work is reported if this
 * binding or either included binding has dirty flags, and the lifecycle owner is forwarded to
 * both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;

public class SearchBinding extends SearchBaseBinding
        implements app.ui.adapter.PositionClickListener.OnItemClickListener {

    /**
     * Describes the two layouts included inside slot 1, the state frame: the loading layout fills
     * slot 3 and the empty layout fills slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final FrameLayout stateFrame;
    public final AbstractFrameBinding loadingInclude;
    public final ItemActionBinding emptyInclude;
    public final View.OnClickListener mCallback4;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 root, 1 state frame, 2 play-bar frame, 3 and 4 the included
        // bindings, 5 list, 6 search view, 7 back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (BackButton) bindings[7],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[0],
                (SearchView) bindings[6]);
        this.frame.setTag(null);
        this.stateFrame = (FrameLayout) bindings[1];
        this.stateFrame.setTag(null);
        this.loadingInclude = (AbstractFrameBinding) bindings[3];
        // Registering each included binding as contained ties it to this binding.
        if (loadingInclude != null) {
            setContainedBinding(loadingInclude);
        }
        this.emptyInclude = (ItemActionBinding) bindings[4];
        if (emptyInclude != null) {
            setContainedBinding(emptyInclude);
        }
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.ui.adapter.PositionClickListener(this, 1);
        // invalidateAll must run after both included bindings are assigned, because it calls into
        // each of them.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1, new String[]{"view_loading_list_song", "view_empty_search"},
                new int[]{3, 4},
                new int[]{R.layout.view_loading_list_song, R.layout.view_empty_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_song, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.icon_back, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 attaches the click listener and, through mask 0x3, also pushes the view model
            // into both included bindings.
            mDirtyFlags = 0x2L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately;
        // otherwise a full rebind would not rewrite their views.
        loadingInclude.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either included layout counts as pending for the whole screen, even
        // when this binding's own flags are clear.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (SearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed inside the included layouts follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A click on the frame asks for event 0; with no view model it does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View currentView) {
        final app.viewmodel.music.PagedViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {

            mViewModel.setEvent(0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel viewModel = mViewModel;

        // Attaching the listener only on a full rebind is enough, because onItemClick reads
        // mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frame.setOnClickListener(mCallback4);
        }
        // Example: a view model set after construction gives flags 0x1, which passes mask 0x3, so
        // both included bindings receive it; a null view model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingInclude.setViewModel(viewModel);
            // The same view model serves as the empty view's action handler.
            this.emptyInclude.setActionHandler(viewModel);
        }
        // Runs the included bindings' own passes after they have received the view model, so their
        // views update within this pass.
        executeBindingsOn(loadingInclude);
        executeBindingsOn(emptyInclude);
    }
}

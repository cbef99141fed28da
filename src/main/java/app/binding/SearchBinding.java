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

/**
 * Bits in mDirtyFlags: 0x1 marks a new view model, and 0x2 marks a full rebind. Slots 3 and 4 are
 * the included loading and empty layouts, placed inside slot 1.
 */
public class SearchBinding extends SearchBaseBinding
        implements app.ui.adapter.PositionClickListener.OnItemClickListener {

    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final FrameLayout frame2;
    public final AbstractFrameBinding loadingInclude;
    public final ItemActionBinding emptyInclude;
    public final View.OnClickListener mCallback4;

    public SearchBinding(c.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchBinding(c.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (BackButton) bindings[7],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[0],
                (SearchView) bindings[6]);
        this.frame.setTag(null);
        this.frame2 = (FrameLayout) bindings[1];
        this.frame2.setTag(null);
        this.loadingInclude = (AbstractFrameBinding) bindings[3];
        if (loadingInclude != null) {
            loadingInclude.l = this;
        }
        this.emptyInclude = (ItemActionBinding) bindings[4];
        if (emptyInclude != null) {
            emptyInclude.l = this;
        }
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.ui.adapter.PositionClickListener(this, 1);
        h();
    }

    static {
        // The 8 here and in the constructor cover slots 0 to 7.
        sIncludes = new ViewDataBinding.f_2(8);
        sIncludes.a(
                1, new String[]{"view_loading_list_song", "view_empty_search"},
                new int[]{3, 4},
                new int[]{R.layout.view_loading_list_song, R.layout.view_empty_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_song, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.icon_back, 7);
    }

    /**
     * A full rebind here also resets both included bindings.
     */
    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        loadingInclude.h();
        emptyInclude.h();
        o();
    }

    /**
     * Pending when this binding or either include has work. Own flags are checked under the lock,
     * the includes outside it.
     */
    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.g()) {
            return true;
        }
        if (emptyInclude.g()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (SearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            b(15);
            o();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Both includes get the same lifecycle owner as this binding.
     */
    @Override
    public void q(c.p.j_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        loadingInclude.q(lifecycleOwner);
        emptyInclude.q(lifecycleOwner);
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A click on the frame asks for page 0; with no view model it does nothing.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, View currentView) {
        final app.viewmodel.music.PagedViewModel mViewModel = this.mViewModel;
        boolean mViewModelIsNull = false;
        mViewModelIsNull = (mViewModel) != (null);
        if (mViewModelIsNull) {

            mViewModel.setPage(0);
        }
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.frame.setOnClickListener(mCallback4);
        }
        // The loading include gets the view model as its view model, and the empty include gets it
        // as its action handler. Both change only on a new view model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingInclude.setViewModel(viewModel);
            this.emptyInclude.setActionHandler(viewModel);
        }
        // Runs on every pass, whatever bits were set.
        loadingInclude.d();
        emptyInclude.d();
    }
}

/*
 * Wires a playlist screen's floating action button to its view model. A click goes through a
 * PositionClickListener into onItemClick, which asks the view model for event 16. setVariable only
 * records the view model; no view displays its data, so executeBindings does work only on a full
 * rebind, when it attaches the click listener. The listener object is created in the constructor
 * before invalidateAll(), so the first pass has it ready.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;

public class PlayListBinding extends PlayListBaseBinding
        implements app.ui.adapter.PositionClickListener.OnItemClickListener {

    /**
     * Maps layout ids to slots in the bindings array: app bar 2, back button 3, list 4. Slots 0
     * and 1 (the coordinator and the button) are not listed; they are tagged views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final CoordinatorLayout coordinator;
    public final View.OnClickListener mCallback1;

    public PlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The static block fills sViewsWithIds before any instance can be built, so the five-slot
        // mapping always has its id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[2],
                (BackButton) bindings[3],
                (FloatingActionButton) bindings[1],
                (RecyclerView) bindings[4]);
        this.fab.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.adapter.PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.list_playlist, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 drives executeBindings here; bit 0x1 from setVariable marks work as
            // pending but changes no view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 stores the view model; every other id returns false.
        if (15 == variableId) {
            this.mViewModel = (MyPlayListViewModel) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The view model is read at click time, so one set after binding is still used. With none set,
     * a click does nothing; otherwise it asks for event 16.
     */
    @Override
    public final void onItemClick(int sourceId, View currentView) {
        final app.viewmodel.music.PagedViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {

            mViewModel.setEvent(16);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full rebind, which happens after construction or when
        // invalidateAll() is called again. A pass triggered only by setVariable (flags 0x1) skips
        // this step. That is enough, because the listener reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fab.setOnClickListener(mCallback1);
        }
    }
}

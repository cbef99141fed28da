/*
 * Binds the select-playlist screen. Its only view work is attaching two click listeners on a full
 * pass. Those clicks are routed through PositionClickListener back to onItemClick, which sets an
 * event on the current view model. The list and title views are only collected, not bound, so a
 * new view model changes no view by itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

/**
 * Dirty bits: 1 means the view model was replaced and 2 means a full rebind. The new-playlist click
 * (source 1) sets event 16 and the cancel click (source 2) sets event 5.
 */
public class SelectPlayListBinding
        extends AbstractSelectPlayListBinding
        implements PositionClickListener.OnItemClickListener
{
    /**
     * Maps the ids of views that have no binding expression to their slots, so mapBindings can
     * still collect them: tv_title to 3 and list_playlist to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.list_playlist, 4);
    }

    public SelectPlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Five slots: 0 root, 1 new-playlist button, 2 cancel, 3 title and 4 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SelectPlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // localFieldCount 0: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.newPlayListView.setTag(null);
        this.cancelView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are the ones onItemClick checks.
        this.mCallback8 = new PositionClickListener(this, 1);
        this.mCallback9 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view)
    {
        // A click from any other id, or one that arrives while no view model is set, does nothing.
        if (sourceId != 1)
        {
            if (sourceId == 2)
            {
                PagedViewModel pagedViewModel = this.viewModel;
                if (pagedViewModel != null) {
                    pagedViewModel.setEvent(5);
                }
            }
        }
        else
        {
            PagedViewModel pagedViewModel = this.viewModel;
            if (pagedViewModel != null) {
                pagedViewModel.setEvent(16);
            }
        }
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches listeners; a view-model change alone sets bit 1 and touches no view,
        // since onItemClick reads the field at click time.
        if ((dirtyFlags & 0x2) != 0L)
        {
            this.newPlayListView.setOnClickListener(this.mCallback8);
            this.cancelView.setOnClickListener(this.mCallback9);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets only the full-rebind bit, so the next pass attaches both listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        if (15 == variableId)
        {
            // The cast requires a SelectPlayListViewModel or null; because onItemClick reads this
            // field as a PagedViewModel, SelectPlayListViewModel is one.
            this.viewModel = (SelectPlayListViewModel) value;
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }
}

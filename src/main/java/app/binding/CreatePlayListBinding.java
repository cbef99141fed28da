/*
 * Binds the create-playlist layout. The four setters each store a string, mark one dirty bit and
 * request a rebind, and executeBindings later writes only the changed strings into the widgets.
 * Clicks on the two buttons go through PositionClickListener instances back to onItemClick, which
 * turns them into events on the view model. Setters and the binding pass share the dirty flags, so
 * every read or write of them happens under this object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.create.CreatePlayListViewModel;

/**
 * Dirty bits: 0x1 name, 0x2 description, 0x4 count, 0x8 title, 0x10 view model, 0x20 full rebind.
 * Click source 1 sets event 16 and source 2 sets event 5.
 */
public class CreatePlayListBinding
        extends AbstractCreatePlayListBinding
        implements PositionClickListener.OnItemClickListener
{
    /**
     * Source-id 1 listener, attached to acceptView on a full rebind.
     */
    public final View.OnClickListener mCallback6;
    /**
     * Source-id 2 listener, attached to cancelView on a full rebind.
     */
    public final View.OnClickListener mCallback7;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public CreatePlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the inflated tree and fills a five-slot array by view index; this
        // layout needs no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CreatePlayListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot order is 0 root ConstraintLayout, 1 title, 2 name field, 3 accept and 4 cancel;
        // localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (EditText) bindings[2], (TextView) bindings[1]);
        // Clears the binding tags that mapBindings used to find these views.
        this.acceptView.setTag(null);
        this.cancelView.setTag(null);
        this.nameEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) find this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        this.mCallback6 = new PositionClickListener(this, 1);
        this.mCallback7 = new PositionClickListener(this, 2);
        // Replaces the initial -1 flags with the full-rebind bit 0x20 and queues the first pass,
        // so listeners and all four texts are applied once.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No LiveData or observable field is registered here, so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view)
    {
        // Any id other than 1 or 2 is ignored, as is a click that arrives while no view model is
        // set.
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
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // a fresh bit and causes another pass, rather than being lost.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String name = this.playListName;
        String description = this.playListDescription;
        String count = this.playListCountText;
        String title = this.playListTitle;
        // Bit 0x20 is the full rebind; each lower bit marks one changed string.
        long nameDirty = dirtyFlags & 0x21;
        long descriptionDirty = dirtyFlags & 0x22;
        long countDirty = dirtyFlags & 0x24;
        long titleDirty = dirtyFlags & 0x28;
        // Listeners are installed only on the full-rebind pass; later passes leave them in place.
        if ((dirtyFlags & 0x20) != 0L)
        {
            this.acceptView.setOnClickListener(this.mCallback6);
            this.cancelView.setOnClickListener(this.mCallback7);
        }
        // Example: after setPlayListCount("3") alone, the flags are 0x4, so countDirty is 0x4 and
        // only acceptView's text is written, while the other three masks give 0.
        if (countDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptView, count);
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, title);
        }
        if (nameDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, name);
        }
        if (descriptionDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, description);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from the moment a setter or invalidateAll sets a bit until the next
            // executeBindings clears the flags.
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
            // Assigning instead of OR-ing drops earlier pending bits, which loses nothing because
            // 0x20 is in every mask executeBindings tests.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        // Variable ids are 2 name, 12 description, 13 count, 14 title and 15 view model; any other
        // id returns false, telling the caller the variable is not in this layout.
        if (2 == variableId)
        {
            setPlayListName((String) value);
        }
        else if (12 == variableId)
        {
            setPlayListDescription((String) value);
        }
        else if (13 == variableId)
        {
            setPlayListCount((String) value);
        }
        else if (14 == variableId)
        {
            setPlayListTitle((String) value);
        }
        else
        {
            if (15 != variableId) {
                return false;
            }
            // The cast requires a CreatePlayListViewModel or null, or it throws
            // ClassCastException; onItemClick reads this field as a PagedViewModel.
            this.viewModel = ((CreatePlayListViewModel) value);
            synchronized (this)
            {
                this.mDirtyFlags |= 0x10;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setPlayListCount(String playListCountText)
    {
        // Each setter stores its value before setting its bit under the lock, so a pass that sees
        // the bit also sees the new string.
        this.playListCountText = playListCountText;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x4;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls in a row coalesce into one pass.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setPlayListDescription(String playListDescription)
    {
        this.playListDescription = playListDescription;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setPlayListName(String playListName)
    {
        this.playListName = playListName;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setPlayListTitle(String playListTitle)
    {
        this.playListTitle = playListTitle;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}

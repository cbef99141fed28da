/*
 * Binds a RelativeLayout whose visibility follows the handler's empty LiveData. Setting the
 * handler, or a change in empty, marks a bit and requests a rebind. executeBindings then re-reads
 * empty and passes it to setVisibleIf for the root view. The handler field and the setter's
 * contract come from ItemActionBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.music.PagedViewModel;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;

public class LoadingBinding extends ItemActionBinding {
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root RelativeLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the empty LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered; a whole-value change (fieldId 0) sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagedViewModel actionHandler = this.mActionHandler;
        // Bit 1: empty changed, bit 2: handler replaced, bit 4: full rebind.
        long emptyDirty = dirtyFlags & 0x7L;
        boolean empty = false;
        if (emptyDirty != 0L) {
            LiveData emptyData;
            if (actionHandler != null) {
                emptyData = actionHandler.empty;
            } else {
                emptyData = null;
            }
            // Re-registering moves the observer to the current handler's LiveData, or drops it
            // when the handler is null; a null handler or null value yields false, so the root
            // receives setVisibleIf(false).
            updateLiveDataRegistration(0, emptyData);
            empty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
        }
        // Example: a new handler sets bit 2, and 2 & 7 is nonzero, so empty is read fresh and
        // applied.
        if (emptyDirty != 0L) {
            BindingAdapters.setVisibleIf(this.mboundView0, empty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in the 0x7 mask, so a full rebind also reads and applies empty.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 15 casts to PagedViewModel; a value of another type throws
        // ClassCastException.
        if (15 == variableId) {
            setActionHandler((PagedViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionHandler(PagedViewModel actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

}

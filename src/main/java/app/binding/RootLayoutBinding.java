/*
 * Binding for a layout with one view (a constraint layout at slot 0) and no variables or observed
 * data. Its only work is keeping the dirty flag in step, so hasPendingBindings reports a pending
 * pass until executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galromex.innovation_group.music_revolutionary.R;

public class RootLayoutBinding extends BaseItemBinding {

    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public RootLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot and no id table, so the root must be the tagged view that mapBindings
        // finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, though the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to any view, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

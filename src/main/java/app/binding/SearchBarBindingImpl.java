/*
 * Binds a layout that inflates to several root views and holds one SearchView, with no variables
 * and no observed fields. The public constructor maps views across all roots, and the private one
 * stores the SearchView and tags every root with this binding. invalidateAll then marks one
 * pending pass, which executeBindings only clears.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    public long mDirtyFlags = -1L;

    /**
     * Mapping runs across the whole roots array, and roots[0] becomes the binding's main root.
     */
    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SearchView) bindings[0]
            );
        this.searchView.setTag(null);
        // Every root is tagged, not only roots[0], so the binding can be found from any of them.
        for (View viewInstance : roots) {
            viewInstance.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // Gom các view của mọi root vào một mảng binding
    private static Object[] mapRootBindings(DataBindingComponent bindingComponent, View[] roots) {
        // The single slot holds the SearchView, with no included layouts and no id map.
        return ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

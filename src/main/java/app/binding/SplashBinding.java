/*
 * Binding for a splash layout with a logo and a loading indicator inside a root constraint layout.
 * It binds no data, so its passes only clear the dirty flag. The root is found from its tag at
 * slot 0, while the logo and the indicator are found by id at slots 1 and 2 and handed to the
 * base, which keeps neither.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galromex.innovation_group.music_revolutionary.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashBinding extends LoadingBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, logo and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AVLoadingIndicatorView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_logo, 1);
        sViewsWithIds.put(R.id.ic_loading, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set even though executeBindings never checks it; its only effect is to
            // make hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 15 is accepted, but no flag is set, so nothing rebinds.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // the view model is accepted but not bound by this layout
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashViewModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Slot 0 is the root layout; slots 1 and 2, the logo and loading indicator, are found by id.
 * Nothing is bound.
 */
public class SplashBinding extends LoadingBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SplashBinding(c.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SplashBinding(c.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AVLoadingIndicatorView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_logo, 1);
        sViewsWithIds.put(R.id.ic_loading, 2);
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 15 is accepted, but no flag is set, so nothing rebinds. A value of another type makes the
     * cast throw ClassCastException; null passes.
     */
    @Override
    public boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // the view model is accepted but not bound by this layout
            SplashViewModel viewModel = (SplashViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags.
     */
    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

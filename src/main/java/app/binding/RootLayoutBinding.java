package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galromex.innovation_group.music_revolutionary.R;

/**
 * This layout has no variables, and its bind pass only clears the flags.
 */
public class RootLayoutBinding extends BaseItemBinding {

    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public RootLayoutBinding(c.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBinding(c.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, not the field, so the tag goes on the view
        // passed in.
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean r(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

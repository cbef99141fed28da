/*
 * Binds the home content frame. It watches the PagedViewModel's loading LiveData and feeds it to
 * the loading container. It also owns an included header layout, whose binding is refreshed,
 * invalidated and given the lifecycle owner together with this one. setViewModel or a LiveData
 * change sets a dirty bit; executeBindings re-reads loading only for those bits and then runs the
 * header's pending bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.music.PagedViewModel;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;

public class HomeContentBinding
        extends AbstractLoadingFrameBinding
{
    /**
     * Declares one included layout: inside view index 1, item_header_music is inflated and its
     * binding is stored at index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final LinearLayout contentContainer;
    public final BaseItemBinding headerBinding;
    public long mDirtyFlags = -1L;

    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"item_header_music"}, new int[]{2}, new int[]{R.layout.item_header_music});
    }

    public HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Three slots: 0 the loading frame, 1 the content container, and 2 the included header's
        // binding object rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // localFieldCount 1 reserves observer slot 0 for the loading LiveData.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0]);
        this.contentContainer = ((LinearLayout) bindings[1]);
        this.contentContainer.setTag(null);
        this.headerBinding = ((BaseItemBinding) bindings[2]);
        if (this.headerBinding != null) {
            // Making the header a contained binding ties its rebinding to this parent.
            setContainedBinding(this.headerBinding);
        }
        this.loadingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only slot 0 (loading) exists; fieldId 0 is the whole-value change a LiveData reports,
        // and it sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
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
        PagedViewModel pagedViewModel = this.viewModel;
        // Bit 1: loading changed, bit 2: view model replaced, bit 4: full rebind.
        long loadingDirty = dirtyFlags & 0x7;
        boolean loading = false;
        if (loadingDirty != 0L)
        {
            LiveData loadingData;
            if (pagedViewModel != null) {
                loadingData = pagedViewModel.loading;
            } else {
                loadingData = null;
            }
            // Re-registering moves the observer to the current model's LiveData, or removes it
            // when the model is null; a null model or null value unboxes to false.
            updateLiveDataRegistration(0, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        }
        // Example: setViewModel sets 0x2, so 0x2 & 0x7 re-reads loading and calls
        // handleLoadingState, while the 0x4 branch below is skipped.
        if (loadingDirty != 0L) {
            BindingAdapters.handleLoadingState(this.loadingContainer, loading);
        }
        // Only a full-rebind pass passes true to setVisibleIf for the frame.
        if ((dirtyFlags & 0x4) != 0L) {
            BindingAdapters.setVisibleIf(this.loadingContainer, true);
        }
        // Runs the header's own pending bindings on every pass, so its changes are applied
        // together with the parent's.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header also counts, so a caller that waits for bindings to settle
        // includes it.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 4L;
        }
        // A full rebind also resets the header binding through its own invalidateAll().
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner)
    {
        super.setLifecycleOwner(owner);
        // The header needs the owner as well, or its LiveData bindings would have no lifecycle to
        // observe with.
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        // Only variable id 15 is known here; the value must be a PagedViewModel or null.
        if (15 == variableId)
        {
            setViewModel((PagedViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PagedViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}

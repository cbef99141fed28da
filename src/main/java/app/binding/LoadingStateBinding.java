/*
 * Binds a loading frame to two LiveData of a PagedViewModel: loading in observer slot 0 and failed
 * in slot 1. Each source has its own dirty bit. A view-model change or a full rebind sets a bit
 * that both masks include, so executeBindings re-reads only the values whose inputs changed. Both
 * results go to the same loadingContainer: handleLoadingState with loading first, then
 * setVisibleIf with failed.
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

public class LoadingStateBinding
        extends AbstractFrameBinding
{
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LoadingStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Two slots: 0 the loading FrameLayout root and 1 the inner LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LoadingStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // localFieldCount 2 reserves the observer slots for loading and failed.
        super(bindingComponent, root, 2, (FrameLayout) bindings[0]);
        this.mboundView0 = ((LinearLayout) bindings[1]);
        this.mboundView0.setTag(null);
        this.loadingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Slot 0 (loading) sets bit 1 and slot 1 (failed) sets bit 2; other slots, or field ids
        // other than 0, report no change.
        if (localFieldId != 0)
        {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1L;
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
        boolean loading = false;
        boolean failed;
        // Bit 1: loading changed, bit 2: failed changed, bit 4: view model replaced, bit 8: full rebind.
        if ((dirtyFlags & 0xF) != 0L)
        {
            // 0xD is bits 1, 4 and 8, so loading is re-read only when it fired, the model changed,
            // or a full rebind ran.
            if ((dirtyFlags & 0xD) != 0L)
            {
                LiveData loadingData;
                if (pagedViewModel != null) {
                    loadingData = pagedViewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(0, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            }
            else
            {
                loading = false;
            }
            // 0xE is bits 2, 4 and 8, which applies the same rule to failed.
            if ((dirtyFlags & 0xE) != 0L)
            {
                LiveData failedData;
                if (pagedViewModel != null) {
                    failedData = pagedViewModel.failed;
                } else {
                    failedData = null;
                }
                updateLiveDataRegistration(1, failedData);
                failed = ViewDataBinding.safeUnbox(failedData != null ? (Boolean) failedData.getValue() : null);
            }
            else
            {
                failed = false;
            }
        }
        else
        {
            failed = false;
        }
        // Example: failed alone posts, so the flags are 2; 2 & 0xD is 0, so handleLoadingState is
        // skipped and the loading observer is left as it was, while 2 & 0xE calls setVisibleIf
        // with the new failed value.
        if ((dirtyFlags & 0xD) != 0L) {
            BindingAdapters.handleLoadingState(this.loadingContainer, loading);
        }
        // When both branches run, setVisibleIf comes after handleLoadingState on the same view, so
        // it acts last.
        if ((dirtyFlags & 0xE) != 0L) {
            BindingAdapters.setVisibleIf(this.loadingContainer, failed);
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
            // Bit 8 lies in both masks, so a full rebind reads and applies both values.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        // Only id 15 is handled; the value must be a PagedViewModel or null.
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
            // Bit 4 makes the next pass re-register both LiveData on the new model.
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}

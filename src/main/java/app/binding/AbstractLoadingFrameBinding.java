/*
 * Base for a loading-frame layout bound to a PagedViewModel; HomeContentBinding extends it,
 * storing the model through setViewModel and watching its loading LiveData to drive
 * loadingContainer.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.music.PagedViewModel;

public abstract class AbstractLoadingFrameBinding
        extends ViewDataBinding
{
    public final FrameLayout loadingContainer;
    public PagedViewModel viewModel;

    public AbstractLoadingFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout loadingContainer)
    {
        super(bindingComponent, root, localFieldCount);
        this.loadingContainer = loadingContainer;
    }

    public abstract void setViewModel(PagedViewModel viewModel);
}

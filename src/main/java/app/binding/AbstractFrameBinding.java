/*
 * Base for a layout whose root is a loading FrameLayout driven by a PagedViewModel; the subclass
 * supplies setViewModel, which stores the model and queues a refresh of the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.music.PagedViewModel;

public abstract class AbstractFrameBinding
        extends ViewDataBinding
{
    public final FrameLayout loadingContainer;
    public PagedViewModel viewModel;

    public AbstractFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout loadingContainer)
    {
        super(bindingComponent, root, localFieldCount);
        this.loadingContainer = loadingContainer;
    }

    public abstract void setViewModel(PagedViewModel viewModel);
}

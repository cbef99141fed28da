/*
 * Abstract binding with no stored views, whose only variable is mActionHandler, a PagedViewModel.
 * Subclasses must implement setActionHandler.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.music.PagedViewModel;

public abstract class ItemActionBinding extends ViewDataBinding {

    public PagedViewModel mActionHandler;

    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActionHandler(PagedViewModel ActionHandler);
}

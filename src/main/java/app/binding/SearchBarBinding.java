/*
 * Abstract binding that exposes one SearchView. The constructor stores it after ViewDataBinding
 * has been set up with the component, root and observed-slot count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final SearchView searchView;

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

}

/*
 * Abstract base for a loading-screen binding. Of the three views passed in, only the constraint
 * layout is kept, as root; the indicator and the logo are accepted by the constructor but not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout root;


    public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AVLoadingIndicatorView avLoadingIndicatorView, ConstraintLayout constraintLayout, ImageView iconLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = constraintLayout;
    }
}

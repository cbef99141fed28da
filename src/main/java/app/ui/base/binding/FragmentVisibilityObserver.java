/*
 * Forwards each Integer that BaseActivity's viewModel.event emits to the activity's
 * onViewModelEvent, which shows the play fragment on event 0.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

/**
 * Forwards each view model event to the activity.
 */
public class FragmentVisibilityObserver implements Observer<Integer> {

    public final BaseActivity activity;

    public FragmentVisibilityObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer event) {
        // A null event throws NullPointerException while it is unboxed to int.
        activity.onViewModelEvent(event);
    }
}

/*
 * Observes BaseActivity's viewModel.refreshing. On true it runs loadData again and clears the
 * adapter's endReached flag, undoing what PlaybackObserver set.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

/**
 * Notifies the activity and resets the list adapter's end flag.
 */
public final class ReadyObserver implements Observer<Boolean> {

    public final BaseActivity activity;

    public ReadyObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean refreshing) {
        if (refreshing) {

            activity.loadData();

            if (activity.listAdapter != null) {
                activity.listAdapter.endReached = false;
            }
        }
    }
}

/*
 * Observes BaseActivity's viewModel.endReached. On true it drops the adapter's loading item and
 * sets endReached. Activities without a list adapter are skipped.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

/**
 * Marks the activity's list adapter as having reached its end.
 */
public final class PlaybackObserver implements Observer<Boolean> {

    public final BaseActivity activity;

    public PlaybackObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean end) {
        // False does nothing, and null throws on unboxing.
        if (end) {
            if (activity.listAdapter != null) {
                activity.listAdapter.removeLoadingItem();
                activity.listAdapter.endReached = true;
            }
        }
    }
}

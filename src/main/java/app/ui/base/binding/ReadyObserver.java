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
    public final void onChanged(Boolean ready) {
        // On true, notifies the activity first, then clears endReached if an adapter exists. False
        // does nothing.
        if (ready) {

            activity.onPlaybackReady();

            if (activity.playbackTimer != null) {
                activity.playbackTimer.endReached = false;
            }
        }
    }
}

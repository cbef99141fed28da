/*
 * Holds the splash activity and finishes it whenever the dialog it is attached to is cancelled
 * rather than answered with a button.
 */
package app.lib.music.core.ui.feature.splash;

import android.content.DialogInterface;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Cancelling the system-error dialog closes the app.
 */
public final class ErrorCancelListener implements DialogInterface.OnCancelListener {
    public final SplashActivity activity;

    public ErrorCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}

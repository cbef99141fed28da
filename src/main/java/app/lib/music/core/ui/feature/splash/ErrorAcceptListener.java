/*
 * Holds the splash activity and finishes it from any button of the dialog it is set on, whatever
 * the button index.
 */
package app.lib.music.core.ui.feature.splash;

import android.content.DialogInterface;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Accepting the system-error dialog closes the app.
 */
public final class ErrorAcceptListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ErrorAcceptListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

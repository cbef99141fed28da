/*
 * Cancel listener for the update dialog that resumes the splash flow through the static
 * SplashActivity.checkAdAndNavigate, passing in the activity it holds.
 */
package app.lib.music.core.ui.feature.splash;

import android.content.DialogInterface;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Dismissing an optional update goes on as if no update were offered.
 */
public final class UpdateCancelListener implements DialogInterface.OnCancelListener {
    public final SplashActivity activity;

    public UpdateCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SplashActivity.checkAdAndNavigate(activity);
    }
}

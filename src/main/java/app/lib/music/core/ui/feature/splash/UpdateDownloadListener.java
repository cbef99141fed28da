/*
 * Button listener for the update dialog: it builds a view intent for the app's own package name,
 * tries the market scheme first, falls back to the web store page, then finishes the activity.
 */
package app.lib.music.core.ui.feature.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Opens the app's store page, in the store app when one is installed, otherwise on the web, then
 * closes the splash, as the error dialog's accept does.
 */
public final class UpdateDownloadListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public UpdateDownloadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // This runs once either intent has started, so the splash is gone when the user comes back
        // from the store.
        activity.finish();
    }
}

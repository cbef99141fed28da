/*
 * Runnable that hands the activity and its navigateToMain method to the activity's app-open
 * manager, which chooses between showing an ad first and navigating straight away.
 */
package app.lib.music.core.ui.feature.splash;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Shows the app-open ad when one has loaded and opens main once it is closed; without an ad, opens
 * main at once.
 */
public final class SplashAdRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashAdRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.appOpenManager.showAdIfAvailable(activity, activity::navigateToMain);
    }
}

/*
 * Loads one AdMob app-open ad in advance and shows it at most once. fetchAd starts a load unless
 * an ad is held or a load is pending, and the load callback stores the ad and clears the loading
 * flag. showAdIfAvailable either runs onDone at once, or shows the ad and runs onDone when it is
 * dismissed or fails to show. In every case the caller continues.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    private final MusicApp application;
    private AppOpenAd appOpenAd;
    private boolean loading;

    public AppOpenManager(MusicApp application) {
        this.application = application;
    }

    public void fetchAd() {
        // Guards against duplicate requests, so a second call while a load is pending does
        // nothing.
        if (isAdAvailable() || loading) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        loading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the flag lets a later fetchAd retry; no ad is stored.
                        loading = false;
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable(Activity activity, final Runnable onDone) {
        if (!isAdAvailable()) {
            onDone.run();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before showing so the same ad object is never shown twice; fetchAd must be
        // called again to get another.
        appOpenAd = null;
        ad.setFullScreenContentCallback(runWhenClosed(onDone));
        ad.show(activity);
    }

    /** A full-screen ad callback that goes on with onDone once the ad is closed or fails to show. */
    static FullScreenContentCallback runWhenClosed(final Runnable onDone) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onDone.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                onDone.run();
            }
        };
    }
}

/*
 * Shows an interstitial ad every few plays, behind a remote config flag. A single instance holds
 * at most one loaded ad. Each showInterstitialAd call updates a play counter in preferences and
 * shows the held ad on its turn. It then requests a new ad unless one is held or loading. The
 * callback always runs, either at once or when the ad closes or fails to show.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galromex.innovation_group.music_revolutionary.data.local.db.prefs.AppPreferencesHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.receiver.Callback;

public class InterstitialUtils {

    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String COUNT_PLAY = "countPlayAd";

    private static InterstitialUtils instance;

    private InterstitialAd interstitialAd;
    private boolean loading;

    public static synchronized InterstitialUtils getInstance() {
        if (instance == null) {
            instance = new InterstitialUtils();
        }
        return instance;
    }

    public void showInterstitialAd(Activity activity, final Callback callback) {
        // With the flag off, the callback runs and nothing is counted or loaded.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("enableShowAd")) {
            callback.run();
            return;
        }
        AppPreferencesHelper preferences = new AppPreferencesHelper(activity);
        int count = preferences.getInt(COUNT_PLAY, 0);
        // With amountAd at its default of 3, counts 0, 1 and 2 step through, and the call that
        // finds 3 resets to 0 and is the ad turn, so at most one ad per four calls.
        boolean adTurn = count >= preferences.getInt("amountAd", 3);
        // Paced as the splash is: plays go straight on while the count is below amountAd; the
        // next play resets the count and shows the ad if one has loaded.
        preferences.putInt(COUNT_PLAY, adTurn ? 0 : count + 1);
        // If it is the ad turn but no ad has loaded, the turn is spent and the counter still
        // resets.
        if (adTurn && interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.setFullScreenContentCallback(AppOpenManager.runWhenClosed(callback::run));
            ad.show(activity);
        } else {
            callback.run();
        }
        // Loading after the decision refills the slot for a later turn; the first call starts the
        // first load.
        loadAd(activity.getApplicationContext());
    }

    private void loadAd(Context context) {
        // Skips when an ad is waiting or a request is in flight, so repeated plays send only one
        // request.
        if (interstitialAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                loading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loading = false;
            }
        });
    }
}

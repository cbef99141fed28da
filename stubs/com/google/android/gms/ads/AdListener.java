// Stand-in for Google Mobile Ads, an ad service that can't be had here: no ad is ever served, every load
// fails with "no fill" (error code 3), so the app goes on without ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}

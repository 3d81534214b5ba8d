/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, which cannot start under
 * Robolectric): callbacks of an ad view's load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

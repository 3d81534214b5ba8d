/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads, which
 * cannot start under Robolectric): an ad request with no targeting.
 */
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}

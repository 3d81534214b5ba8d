/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics for Android, whose
 * implementation no registry here serves): hands out trackers that log their hits instead of
 * sending them.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** configResId names the tracker configuration (an xml resource); it only labels the hits. */
    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}

/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android, whose
 * implementation no registry here serves): each hit gets the tracker's screen name and the values
 * set on it, and is written to the log (tag "Analytics") instead of being sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private final int configResId;
    private final Map<String, String> values = new LinkedHashMap<>();

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void set(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>(values);
        hit.putAll(params);
        Log.i("Analytics", "tracker " + configResId + " hit " + hit);
    }
}

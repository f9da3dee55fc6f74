// Stand-in for Google Analytics v4's Tracker (com.google.android.gms:play-services-analytics-impl, not
// served here): keeps the tracker's own parameters (user id, screen name) and merges them into each hit;
// with no collection service to hand hits to, send writes the hit to the log.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Context context;
    private final int configResId;
    private final Map<String, String> params = new HashMap<>();

    Tracker(Context context, int configResId) {
        this.context = context;
        this.configResId = configResId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        params.put("&ate", enabled ? "1" : "0");
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        Log.d("GoogleAnalytics", "hit " + merged);
    }
}

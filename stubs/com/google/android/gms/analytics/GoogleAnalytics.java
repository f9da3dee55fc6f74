// Stand-in for Google Analytics v4's GoogleAnalytics (com.google.android.gms:play-services-analytics-impl,
// not served here): makes trackers from a tracker configuration resource.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics(context);
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(context, configResId);
    }
}

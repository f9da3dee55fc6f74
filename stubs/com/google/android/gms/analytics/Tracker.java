// Stand-in for Google Analytics v4's Tracker (com.google.android.gms:play-services-analytics-impl, not
// served here): the code only creates and injects trackers, it sends no hits through them.
package com.google.android.gms.analytics;

import android.content.Context;

public class Tracker {

    private final Context context;
    private final int configResId;

    Tracker(Context context, int configResId) {
        this.context = context;
        this.configResId = configResId;
    }
}

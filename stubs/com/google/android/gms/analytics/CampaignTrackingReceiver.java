// Stand-in for Google Analytics v4's CampaignTrackingReceiver (com.google.android.gms:play-services-
// analytics-impl, not served here): receives the install referrer broadcast and logs the campaign.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra("referrer");
        if (referrer != null) Log.i("GAv4", "campaign referrer: " + referrer);
    }
}

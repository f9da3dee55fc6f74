// Stand-in for the Insider marketing SDK's geofence transition receiver (see Insider.java): the
// PendingIntent that geofence services fire on enter/exit; a transition is logged.
package com.pelteno.insider;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InsiderGeofenceReceiver extends BroadcastReceiver {

    static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, InsiderGeofenceReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(Insider.TAG, "geofence transition " + intent.getExtras());
    }
}

/*
 * Resets the ongoing notification through OngoingNotificationService whenever this receiver gets a
 * broadcast; the intent is not examined.
 */
package com.selmezo.mymaxis.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmezo.mymaxis.service.OngoingNotificationService;

public class UpdateOngoingNotiTimestampListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OngoingNotificationService.resetNotification();
    }
}

/*
 * Keeps an ongoing notification alive through an Android service and lets other code drive it with
 * static calls. onCreate builds the shared helper, initializes and starts it, then sets the
 * running flag. onDestroy releases the helper and clears the flag. The static refresh, hide, show
 * and reset calls do nothing until the service has been created. onStartCommand shows the
 * notification when asked and always returns START_STICKY, so the system restarts the service
 * after killing it.
 */
package com.selmezo.mymaxis.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import app.base.core.notification.OngoingNotificationHelper;

public class OngoingNotificationService extends Service {
    /**
     * Set only at the end of onCreate and cleared in onDestroy; notifier is null before the first
     * onCreate, so every static call checks this flag first.
     */
    private static boolean running;
    private static OngoingNotificationHelper notifier;

    public static void refreshNotification() {
        if (running == false)
            return;
        notifier.refresh();
    }

    public static boolean isRunning() {
        return running;
    }

    public static void doNothing()
    {

    }

    public static void hideNotification() {
        if (running == false) {

            return;
        }
        notifier.hide();
    }

    public static void showNotification() {
        if (running == false) {

            return;
        }
        notifier.show();

    }

    public static void resetNotification() {
        if (running == false) {

            return;
        }
        notifier.reset();

    }


    @Override
    public IBinder onBind(Intent bindIntent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = new OngoingNotificationHelper(this);
        SharedPreferencesHelper sph = new SharedPreferencesHelper(this);
        // The helper is initialized before it is started, and running is set last, so the static
        // methods reach the helper only after start.
        notifier.initialize();
        notifier.start();
        running = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notifier.release();
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent == null) {
            // A restarted sticky service is given a null intent, so there is nothing to read.
            return START_STICKY;
        }
        Bundle b = intent.getExtras();
        if (b == null) {
            return START_STICKY;

        }
        // getBoolean returns false when the key is absent, so only an explicit true extra shows
        // the notification.
        boolean showNotification = b.getBoolean("START_SERVICE");
        if (showNotification) {
            notifier.show();
        }

        return START_STICKY;
    }
}

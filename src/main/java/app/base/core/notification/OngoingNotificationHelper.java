/*
 * Manages one notification under a fixed id. initialize must run first: it fetches the
 * NotificationManager and, on Android 8 and later, creates the low-importance channel, and show
 * and hide do nothing while the manager is null. show posts only while the shared-preference flag
 * is on, and posting again under the same id replaces the earlier notification. refresh moves the
 * timestamp that build formats into the text. release cancels the notification and drops the
 * manager, so later calls are ignored until initialize runs again.
 */
package app.base.core.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.Constants;

import java.text.DateFormat;
import java.util.Date;

/**
 * The ongoing (not swipeable) internet-usage notification that OngoingNotificationService keeps:
 * shown while the user has it switched on, with the time of the last refresh.
 */
public class OngoingNotificationHelper {

    private static final int NOTIFICATION_ID = 7001;

    private final Context context;
    private NotificationManager manager;
    private long updatedAt;

    public OngoingNotificationHelper(Context context) {
        this.context = context;
    }

    public void initialize() {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(Constants.Key.ONGOINGNOTIFICATION,
                    context.getString(R.string.ongoing_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // Until the first refresh, the time shown is when initialize ran.
        updatedAt = System.currentTimeMillis();
    }

    public void start() {
        show();
    }

    /** Posts the notification when the user has it switched on. */
    public void show() {
        // The flag is read anew on each call, so switching it off stops later posts but leaves one
        // already shown until hide cancels it.
        if (manager != null && new SharedPreferencesHelper(context).getIsOngoingNotificationShowing()) {
            manager.notify(NOTIFICATION_ID, build());
        }
    }

    public void hide() {
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /** Marks the usage as just refreshed and shows it again. */
    public void refresh() {
        updatedAt = System.currentTimeMillis();
        show();
    }

    /** Starts the "last updated" time afresh. */
    public void reset() {
        refresh();
    }

    public void release() {
        hide();
        manager = null;
    }

    private android.app.Notification build() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // When the package has no launch intent, the notification gets no content intent, so
        // tapping it opens nothing.
        PendingIntent open = launch == null ? null
                : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, Constants.Key.ONGOINGNOTIFICATION)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(R.string.ongoing_notification_title))
                .setContentText(context.getString(R.string.ongoing_notification_updated,
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(updatedAt))))
                .setContentIntent(open)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}

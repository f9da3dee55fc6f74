/*
 * Receives Firebase Cloud Messaging messages and handles two cases in turn. When the data has
 * source "Insider", it copies the image_url, title and message values into "deeplink_" keys and
 * hands the message to Insider.Instance. Then, unless the channel name is "mmb", it reads
 * "DeepLinkURL" from the data and posts a notification that opens DigitalIDLandingScreenActivity
 * with that URL. createNotificationChannel must run before the notify call, because it is what
 * assigns notificationManager. Token refreshes are only logged.
 */
package com.selmezo.mymaxis.singleton;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.pelteno.insider.Insider;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private NotificationManager notificationManager;
    String channelId = "pushnotification_channel";
    /**
     * A fixed notification id means each new notification replaces the one posted before it.
     */
    private final int notificationId = 12345;

    public void createNotificationChannel() {
        // The manager is assigned before the SDK check, so on versions before O, where no channel
        // is created, the notify call still has a manager.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String channelName = getString(R.string.settings_push_notification);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // The channel uses low importance with vibration off. This runs on every qualifying
        // message; creating a channel with an existing id does not change its importance.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("This is to show push notifications");
        notificationChannel.enableVibration(false);

        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            // Only a data payload with source exactly "Insider" is given to Insider, and its
            // title, message and image are copied to the "deeplink_" keys first.
            if (remoteMessage.getData().containsKey("source")) {
                String source = remoteMessage.getData().get("source");
                if (source.equals("Insider")) {
                    remoteMessage.getData().put("deeplink_image", remoteMessage.getData().get("image_url"));
                    remoteMessage.getData().put("deeplink_title", remoteMessage.getData().get("title"));
                    remoteMessage.getData().put("deeplink_message", remoteMessage.getData().get("message"));
                    Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);
                }

            }
            //DigitalID
            if (!"mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
                try {
                    Map<String, String> dataValue = remoteMessage.getData();
                    JSONObject jsonObject = new JSONObject(dataValue);
                    Log.e("PushFirebase", jsonObject.toString());
                    // JSONObject.getString throws when "DeepLinkURL" is missing. The empty catch
                    // below ends handling, so messages without it post no notification.
                    String deepLinkURL = jsonObject.getString("DeepLinkURL");
                    if (deepLinkURL != null) {
                        createNotificationChannel();
                        Intent intent = new Intent(this, DigitalIDLandingScreenActivity.class);
                        intent.putExtra("DeepLinkURL", deepLinkURL);
                        // NEW_TASK is needed to start an activity from a service context, and
                        // CLEAR_TASK clears the existing task so the landing screen starts a fresh
                        // one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                        // The builder is bound to channelId, which is the channel
                        // createNotificationChannel just registered.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                                .y(R.drawable.notification_icon)
                                .h(ContextCompat.getColor(this, R.color.primary))
                                .z(Settings.System.DEFAULT_NOTIFICATION_URI)
                                .k(remoteMessage.getNotification().c())
                                .j(remoteMessage.getNotification().a())
                                .v(0)
                                .i(pendingIntent)
                                .f(true);

                        notificationManager.notify(notificationId, builder.c());
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Called when the registration token is refreshed.
     */
    @Override
    public void onNewToken(String token) {
        // The refreshed token is not stored or sent anywhere; only the event is logged.
        Log.d("PushFirebase", "Refreshed token");
    }
}

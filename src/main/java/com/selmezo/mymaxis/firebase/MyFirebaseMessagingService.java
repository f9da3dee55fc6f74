/*
 * Handles incoming FCM messages. Messages whose data has source "Insider" go to the Insider SDK,
 * while on the mmb channel all other messages are dropped. Otherwise a message whose data carries
 * DeepLinkURL is shown as a notification that opens DigitalIDLandingScreenActivity with that link.
 * The channel is created just before posting, and createNotificationChannel also sets the
 * notificationManager field that the post relies on. Token refreshes are only logged.
 */
package com.selmezo.mymaxis.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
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

    /**
     * Set by createNotificationChannel, which must run before notify is called.
     */
    private NotificationManager notificationManager;
    /**
     * Shared by the channel and the builder, so on Android 8 and later these posts go to the
     * low-importance channel.
     */
    String channelId = "pushnotification_channel";

    public void createNotificationChannel() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String description = getString(R.string.settings_push_notification);
        // Channels exist only from Android 8 (API 26); on earlier versions the manager is still
        // set but no channel is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // On Android 8 and later the channel's settings govern, so IMPORTANCE_LOW makes these
        // posts silent whatever setSound and setPriority ask for below.
        NotificationChannel channel = new NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("This is to show push notifications");
        channel.enableVibration(false);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if(remoteMessage != null){

            // If push notification is triggered by Insider
            if(remoteMessage.getData().containsKey("source") && remoteMessage.getData().get("source").equals("Insider")){
                Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);
            }
            // For any other clients
            else {

                if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
                    return;
                }

                try {
                    Map<String, String> params = remoteMessage.getData();
                    // The data map is wrapped in a JSONObject so getString can be used; getString
                    // throws JSONException when DeepLinkURL is absent, which is caught below and
                    // nothing is shown.
                    JSONObject object = new JSONObject(params);


                    Log.e("ZedFirebase", object.toString());
                    String deepLinkUrl = object.getString("DeepLinkURL");

                    if (deepLinkUrl != null) {

                        createNotificationChannel();
                        Intent intent = new Intent(this, DigitalIDLandingScreenActivity.class);
                        intent.putExtra("DeepLinkURL", deepLinkUrl);
                        // NEW_TASK lets a service context start the activity; CLEAR_TASK replaces
                        // any existing task with it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                                intent, 0);

                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                        notificationBuilder.setSmallIcon(R.drawable.notification_icon);
                        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.primary));
                        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                        // A data-only message has no notification part: its data's title and body
                        // are shown instead.
                        RemoteMessage.Notification notification = remoteMessage.getNotification();
                        notificationBuilder.setContentTitle(notification != null ? notification.getTitle() : params.get("title"));
                        notificationBuilder.setContentText(notification != null ? notification.getBody() : params.get("body"));
                        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                        notificationBuilder.setContentIntent(pendingIntent);
                        // Tapping the notification also dismisses it.
                        notificationBuilder.setAutoCancel(true);

                        // The fixed id makes each new message replace the previous notification
                        // rather than add another.
                        notificationManager.notify(12345, notificationBuilder.build());
                    }

                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        // The new token is not stored or sent anywhere here.
        Log.d("ZedFirebase", "Refreshed token");
    }
}

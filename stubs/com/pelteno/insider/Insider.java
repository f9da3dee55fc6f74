// Stand-in for the public entry of the Insider marketing SDK (com.useinsider:insider, vendored in the tree
// under com.pelteno.insider; the SDK itself is served by no registry here). It keeps the current user and
// the in-app message switch in memory, logs tagged events instead of sending them, shows Insider pushes as
// notifications, and has an empty message center (no Insider server).
package com.pelteno.insider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Date;
import java.util.Map;
import org.json.JSONArray;

public enum Insider {
    Instance;

    static final String TAG = "Insider";
    private static final String PUSH_CHANNEL = "insider_push";

    /** Receives the message center's messages, a JSON array. */
    public interface MessageCenterData {
        void loadMessageCenterData(JSONArray messageCenterData);
    }

    private final InsiderUser currentUser = new InsiderUser();
    private boolean inAppMessagesEnabled = true;
    private boolean sdkFrozen;
    private int pushId;

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String eventName) {
        return new InsiderEvent(eventName);
    }

    public void putException(Exception exception) {
        Log.w(TAG, "exception reported to Insider", exception);
    }

    public boolean isSdkFrozen() {
        return sdkFrozen;
    }

    public void enableInAppMessages() {
        inAppMessagesEnabled = true;
    }

    public void disableInAppMessages() {
        inAppMessagesEnabled = false;
    }

    public void getMessageCenterData(int limit, Date startDate, Date endDate, MessageCenterData callback) {
        callback.loadMessageCenterData(new JSONArray());
    }

    public void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(
                new NotificationChannel(PUSH_CHANNEL, "Insider", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(++pushId, new NotificationCompat.Builder(context, PUSH_CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setAutoCancel(true)
                .build());
    }
}

// Stand-in for the public entry of the Insider marketing SDK (com.useinsider:insider, vendored in the tree
// under com.pelteno.insider; the SDK itself is served by no registry here). It keeps the current user and
// the in-app message switch in memory, logs tagged events instead of sending them, shows Insider pushes as
// notifications, and reads the message center from the SDK's server as the app's backend setting names it
// (the stand-in backend; with no backend set there is no server to ask, so the message center is empty).
package com.pelteno.insider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Date;
import java.util.Map;
import com.selmezo.mymaxis.lib.util.BackendRedirect;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;

public enum Insider {
    Instance;

    static final String TAG = "Insider";
    private static final String PUSH_CHANNEL = "insider_push";

    /** Receives the message center's messages, a JSON array. */
    public interface MessageCenterData {
        void loadMessageCenterData(JSONArray messageCenterData);
    }

    private static final String MESSAGE_CENTER = "https://mobile.insider.example/insider/v1/message-center";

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

    /**
     * Asks the SDK's server for the user's messages of the period on a background thread and hands
     * them to the callback on the main thread; an unreachable server gives an empty array.
     */
    public void getMessageCenterData(int limit, Date startDate, Date endDate, MessageCenterData callback) {
        new Thread(() -> {
            JSONArray messages = new JSONArray();
            HttpUrl url = HttpUrl.parse(BackendRedirect.redirect(MESSAGE_CENTER)).newBuilder()
                    .addQueryParameter("limit", String.valueOf(limit))
                    .addQueryParameter("start", String.valueOf(startDate.getTime() / 1000))
                    .addQueryParameter("end", String.valueOf(endDate.getTime() / 1000))
                    .build();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    messages = new JSONArray(response.body().string());
                }
            } catch (IOException | JSONException e) {
                Log.w(TAG, "message center not reached", e);
            }
            JSONArray answer = messages;
            new Handler(Looper.getMainLooper()).post(() -> callback.loadMessageCenterData(answer));
        }, "insider-message-center").start();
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

// Stand-ins for the Insider marketing SDK's internal helpers that the SDK files kept in the tree
// (src/main/java/com/pelteno/insider: geofencing, session payload worker/job, search API) call; the SDK is
// served by no registry here. Logging goes to android.util.Log, settings and stored geofence ids to the
// SDK's SharedPreferences, requests to the URL given; the session payload has no Insider server to go to.
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

enum LogMessage {
    addGeofencesToClient, buildGeofences, geofencesRemoved,
    sessionPayloadServiceIsRunning, sessionPayloadServiceIsRunningButNotFoundStoredData, sessionPayloadServiceIsStopped,
    sessionPayloadWorkerNothingToSend, sessionPayloadWorkerScheduled, sessionPayloadWorkerSendingData,
    sessionPayloadWorkerStarted, sessionPayloadWorkerStopped, sessionStopRequest
}

enum InsiderLogKeys { searchAPIRequestURL, searchAPIResponse }

final class AppLogger {
    static void log(LogMessage message, int priority, Object... args) {
        Log.println(priority, Insider.TAG, message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }
}

final class InsiderLogger {
    static void log(InsiderLogKeys key, int priority, Object... args) {
        Log.println(priority, Insider.TAG, key + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }
}

enum PrefsName {
    INSIDER("insider");

    private final String value;

    PrefsName(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}

enum StorageKey {
    STORED_LATEST_SESSION_DATA("stored_latest_session_data"),
    GEOFENCES_TO_BE_REMOVED("geofences_to_be_removed");

    private final String value;

    StorageKey(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}

final class SharedPrefsHelper {
    static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

enum RequestType { SEARCH_API }

final class InsiderConstants {
    static final String partnerName = "";
}

final class InsiderConfig {
    /** A setting of the SDK, "" when none is stored. */
    static String getConfigString(Context context, String key) {
        return SharedPrefsHelper.getPreferences(context, PrefsName.INSIDER.getValue()).getString(key, "");
    }

    /** GETs the URL, or POSTs the body when there is one; the response text, or null on an error status. */
    static String sendRequest(String url, JSONObject body, Context context, boolean retry, RequestType type) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() >= 400) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}

interface SessionCallback {
    void onFinished();

    void onSuccess();

    void onFailure();

    void onRetry();
}

final class SessionSender {
    private final Context context;

    SessionSender(Context context) {
        this.context = context;
    }

    void send(JSONObject session) {
        sendWithCallback(session, null);
    }

    /** The session payload has no Insider server to go to here: it fails and the payload is dropped. */
    void sendWithCallback(JSONObject session, SessionCallback callback) {
        Log.i(Insider.TAG, "session payload not sent (no Insider server): " + session);
        if (callback != null) {
            callback.onFailure();
            callback.onFinished();
        }
    }
}

final class InsiderGeofence {
    interface GeofenceRemovalCallback {
        void onRemoved();
    }

    static void storeGeofencesToBeRemoved(Context context, List<String> ids) {
        SharedPrefsHelper.getPreferences(context, PrefsName.INSIDER.getValue()).edit()
                .putString(StorageKey.GEOFENCES_TO_BE_REMOVED.getValue(), new JSONArray(ids).toString()).apply();
    }

    static List<String> retrieveGeofencesToBeRemoved(Context context) {
        List<String> ids = new ArrayList<>();
        String stored = SharedPrefsHelper.getPreferences(context, PrefsName.INSIDER.getValue())
                .getString(StorageKey.GEOFENCES_TO_BE_REMOVED.getValue(), "[]");
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) ids.add(array.getString(i));
        } catch (org.json.JSONException e) {
            Insider.Instance.putException(e);
        }
        return ids;
    }
}

/*
 * Sends the latest stored session payload through WorkManager as a unique one-time job. schedule
 * enqueues a shared static request that waits 12 seconds and needs a connected network. doWork
 * then reads the payload from shared preferences, deletes it, parses it as JSON and passes it to
 * SessionSender. Each return from doWork is success, so WorkManager does not retry a run.
 */
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * A {@link Worker} that sends stored session payloads to the server.
 */
public class SessionPayloadWorker extends Worker {

    private final static Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    /**
     * Built once and reused by every schedule call.
     */
    private final static OneTimeWorkRequest workRequest =
            new OneTimeWorkRequest.Builder(SessionPayloadWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(12L, TimeUnit.SECONDS)
                    .build();

    public SessionPayloadWorker(final Context context,
                                final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    static void init() {

    }

    @Override
    public Result doWork() {

        AppLogger.log(LogMessage.sessionPayloadWorkerStarted, Log.INFO);

        final SharedPreferences storage =
                SharedPrefsHelper.getPreferences(getApplicationContext(), PrefsName.INSIDER.getValue());

        final String key = StorageKey.STORED_LATEST_SESSION_DATA.getValue();

        String dataString = storage.getString(key, null);

        if (dataString == null || dataString.isEmpty()) {
            try {
                // Returns early only when there is no payload and the SDK is frozen; if the frozen
                // check throws, the run continues and finds nothing to send.
                if (Insider.Instance.isSdkFrozen()) {
                    AppLogger.log(LogMessage.sessionPayloadWorkerStopped, Log.INFO,
                            "SDK is disabled and no stored data");
                    return Worker.Result.success();
                }
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
        }

        // Removed before parsing or sending, so a payload that fails is not read again by a later
        // run.
        storage.edit().remove(key).commit();

        JSONObject dataToSend = null;

        try {
            if (dataString != null) {
                if (!dataString.isEmpty()) {
                    dataToSend = new JSONObject(dataString);
                }
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        if (dataToSend == null || dataToSend.length() == 0) {
            AppLogger.log(LogMessage.sessionPayloadWorkerNothingToSend, Log.INFO);
            AppLogger.log(LogMessage.sessionPayloadWorkerStopped, Log.INFO);
            return Worker.Result.success();
        }

        AppLogger.log(LogMessage.sessionPayloadWorkerSendingData , Log.INFO);
        // Logs the raw stored string, not the parsed object.
        AppLogger.log(LogMessage.sessionStopRequest, Log.INFO, dataString);

        final SessionSender sessionSender = new SessionSender(getApplicationContext());

        sessionSender.send(dataToSend);

        AppLogger.log(LogMessage.sessionPayloadWorkerStopped, Log.INFO);

        return Worker.Result.success();
    }


    static void schedule(final Context context) {
        WorkManager.getInstance(context)
                .enqueueUniqueWork("__session_payload_worker", ExistingWorkPolicy.KEEP, workRequest);

        AppLogger.log(LogMessage.sessionPayloadWorkerScheduled, Log.INFO);
    }
}

/*
 * Runs as a JobScheduler job that sends the latest stored session payload once. scheduleJob builds
 * a one-off job with a random ID and a delay in seconds. When the job starts, a new thread reads
 * the payload from shared preferences, deletes it, parses it as JSON and passes it to
 * SessionSender. The job stays active until finishJob runs, either directly on an early exit or
 * error, or through ServiceCallback once the send finishes.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.Random;

import org.json.JSONObject;

/**
 * A {@link JobService} that sends session payloads to the server.
 */
public class SessionPayloadJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        try {
            // Sending runs off the thread that calls onStartJob; returning true tells the system
            // the job continues until jobFinished is called.
            new Thread(() -> sendStoredSession(params)).start();
        } catch (Exception e) {
            finishJob(params);
            Insider.Instance.putException(e);
        }
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // false asks the system not to reschedule a job stopped before it finished.
        return false;
    }

    final void finishJob(final JobParameters params) {
        try {
            // false means a finished job is never rescheduled, whether or not the send succeeded.
            jobFinished(params, false);
            AppLogger.log(LogMessage.sessionPayloadServiceIsStopped, Log.INFO);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    private void sendStoredSession(final JobParameters params) {
        try {
            final Context context = getApplicationContext();
            final SharedPreferences storage = SharedPrefsHelper.getPreferences(context,
                    PrefsName.INSIDER.getValue());
            final String key = StorageKey.STORED_LATEST_SESSION_DATA.getValue();
            String dataString = storage.getString(key, null);

            // Stops only when both conditions hold; a stored payload is still sent while the SDK
            // is frozen.
            if ((dataString == null || dataString.isEmpty()) && Insider.Instance.isSdkFrozen()) {
                AppLogger.log(LogMessage.sessionPayloadServiceIsStopped, Log.INFO,
                        "SDK is disabled and no stored data");
                finishJob(params);
                return;
            }

            // The payload is removed before it is parsed or sent, so a malformed or failed payload
            // is not picked up by a later run.
            storage.edit().remove(key).commit();

            JSONObject dataToSend = null;
            try {
                if (dataString != null && !dataString.isEmpty()) {
                    dataToSend = new JSONObject(dataString);
                }
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }

            // Covers a missing value, JSON that failed to parse, and an empty object such as "{}".
            if (dataToSend == null || dataToSend.length() <= 0) {
                AppLogger.log(LogMessage.sessionPayloadServiceIsRunningButNotFoundStoredData,
                        Log.INFO);
                finishJob(params);
                return;
            }

            AppLogger.log(LogMessage.sessionPayloadServiceIsRunning, Log.INFO);
            AppLogger.log(LogMessage.sessionStopRequest, Log.INFO,
                    String.valueOf(dataToSend));

            SessionSender sender = new SessionSender(context);
            sender.sendWithCallback(dataToSend, new ServiceCallback(this, params));
        } catch (Exception e) {
            finishJob(params);
            Insider.Instance.putException(e);
        }
    }

    private static JobInfo.Builder createJobInfo(final Context context, final long fromNow) {
        try {
            // nextInt gives 0 to 8,999,999, so IDs fall in 1,000,000 to 9,999,999. Scheduling with
            // an ID already in use replaces that job.
            final int jobId = new Random().nextInt(9_000_000) + 1_000_000;
            ComponentName serviceComponent = new ComponentName(context,
                    SessionPayloadJobService.class);
            // fromNow is in seconds: 10 gives a minimum latency of 10,000 ms and a deadline of
            // 15,000 ms, a five-second window.
            JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent)
                    .setMinimumLatency(fromNow * 1000)
                    .setOverrideDeadline((fromNow + 5) * 1000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // setRequiresBatteryNotLow exists only from API 26.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder.setRequiresBatteryNotLow(false);
            }
            return builder;
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return null;
    }

    static void scheduleJob(Context context, long fromNow) {
        try {
            JobInfo.Builder builder = createJobInfo(context, fromNow);
            if (builder != null) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(
                        Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(builder.build());
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }
}

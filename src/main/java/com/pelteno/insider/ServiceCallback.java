/*
 * Ends the scheduled job when a session send completes: only onFinished acts, calling finishJob on
 * the stored service, while success, failure and retry events are ignored.
 */
package com.pelteno.insider;

import android.app.job.JobParameters;

class ServiceCallback implements SessionCallback {
    final SessionPayloadJobService service;
    final JobParameters parameters;

    ServiceCallback(SessionPayloadJobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void onFinished() {
        service.finishJob(parameters);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onRetry() {
    }
}

/*
 * Handles a token-refresh request on an IntentService worker thread. It injects its dependencies
 * and asks InstanceID for a GCM token for the configured sender. It then logs only whether a token
 * came back; the token itself is not kept.
 */
package com.selmezo.mymaxis.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

public class GCMRegistrationIntentService extends IntentService {

    private static final Logger logger = LoggerFactory.getLogger(GCMRegistrationIntentService.class);

    @Inject
    ValidateUtil validateUtil;

    @Inject
    DataManager dataManager;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    public GCMRegistrationIntentService() {
        // Name given to the IntentService worker thread.
        super("RegIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            AppApplication.getComponent(this).inject(this);
            new SyncAdapter(this);
            logger.trace("dagger, mValidateUtil=[{}]", validateUtil);

            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on network I/O, which is acceptable here because onHandleIntent runs
            // off the main thread.
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);

            logger.info("GCM Registration Token received: " + (token != null));
        } catch (Exception e) {
            logger.error("Failed to complete token refresh", e);
        }
    }
}

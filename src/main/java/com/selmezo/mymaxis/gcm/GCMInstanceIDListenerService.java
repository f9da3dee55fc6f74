/*
 * Reacts to an instance-ID token refresh by starting GCMRegistrationIntentService, which then
 * fetches the new token.
 */
package com.selmezo.mymaxis.gcm;

import android.content.Intent;

public class GCMInstanceIDListenerService extends com.google.android.gms.iid.InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, GCMRegistrationIntentService.class);
        startService(intent);
    }
}

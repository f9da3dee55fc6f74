package com.selmezo.mymaxis.ui.setting.esim;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEuiccManager;

/**
 * The phone's eUICC: it downloads the profile of the activation code it is given and answers the
 * caller's callback as the platform's eSIM service does (a broadcast under the permission the app
 * registered its receiver with, result code 0 = EMBEDDED_SUBSCRIPTION_RESULT_OK).
 */
@Implements(value = EuiccManager.class, minSdk = Build.VERSION_CODES.P)
public class ShadowDeviceEuiccManager extends ShadowEuiccManager {

    @Implementation
    protected void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload,
            PendingIntent callbackIntent) {
        Intent result = new Intent(shadowOf(callbackIntent).getSavedIntent())
                .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0);
        RuntimeEnvironment.getApplication().sendBroadcast(result, "com.selmezo.mymaxis.lpa.permission.BROADCAST");
    }
}

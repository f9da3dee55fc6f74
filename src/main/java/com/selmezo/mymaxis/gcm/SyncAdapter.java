package com.selmezo.mymaxis.gcm;

import android.content.Context;

/**
 * The sync adapter GCMRegistrationIntentService creates on each token refresh; it holds the
 * service's context (nothing else of it is called).
 */
public class SyncAdapter {

    private final Context context;

    public SyncAdapter(Context context) {
        this.context = context;
    }
}

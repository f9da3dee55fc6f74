/*
 * Pairs an intent filter for connectivity-related broadcasts with an on-demand connectivity check.
 * The filter is built in the constructor and handed out by getIntentFilter. hasNetworkConnection
 * injects NetworkUtil through the LibApplication component, then delegates the check to it.
 */
package com.selmezo.mymaxis.lib.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.NetworkUtil;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final Logger LOG = LoggerFactory.getLogger(NetworkChangeReceiver.class);

    // ===========================================================
    // Fields
    // ===========================================================
    private final IntentFilter mIntentFilter;
    private LibApplication mApplication;

    /**
     * Stays null until hasNetworkConnection first runs, because injection happens there and not in
     * the constructor.
     */
    @Inject
    NetworkUtil mNetworkUtil;

    // ===========================================================
    // Constructors
    // ===========================================================
    public NetworkChangeReceiver() {
        // The filter matches CONNECTIVITY_ACTION plus one action given as a literal string. It is
        // built once, and getIntentFilter returns that same instance every time.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mIntentFilter.addAction("android.net.wifi.WIFI_STATE_DISABLED");
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    public IntentFilter getIntentFilter() {
        return mIntentFilter;
    }

    // ===========================================================
    // Methods
    // ===========================================================
    @Override
    public void onReceive(Context context, Intent intent) {


    }

    public boolean hasNetworkConnection(Context context) {

        mApplication = (LibApplication) context.getApplicationContext();
        // Injection runs on every call and reassigns mNetworkUtil, so it must come before the
        // delegation below. The cast above throws ClassCastException if the application is not a
        // LibApplication.
        mApplication.getComponent().inject(this);


        LOG.trace("dagger, mNetworkUtil=[{}]", mNetworkUtil);
        return mNetworkUtil.hasNetworkConnection(context);
    }
}

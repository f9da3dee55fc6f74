/*
 * Handles an install-referrer broadcast. It URL-decodes the referrer extra, reads its url query
 * parameter and, only when both are non-empty, forwards the intent to the analytics campaign
 * receiver and saves that url as a deep link Uri in shared preferences. Injection has to run
 * first, because every emptiness check goes through mValidateUtil.
 */
package com.selmezo.mymaxis.lib.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link BroadcastReceiver} for monitoring the install referrer deep link
 */

public class InstallReceiver extends BroadcastReceiver {

    private static final Logger LOG = LoggerFactory.getLogger(InstallReceiver.class);
    private LibApplication mApplication;
    private SharedPreferencesHelper mSessionManager;
    /**
     * Package-private so the generated members injector in this package can assign it.
     */
    ValidateUtil mValidateUtil;

    @Override
    public void onReceive(Context context, Intent intent) {
        mSessionManager = new SharedPreferencesHelper(context);
        mApplication = (LibApplication) context.getApplicationContext();
        // Fills mValidateUtil; any validation call before this line would hit a null field.
        mApplication.getComponent().inject(this);

        LOG.trace("injection: mValidateUtil=[{}]", mValidateUtil);

        String referrer = intent.getStringExtra("referrer");
        LOG.info("#onReceive(Context, Intent): referrer=[{}]", referrer);

        if (mValidateUtil.isNullOrEmptyString(referrer)) {
            return;
        }

        // Yields the empty string, or null when the parameter is absent; the check below treats
        // both as no link.
        String deepLinkURL = getParameterAttribute(referrer, "url");
        LOG.info("#onReceive(Context, Intent): url=[{}]", deepLinkURL);

        if(mValidateUtil.isNullOrEmptyString(deepLinkURL)){
            return;
        }

        LOG.info("#onReceive(Context, Intent): referrer=[{}]", referrer);

        // The same intent is passed on to the analytics campaign receiver only after a usable deep link is found.
        new CampaignTrackingReceiver().onReceive(context, intent);

        // Overwrites any earlier stored deep link with this one.
        mSessionManager.setDeepLink(Uri.parse(deepLinkURL));

        // on first launch, set the previous timestamp
        if(mSessionManager.getPreviousTimeStamp() == 0){
            // Seeds the timestamp with the current wall-clock time in milliseconds, only when the
            // stored value is still zero.
            mSessionManager.setPreviousTimeStamp(System.currentTimeMillis());
        }
    }

    // get the value of parameters
    private String getParameterAttribute(String referrer, String attr) {
        try {
            // Turns an encoded referrer such as a%3D1%26url%3Dabc into a=1&url=abc before parsing;
            // a decode failure yields the empty string.
            referrer = URLDecoder.decode(referrer, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            return "";
        }

        if (mValidateUtil.isNullOrEmptyString(referrer))
            return "";

        // The leading ? makes the decoded referrer the query of a relative URI, so a=1&url=abc
        // becomes ?a=1&url=abc and getQueryParameter("url") returns abc.
        Uri parse = Uri.parse("?" + referrer);
        String result = "";

        try {
            result = parse.getQueryParameter(attr);
        }
        catch (UnsupportedOperationException e){
            result = "";
        }

        return result;
    }
}

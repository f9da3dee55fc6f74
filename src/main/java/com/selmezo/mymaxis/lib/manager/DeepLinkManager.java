/*
 * Records incoming deep links in SharedPreferencesHelper so they can be acted on later.
 * manageDeepLink is the entry point: a non-null Uri is stored directly, otherwise the intent
 * extras are scanned for a DeepLinkURL key, and then the intent's data Uri may be stored. Every
 * stored link goes through storeDeepLink, which also keeps the time the first one arrived. Only
 * instances built with a SharedPreferencesHelper can store or set anything.
 */
package com.selmezo.mymaxis.lib.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeepLinkManager {

    private static final Logger LOG = LoggerFactory.getLogger(DeepLinkManager.class);

    private SharedPreferencesHelper mSessionManager;

    private Activity mActivity;

    private Context mContext;

    public DeepLinkManager(Context context) {
        mContext = context;
    }

    public DeepLinkManager(Activity activity, SharedPreferencesHelper sessionManager) {
        mActivity = activity;
        mSessionManager = sessionManager;
    }

    public DeepLinkManager(SharedPreferencesHelper sessionManager) {
        mSessionManager = sessionManager;
    }

    private Uri generateUriFromDeepLink(String deeplink) {
        Uri mainDeeplink = Uri.parse(deeplink);
        return mainDeeplink.buildUpon().appendQueryParameter("scheme", "exampleapp").build();
    }

    /**
     * Returns true only when a DeepLinkURL extra exists but is empty, and in that case it stores
     * the fixed placeholder link. A non-empty value is stored but leaves the result false, so the
     * intent's data Uri, if present, is stored afterwards over it.
     */
    private boolean processFirebaseDeeplink(Intent intent) {
        boolean processStatus = false;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Set<String> keys = intent.getExtras().keySet();
            for (String key : keys) {
                Object value = intent.getExtras().get(key);
                // The key match ignores case, and with several matching keys each one is stored in
                // turn, so the last one wins.
                if (key.equalsIgnoreCase("DeepLinkURL")) {
                    // The value is cast to String before the emptiness test, so a non-String extra
                    // under this key throws ClassCastException.
                    if (!TextUtils.isEmpty((String) value)) {
                        storeDeepLink(Uri.parse(String.valueOf(value)));
                    } else {
                        processStatus = true;
                        storeDeepLink(Uri.parse("exampleapp://scmspromotions/detail?campaigncode=DUMMYID"));
                    }
                }
            }
        }
        return processStatus;
    }

    private void processWhenDeeplinkNotFromFirebase(boolean isFirebaseDeeplinkProcessed, Intent intent) {
        // Skipped when the empty-DeepLinkURL case already stored the placeholder, or when the
        // intent has no data Uri.
        if (intent.getData() != null && !isFirebaseDeeplinkProcessed) {
            Uri uri = intent.getData();
            storeDeepLink(uri);
        } else {
            LOG.debug("No deep link");
        }
    }

    private void storeDeepLink(Uri uri) {
        mSessionManager.setDeepLink(uri);
        // Keep the time stamp of the first stored deep link
        if (mSessionManager.getPreviousTimeStamp() == 0) {
            mSessionManager.setPreviousTimeStamp(System.currentTimeMillis());
        }
    }

    public void manageDeepLink(Intent intent, Uri uri) {
        if (uri != null) {
            // We have a valid link
            LOG.info("facebookAppLink: " + uri.toString());
            storeDeepLink(uri);
        } else {
            processWhenDeeplinkNotFromFirebase(processFirebaseDeeplink(intent), intent);
        }
    }

    /**
     * Only non-null arguments are written; a null leaves the previously stored value for that
     * field unchanged.
     */
    public void setDeeplinkDetails(Uri deeplinkCta, String deeplinkCtaText, String deeplinkImage, String deeplinkTitle, String deeplinkMessage) {
        if (deeplinkCta != null) {
            mSessionManager.setDeeplinkCta(deeplinkCta);
        }
        if (deeplinkCtaText != null) {
            mSessionManager.setDeeplinkCtaText(deeplinkCtaText);
        }
        if (deeplinkImage != null) {
            mSessionManager.setDeeplinkImage(deeplinkImage);
        }
        if (deeplinkTitle != null) {
            mSessionManager.setDeeplinkTitle(deeplinkTitle);
        }
        if (deeplinkMessage != null) {
            mSessionManager.setDeeplinkMessage(deeplinkMessage);
        }
    }
}

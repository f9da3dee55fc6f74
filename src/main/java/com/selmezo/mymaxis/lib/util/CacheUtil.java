/*
 * Clears the user's session state before the app returns to the landing page. If a DigitalIDEngine
 * is given, it logs out. If a SharedPreferencesHelper is given, the stored "fid" and the refresh
 * token are set to empty strings. Last, every WebView cookie is removed.
 */
package com.selmezo.mymaxis.lib.util;

import android.util.Log;
import android.webkit.CookieManager;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

public class CacheUtil {

    /**
     * Passes a null engine, so no logout is made; only the stored values and the cookies are
     * cleared.
     */
    public void onPreBackToLandingPage(SharedPreferencesHelper sharedPreferencesHelper ){
        Log.d("SharedPreference", "onPrepareBackTLandingPage in Cache Util ");
        onPreBackToLandingPage(null, sharedPreferencesHelper);
    }

    public void onPreBackToLandingPage(DigitalIDEngine digitalIDEngine, SharedPreferencesHelper sharedPreferencesHelper){
        if(digitalIDEngine != null){
            digitalIDEngine.logout();
        }
        if(sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setString("fid", "");
            sharedPreferencesHelper.getAccountManager().setRefreshToken("");
        }
        // Runs even when both arguments are null, so a call always wipes the cookies.
        CookieManager.getInstance().removeAllCookie();

    }
}

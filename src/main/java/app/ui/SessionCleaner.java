package app.ui;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.CacheUtil;

/**
 * First step of every logout and kick-out: drops what was cached for the signed-in user. The
 * account itself (cookie, tokens, device UUID) is left to the caller, which still reads the cookie
 * afterwards and then clears the session through AccountSyncManager and CacheUtil.
 */
public final class SessionCleaner {

    private SessionCleaner() {
    }

    public static void clear(SharedPreferencesHelper sharedPreferencesHelper, CacheUtil cacheUtil) {
        sharedPreferencesHelper.getAccountManager().clearBackendCachingTracker();
        sharedPreferencesHelper.clearDealCategoryPreferences();
        sharedPreferencesHelper.clearShopCategoryPreferences();
        sharedPreferencesHelper.clearStackedCampaignMessage();
    }
}

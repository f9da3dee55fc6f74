/*
 * Writes eight collaborators into a GCMIntentService's fields in one static call. Any of those
 * fields read before injectAll runs is still null.
 */
package com.selmezo.mymaxis.gcm;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

/** Sets the injected fields of a GCMIntentService (they are package-private). */
public final class GCMIntentService_MembersInjector {

    /**
     * The private constructor keeps this holder of a single static method from being instantiated.
     */
    private GCMIntentService_MembersInjector() {
    }

    /**
     * Each parameter is stored in the field of the same name, in the order the parameters are
     * listed. The stores are plain assignments with no null check, so a null argument leaves that
     * field null.
     */
    public static void injectAll(GCMIntentService instance, SharedPreferencesHelper sharedPreferencesHelper,
            ValidateUtil validateUtil, FormatUtil formatUtil, DeviceUtil deviceUtil,
            RewardDatabaseHelper rewardDatabaseHelper, CampaignEngine campaignEngine,
            DatabaseHelper databaseHelper, AccountSyncManager accountSyncManager) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
        instance.validateUtil = validateUtil;
        instance.formatUtil = formatUtil;
        instance.deviceUtil = deviceUtil;
        instance.rewardDatabaseHelper = rewardDatabaseHelper;
        instance.campaignEngine = campaignEngine;
        instance.databaseHelper = databaseHelper;
        instance.accountSyncManager = accountSyncManager;
    }
}

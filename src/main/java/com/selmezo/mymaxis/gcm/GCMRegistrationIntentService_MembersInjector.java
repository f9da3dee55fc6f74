/*
 * Three independent static setters, one for each of a GCMRegistrationIntentService's injected
 * collaborators; they share no state, so they can run in any order once the service instance
 * exists.
 */
package com.selmezo.mymaxis.gcm;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

/** Sets the injected fields of a GCMRegistrationIntentService (they are package-private). */
public final class GCMRegistrationIntentService_MembersInjector {

    /**
     * The private constructor keeps this class from being instantiated.
     */
    private GCMRegistrationIntentService_MembersInjector() {
    }

    public static void injectValidateUtil(GCMRegistrationIntentService instance, ValidateUtil validateUtil) {
        instance.validateUtil = validateUtil;
    }

    public static void injectDataManager(GCMRegistrationIntentService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * The parameter is named helper here but is stored in the sharedPreferencesHelper field.
     */
    public static void injectSharedPreferencesHelper(GCMRegistrationIntentService instance, SharedPreferencesHelper helper) {
        instance.sharedPreferencesHelper = helper;
    }
}

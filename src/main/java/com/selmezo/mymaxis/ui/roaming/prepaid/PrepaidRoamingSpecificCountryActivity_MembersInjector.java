/*
 * Writes dependencies into an already built PrepaidRoamingSpecificCountryActivity through Dagger's
 * MembersInjector interface. create captures ten Provider objects, and injectMembers later pulls
 * one value from each and stores it on the activity. Nine of those writes go through the static
 * setters of BaseActivityV2_MembersInjector, which own the base-class fields, while the presenter
 * is written by this class's own injectPresenter. The injector keeps no state beyond its final
 * Provider fields, so one instance can serve any number of activities.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of an existing PrepaidRoamingSpecificCountryActivity, using one Provider for
 * each field. The nine base-class fields are set first and the presenter last.
 */
public final class PrepaidRoamingSpecificCountryActivity_MembersInjector implements MembersInjector<PrepaidRoamingSpecificCountryActivity> {
    /**
     * Only Providers are kept, never the values they return, so each Provider decides whether two
     * injected activities share an object, not this class.
     */
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Supplies an AnalyticsTracker; injectMembers hands its value to the base setter
     * injectFirebaseAnalytics.
     */
    private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

    private final Provider<DeviceUtil> deviceUtilProvider;

    private final Provider<ValidateUtil> validateUtilProvider;

    private final Provider<CacheUtil> cacheUtilProvider;

    private final Provider<NetworkUtil> networkUtilProvider;

    private final Provider<FormatUtil> formatUtilProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private final Provider<DateUtil> dateUtilProvider;

    /**
     * The one Provider whose value lands in a field declared on the activity itself rather than on
     * the base class.
     */
    private final Provider<PrepaidRoamingSpecificCountryPresenter> presenterProvider;

    /**
     * The constructor is private, so instances come only from create. Arguments are stored without
     * null checks, so a null Provider fails only later, with a NullPointerException in
     * injectMembers.
     */
    private PrepaidRoamingSpecificCountryActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<PrepaidRoamingSpecificCountryPresenter> presenterProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.deviceUtilProvider = deviceUtilProvider;
        this.validateUtilProvider = validateUtilProvider;
        this.cacheUtilProvider = cacheUtilProvider;
        this.networkUtilProvider = networkUtilProvider;
        this.formatUtilProvider = formatUtilProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Public entry point that forwards its arguments unchanged to the private constructor. Each
     * parameter has a distinct Provider type argument, so passing two of them in swapped positions
     * fails to compile rather than injecting the wrong object.
     */
    public static MembersInjector<PrepaidRoamingSpecificCountryActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<PrepaidRoamingSpecificCountryPresenter> presenterProvider) {
        return new PrepaidRoamingSpecificCountryActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
    }

    /**
     * Static, so it works without an injector instance and can take a presenter obtained
     * elsewhere. It assigns the field directly, with no null check, and replaces any presenter set
     * earlier.
     */
    public static void injectPresenter(
            PrepaidRoamingSpecificCountryActivity activity,
            PrepaidRoamingSpecificCountryPresenter presenter) {
        activity.presenter = presenter;
    }


    /**
     * Each call asks every Provider for a value once. Injecting the same activity twice fetches
     * all ten values again and overwrites the earlier ones.
     */
    @Override
    public void injectMembers(PrepaidRoamingSpecificCountryActivity instance) {
        // Calls run top to bottom, so if one Provider throws, the fields before it are already set
        // and the ones after it keep their previous values.
        BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
        BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
        BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
        BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
        BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
        BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
        // The presenter is fetched after every base-class value, so its Provider runs last within
        // the call.
        injectPresenter(instance, presenterProvider.get());
    }
}

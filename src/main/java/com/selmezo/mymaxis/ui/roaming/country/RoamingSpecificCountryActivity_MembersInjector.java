/*
 * Fills a RoamingSpecificCountryActivity's injected fields through Dagger's MembersInjector
 * contract. create captures ten providers, and the injector keeps them unchanged. Each
 * injectMembers call asks every provider for a value and writes that value into the activity. The
 * nine base-class dependencies go through BaseActivityV2_MembersInjector's static helpers, and
 * only the presenter is written here, through injectPresenter. This code sets none of these fields
 * until injectMembers runs on an instance, so they stay unset before then.
 */
package com.selmezo.mymaxis.ui.roaming.country;

import app.analytics.AnalyticsTracker;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoamingSpecificCountryActivity_MembersInjector implements MembersInjector<RoamingSpecificCountryActivity> {
    /**
     * Each provider is kept for the injector's lifetime. It is queried again on every
     * injectMembers call rather than once when the injector is built.
     */
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

    private final Provider<DeviceUtil> deviceUtilProvider;

    private final Provider<ValidateUtil> validateUtilProvider;

    private final Provider<CacheUtil> cacheUtilProvider;

    private final Provider<NetworkUtil> networkUtilProvider;

    private final Provider<FormatUtil> formatUtilProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<RoamingSpecificCountryPresenter> presenterProvider;

    /**
     * Private, so create is the only way to build one. Providers are stored without null checks,
     * so a null provider only shows up as a NullPointerException when injectMembers calls get on
     * it.
     */
    private RoamingSpecificCountryActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<RoamingSpecificCountryPresenter> presenterProvider) {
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

    public static MembersInjector<RoamingSpecificCountryActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<RoamingSpecificCountryPresenter> presenterProvider) {
        return new RoamingSpecificCountryActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
    }

    /**
     * Public and static, so other code can set the presenter on an existing activity without an
     * injector instance. It assigns the field directly, so the presenter field in
     * RoamingSpecificCountryActivity cannot be private.
     */
    public static void injectPresenter(RoamingSpecificCountryActivity instance, RoamingSpecificCountryPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RoamingSpecificCountryActivity instance) {
        // Base-class fields are filled first and the activity's own presenter last. Every get runs
        // on each call, so injecting the same activity twice replaces every field with whatever
        // the providers return at that time.
        BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
        BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
        BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
        BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
        BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
        BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}

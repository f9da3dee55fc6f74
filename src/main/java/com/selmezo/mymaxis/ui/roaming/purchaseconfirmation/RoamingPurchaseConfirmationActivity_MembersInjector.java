/*
 * Fills the dependency fields of a RoamingPurchaseConfirmationActivity instance that already
 * exists, as Dagger's MembersInjector contract expects. The ten Provider objects passed to create
 * are stored, and each injectMembers call reads one value from each and writes it onto the
 * activity. The nine shared fields are written through BaseActivityV2_MembersInjector's static
 * setters, the presenter through injectPresenter in this class. Because only the final Provider
 * fields are held, one injector can be reused across activities.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation;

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
 * Sets the fields of an existing RoamingPurchaseConfirmationActivity, using one Provider for
 * each field. The nine fields inherited from the base activity come first and the presenter last.
 */
public final class RoamingPurchaseConfirmationActivity_MembersInjector implements MembersInjector<RoamingPurchaseConfirmationActivity> {
    /**
     * The injector stores Providers, not results; whether successive activities receive the same
     * SharedPreferencesHelper or a fresh one is up to this Provider.
     */
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Provides an AnalyticsTracker, which injectMembers passes to injectFirebaseAnalytics on the
     * base injector.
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
     * Its value is the only one stored in a field of the activity class itself; every other
     * Provider feeds a base-class field.
     */
    private final Provider<RoamingPurchaseConfirmationPresenter> presenterProvider;

    /**
     * The constructor is private, so instances are made only by create. Nothing is null-checked
     * here, so a null Provider shows up as a NullPointerException once injectMembers runs.
     */
    private RoamingPurchaseConfirmationActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<RoamingPurchaseConfirmationPresenter> presenterProvider) {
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
     * Sole way to obtain an instance; arguments go to the constructor in the same order. Since
     * every parameter has its own Provider type argument, a call with two arguments swapped is
     * rejected by the compiler.
     */
    public static MembersInjector<RoamingPurchaseConfirmationActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<RoamingPurchaseConfirmationPresenter> presenterProvider) {
        return new RoamingPurchaseConfirmationActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
    }

    /**
     * Direct field assignment with no null check; a second call replaces the presenter stored by
     * the first. Being static, it needs no injector instance.
     */
    public static void injectPresenter(
            RoamingPurchaseConfirmationActivity activity,
            RoamingPurchaseConfirmationPresenter presenter) {
        activity.presenter = presenter;
    }


    /**
     * Each Provider is asked once per call. A repeated call fetches new values and replaces the
     * ones already set.
     */
    @Override
    public void injectMembers(RoamingPurchaseConfirmationActivity instance) {
        // The order of these calls is the order in which the Providers run; an exception from one
        // leaves the fields above it set and the fields below it unchanged.
        BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
        BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
        BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
        BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
        BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
        BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
        // Runs last, so the presenter Provider is invoked only after all nine base-class values
        // have been fetched and stored.
        injectPresenter(instance, presenterProvider.get());
    }
}

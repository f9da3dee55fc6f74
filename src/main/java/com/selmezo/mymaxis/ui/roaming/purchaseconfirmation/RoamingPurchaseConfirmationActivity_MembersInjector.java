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

import injection.DealsAction;

import provider.DealsResult;

/**
 * Sets the fields of an existing RoamingPurchaseConfirmationActivity, using one DealsResult for
 * each field. The nine fields inherited from the base activity come first and the presenter last.
 */
public final class RoamingPurchaseConfirmationActivity_MembersInjector implements DealsAction<RoamingPurchaseConfirmationActivity> {
    private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final DealsResult<AnalyticsTracker> firebaseAnalyticsProvider;

    private final DealsResult<DeviceUtil> deviceUtilProvider;

    private final DealsResult<ValidateUtil> validateUtilProvider;

    private final DealsResult<CacheUtil> cacheUtilProvider;

    private final DealsResult<NetworkUtil> networkUtilProvider;

    private final DealsResult<FormatUtil> formatUtilProvider;

    private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

    private final DealsResult<DateUtil> dateUtilProvider;

    private final DealsResult<RoamingPurchaseConfirmationPresenter> presenterProvider;

    /**
     * The constructor is private, so instances are made only by create. Nothing is null-checked
     * here, so a null DealsResult shows up as a NullPointerException once injectMembers runs.
     */
    private RoamingPurchaseConfirmationActivity_MembersInjector(DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider, DealsResult<AnalyticsTracker> firebaseAnalyticsProvider, DealsResult<DeviceUtil> deviceUtilProvider, DealsResult<ValidateUtil> validateUtilProvider, DealsResult<CacheUtil> cacheUtilProvider, DealsResult<NetworkUtil> networkUtilProvider, DealsResult<FormatUtil> formatUtilProvider, DealsResult<AccountSyncManager> accountSyncManagerProvider, DealsResult<DateUtil> dateUtilProvider, DealsResult<RoamingPurchaseConfirmationPresenter> presenterProvider) {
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
     * The ten parameters differ in their type arguments, so putting two of them in the wrong order
     * is a compile error.
     */
    public static DealsAction<RoamingPurchaseConfirmationActivity> create(DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider, DealsResult<AnalyticsTracker> firebaseAnalyticsProvider, DealsResult<DeviceUtil> deviceUtilProvider, DealsResult<ValidateUtil> validateUtilProvider, DealsResult<CacheUtil> cacheUtilProvider, DealsResult<NetworkUtil> networkUtilProvider, DealsResult<FormatUtil> formatUtilProvider, DealsResult<AccountSyncManager> accountSyncManagerProvider, DealsResult<DateUtil> dateUtilProvider, DealsResult<RoamingPurchaseConfirmationPresenter> presenterProvider) {
        return new RoamingPurchaseConfirmationActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
    }

    /**
     * This setter is static and writes the field directly, so the activity's presenter field must
     * stay reachable from this package. A null value is stored without complaint.
     */
    public static void injectPresenter(
            RoamingPurchaseConfirmationActivity activity,
            RoamingPurchaseConfirmationPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * Passing anything other than a RoamingPurchaseConfirmationActivity makes this cast throw
     * ClassCastException.
     */
    @Override public void injectMembers(Object instance) {
        injectMembers((RoamingPurchaseConfirmationActivity) instance);
    }

    /**
     * Each DealsResult is asked once per call. A repeated call fetches new values and replaces the
     * ones already set.
     */
    public void injectMembers(RoamingPurchaseConfirmationActivity instance) {
        // The fields of the base activity sit in another package, so they are written through
        // BaseActivityV2_MembersInjector's static setters.
        BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
        BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
        BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
        BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
        BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
        BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
        // The presenter is assigned after every base-class field, so a set presenter means the
        // nine base fields were set as well.
        injectPresenter(instance, presenterProvider.get());
    }
}

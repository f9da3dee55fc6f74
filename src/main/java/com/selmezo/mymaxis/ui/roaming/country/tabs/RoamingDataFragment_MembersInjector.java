/*
 * Fills a RoamingDataFragment's injected fields through Dagger's MembersInjector contract. create
 * captures fifteen providers, and each injectMembers call asks every one of them for a value. The
 * first twelve values go to BaseFragment_MembersInjector's static helpers for the base-class
 * fields. The last three are written by this class's own static injectors onto the fragment's
 * sharedPreferencesHelper, presenter and accountSyncManager fields. SharedPreferencesHelper
 * arrives through three separate providers, which feed the base sharedPreferencesHelper, the base
 * mSharePreferencesHelper and the fragment's own field.
 */
package com.selmezo.mymaxis.ui.roaming.country.tabs;

import app.analytics.AnalyticsTracker;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoamingDataFragment_MembersInjector implements MembersInjector<RoamingDataFragment> {
    /**
     * Three providers here share the type SharedPreferencesHelper: this one,
     * mSharePreferencesHelperProvider and sharedPreferencesHelperProvider2. The compiler cannot
     * catch them being passed to create in the wrong positions, so callers must keep them in
     * parameter order.
     */
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<SettingDataManager> mSettingDataManagerProvider;

    private final Provider<ValidateUtil> mValidateUtilProvider;

    private final Provider<FormatUtil> mFormatUtilProvider;

    private final Provider<CacheUtil> mCacheUtilProvider;

    private final Provider<NetworkUtil> mNetworkUtilProvider;

    private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

    private final Provider<DeviceUtil> mDeviceUtilProvider;

    private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

    private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

    private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

    private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

    /**
     * Feeds the fragment's own sharedPreferencesHelper through injectSharedPreferencesHelper. This
     * is separate from the base-class helper set from sharedPreferencesHelperProvider.
     */
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2;

    private final Provider<PurchaseDataPassDialogPresenter> presenterProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    /**
     * Private, so instances come only from create. Providers are kept as given, without null
     * checks, and are used only when injectMembers runs.
     */
    private RoamingDataFragment_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<SettingDataManager> mSettingDataManagerProvider, Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider, Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider, Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2, Provider<PurchaseDataPassDialogPresenter> presenterProvider, Provider<AccountSyncManager> accountSyncManagerProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.mSettingDataManagerProvider = mSettingDataManagerProvider;
        this.mValidateUtilProvider = mValidateUtilProvider;
        this.mFormatUtilProvider = mFormatUtilProvider;
        this.mCacheUtilProvider = mCacheUtilProvider;
        this.mNetworkUtilProvider = mNetworkUtilProvider;
        this.mQuotaSharingUtilProvider = mQuotaSharingUtilProvider;
        this.mDeviceUtilProvider = mDeviceUtilProvider;
        this.mCustomByteTextUtilProvider = mCustomByteTextUtilProvider;
        this.mSharePreferencesHelperProvider = mSharePreferencesHelperProvider;
        this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesHelperProvider2 = sharedPreferencesHelperProvider2;
        this.presenterProvider = presenterProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
    }

    /**
     * Parameters are taken by position and stored in the same order. The twelve base-class
     * providers come first, then the three for the fragment's own fields.
     */
    public static MembersInjector<RoamingDataFragment> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<SettingDataManager> mSettingDataManagerProvider, Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider, Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider, Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2, Provider<PurchaseDataPassDialogPresenter> presenterProvider, Provider<AccountSyncManager> accountSyncManagerProvider) {
        return new RoamingDataFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, sharedPreferencesHelperProvider2, presenterProvider, accountSyncManagerProvider);
    }

    /**
     * Like the other two static injectors below, this assigns the field directly. It is public so
     * other code can set the field on an existing fragment without an injector, which means the
     * target field cannot be private.
     */
    public static void injectAccountSyncManager(RoamingDataFragment instance,
            AccountSyncManager accountSyncManager) {
        instance.accountSyncManager = accountSyncManager;
    }

    public static void injectPresenter(RoamingDataFragment instance,
            PurchaseDataPassDialogPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Field access is resolved against the RoamingDataFragment type. So if the fragment declares
     * its own sharedPreferencesHelper, that field receives this value rather than any same-named
     * base field.
     */
    public static void injectSharedPreferencesHelper(RoamingDataFragment instance,
            SharedPreferencesHelper sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override
    public void injectMembers(RoamingDataFragment instance) {
        // Base-class fields are set first, in the base injector's order, before the fragment's own
        // fields. Every get runs on each call, so injecting the same fragment again replaces every
        // field with the providers' current values.
        BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseFragment_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
        BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
        BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
        BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
        BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
        BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
        BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
        BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
        BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, mSharePreferencesHelperProvider.get());
        BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        // Runs after the base-class helper call at the top. If both calls land on the same field,
        // the value from sharedPreferencesHelperProvider2 is the one that remains.
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider2.get());
        injectPresenter(instance, presenterProvider.get());
        injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    }
}

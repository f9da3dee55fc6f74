/*
 * Fills a DealsFragment's fields from fifteen providers. injectMembers first passes twelve values
 * to BaseFragment_MembersInjector for the fields BaseFragment declares. It then writes
 * DealsFragment's own three @Inject fields through the static inject methods. Instances are built
 * only through create, which keeps the providers for reuse, and each injectMembers call asks every
 * provider for one value.
 */
package com.selmezo.mymaxis.ui.deals;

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

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a dagger MembersInjector, it lets any holder fill a DealsFragment that it did not construct
 * itself.
 */
public final class DealsFragment_MembersInjector implements MembersInjector<DealsFragment> {
    /**
     * Three providers hand out SharedPreferencesHelper, one each for sharedPreferencesHelper,
     * mSharePreferencesHelper and mSharedPreferenceUtil. Whether they return the same object
     * depends on the bindings behind them.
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

    private final Provider<DealsPresenter> dealsPresenterProvider;

    private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

    private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

    /**
     * Arguments are matched by position, and three share the type
     * Provider<SharedPreferencesHelper>. Swapping those still compiles but sends a helper to the
     * wrong field.
     */
    private DealsFragment_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<SettingDataManager> mSettingDataManagerProvider,
            Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
            Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
            Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
            Provider<DeviceUtil> mDeviceUtilProvider,
            Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
            Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
            Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
            Provider<AnalyticsTracker> firebaseAnalyticsProvider,
            Provider<DealsPresenter> dealsPresenterProvider,
            Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
            Provider<AccountSyncManager> mAccountSyncManagerProvider) {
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
        this.dealsPresenterProvider = dealsPresenterProvider;
        this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
        this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    }

    /**
     * The only way to obtain an instance, since the constructor is private; the argument order
     * mirrors the constructor exactly.
     */
    public static MembersInjector<DealsFragment> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<SettingDataManager> mSettingDataManagerProvider,
            Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
            Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
            Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
            Provider<DeviceUtil> mDeviceUtilProvider,
            Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
            Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
            Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
            Provider<AnalyticsTracker> firebaseAnalyticsProvider,
            Provider<DealsPresenter> dealsPresenterProvider,
            Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
            Provider<AccountSyncManager> mAccountSyncManagerProvider) {
        return new DealsFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, dealsPresenterProvider, mSharedPreferenceUtilProvider, mAccountSyncManagerProvider);
    }

    @Override
    public void injectMembers(DealsFragment instance) {
        // Base-class fields go through BaseFragment_MembersInjector's static methods because those
        // fields belong to BaseFragment in another package.
        BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        BaseFragment_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
        BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
        BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
        BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
        // The mNetworkUtil value set here is what onViewCreated checks for a connection. The
        // mGoogleAnalyticsApp and firebaseAnalytics values below are what the DealsTracker adapter
        // forwards events to.
        BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
        BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
        BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
        BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
        BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, mSharePreferencesHelperProvider.get());
        BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        // dealsPresenterProvider is asked once per injected fragment. With a binding backed by
        // DealsPresenter_Factory and no scope, each fragment gets its own new presenter.
        injectDealsPresenter(instance, dealsPresenterProvider.get());
        injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
        injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    }

    /**
     * Writes the field directly, which requires dealsPresenter, mSharedPreferenceUtil and
     * mAccountSyncManager in DealsFragment to be non-private. These methods are public and static,
     * so a component can call them without an injector instance.
     */
    public static void injectDealsPresenter(DealsFragment instance, DealsPresenter dealsPresenter) {
        instance.dealsPresenter = dealsPresenter;
    }

    /**
     * Stores the value as is, with no null check.
     */
    public static void injectMSharedPreferenceUtil(DealsFragment instance,
             SharedPreferencesHelper mSharedPreferenceUtil) {
        instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
    }

    /**
     * Same pattern for mAccountSyncManager, which loadDealsTab reads for the session account
     * number.
     */
    public static void injectMAccountSyncManager(DealsFragment instance,
             AccountSyncManager mAccountSyncManager) {
        instance.mAccountSyncManager = mAccountSyncManager;
    }
}

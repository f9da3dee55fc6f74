/*
 * Fills the activity's injected fields from fourteen providers. Thirteen of them go through
 * BaseActivity_MembersInjector, and the last one sets mPresenter. create and the private
 * constructor take the providers in one fixed order. injectMembers calls get on each provider once
 * per injection in that same order, with the presenter last. injectMPresenter is static, so the
 * activity's injectActivity can set its presenter directly without building this injector.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxSelectMsisdnRedeemCampaignActivity_MembersInjector implements MembersInjector<InboxSelectMsisdnRedeemCampaignActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them anew; whether
     * get returns a shared or a new instance is up to each provider.
     */
    private final Provider<AccountSyncManager> mAccountSyncManagerProvider;
    private final Provider<CacheUtil> mCacheUtilProvider;
    private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;
    private final Provider<DeviceUtil> mDeviceUtilProvider;
    private final Provider<FormatUtil> mFormatUtilProvider;
    private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;
    private final Provider<InboxSelectMsisdnRedeemCampaignPresenter> mPresenterProvider;
    private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;
    private final Provider<SettingDataManager> mSettingDataManagerProvider;
    private final Provider<ValidateUtil> mValidateUtilProvider;
    private final Provider<NetworkUtil> mNetworkUtilProvider;
    private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;
    private final Provider<NotificationEngine> notificationEngineProvider;
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Private, so instances come only through create; the parameter order differs from the field
     * declaration order, and each argument is stored under its matching field.
     */
    private InboxSelectMsisdnRedeemCampaignActivity_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider, Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<SettingDataManager> mSettingDataManagerProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<NotificationEngine> notificationEngineProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<InboxSelectMsisdnRedeemCampaignPresenter> mPresenterProvider) {
        this.mValidateUtilProvider = mValidateUtilProvider;
        this.mFormatUtilProvider = mFormatUtilProvider;
        this.mCacheUtilProvider = mCacheUtilProvider;
        this.mNetworkUtilProvider = mNetworkUtilProvider;
        this.mQuotaSharingUtilProvider = mQuotaSharingUtilProvider;
        this.mDeviceUtilProvider = mDeviceUtilProvider;
        this.mCustomByteTextUtilProvider = mCustomByteTextUtilProvider;
        this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.mSettingDataManagerProvider = mSettingDataManagerProvider;
        this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
        this.notificationEngineProvider = notificationEngineProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Takes the same argument order as the constructor; nothing is checked for null here, so a
     * null provider fails only when injectMembers calls get on it.
     */
    public static MembersInjector<InboxSelectMsisdnRedeemCampaignActivity> create(Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider, Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<SettingDataManager> mSettingDataManagerProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<NotificationEngine> notificationEngineProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<InboxSelectMsisdnRedeemCampaignPresenter> mPresenterProvider) {
        return new InboxSelectMsisdnRedeemCampaignActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mPresenterProvider);
    }

    /**
     * Every dependency is fetched and written in one pass, with base fields first and the
     * presenter last, following the constructor's parameter order.
     */
    public void injectMembers(InboxSelectMsisdnRedeemCampaignActivity inboxSelectMsisdnRedeemCampaignActivity) {
        BaseActivity_MembersInjector.injectMValidateUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mValidateUtilProvider.get());
        BaseActivity_MembersInjector.injectMFormatUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mFormatUtilProvider.get());
        BaseActivity_MembersInjector.injectMCacheUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mCacheUtilProvider.get());
        BaseActivity_MembersInjector.injectMNetworkUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mNetworkUtilProvider.get());
        BaseActivity_MembersInjector.injectMQuotaSharingUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mQuotaSharingUtilProvider.get());
        BaseActivity_MembersInjector.injectMDeviceUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mDeviceUtilProvider.get());
        BaseActivity_MembersInjector.injectMCustomByteTextUtil(inboxSelectMsisdnRedeemCampaignActivity, this.mCustomByteTextUtilProvider.get());
        BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(inboxSelectMsisdnRedeemCampaignActivity, this.mGoogleAnalyticsAppProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesHelper(inboxSelectMsisdnRedeemCampaignActivity, this.sharedPreferencesHelperProvider.get());
        BaseActivity_MembersInjector.injectMSettingDataManager(inboxSelectMsisdnRedeemCampaignActivity, this.mSettingDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMAccountSyncManager(inboxSelectMsisdnRedeemCampaignActivity, this.mAccountSyncManagerProvider.get());
        BaseActivity_MembersInjector.injectNotificationEngine(inboxSelectMsisdnRedeemCampaignActivity, this.notificationEngineProvider.get());
        BaseActivity_MembersInjector.injectFirebaseAnalytics(inboxSelectMsisdnRedeemCampaignActivity, this.firebaseAnalyticsProvider.get());
        injectMPresenter(inboxSelectMsisdnRedeemCampaignActivity, this.mPresenterProvider.get());
    }

    /**
     * A plain write to the package-private mPresenter field, which is why it lives in this
     * package; both injectMembers and the activity's injectActivity call it.
     */
    public static void injectMPresenter(InboxSelectMsisdnRedeemCampaignActivity inboxSelectMsisdnRedeemCampaignActivity, InboxSelectMsisdnRedeemCampaignPresenter inboxSelectMsisdnRedeemCampaignPresenter) {
        inboxSelectMsisdnRedeemCampaignActivity.mPresenter = inboxSelectMsisdnRedeemCampaignPresenter;
    }
}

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

import qn.c_2;

/**
 * Fills the activity's injected fields: the thirteen BaseActivity fields through
 * BaseActivity_MembersInjector, then mPresenter. Each provider's get() is called once per
 * injectMembers call.
 */
public final class InboxSelectMsisdnRedeemCampaignActivity_MembersInjector implements MembersInjector<InboxSelectMsisdnRedeemCampaignActivity> {
    private final c_2<AccountSyncManager> mAccountSyncManagerProvider;
    private final c_2<CacheUtil> mCacheUtilProvider;
    private final c_2<CustomByteTextUtility> mCustomByteTextUtilProvider;
    private final c_2<DeviceUtil> mDeviceUtilProvider;
    private final c_2<FormatUtil> mFormatUtilProvider;
    private final c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;
    private final c_2<InboxSelectMsisdnRedeemCampaignPresenter> mPresenterProvider;
    private final c_2<QuotaSharingUtil> mQuotaSharingUtilProvider;
    private final c_2<SettingDataManager> mSettingDataManagerProvider;
    private final c_2<ValidateUtil> mValidateUtilProvider;
    private final c_2<NetworkUtil> mNetworkUtilProvider;
    private final c_2<AnalyticsTracker> firebaseAnalyticsProvider;
    private final c_2<NotificationEngine> notificationEngineProvider;
    private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Every parameter has a different type argument, so passing them in the wrong order fails to
     * compile rather than wiring the wrong object. The order here differs from the field order.
     * Only this order and the one in create() must agree.
     */
    private InboxSelectMsisdnRedeemCampaignActivity_MembersInjector(c_2<ValidateUtil> mValidateUtilProvider, c_2<FormatUtil> mFormatUtilProvider, c_2<CacheUtil> mCacheUtilProvider, c_2<NetworkUtil> mNetworkUtilProvider, c_2<QuotaSharingUtil> mQuotaSharingUtilProvider, c_2<DeviceUtil> mDeviceUtilProvider, c_2<CustomByteTextUtility> mCustomByteTextUtilProvider, c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider, c_2<SettingDataManager> mSettingDataManagerProvider, c_2<AccountSyncManager> mAccountSyncManagerProvider, c_2<NotificationEngine> notificationEngineProvider, c_2<AnalyticsTracker> firebaseAnalyticsProvider, c_2<InboxSelectMsisdnRedeemCampaignPresenter> mPresenterProvider) {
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
     * Only way to build the injector, since the constructor is private. It takes the same argument
     * order as the constructor.
     */
    public static MembersInjector<InboxSelectMsisdnRedeemCampaignActivity> create(c_2<ValidateUtil> mValidateUtilProvider, c_2<FormatUtil> mFormatUtilProvider, c_2<CacheUtil> mCacheUtilProvider, c_2<NetworkUtil> mNetworkUtilProvider, c_2<QuotaSharingUtil> mQuotaSharingUtilProvider, c_2<DeviceUtil> mDeviceUtilProvider, c_2<CustomByteTextUtility> mCustomByteTextUtilProvider, c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider, c_2<SettingDataManager> mSettingDataManagerProvider, c_2<AccountSyncManager> mAccountSyncManagerProvider, c_2<NotificationEngine> notificationEngineProvider, c_2<AnalyticsTracker> firebaseAnalyticsProvider, c_2<InboxSelectMsisdnRedeemCampaignPresenter> mPresenterProvider) {
        return new InboxSelectMsisdnRedeemCampaignActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mPresenterProvider);
    }

    /**
     * Must complete before onCreate, which uses mPresenter, and before onClickBtnRedeem, which
     * uses mValidateUtil. Base fields are set first and the presenter last.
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
     * Writes the package-private field directly, so this class has to stay in the activity's
     * package.
     */
    public static void injectMPresenter(InboxSelectMsisdnRedeemCampaignActivity inboxSelectMsisdnRedeemCampaignActivity, InboxSelectMsisdnRedeemCampaignPresenter inboxSelectMsisdnRedeemCampaignPresenter) {
        inboxSelectMsisdnRedeemCampaignActivity.mPresenter = inboxSelectMsisdnRedeemCampaignPresenter;
    }
}

package com.selmezo.mymaxis.ui.container;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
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

import pn.a_2;

import qn.c_2;

/**
 * Fills the fields of an already created ContainerActivity. It sets thirteen fields through
 * BaseActivity_MembersInjector, then the presenter and campaign engine set directly on
 * ContainerActivity.
 */
public final class ContainerActivity_MembersInjector implements a_2<ContainerActivity> {
  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<FormatUtil> mFormatUtilProvider;

  private final c_2<CacheUtil> mCacheUtilProvider;

  private final c_2<NetworkUtil> mNetworkUtilProvider;

  private final c_2<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final c_2<DeviceUtil> mDeviceUtilProvider;

  private final c_2<CustomByteTextUtility> mCustomByteTextUtilProvider;

  private final c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<SettingDataManager> mSettingDataManagerProvider;

  private final c_2<AccountSyncManager> mAccountSyncManagerProvider;

  private final c_2<NotificationEngine> notificationEngineProvider;

  private final c_2<AnalyticsTracker> firebaseAnalyticsProvider;

  private final c_2<ContainerActivityPresenter> mContainerActivityPresenterProvider;

  private final c_2<CampaignEngine> mCampaignEngineProvider;

  private ContainerActivity_MembersInjector(c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider, c_2<CacheUtil> mCacheUtilProvider,
      c_2<NetworkUtil> mNetworkUtilProvider,
      c_2<QuotaSharingUtil> mQuotaSharingUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<CustomByteTextUtility> mCustomByteTextUtilProvider,
      c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<SettingDataManager> mSettingDataManagerProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<NotificationEngine> notificationEngineProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider,
      c_2<ContainerActivityPresenter> mContainerActivityPresenterProvider,
      c_2<CampaignEngine> mCampaignEngineProvider) {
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
    this.mContainerActivityPresenterProvider = mContainerActivityPresenterProvider;
    this.mCampaignEngineProvider = mCampaignEngineProvider;
  }

  /**
   * Base-activity fields are assigned before the ContainerActivity ones. Every call fetches a
   * fresh value from each of the fifteen providers, so injecting the same activity twice replaces
   * all of them.
   */
  @Override
  public void injectMembers(ContainerActivity instance) {
    BaseActivity_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseActivity_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseActivity_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseActivity_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseActivity_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationEngine(instance, notificationEngineProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The presenter comes from its own provider and gets its CampaignEngine from a separate one.
    // It is the same object as this activity's engine only if both providers return one shared
    // instance.
    injectMContainerActivityPresenter(instance, mContainerActivityPresenterProvider.get());
    injectMCampaignEngine(instance, mCampaignEngineProvider.get());
  }

  /**
   * This is the only way to obtain an injector, since the constructor is private. The providers
   * are kept and called again on each injectMembers.
   */
  public static a_2<ContainerActivity> create(c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider, c_2<CacheUtil> mCacheUtilProvider,
      c_2<NetworkUtil> mNetworkUtilProvider,
      c_2<QuotaSharingUtil> mQuotaSharingUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<CustomByteTextUtility> mCustomByteTextUtilProvider,
      c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<SettingDataManager> mSettingDataManagerProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<NotificationEngine> notificationEngineProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider,
      c_2<ContainerActivityPresenter> mContainerActivityPresenterProvider,
      c_2<CampaignEngine> mCampaignEngineProvider) {
    return new ContainerActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mContainerActivityPresenterProvider, mCampaignEngineProvider);
  }

  /**
   * Being static, this can set the field without an injector instance. It writes the field
   * directly, so the field must stay visible to this package.
   */
  public static void injectMContainerActivityPresenter(ContainerActivity instance,
      ContainerActivityPresenter mContainerActivityPresenter) {
    instance.mContainerActivityPresenter = mContainerActivityPresenter;
  }

  /**
   * This writes ContainerActivity's mCampaignEngine directly. The assignment overwrites any value
   * already there, and null is not rejected.
   */
  public static void injectMCampaignEngine(ContainerActivity instance,
      CampaignEngine mCampaignEngine) {
    instance.mCampaignEngine = mCampaignEngine;
  }
}

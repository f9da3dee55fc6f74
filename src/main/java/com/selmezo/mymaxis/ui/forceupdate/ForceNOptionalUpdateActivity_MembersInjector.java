/*
 * Fills a ForceNOptionalUpdateActivity's injected fields from sixteen providers. injectMembers
 * first passes thirteen values to BaseActivity_MembersInjector to set the inherited fields. It
 * then sets the activity's own mGoogleAnalyticsApp, mSharedPreferenceHelper and mDeviceUtil
 * through this class's static setters. Three types appear twice: GoogleAnalyticsHelper,
 * SharedPreferencesHelper and DeviceUtil. One copy of each goes through the base injector and the
 * other through a setter here, so each copy reaches a different target. Each provider's get is
 * called once per injection.
 */
package com.selmezo.mymaxis.ui.forceupdate;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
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
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceNOptionalUpdateActivity_MembersInjector implements MembersInjector<ForceNOptionalUpdateActivity> {
  /**
   * The thirteen providers from here through firebaseAnalyticsProvider feed BaseActivity fields,
   * in the same order as injectMembers.
   */
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<NotificationEngine> notificationEngineProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Feeds the activity's own public mGoogleAnalyticsApp. The earlier mGoogleAnalyticsAppProvider
   * goes to the base injector instead.
   */
  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2;

  /**
   * Feeds the activity's own mSharedPreferenceHelper, which the update screen uses to read the
   * record, count skips and read the refresh token. The earlier sharedPreferencesHelperProvider
   * goes to the base injector instead.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceHelperProvider;

  /**
   * Feeds the mDeviceUtil declared on the activity, which updateLater reads for the app version.
   * The earlier mDeviceUtilProvider goes through BaseActivity_MembersInjector.
   */
  private final Provider<DeviceUtil> mDeviceUtilProvider2;

  /**
   * Private, so instances come only from create.
   */
  private ForceNOptionalUpdateActivity_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2,
      Provider<SharedPreferencesHelper> mSharedPreferenceHelperProvider,
      Provider<DeviceUtil> mDeviceUtilProvider2) {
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
    this.mGoogleAnalyticsAppProvider2 = mGoogleAnalyticsAppProvider2;
    this.mSharedPreferenceHelperProvider = mSharedPreferenceHelperProvider;
    this.mDeviceUtilProvider2 = mDeviceUtilProvider2;
  }

  /**
   * All sixteen arguments are positional. For example, passing mDeviceUtilProvider2 in
   * mDeviceUtilProvider's slot still compiles, but the two DeviceUtil values then land in swapped
   * fields.
   */
  public static MembersInjector<ForceNOptionalUpdateActivity> create(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2,
      Provider<SharedPreferencesHelper> mSharedPreferenceHelperProvider,
      Provider<DeviceUtil> mDeviceUtilProvider2) {
    return new ForceNOptionalUpdateActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mGoogleAnalyticsAppProvider2, mSharedPreferenceHelperProvider, mDeviceUtilProvider2);
  }

  /**
   * The base fields are set before the subclass fields. The activity's injected members are not
   * usable until this returns.
   */
  @Override
  public void injectMembers(ForceNOptionalUpdateActivity instance) {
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
    // These last three calls use this class's setters, so they write the fields declared on
    // ForceNOptionalUpdateActivity and not any inherited field of the same name.
    injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider2.get());
    injectMSharedPreferenceHelper(instance, mSharedPreferenceHelperProvider.get());
    injectMDeviceUtil(instance, mDeviceUtilProvider2.get());
  }

  /**
   * Static so each field can be set on its own, without building an injector.
   */
  public static void injectMGoogleAnalyticsApp(ForceNOptionalUpdateActivity instance,
      GoogleAnalyticsHelper mGoogleAnalyticsApp) {
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
  }

  public static void injectMSharedPreferenceHelper(ForceNOptionalUpdateActivity instance,
      SharedPreferencesHelper mSharedPreferenceHelper) {
    instance.mSharedPreferenceHelper = mSharedPreferenceHelper;
  }

  /**
   * This writes the activity's own mDeviceUtil. Code inside ForceNOptionalUpdateActivity that
   * names mDeviceUtil reads this field.
   */
  public static void injectMDeviceUtil(ForceNOptionalUpdateActivity instance,
      DeviceUtil mDeviceUtil) {
    instance.mDeviceUtil = mDeviceUtil;
  }
}

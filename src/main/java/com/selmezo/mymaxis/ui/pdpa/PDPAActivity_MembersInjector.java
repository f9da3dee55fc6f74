package com.selmezo.mymaxis.ui.pdpa;

import app.analytics.AnalyticsTracker;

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

import pn.a_2;

import qn.c_2;

/**
 * Fills BaseActivity's members first, then this activity's own three fields.
 */
public final class PDPAActivity_MembersInjector implements a_2<PDPAActivity> {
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

  /**
   * The last three providers feed PDPAActivity's own fields, which are separate from the
   * same-named ones set through BaseActivity_MembersInjector.
   */
  private final c_2<PDPAPresenter> mPdpaPresenterProvider;

  private final c_2<AccountSyncManager> mAccountSyncManagerProvider2;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider2;

  /**
   * The same types appear twice (AccountSyncManager, SharedPreferencesHelper), so a swapped
   * argument here would still compile; keep this order identical to create() and the field list.
   */
  private PDPAActivity_MembersInjector(
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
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
      c_2<PDPAPresenter> mPdpaPresenterProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider2,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider2) {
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
    this.mPdpaPresenterProvider = mPdpaPresenterProvider;
    this.mAccountSyncManagerProvider2 = mAccountSyncManagerProvider2;
    this.sharedPreferencesHelperProvider2 = sharedPreferencesHelperProvider2;
  }

  /**
   * Argument order must match the private constructor one-to-one; both duplicated types make a
   * mismatch go unnoticed by the type checker.
   */
  public static a_2<PDPAActivity> create(
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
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
      c_2<PDPAPresenter> mPdpaPresenterProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider2,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider2) {
    return new PDPAActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mPdpaPresenterProvider, mAccountSyncManagerProvider2, sharedPreferencesHelperProvider2);
  }

  /**
   * Each get() call is made once per injection, in the order listed; the base members come first
   * so they are in place before the subclass fields.
   */
  @Override
  public void injectMembers(PDPAActivity instance) {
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
    // These three set PDPAActivity's own fields directly, so they are filled even though
    // BaseActivity receives its own AccountSyncManager and SharedPreferencesHelper above.
    injectMPdpaPresenter(instance, mPdpaPresenterProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider2.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider2.get());
  }

  public static void injectMPdpaPresenter(PDPAActivity instance, PDPAPresenter mPdpaPresenter) {
    instance.mPdpaPresenter = mPdpaPresenter;
  }

  public static void injectMAccountSyncManager(PDPAActivity instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectSharedPreferencesHelper(PDPAActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}

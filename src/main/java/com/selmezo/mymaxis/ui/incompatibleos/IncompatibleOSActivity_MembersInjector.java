package com.selmezo.mymaxis.ui.incompatibleos;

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

import pn.a_2;

import qn.c_2;

/**
 * Fills an IncompatibleOSActivity. BaseActivity fields are set through
 * BaseActivity_MembersInjector, then the presenter is set.
 */
public final class IncompatibleOSActivity_MembersInjector
    implements a_2<IncompatibleOSActivity> {
  /**
   * There is one provider per BaseActivity field plus one for the presenter, each named after the
   * field it fills.
   */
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

  private final c_2<IncompatibleOSPresenter> incompatibleOSPresenterProvider;

  /**
   * Fourteen providers in the same order as create. Their type arguments all differ, so passing
   * them in the wrong order fails to compile.
   */
  private IncompatibleOSActivity_MembersInjector(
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
      c_2<IncompatibleOSPresenter> incompatibleOSPresenterProvider) {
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
    this.incompatibleOSPresenterProvider = incompatibleOSPresenterProvider;
  }

  /**
   * This is the only construction path, since the constructor is private.
   */
  public static a_2<IncompatibleOSActivity> create(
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
      c_2<IncompatibleOSPresenter> incompatibleOSPresenterProvider) {
    return new IncompatibleOSActivity_MembersInjector(
        mValidateUtilProvider,
        mFormatUtilProvider,
        mCacheUtilProvider,
        mNetworkUtilProvider,
        mQuotaSharingUtilProvider,
        mDeviceUtilProvider,
        mCustomByteTextUtilProvider,
        mGoogleAnalyticsAppProvider,
        sharedPreferencesHelperProvider,
        mSettingDataManagerProvider,
        mAccountSyncManagerProvider,
        notificationEngineProvider,
        firebaseAnalyticsProvider,
        incompatibleOSPresenterProvider);
  }

  /**
   * Each provider is read once per call. Base-class fields are set first, and the subclass's own
   * presenter is set last.
   */
  @Override
  public void injectMembers(IncompatibleOSActivity instance) {
    BaseActivity_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseActivity_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseActivity_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseActivity_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseActivity_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseActivity_MembersInjector.injectMCustomByteTextUtil(
        instance, mCustomByteTextUtilProvider.get());
    BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(
        instance, mGoogleAnalyticsAppProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMSettingDataManager(
        instance, mSettingDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationEngine(
        instance, notificationEngineProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // onCreate calls attachView on this presenter, so injection must finish before that line runs.
    injectIncompatibleOSPresenter(instance, incompatibleOSPresenterProvider.get());
  }

  /**
   * Static, so the presenter can be set on its own. It relies on the field being package-private.
   */
  public static void injectIncompatibleOSPresenter(
      IncompatibleOSActivity instance,
      IncompatibleOSPresenter incompatibleOSPresenter) {
    instance.incompatibleOSPresenter = incompatibleOSPresenter;
  }
}

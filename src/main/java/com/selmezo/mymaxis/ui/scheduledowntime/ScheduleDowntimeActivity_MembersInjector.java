package com.selmezo.mymaxis.ui.scheduledowntime;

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
 * Fills every injected field of the activity. Base-activity fields are set first through
 * BaseActivity_MembersInjector, then the three fields declared on ScheduleDowntimeActivity.
 */
public final class ScheduleDowntimeActivity_MembersInjector
        implements a_2<ScheduleDowntimeActivity> {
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
   * This is the same type as sharedPreferencesHelperProvider but feeds a different field. This one
   * sets the activity's own mSharedPreferencesHelper, and the other sets the base-class field.
   */
  private final c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final c_2<ScheduleDowntimePresenter> mScheduleDowntimePresenterProvider;

  /**
   * Likewise, this sets ScheduleDowntimeActivity.formatUtil, while mFormatUtilProvider sets the
   * base-class field.
   */
  private final c_2<FormatUtil> formatUtilProvider;

  /**
   * The parameter order must match create() and injectMembers. Swapping the two
   * SharedPreferencesHelper or the two FormatUtil providers still compiles but silently fills the
   * wrong field.
   */
  private ScheduleDowntimeActivity_MembersInjector(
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
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      c_2<ScheduleDowntimePresenter> mScheduleDowntimePresenterProvider,
      c_2<FormatUtil> formatUtilProvider) {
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
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.mScheduleDowntimePresenterProvider = mScheduleDowntimePresenterProvider;
    this.formatUtilProvider = formatUtilProvider;
  }

  /**
   * The only way to build this injector. Arguments are positional, and the types cannot catch a
   * swap between same-typed providers.
   */
  public static a_2<ScheduleDowntimeActivity> create(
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
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      c_2<ScheduleDowntimePresenter> mScheduleDowntimePresenterProvider,
      c_2<FormatUtil> formatUtilProvider) {
    return new ScheduleDowntimeActivity_MembersInjector(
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
        mSharedPreferencesHelperProvider,
        mScheduleDowntimePresenterProvider,
        formatUtilProvider);
  }

  /**
   * Each provider's get() is called once per field on every injection. onCreate reads
   * mScheduleDowntimePresenter and mSharedPreferencesHelper right after super.onCreate, so
   * injection must be complete by then.
   */
  @Override
  public void injectMembers(ScheduleDowntimeActivity instance) {
    BaseActivity_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseActivity_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseActivity_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseActivity_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseActivity_MembersInjector.injectMQuotaSharingUtil(
        instance, mQuotaSharingUtilProvider.get());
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
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectMScheduleDowntimePresenter(instance, mScheduleDowntimePresenterProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
  }

  /**
   * These static setters write the activity fields directly, so those fields must stay
   * non-private.
   */
  public static void injectMSharedPreferencesHelper(
      ScheduleDowntimeActivity instance, SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  public static void injectMScheduleDowntimePresenter(
      ScheduleDowntimeActivity instance, ScheduleDowntimePresenter mScheduleDowntimePresenter) {
    instance.mScheduleDowntimePresenter = mScheduleDowntimePresenter;
  }

  public static void injectFormatUtil(ScheduleDowntimeActivity instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }
}

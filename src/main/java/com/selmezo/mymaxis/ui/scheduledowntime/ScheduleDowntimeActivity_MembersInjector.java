/*
 * Fills every injected field of the downtime activity from sixteen providers. Thirteen values go
 * to fields declared in the base activity, which are set through that class's static inject
 * helpers. The last three go to this activity's own fields through the static methods at the end.
 * Each injectMembers call calls get once on each provider, so whether instances are shared between
 * screens depends on how each provider is scoped. SharedPreferencesHelper and FormatUtil each have
 * two providers: one for the base field and one for the activity's own field.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import dagger.MembersInjector;
import javax.inject.Provider;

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



/**
 * Holds the providers for as long as the injector lives; it keeps no reference to any activity
 * between injectMembers calls.
 */
public final class ScheduleDowntimeActivity_MembersInjector
        implements MembersInjector<ScheduleDowntimeActivity> {
  /**
   * The providers from here through firebaseAnalyticsProvider feed fields of the base activity, in
   * the order injectMembers uses them.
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
   * Feeds the activity's own mSharedPreferencesHelper field, which is kept apart from
   * sharedPreferencesHelperProvider, the one that feeds the base field.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final Provider<ScheduleDowntimePresenter> mScheduleDowntimePresenterProvider;

  /**
   * Feeds the activity's own formatUtil field; mFormatUtilProvider feeds the base class field
   * instead.
   */
  private final Provider<FormatUtil> formatUtilProvider;

  /**
   * Private, so instances are made only through create.
   */
  private ScheduleDowntimeActivity_MembersInjector(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<ScheduleDowntimePresenter> mScheduleDowntimePresenterProvider,
      Provider<FormatUtil> formatUtilProvider) {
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
   * Arguments are positional and several share a type, so swapping the two FormatUtil or the two
   * SharedPreferencesHelper providers would still compile but fill the wrong fields.
   */
  public static MembersInjector<ScheduleDowntimeActivity> create(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<ScheduleDowntimePresenter> mScheduleDowntimePresenterProvider,
      Provider<FormatUtil> formatUtilProvider) {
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
   * Base-class fields are set first, then the activity's own. The activity's onCreate reads
   * mSharedPreferencesHelper and mScheduleDowntimePresenter right after super.onCreate, so
   * injection must be complete by that point.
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
    // These three helpers write package-private fields of the activity directly, so those fields
    // must stay non-private and in this package.
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectMScheduleDowntimePresenter(instance, mScheduleDowntimePresenterProvider.get());
    injectFormatUtil(instance, formatUtilProvider.get());
  }

  /**
   * Static and public, so it can set this one field without a provider or an injector instance.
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

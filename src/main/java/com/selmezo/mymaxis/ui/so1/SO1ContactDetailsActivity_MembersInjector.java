/*
 * Fills the dependency fields of a contact-details activity from fifteen Dagger providers. create
 * is the only way to build an injector, because the constructor is private, and it just stores the
 * providers. injectMembers then asks every provider for a value and writes it into the activity.
 * The first thirteen values go through the static setters of BaseActivity_MembersInjector, which
 * own the fields the activity inherits, and the last two go through this class's own setters for
 * fields reached through the SO1ContactDetailsActivity type. A value is taken from each provider
 * anew on every injectMembers call, so this class caches nothing.
 */
package com.selmezo.mymaxis.ui.so1;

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

/**
 * Holds one provider per injected field, in the same order in which injectMembers uses them; the
 * fields, the constructor, create and injectMembers must be changed together when a dependency is
 * added or removed.
 */
public final class SO1ContactDetailsActivity_MembersInjector
    implements MembersInjector<SO1ContactDetailsActivity> {
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

  /**
   * Feeds the GoogleAnalyticsHelper setter of the base activity; a second provider of the same
   * type, mGoogleAnalyticsAppProvider2, feeds the activity's own field.
   */
  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  /**
   * Feeds the base activity's AccountSyncManager; mAccountSyncManagerProvider2 feeds the
   * activity's own field of the same name.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<NotificationEngine> notificationEngineProvider;

  /**
   * Provider for the AnalyticsTracker, written through the base setter named
   * injectFirebaseAnalytics.
   */
  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider2;

  /**
   * Only create calls this constructor; it copies each provider into its field without checking
   * it.
   */
  private SO1ContactDetailsActivity_MembersInjector(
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
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2) {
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
    this.mAccountSyncManagerProvider2 = mAccountSyncManagerProvider2;
  }

  /**
   * Takes the providers by position, so two arguments of the same type, such as the two
   * GoogleAnalyticsHelper or the two AccountSyncManager providers, can be swapped without a type
   * error; keep the order matching the parameter list.
   */
  public static MembersInjector<SO1ContactDetailsActivity> create(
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
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2) {
    return new SO1ContactDetailsActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mGoogleAnalyticsAppProvider2, mAccountSyncManagerProvider2);
  }

  @Override
  public void injectMembers(SO1ContactDetailsActivity instance) {
    // Base-class fields are set first, in the order the providers were passed, and each get runs
    // at this moment, so a provider that throws here stops injection with the later fields still
    // unset.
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
    // The activity's own GoogleAnalyticsHelper and AccountSyncManager are written after the base
    // ones; if a setter pair reaches the same field, the value from the second provider is the one
    // that remains.
    injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider2.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider2.get());
  }

  /**
   * Static, so it can set the field without an injector instance; it assigns the value as given,
   * null included.
   */
  public static void injectMGoogleAnalyticsApp(SO1ContactDetailsActivity instance,
      GoogleAnalyticsHelper mGoogleAnalyticsApp) {
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
  }

  /**
   * Same direct assignment for the activity's AccountSyncManager field, with no copy or check.
   */
  public static void injectMAccountSyncManager(SO1ContactDetailsActivity instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }
}

/*
 * Injects a PrivacyPolicyActivity through the BaseActivity level rather than BaseActivityV2, so it
 * carries thirteen inherited dependencies plus two fields of its own. create takes fifteen
 * providers by position. injectMembers fetches one value from each, passes the first thirteen to
 * the static setters of BaseActivity_MembersInjector, and then writes privacyPolicyPresenter and
 * mAccountSyncManager through this class's own setters. Two providers have the type
 * AccountSyncManager: the first feeds the BaseActivity-level setter and the second feeds this
 * class's setter.
 */
package com.selmezo.mymaxis.ui.setting;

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

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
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

  /**
   * The first of two AccountSyncManager providers, used only by
   * BaseActivity_MembersInjector.injectMAccountSyncManager.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<NotificationEngine> notificationEngineProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider;

  /**
   * The second AccountSyncManager provider, used only by this class's injectMAccountSyncManager.
   * Whether it yields the same object as the first depends on how each provider is bound.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider2;

  /**
   * The eleventh and fifteenth parameters share the type AccountSyncManager, so swapping them
   * still compiles and only position decides which setter each provider feeds. Keep this order in
   * step with create and with the field list.
   */
  private PrivacyPolicyActivity_MembersInjector(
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
      Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider,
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
    this.privacyPolicyPresenterProvider = privacyPolicyPresenterProvider;
    this.mAccountSyncManagerProvider2 = mAccountSyncManagerProvider2;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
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
      Provider<PrivacyPolicyPresenter> privacyPolicyPresenterProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2) {
    // Forwards all fifteen providers in the order the constructor declares them.
    return new PrivacyPolicyActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, privacyPolicyPresenterProvider, mAccountSyncManagerProvider2);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // Thirteen base-level fields are set before either of the activity's own fields. Each provider
    // is asked at this moment rather than when the injector was created.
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
    // This base-level setter is filled from the first of the two AccountSyncManager providers.
    BaseActivity_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationEngine(instance, notificationEngineProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The activity's own fields come after all inherited ones.
    injectPrivacyPolicyPresenter(instance, privacyPolicyPresenterProvider.get());
    // Uses the second provider and this class's setter, not the BaseActivity_MembersInjector
    // method of the same name.
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider2.get());
  }

  public static void injectPrivacyPolicyPresenter(PrivacyPolicyActivity instance,
      PrivacyPolicyPresenter privacyPolicyPresenter) {
    // This is a plain field write, and the presenter is stored as given without a null check.
    instance.privacyPolicyPresenter = privacyPolicyPresenter;
  }

  public static void injectMAccountSyncManager(PrivacyPolicyActivity instance,
      AccountSyncManager mAccountSyncManager) {
    // The name is resolved against the PrivacyPolicyActivity type. If that class declares its own
    // mAccountSyncManager, this sets it rather than a base field of the same name.
    instance.mAccountSyncManager = mAccountSyncManager;
  }
}

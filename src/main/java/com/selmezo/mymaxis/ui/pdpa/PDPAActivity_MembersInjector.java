/*
 * Fills a PDPAActivity's dependencies from sixteen providers. injectMembers first sets thirteen
 * base-class fields through BaseActivity_MembersInjector, then sets the three fields PDPAActivity
 * declares itself through the static inject methods below. PDPAActivity declares its own
 * mAccountSyncManager and sharedPreferencesHelper. Those two names are therefore filled twice:
 * once in the base class from the earlier providers, and once in the subclass from the providers
 * whose names end in 2. Each provider's get() is called once per injectMembers call, so whether
 * the two copies share an instance depends on how each provider is scoped.
 */
package com.selmezo.mymaxis.ui.pdpa;

import dagger.MembersInjector;
import javax.inject.Provider;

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



public final class PDPAActivity_MembersInjector implements MembersInjector<PDPAActivity> {
  /**
   * The first thirteen providers, up to firebaseAnalyticsProvider, feed base-class fields in the
   * same order as the setter calls in injectMembers.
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
   * This provider and the two after it feed the fields that PDPAActivity itself declares.
   */
  private final Provider<PDPAPresenter> mPdpaPresenterProvider;

  /**
   * Has the same type as mAccountSyncManagerProvider but targets the subclass field, so the two
   * fields get separate get() calls.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider2;

  /**
   * Pairs with sharedPreferencesHelperProvider in the same way: the base-class field and the
   * subclass field each get their own get() call.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2;

  /**
   * Private, so instances come only from create. It stores the providers without calling get, so
   * nothing is built until injectMembers runs.
   */
  private PDPAActivity_MembersInjector(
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
      Provider<PDPAPresenter> mPdpaPresenterProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2) {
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
   * The sixteen arguments are passed by position, so the order must match the constructor's. Two
   * pairs share a type, so swapping mAccountSyncManagerProvider with mAccountSyncManagerProvider2
   * would still compile but fill the wrong field.
   */
  public static MembersInjector<PDPAActivity> create(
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
      Provider<PDPAPresenter> mPdpaPresenterProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2) {
    return new PDPAActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mPdpaPresenterProvider, mAccountSyncManagerProvider2, sharedPreferencesHelperProvider2);
  }

  @Override
  public void injectMembers(PDPAActivity instance) {
    // Base-class fields are set first. The order of these calls matters only if a provider's get()
    // has side effects.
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
    // This is the presenter that onCreate attaches the view to and that onClick calls acceptPdpa
    // on.
    injectMPdpaPresenter(instance, mPdpaPresenterProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider2.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider2.get());
  }

  /**
   * Static, so a caller can set the field without building an injector. It assigns whatever it is
   * given.
   */
  public static void injectMPdpaPresenter(PDPAActivity instance, PDPAPresenter mPdpaPresenter) {
    instance.mPdpaPresenter = mPdpaPresenter;
  }

  /**
   * Writes the field declared on PDPAActivity, separate from the value set by
   * BaseActivity_MembersInjector.injectMAccountSyncManager above.
   */
  public static void injectMAccountSyncManager(PDPAActivity instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  /**
   * Writes the subclass's own sharedPreferencesHelper, separate from the base-class value set
   * earlier in injectMembers.
   */
  public static void injectSharedPreferencesHelper(PDPAActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}

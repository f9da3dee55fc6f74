/*
 * Fills the injectable fields of a TotalDataPoolActivity from fourteen Dagger providers.
 * injectMembers writes thirteen values into base-class fields through
 * BaseActivity_MembersInjector, then sets mTotalDataPoolPresenter through
 * injectMTotalDataPoolPresenter. The providers themselves are stored, so each injection asks each
 * provider again, and the activity relies on this having run before onCreate calls attachView and
 * before onStart uses mGoogleAnalyticsApp.
 */
package com.selmezo.mymaxis.ui.totaldatapool;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalDataPoolActivity_MembersInjector implements MembersInjector<TotalDataPoolActivity> {
  /**
   * Each of the first thirteen providers feeds the BaseActivity field named like it without the
   * Provider suffix; only the last one is for this activity's own field.
   */
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

  /**
   * Feeds the mGoogleAnalyticsApp field that onStart uses to send the screen name.
   */
  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<NotificationEngine> notificationEngineProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Supplies the presenter the activity attaches in onCreate and detaches in onDestroy.
   */
  private final Provider<TotalDataPoolPresenter> mTotalDataPoolPresenterProvider;

  /**
   * Private so instances come only from create; providers are stored unchecked, so a null one
   * surfaces only as a NullPointerException inside injectMembers.
   */
  private TotalDataPoolActivity_MembersInjector(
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
      Provider<TotalDataPoolPresenter> mTotalDataPoolPresenterProvider) {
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
    this.mTotalDataPoolPresenterProvider = mTotalDataPoolPresenterProvider;
  }

  /**
   * Takes the fourteen providers in the constructor's order; every Provider here has a distinct
   * type argument, so a misordered call fails to compile rather than binding the wrong value.
   */
  public static MembersInjector<TotalDataPoolActivity> create(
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
      Provider<TotalDataPoolPresenter> mTotalDataPoolPresenterProvider) {
    return new TotalDataPoolActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mTotalDataPoolPresenterProvider);
  }

  /**
   * Static so the presenter can be set without an injector instance; it writes the package-visible
   * field directly, so that field cannot become private without changing this method.
   */
  public static void injectMTotalDataPoolPresenter(TotalDataPoolActivity instance,
      TotalDataPoolPresenter mTotalDataPoolPresenter) {
    instance.mTotalDataPoolPresenter = mTotalDataPoolPresenter;
  }

  /**
   * All base-class fields are written before the presenter; each get runs at this moment, so
   * whether a value is shared or newly built depends on how that provider is bound.
   */
  @Override
  public void injectMembers(TotalDataPoolActivity instance) {
    BaseActivity_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseActivity_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseActivity_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseActivity_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseActivity_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    // Skipping this would leave mGoogleAnalyticsApp null and make onStart's sendScreen call throw.
    BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationEngine(instance, notificationEngineProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Last step; until it runs mTotalDataPoolPresenter is null and onCreate's attachView would
    // throw.
    injectMTotalDataPoolPresenter(instance, mTotalDataPoolPresenterProvider.get());
  }
}

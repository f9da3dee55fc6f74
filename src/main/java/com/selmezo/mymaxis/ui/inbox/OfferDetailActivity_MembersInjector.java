/*
 * Sets every injected field of OfferDetailActivity from seventeen providers. injectMembers first
 * sets thirteen values through the base activity injector's static helpers, then sets the four
 * fields OfferDetailActivity declares itself. ValidateUtil and AccountSyncManager each have two
 * providers, one for each injection target, so get() is called separately for each. Whether those
 * calls return the same instance depends on how the providers are bound.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DateUtil;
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

public final class OfferDetailActivity_MembersInjector implements MembersInjector<OfferDetailActivity> {
  /**
   * Provider fields follow the constructor's parameter order; each is read once per injectMembers
   * call.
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
   * The presenter injectActivity must supply before onCreate calls attachView.
   */
  private final Provider<OfferDetailPresenter> mPresenterProvider;

  /**
   * A second provider of the same type, used only for the AccountSyncManager field
   * OfferDetailActivity declares itself.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider2;

  /**
   * Likewise used only for OfferDetailActivity's own ValidateUtil field, not the one set through
   * the base injector.
   */
  private final Provider<ValidateUtil> mValidateUtilProvider2;

  private final Provider<DateUtil> mDateUtilProvider;

  /**
   * Private constructor; instances come from create.
   */
  private OfferDetailActivity_MembersInjector(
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
      Provider<OfferDetailPresenter> mPresenterProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2,
      Provider<ValidateUtil> mValidateUtilProvider2,
      Provider<DateUtil> mDateUtilProvider) {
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
    this.mPresenterProvider = mPresenterProvider;
    this.mAccountSyncManagerProvider2 = mAccountSyncManagerProvider2;
    this.mValidateUtilProvider2 = mValidateUtilProvider2;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  /**
   * Arguments are matched by position. Swapping the two ValidateUtil or the two AccountSyncManager
   * providers would still compile but would feed the other target.
   */
  public static MembersInjector<OfferDetailActivity> create(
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
      Provider<OfferDetailPresenter> mPresenterProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider2,
      Provider<ValidateUtil> mValidateUtilProvider2,
      Provider<DateUtil> mDateUtilProvider) {
    return new OfferDetailActivity_MembersInjector(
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
        mPresenterProvider, 
        mAccountSyncManagerProvider2, 
        mValidateUtilProvider2, 
        mDateUtilProvider);
  }

  @Override
  public void injectMembers(OfferDetailActivity instance) {
    // Base-class values are set first, then this activity's own fields.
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
    // The presenter must be in place before onCreate runs, because onCreate calls attachView on it
    // at once.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider2.get());
    injectMValidateUtil(instance, mValidateUtilProvider2.get());
    injectMDateUtil(instance, mDateUtilProvider.get());
  }

  /**
   * These static setters write the activity's package-private fields directly. They work only
   * because this class shares the activity's package, so those fields cannot be made private.
   */
  public static void injectMPresenter(OfferDetailActivity instance,
      OfferDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAccountSyncManager(OfferDetailActivity instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectMValidateUtil(OfferDetailActivity instance,
      ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMDateUtil(OfferDetailActivity instance, DateUtil mDateUtil) {
    instance.mDateUtil = mDateUtil;
  }
}

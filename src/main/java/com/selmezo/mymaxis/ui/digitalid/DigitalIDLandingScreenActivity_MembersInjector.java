/*
 * Fills the dependency fields of a DigitalIDLandingScreenActivity from sixteen Dagger providers. A
 * caller builds the injector through create, then calls injectMembers on an activity instance.
 * injectMembers asks every provider for a value and passes the first thirteen to
 * BaseActivity_MembersInjector for the inherited fields. It then sets the activity's own sph,
 * accountSyncManager and presenter through the static inject methods in this class.
 */
package com.selmezo.mymaxis.ui.digitalid;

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



public final class DigitalIDLandingScreenActivity_MembersInjector implements MembersInjector<DigitalIDLandingScreenActivity> {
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
   * This is a second SharedPreferencesHelper provider, separate from
   * sharedPreferencesHelperProvider. It fills the activity's sph, while the other fills the
   * base-class helper, so both fields hold one object only if the two providers return the same
   * one.
   */
  private final Provider<SharedPreferencesHelper> sphProvider;

  /**
   * This AccountSyncManager provider fills the activity's own accountSyncManager, while
   * mAccountSyncManagerProvider fills the base-class field. The two are requested separately on
   * each injection.
   */
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DigitalIDLandingScreenPresenter> presenterProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is created until injectMembers
   * runs, so a failing provider shows up only at injection time.
   */
  private DigitalIDLandingScreenActivity_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<SharedPreferencesHelper> sphProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DigitalIDLandingScreenPresenter> presenterProvider) {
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
    this.sphProvider = sphProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Arguments go to the constructor by position, and two pairs share a type
   * (SharedPreferencesHelper and AccountSyncManager). Swapping sharedPreferencesHelperProvider
   * with sphProvider, or mAccountSyncManagerProvider with accountSyncManagerProvider, still
   * compiles but sends each value into the other field.
   */
  public static MembersInjector<DigitalIDLandingScreenActivity> create(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<SharedPreferencesHelper> sphProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DigitalIDLandingScreenPresenter> presenterProvider) {
    return new DigitalIDLandingScreenActivity_MembersInjector(mValidateUtilProvider, 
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
    sphProvider, 
    accountSyncManagerProvider, 
    presenterProvider);
  }

  /**
   * Assigns the field directly, so accountSyncManager on the activity must stay non-private and
   * the activity must stay in this package. The same holds for presenter and sph below.
   */
  public static void injectAccountSyncManager(
      DigitalIDLandingScreenActivity instance, AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectPresenter(
      DigitalIDLandingScreenActivity instance, DigitalIDLandingScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSph(
      DigitalIDLandingScreenActivity instance, SharedPreferencesHelper sph) {
    instance.sph = sph;
  }

  /**
   * Calls get() once per provider on every call, so injecting the same activity twice asks each
   * provider again and overwrites all sixteen fields. Base-class fields are filled before the
   * activity's own, and no value is null-checked here.
   */
  @Override
  public void injectMembers(DigitalIDLandingScreenActivity instance) {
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
    // Activity-level fields come last. sph and accountSyncManager take values from their own
    // providers, not from the SharedPreferencesHelper and AccountSyncManager values handed to the
    // base class above.
    injectSph(instance, sphProvider.get());
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}

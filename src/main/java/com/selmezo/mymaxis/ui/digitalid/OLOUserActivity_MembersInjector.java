/*
 * Fills the dependency fields of an OLOUserActivity from seventeen Dagger providers. A caller
 * builds the injector through create and then calls injectMembers on an activity. injectMembers
 * asks each provider for a value and passes the first thirteen to BaseActivity_MembersInjector for
 * the inherited fields. It then sets the activity's own shared-preferences helper, cache utility,
 * DigitalIDEngine and SettingPresenter through static inject methods here. The order of these
 * writes matters for the cache utility, which is written twice.
 */
package com.selmezo.mymaxis.ui.digitalid;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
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
import com.selmezo.mymaxis.ui.setting.SettingPresenter;



public final class OLOUserActivity_MembersInjector implements MembersInjector<OLOUserActivity> {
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
   * This SharedPreferencesHelper provider is separate from sharedPreferencesHelperProvider. It
   * fills the activity's mSharedPreferenceUtil, the other fills the base-class helper, and the two
   * fields share an object only if both providers return one.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * This second CacheUtil provider feeds the activity-level mCacheUtil write, while
   * mCacheUtilProvider feeds the base-class write. Each is requested separately on every
   * injection.
   */
  private final Provider<CacheUtil> mCacheUtilProvider2;

  private final Provider<DigitalIDEngine> mDigitalIDEngineProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Only stores the providers. Nothing is requested from them until injectMembers runs.
   */
  private OLOUserActivity_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider2, Provider<DigitalIDEngine> mDigitalIDEngineProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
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
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
    this.mCacheUtilProvider2 = mCacheUtilProvider2;
    this.mDigitalIDEngineProvider = mDigitalIDEngineProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  /**
   * Arguments go to the constructor by position, and two pairs share a type. Swapping
   * mCacheUtilProvider with mCacheUtilProvider2, or sharedPreferencesHelperProvider with
   * mSharedPreferenceUtilProvider, still compiles but sends each value into the other field.
   */
  public static MembersInjector<OLOUserActivity> create(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider2, Provider<DigitalIDEngine> mDigitalIDEngineProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    return new OLOUserActivity_MembersInjector(mValidateUtilProvider, 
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
    mSharedPreferenceUtilProvider, 
    mCacheUtilProvider2, 
    mDigitalIDEngineProvider, 
    settingPresenterProvider);
  }

  /**
   * Writes instance.mCacheUtil through the OLOUserActivity type, and Java resolves the field by
   * that static type. If the activity declares its own mCacheUtil, this reaches that field;
   * otherwise it reaches the inherited field the base injector also sets.
   */
  public static void injectMCacheUtil(
      OLOUserActivity instance, CacheUtil mCacheUtil) {
    instance.mCacheUtil = mCacheUtil;
  }

  /**
   * Like the other static inject methods, this assigns the field directly. The field must
   * therefore stay non-private, and the activity must stay in this package.
   */
  public static void injectMDigitalIDEngine(
      OLOUserActivity instance, DigitalIDEngine mDigitalIDEngine) {
    instance.mDigitalIDEngine = mDigitalIDEngine;
  }

  public static void injectMSharedPreferenceUtil(
      OLOUserActivity instance, SharedPreferencesHelper mSharedPreferenceUtil) {
    instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
  }

  public static void injectSettingPresenter(
      OLOUserActivity instance, SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  /**
   * Calls get() on every provider each time, so repeat injection re-requests all seventeen values
   * and overwrites the fields. No value is null-checked here, and base-class fields are always
   * filled before the activity's own.
   */
  @Override
  public void injectMembers(OLOUserActivity instance) {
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
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    // Runs after the base-class injectMCacheUtil call. Where both write the same field, the value
    // from mCacheUtilProvider2 is the one kept, and moving this line above the base call would
    // reverse that.
    injectMCacheUtil(instance, mCacheUtilProvider2.get());
    injectMDigitalIDEngine(instance, mDigitalIDEngineProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }
}

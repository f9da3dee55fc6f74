/*
 * Fills the dependency fields of a BaseFragment from a fixed set of providers, as a dagger
 * MembersInjector. create stores twelve providers, and injectMembers calls get() on each one once
 * and hands the result to a matching static inject method. That method writes straight into the
 * fragment's field. Each static method can also be called on its own to set a single field.
 * Because the fields are assigned directly from this package, the target fields in BaseFragment
 * cannot be private.
 */
package com.selmezo.mymaxis.ui.base;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * One of two SharedPreferencesHelper providers; this one feeds the sharedPreferencesHelper
   * field.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

  /**
   * Second SharedPreferencesHelper provider, feeding mSharePreferencesHelper. The two fields hold
   * the same object only if the bindings behind both providers yield the same instance.
   */
  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Private, so instances come only through create. The argument order must match what create
   * passes: several parameters share a type, so a swapped pair would still compile but fill the
   * wrong field.
   */
  private BaseFragment_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<SettingDataManager> mSettingDataManagerProvider, Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider, Provider<QuotaSharingUtil> mQuotaSharingUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<CustomByteTextUtility> mCustomByteTextUtilProvider, Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider, Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mSettingDataManagerProvider = mSettingDataManagerProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
    this.mCacheUtilProvider = mCacheUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mQuotaSharingUtilProvider = mQuotaSharingUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mCustomByteTextUtilProvider = mCustomByteTextUtilProvider;
    this.mSharePreferencesHelperProvider = mSharePreferencesHelperProvider;
    this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Only stores the providers and calls none of them, so building the injector does not create any
   * dependency.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    return new BaseFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider);
  }

  /**
   * Each static inject method writes one field with no null check, so passing null simply clears
   * that field.
   */
  public static void injectFirebaseAnalytics(BaseFragment instance, AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * No provider is stored for this field, so its value comes only from whoever calls this method
   * directly.
   */
  public static void injectMAccountSyncManager(BaseFragment instance, AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectMCacheUtil(BaseFragment instance, CacheUtil mCacheUtil) {
    instance.mCacheUtil = mCacheUtil;
  }

  public static void injectMCustomByteTextUtil(BaseFragment instance,
      CustomByteTextUtility mCustomByteTextUtil) {
    instance.mCustomByteTextUtil = mCustomByteTextUtil;
  }

  public static void injectMDeviceUtil(BaseFragment instance, DeviceUtil mDeviceUtil) {
    instance.mDeviceUtil = mDeviceUtil;
  }

  public static void injectMFormatUtil(BaseFragment instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }

  public static void injectMGoogleAnalyticsApp(BaseFragment instance,
      GoogleAnalyticsHelper mGoogleAnalyticsApp) {
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
  }

  public static void injectMNetworkUtil(BaseFragment instance, NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectMQuotaSharingUtil(BaseFragment instance,
      QuotaSharingUtil mQuotaSharingUtil) {
    instance.mQuotaSharingUtil = mQuotaSharingUtil;
  }

  public static void injectMSettingDataManager(BaseFragment instance,
      SettingDataManager mSettingDataManager) {
    instance.mSettingDataManager = mSettingDataManager;
  }

  public static void injectMSharePreferencesHelper(BaseFragment instance,
      SharedPreferencesHelper mSharePreferencesHelper) {
    instance.mSharePreferencesHelper = mSharePreferencesHelper;
  }

  public static void injectMValidateUtil(BaseFragment instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectSharedPreferencesHelper(BaseFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * Calls each provider exactly once per fragment, so a provider that builds new objects gives
   * every injected fragment its own copies. The order follows the constructor, and no step depends
   * on an earlier one.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
    injectMCacheUtil(instance, mCacheUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    // Filled from its own provider, separately from the sharedPreferencesHelper field set on the
    // first line.
    injectMSharePreferencesHelper(instance, mSharePreferencesHelperProvider.get());
    injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}

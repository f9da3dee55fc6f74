/*
 * Dagger members injector that fills the fields of a QuadDomesticPassFragment after it is created.
 * injectMembers first hands twelve dependencies to BaseFragment_MembersInjector for the base-class
 * fields, then sets five fields declared on the fragment itself through the static methods below.
 * Several types appear more than once (three SharedPreferencesHelper, two ValidateUtil, FormatUtil
 * and CustomByteTextUtility providers), each bound to its own field. Every provider is called once
 * per injection, so whether the same object reaches two fields depends on how those providers are
 * scoped.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuadDomesticPassFragment_MembersInjector implements MembersInjector<QuadDomesticPassFragment> {
  /**
   * One of three SharedPreferencesHelper providers: this feeds the base fragment's
   * sharedPreferencesHelper, the one kept in mSharePreferencesHelperProvider feeds
   * mSharePreferencesHelper, and mSharedPreferenceUtilProvider feeds the fragment's own
   * mSharedPreferenceUtil.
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

  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Providers ending in 2 feed the fields declared on QuadDomesticPassFragment, while the
   * same-typed providers above feed the base-class fields of matching names.
   */
  private final Provider<ValidateUtil> mValidateUtilProvider2;

  private final Provider<FormatUtil> mFormatUtilProvider2;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider2;

  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  /**
   * Argument order must match create and the assignments below; swapping two providers of the same
   * type would still compile but put objects into the wrong fields.
   */
  private QuadDomesticPassFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ValidateUtil> mValidateUtilProvider2, Provider<FormatUtil> mFormatUtilProvider2,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider2,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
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
    this.mValidateUtilProvider2 = mValidateUtilProvider2;
    this.mFormatUtilProvider2 = mFormatUtilProvider2;
    this.mCustomByteTextUtilProvider2 = mCustomByteTextUtilProvider2;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  @Override
  public void injectMembers(QuadDomesticPassFragment instance) {
    // Base-class fields are set before the subclass's own; a provider that throws here leaves the
    // fragment partly injected.
    BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, mSharePreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // From here on the fragment's own fields are written through the static injectors of this
    // class instead of the base injector.
    injectMValidateUtil(instance, mValidateUtilProvider2.get());
    injectMFormatUtil(instance, mFormatUtilProvider2.get());
    injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider2.get());
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
  }

  /**
   * Entry point used by the component; it only stores the providers, and nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<QuadDomesticPassFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ValidateUtil> mValidateUtilProvider2, Provider<FormatUtil> mFormatUtilProvider2,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider2,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    return new QuadDomesticPassFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, mValidateUtilProvider2, mFormatUtilProvider2, mCustomByteTextUtilProvider2, mSharedPreferenceUtilProvider, accountSyncManagerProvider);
  }

  /**
   * Static so a caller can set this single field without building the whole injector; it writes
   * the field directly, so the field must be visible from this package.
   */
  public static void injectMValidateUtil(QuadDomesticPassFragment instance,
      ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMFormatUtil(QuadDomesticPassFragment instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }

  public static void injectMCustomByteTextUtil(QuadDomesticPassFragment instance,
      CustomByteTextUtility mCustomByteTextUtil) {
    instance.mCustomByteTextUtil = mCustomByteTextUtil;
  }

  /**
   * Sets the fragment's own preferences field, separate from the two SharedPreferencesHelper
   * fields set through the base injector.
   */
  public static void injectMSharedPreferenceUtil(QuadDomesticPassFragment instance,
      SharedPreferencesHelper mSharedPreferenceUtil) {
    instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
  }

  public static void injectAccountSyncManager(QuadDomesticPassFragment instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }
}

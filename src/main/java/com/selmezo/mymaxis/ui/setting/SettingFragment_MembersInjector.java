package com.selmezo.mymaxis.ui.setting;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;

import pn.a_2;

import qn.c_2;

/**
 * Fills the injected fields of a SettingFragment. The BaseFragment fields are set first, then the
 * fragment's own presenter.
 */
public final class SettingFragment_MembersInjector implements a_2<SettingFragment> {
  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<SettingDataManager> mSettingDataManagerProvider;

  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<FormatUtil> mFormatUtilProvider;

  private final c_2<CacheUtil> mCacheUtilProvider;

  private final c_2<NetworkUtil> mNetworkUtilProvider;

  private final c_2<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final c_2<DeviceUtil> mDeviceUtilProvider;

  private final c_2<CustomByteTextUtility> mCustomByteTextUtilProvider;

  /**
   * A second SharedPreferencesHelper provider, kept apart from the first because each feeds its
   * own BaseFragment inject method.
   */
  private final c_2<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final c_2<AnalyticsTracker> firebaseAnalyticsProvider;

  private final c_2<SettingPresenter> presenterProvider;

  /**
   * Parameters are matched by position. The two SharedPreferencesHelper providers share a type, so
   * swapping them here or in create() would still compile.
   */
  private SettingFragment_MembersInjector(
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<SettingDataManager> mSettingDataManagerProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
      c_2<NetworkUtil> mNetworkUtilProvider,
      c_2<QuotaSharingUtil> mQuotaSharingUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<CustomByteTextUtility> mCustomByteTextUtilProvider,
      c_2<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider,
      c_2<SettingPresenter> presenterProvider) {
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
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each provider is asked once per call, and the base fields are set in the order the providers
   * are declared.
   */
  @Override
  public void injectMembers(SettingFragment instance) {
    BaseFragment_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMSettingDataManager(
        instance, mSettingDataManagerProvider.get());
    BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseFragment_MembersInjector.injectMQuotaSharingUtil(
        instance, mQuotaSharingUtilProvider.get());
    BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseFragment_MembersInjector.injectMCustomByteTextUtil(
        instance, mCustomByteTextUtilProvider.get());
    BaseFragment_MembersInjector.injectMSharePreferencesHelper(
        instance, mSharePreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(
        instance, mGoogleAnalyticsAppProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // The presenter is set last; it is the only field here that belongs to SettingFragment rather
    // than BaseFragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static a_2<SettingFragment> create(
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<SettingDataManager> mSettingDataManagerProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
      c_2<NetworkUtil> mNetworkUtilProvider,
      c_2<QuotaSharingUtil> mQuotaSharingUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<CustomByteTextUtility> mCustomByteTextUtilProvider,
      c_2<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      c_2<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider,
      c_2<SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(
        sharedPreferencesHelperProvider,
        mSettingDataManagerProvider,
        mValidateUtilProvider,
        mFormatUtilProvider,
        mCacheUtilProvider,
        mNetworkUtilProvider,
        mQuotaSharingUtilProvider,
        mDeviceUtilProvider,
        mCustomByteTextUtilProvider,
        mSharePreferencesHelperProvider,
        mGoogleAnalyticsAppProvider,
        firebaseAnalyticsProvider,
        presenterProvider);
  }

  /**
   * Writes the field directly, so SettingFragment.presenter must not be private.
   */
  public static void injectPresenter(SettingFragment instance, SettingPresenter presenter) {
    instance.presenter = presenter;
  }
}

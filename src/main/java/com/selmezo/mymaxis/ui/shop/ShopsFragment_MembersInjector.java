/*
 * Fills a ShopsFragment's fields from thirteen providers through a MembersInjector built only by
 * create. Each injectMembers call sends twelve values to BaseFragment_MembersInjector, then sets
 * the ShopsPresenter through injectPresenter. The fragment base takes a different set than the
 * activity base, including a SettingDataManager, a QuotaSharingUtil, a CustomByteTextUtility and a
 * GoogleAnalyticsHelper. It also takes two separate SharedPreferencesHelper providers.
 */
package com.selmezo.mymaxis.ui.shop;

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

import dagger.MembersInjector;

import javax.inject.Provider;
public final class ShopsFragment_MembersInjector implements MembersInjector<ShopsFragment> {
  /**
   * Feeds injectSharedPreferencesHelper. mSharePreferencesHelperProvider below has the same type
   * but feeds injectMSharePreferencesHelper, so the two are kept apart by position alone.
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
   * A second source of the same SharedPreferencesHelper type. Whether it yields the same object as
   * sharedPreferencesHelperProvider depends only on what was passed to create.
   */
  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  /**
   * Sits next to firebaseAnalyticsProvider, so the fragment receives two analytics objects of
   * different types: a GoogleAnalyticsHelper and an AnalyticsTracker.
   */
  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<ShopsPresenter> presenterProvider;

  /**
   * Two parameters share the SharedPreferencesHelper type, first and tenth. Swapping them still
   * compiles and would put each helper into the other field, so their order must be kept.
   */
  private ShopsFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ShopsPresenter> presenterProvider) {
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
   * Takes thirteen providers in the same order as the constructor. The first and tenth arguments
   * are both SharedPreferencesHelper providers, so callers must keep those positions straight.
   */
  public static MembersInjector<ShopsFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ShopsPresenter> presenterProvider) {
    return new ShopsFragment_MembersInjector(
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
   * Each call makes thirteen get() calls, one per provider; no value is reused from a previous
   * injection.
   */
  @Override
  public void injectMembers(ShopsFragment instance) {
    // The first helper goes to the base field set by injectSharedPreferencesHelper.
    BaseFragment_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    // The second helper goes to the separate field set by injectMSharePreferencesHelper.
    BaseFragment_MembersInjector.injectMSharePreferencesHelper(
        instance, mSharePreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The presenter is set after all twelve base-class values.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the reference unchanged, null included. instance.presenter is written from this class,
   * so it must not be private in ShopsFragment.
   */
  public static void injectPresenter(
      ShopsFragment instance, ShopsPresenter presenter) {
    instance.presenter = presenter;
  }
}

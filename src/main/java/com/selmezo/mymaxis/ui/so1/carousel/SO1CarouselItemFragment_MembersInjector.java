/*
 * Fills the fields of an SO1CarouselItemFragment from fifteen providers held by one injector
 * instance. create stores the providers, and each injectMembers call asks every provider for a
 * value and assigns it. Fields set up for the base fragment go first, through
 * BaseFragment_MembersInjector's static setters. Then this class's own setters handle mFormatUtil,
 * mGoogleAnalyticsApp and presenter. The static inject methods can also be called alone to set one
 * field from a ready value. Whether two fragments share an object depends only on what the passed
 * providers return from get.
 */
package com.selmezo.mymaxis.ui.so1.carousel;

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
import com.selmezo.mymaxis.ui.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SO1CarouselItemFragment_MembersInjector implements MembersInjector<SO1CarouselItemFragment> {
  /**
   * Supplies the base-fragment sharedPreferencesHelper field. A separate SharedPreferencesHelper
   * provider, mSharePreferencesHelperProvider, feeds a differently named base field, so the two
   * may or may not yield the same object.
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
   * Second FormatUtil source, used only by this class's injectMFormatUtil, while
   * mFormatUtilProvider goes to the base-fragment setter; both are asked on every injection.
   */
  private final Provider<FormatUtil> mFormatUtilProvider2;

  /**
   * Counterpart of mFormatUtilProvider2 for GoogleAnalyticsHelper: it feeds this class's
   * injectMGoogleAnalyticsApp, whereas mGoogleAnalyticsAppProvider feeds the base-fragment setter.
   */
  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2;

  private final Provider<HomePresenter> presenterProvider;

  /**
   * Private, so instances come from create. Several parameters share a type, so swapping two of
   * the same type, such as the two FormatUtil providers, still compiles but routes each value to
   * the other field.
   */
  private SO1CarouselItemFragment_MembersInjector(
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
      Provider<FormatUtil> mFormatUtilProvider2,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2,
      Provider<HomePresenter> presenterProvider) {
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
    this.mFormatUtilProvider2 = mFormatUtilProvider2;
    this.mGoogleAnalyticsAppProvider2 = mGoogleAnalyticsAppProvider2;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Keeps the fifteen providers in the order given without calling any of them; no value is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<SO1CarouselItemFragment> create(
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
      Provider<FormatUtil> mFormatUtilProvider2,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider2,
      Provider<HomePresenter> presenterProvider) {
    return new SO1CarouselItemFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, mFormatUtilProvider2, mGoogleAnalyticsAppProvider2, presenterProvider);
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as null; it touches only
   * this one field.
   */
  public static void injectMFormatUtil(SO1CarouselItemFragment instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }

  public static void injectMGoogleAnalyticsApp(SO1CarouselItemFragment instance,
      GoogleAnalyticsHelper mGoogleAnalyticsApp) {
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
  }

  /**
   * Assigns the HomePresenter; whether several fragments get the same presenter depends on what
   * presenterProvider returns.
   */
  public static void injectPresenter(SO1CarouselItemFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SO1CarouselItemFragment instance) {
    // Base-fragment fields are written first, in the order the providers are declared; if any get
    // call throws, the fields after it stay unassigned.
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
    // Runs after the base-fragment writes, so if instance.mFormatUtil names the same field the
    // base setter targets, this value is the one that remains.
    injectMFormatUtil(instance, mFormatUtilProvider2.get());
    injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider2.get());
    // Presenter is set last, after every helper field, so it is the only field still unset if its
    // own provider fails.
    injectPresenter(instance, presenterProvider.get());
  }
}

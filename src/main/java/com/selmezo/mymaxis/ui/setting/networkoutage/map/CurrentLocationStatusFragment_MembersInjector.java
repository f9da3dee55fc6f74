/*
 * Holds thirteen Provider sources and, on each injectMembers call, pulls one value from every
 * source and writes it into a CurrentLocationStatusFragment. Twelve of the values are for fields
 * the fragment inherits, and they go through static setters on BaseFragment_MembersInjector. The
 * thirteenth, a NetworkCheckerPresenter, is written straight into the fragment's own presenter
 * field by injectPresenter. The constructor is private, so an injector can only be made through
 * create, and its Provider references never change after that. One injector can fill any number of
 * fragments, and each fragment gets whatever the Providers return at that moment.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map;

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

/**
 * Fills a CurrentLocationStatusFragment: twelve inherited fields through
 * BaseFragment_MembersInjector, then its own presenter. Each field keeps one Provider, and get() is
 * called on it again every time injectMembers runs.
 */
public final class CurrentLocationStatusFragment_MembersInjector implements MembersInjector<CurrentLocationStatusFragment> {
  /**
   * Supplies the value passed to injectSharedPreferencesHelper. It is kept apart from
   * mSharePreferencesHelperProvider below, even though both have the same type.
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
   * A second SharedPreferencesHelper source, fed to injectMSharePreferencesHelper. Whether it
   * yields the same object as sharedPreferencesHelperProvider depends only on what the caller of
   * create passes in.
   */
  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Source of the one field the fragment declares itself rather than inherits; injectMembers reads
   * it last.
   */
  private final Provider<NetworkCheckerPresenter> presenterProvider;

  /**
   * The arguments are stored as given, with no null check, so a null Provider only fails later,
   * with a NullPointerException inside injectMembers.
   */
  private CurrentLocationStatusFragment_MembersInjector(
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
      Provider<NetworkCheckerPresenter> presenterProvider) {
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
   * Takes its parameters in exactly the constructor's order. Swapping the two
   * SharedPreferencesHelper arguments would still compile, since they share a type, but each value
   * would then land in the other's field.
   */
  public static MembersInjector<CurrentLocationStatusFragment> create(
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
      Provider<NetworkCheckerPresenter> presenterProvider) {
    return new CurrentLocationStatusFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, presenterProvider);
  }

  /**
   * Writes the presenter field directly, so that field cannot be private. It can be called on its
   * own to replace only the presenter, leaving the twelve inherited fields alone, and it
   * overwrites any value already there.
   */
  public static void injectPresenter(CurrentLocationStatusFragment instance,
      NetworkCheckerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get() on each Provider once, in a fixed order, and nothing is rolled back. If one get()
   * throws, the fields set by the earlier lines stay set, and the later ones, presenter included,
   * stay unset.
   */
  @Override
  public void injectMembers(CurrentLocationStatusFragment instance) {
    BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    // Same type as the first line above, but a separate get() on a separate Provider, so the two
    // fields may hold different objects.
    BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, mSharePreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The presenter is fetched only after all twelve inherited fields are set.
    injectPresenter(instance, presenterProvider.get());
  }
}

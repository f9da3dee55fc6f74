/*
 * Injects the dependencies of a HomeFragment, following the same pattern used for the child home
 * fragment: twelve base-type fields plus a HomePresenter. create stores the thirteen providers,
 * and injectMembers later resolves each one exactly once per call. Each resolved value is handed
 * to a static setter, the base-class ones on BaseFragment_MembersInjector and the presenter one on
 * this class. Nothing is resolved at construction, so a provider's failure surfaces only when a
 * fragment is injected.
 */
package com.selmezo.mymaxis.ui.home;

import javax.inject.Provider;
import dagger.MembersInjector;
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

import app.analytics.AnalyticsTracker;



public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Source for the base field sharedPreferencesHelper. It is distinct from
   * mSharePreferencesHelperProvider even though both produce SharedPreferencesHelper, because each
   * targets a separate base field.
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
   * Source for the base field mSharePreferencesHelper. Whether it hands back the same helper as
   * sharedPreferencesHelperProvider is decided by the binding's scope, not here.
   */
  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<HomePresenter> presenterProvider;

  /**
   * Not callable from outside; create wraps it. The assignments only capture the providers, and no
   * get() happens yet.
   */
  private HomeFragment_MembersInjector(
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
    this.presenterProvider = presenterProvider;
  }

  /**
   * Order matters because every argument is a Provider and matching is by position. The two
   * SharedPreferencesHelper providers are interchangeable to the type checker, so a swapped pair
   * would compile and silently cross the two base fields.
   */
  public static MembersInjector<HomeFragment> create(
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
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, presenterProvider);
  }

  /**
   * Public and static so the presenter field can be set on its own, without the other twelve.
   * Direct field access means presenter cannot be private.
   */
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The twelve inherited fields are filled before the presenter. A throwing provider stops the
    // sequence there, leaving a fragment whose earlier fields are set and later ones are not.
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
    // The last step and the only one touching a field declared on HomeFragment. Each injectMembers
    // call asks presenterProvider again, so whether repeated injection yields a new presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }
}

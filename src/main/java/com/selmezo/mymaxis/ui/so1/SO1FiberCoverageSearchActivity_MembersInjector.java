/*
 * Fills the dependency fields of a fiber-coverage search activity from eleven Dagger providers.
 * create is the only way in, because the constructor is private, and it stores the providers.
 * injectMembers takes one value from each provider. It writes the first nine through
 * BaseActivityV2_MembersInjector's static setters, and the last two, a SharedPreferencesHelper and
 * the screen's presenter, through this class's own setters. Values are fetched from the providers
 * again on each injectMembers call.
 */
package com.selmezo.mymaxis.ui.so1;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider fields, constructor, create and injectMembers all follow one order; adding a dependency
 * means changing all four together.
 */
public final class SO1FiberCoverageSearchActivity_MembersInjector
    implements MembersInjector<SO1FiberCoverageSearchActivity> {
  /**
   * Feeds the base activity's sharedPreferencesHelper field; mSharedPreferencesHelperProvider
   * feeds a separate field on the activity itself, and whether both get the same object depends on
   * how the providers are bound.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Supplies the presenter, which is written last, after every base field is set.
   */
  private final Provider<SO1FiberCoverageSearchPresenter> presenterProvider;

  private SO1FiberCoverageSearchActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<SO1FiberCoverageSearchPresenter> presenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Arguments are positional and two of them share the SharedPreferencesHelper type, so swapping
   * them compiles but sends each value to the other field.
   */
  public static MembersInjector<SO1FiberCoverageSearchActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<SO1FiberCoverageSearchPresenter> presenterProvider) {
    return new SO1FiberCoverageSearchActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mSharedPreferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SO1FiberCoverageSearchActivity instance) {
    // Each get happens here in sequence; if one provider throws, the remaining fields, including
    // the presenter, stay unset.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The activity's own fields come after the base ones, so by the time the presenter is
    // assigned, the inherited helpers are already in place.
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and public, so the field can be set without an injector instance; the value is assigned
   * as given.
   */
  public static void injectMSharedPreferencesHelper(SO1FiberCoverageSearchActivity instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  /**
   * Plain assignment of the presenter to the activity's presenter field, with no call made on it.
   */
  public static void injectPresenter(SO1FiberCoverageSearchActivity instance,
      SO1FiberCoverageSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}

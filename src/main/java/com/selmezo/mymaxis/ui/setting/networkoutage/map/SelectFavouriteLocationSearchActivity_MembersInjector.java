/*
 * Performs Dagger member injection for SelectFavouriteLocationSearchActivity. It follows the same
 * pattern as the map activity's injector and also uses NetworkCheckerPresenter. Providers are
 * stored at creation and read only inside injectMembers. There, nine values go to the
 * base-activity setters in a fixed order, and the presenter is written last through
 * injectPresenter.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map;

import app.analytics.AnalyticsTracker;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final and stateless apart from its providers, so it can be reused across activity instances.
 */
public final class SelectFavouriteLocationSearchActivity_MembersInjector implements MembersInjector<SelectFavouriteLocationSearchActivity> {
  /**
   * The first nine providers correspond one-to-one to the BaseActivityV2_MembersInjector setters
   * called in injectMembers.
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

  /**
   * Supplies the single field this activity declares beyond its base class.
   */
  private final Provider<NetworkCheckerPresenter> presenterProvider;

  /**
   * The constructor is private, leaving create as the only way in. Each parameter has a distinct
   * Provider type, so a swapped argument is a compile error.
   */
  private SelectFavouriteLocationSearchActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NetworkCheckerPresenter> presenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No provider is validated here. A null one fails only when injectMembers later calls get on it.
   */
  public static MembersInjector<SelectFavouriteLocationSearchActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NetworkCheckerPresenter> presenterProvider) {
    return new SelectFavouriteLocationSearchActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * The presenter field is assigned directly, so it cannot be private. The static form lets a
   * caller that already has a presenter set it without building the injector.
   */
  public static void injectPresenter(SelectFavouriteLocationSearchActivity instance,
      NetworkCheckerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Runs top to bottom with no rollback. An exception from any get leaves the earlier fields
   * injected and the later ones untouched.
   */
  @Override
  public void injectMembers(SelectFavouriteLocationSearchActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is fetched on each injection, so sharing between activities is decided
    // entirely by the binding behind presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }
}

/*
 * Stores ten Provider sources and, on every injectMembers call, draws one value from each and
 * writes it into a NewEditFavouriteLocationActivity. Nine values go to inherited fields through
 * static setters on BaseActivityV2_MembersInjector. The last, a NetworkCheckerPresenter, is put
 * into the activity's own presenter field. Since only final Provider references are kept, one
 * injector can be reused for any number of activities, each getting fresh get() results.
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
 * Fills a NewEditFavouriteLocationActivity: nine inherited fields through
 * BaseActivityV2_MembersInjector, then its own presenter. Each stored Provider is asked again through
 * get() on every injectMembers call.
 */
public final class NewEditFavouriteLocationActivity_MembersInjector implements MembersInjector<NewEditFavouriteLocationActivity> {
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
   * Feeds the single field this activity declares itself; it is consumed after every inherited
   * field.
   */
  private final Provider<NetworkCheckerPresenter> presenterProvider;

  /**
   * Reachable only through create. The Providers are stored without null checks, so a null one
   * fails at its get() inside injectMembers, not here.
   */
  private NewEditFavouriteLocationActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<NetworkCheckerPresenter> presenterProvider) {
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
   * Parameter order matches the constructor and the fields exactly, and every value is handed on
   * unchanged.
   */
  public static MembersInjector<NewEditFavouriteLocationActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<NetworkCheckerPresenter> presenterProvider) {
    return new NewEditFavouriteLocationActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Sets the presenter field directly, so that field is reachable from this package. It can be
   * used on its own to set or swap only the presenter, replacing any earlier value.
   */
  public static void injectPresenter(NewEditFavouriteLocationActivity instance,
      NetworkCheckerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * One get() per Provider per call, in this fixed order, with no undo. A throwing Provider leaves
   * the earlier fields filled and the later ones, presenter included, as they were before the
   * call.
   */
  @Override
  public void injectMembers(NewEditFavouriteLocationActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    // The account sync manager is pulled from its own Provider here. Whether it is the same object
    // the presenter was built with depends only on the Providers passed to create.
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Runs last, so the presenter is assigned only after all nine base fields have been filled.
    injectPresenter(instance, presenterProvider.get());
  }
}

/*
 * Fills the injected fields of a ProductCatalogActivity for Dagger. Nine of the ten values go to
 * fields declared for BaseActivityV2, so they are set through that class's static inject methods;
 * only the presenter is set by this class's own injectPresenter. create stores one Provider per
 * value, and injectMembers fetches each in turn and assigns it, base-class fields first and
 * presenter last.
 */
package com.selmezo.mymaxis.ui.catalog.domestic;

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

public final class ProductCatalogActivity_MembersInjector implements MembersInjector<ProductCatalogActivity> {
  /**
   * The first nine Providers feed BaseActivityV2 fields and the last feeds the presenter. Their
   * order here mirrors the order in which injectMembers assigns them.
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

  private final Provider<ProductCatalogPresenter> presenterProvider;

  /**
   * Private, so the injector is built only through create, which passes the ten Providers through
   * unchanged.
   */
  private ProductCatalogActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ProductCatalogPresenter> presenterProvider) {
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

  public static MembersInjector<ProductCatalogActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ProductCatalogPresenter> presenterProvider) {
    return new ProductCatalogActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Static, so other code can set the presenter without an injector. It writes the activity's
   * field directly, so the field must be reachable from this package.
   */
  public static void injectPresenter(ProductCatalogActivity instance,
      ProductCatalogPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each of the ten get() calls happens at injection time, so whether an activity gets a new or a
   * shared object depends wholly on the Providers. The base fields are assigned before the
   * presenter, making the presenter the last field set. If any get() throws, the fields after it
   * stay unset. Calling this again on the same activity fetches and overwrites all ten.
   */
  @Override
  public void injectMembers(ProductCatalogActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // This is the only line that touches a field declared for this activity rather than for the
    // base class.
    injectPresenter(instance, presenterProvider.get());
  }
}

/*
 * Sets the injectable fields of a ShopCategoryActivity from ten providers, using a MembersInjector
 * that only the static create method can build. Each injectMembers call hands nine values to
 * BaseActivityV2_MembersInjector for fields from the activity's base class. The last value, a
 * ShopsPresenter, is written by injectPresenter. ShopsFragment_MembersInjector injects this same
 * presenter type, and ShopsPresenter_Factory in this package constructs it.
 */
package com.selmezo.mymaxis.ui.shop;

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
public final class ShopCategoryActivity_MembersInjector
    implements MembersInjector<ShopCategoryActivity> {
  /**
   * The providers are final and fixed when create runs; each one decides whether its get() yields
   * a shared or a new object.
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
   * The fragment injector also takes a Provider<ShopsPresenter>. Whether the activity and the
   * fragment end up holding one presenter or two depends on the providers passed to each create.
   */
  private final Provider<ShopsPresenter> presenterProvider;

  /**
   * Private so that create is the only entry point; it only stores references and calls no
   * provider yet.
   */
  private ShopCategoryActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ShopsPresenter> presenterProvider) {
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
   * The ten parameter types are all distinct, so a misordered argument list is a compile error,
   * not a silent mix-up.
   */
  public static MembersInjector<ShopCategoryActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ShopsPresenter> presenterProvider) {
    return new ShopCategoryActivity_MembersInjector(
        sharedPreferencesHelperProvider,
        firebaseAnalyticsProvider,
        deviceUtilProvider,
        validateUtilProvider,
        cacheUtilProvider,
        networkUtilProvider,
        formatUtilProvider,
        accountSyncManagerProvider,
        dateUtilProvider,
        presenterProvider);
  }

  /**
   * Every call runs ten get() calls, so reinjecting the same activity replaces each field with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ShopCategoryActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is set last, after the base-class fields, with the value from
    // presenterProvider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Copies the reference with no null check. The class writes instance.presenter from outside
   * ShopCategoryActivity, so that field must be at least package-visible.
   */
  public static void injectPresenter(
      ShopCategoryActivity instance, ShopsPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Injects an OrderListWebActivity with the same nine BaseActivityV2-level dependencies that
 * MeSettingActivity_MembersInjector supplies, plus an OrderListWebPresenter. create captures ten
 * providers. Each injectMembers call pulls one value from every provider and routes the inherited
 * ones through the static setters of BaseActivityV2_MembersInjector. It then writes the presenter
 * field itself. OrderListWebPresenter_Factory is a Provider<OrderListWebPresenter> and so fits
 * presenterProvider.
 */
package com.selmezo.mymaxis.ui.setting;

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

public final class OrderListWebActivity_MembersInjector implements MembersInjector<OrderListWebActivity> {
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
   * Asked once per injectMembers call. If it is an OrderListWebPresenter_Factory, each call builds
   * a fresh presenter, because that factory's get() always constructs a new one.
   */
  private final Provider<OrderListWebPresenter> presenterProvider;

  /**
   * Private, so create is the only way in. All ten parameter types differ, so passing them in the
   * wrong order does not compile.
   */
  private OrderListWebActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<OrderListWebPresenter> presenterProvider) {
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

  public static MembersInjector<OrderListWebActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<OrderListWebPresenter> presenterProvider) {
    // Arguments are forwarded unchanged, and no provider is invoked yet.
    return new OrderListWebActivity_MembersInjector(sharedPreferencesHelperProvider,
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

  @Override
  public void injectMembers(OrderListWebActivity instance) {
    // Inherited fields are set first, each through the base injector's static method, and the
    // activity's own presenter comes after them. With this split, a change to how BaseActivityV2
    // fields are set is made in BaseActivityV2_MembersInjector alone.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is fetched after every base field. Its construction, if the provider builds
    // one, therefore happens last.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderListWebActivity instance,
      OrderListWebPresenter presenter) {
    // Stores the reference as given, null included, and the field must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}

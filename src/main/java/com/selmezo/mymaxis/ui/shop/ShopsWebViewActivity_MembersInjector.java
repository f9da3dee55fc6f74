/*
 * Dagger members injector that fills a ShopsWebViewActivity's injected fields from ten providers.
 * It is built only through the static create factory, which hands the providers to the private
 * constructor in the same order. injectMembers then calls get() on each provider. It passes nine
 * of the results to the base activity's injector helpers and writes the last one into the
 * activity's own mNetworkUtil field through injectMNetworkUtil. Two separate NetworkUtil providers
 * exist, so the inherited field and the activity's field are fed independently.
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
public final class ShopsWebViewActivity_MembersInjector implements MembersInjector<ShopsWebViewActivity> {
  /**
   * Each provider's get() is called once per injectMembers call, so the binding's scope decides
   * whether two activities share an instance.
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
   * Distinct from networkUtilProvider: this one feeds only the activity's own mNetworkUtil, while
   * the other feeds the field set through the base class helper.
   */
  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private ShopsWebViewActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
  }

  /**
   * Only way to obtain this injector, since the constructor is private; the arguments pass
   * straight through by position, so the two NetworkUtil providers must keep their order.
   */
  public static MembersInjector<ShopsWebViewActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NetworkUtil> mNetworkUtilProvider) {
    return new ShopsWebViewActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mNetworkUtilProvider);
  }

  @Override
  public void injectMembers(ShopsWebViewActivity instance) {
    // Inherited fields are filled first through the base activity's static helpers; the activity's
    // own field is set last, in injectMNetworkUtil.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
  }

  /**
   * Static so a component can set the field directly on an instance without building an injector;
   * it writes the field as-is, without any null check.
   */
  public static void injectMNetworkUtil(ShopsWebViewActivity instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }
}

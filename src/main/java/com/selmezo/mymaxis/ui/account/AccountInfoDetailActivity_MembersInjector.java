/*
 * Fills the injected fields of an AccountInfoDetailActivity from ten providers held in final
 * fields. Nine of them feed the base-class setters on BaseActivityV2_MembersInjector, and the last
 * supplies the activity's own presenter, which is assigned after all base members. Each
 * injectMembers call asks every provider for a value at that moment, so whether two activities
 * share an object depends on how the provider is scoped.
 */
package com.selmezo.mymaxis.ui.account;

import javax.inject.Provider;
import dagger.MembersInjector;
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



public final class AccountInfoDetailActivity_MembersInjector implements MembersInjector<AccountInfoDetailActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Despite its name this provider is typed AnalyticsTracker, and its value goes to the base class
   * through injectFirebaseAnalytics.
   */
  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * This is the only provider whose value lands on a field declared by AccountInfoDetailActivity
   * itself rather than by its base class.
   */
  private final Provider<AccountInfoDetailPresenter> presenterProvider;

  /**
   * Private, so instances come only from create; the parameter order here must match create
   * exactly, because every argument after the first is passed positionally and several share a
   * type shape.
   */
  private AccountInfoDetailActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<AccountInfoDetailPresenter> presenterProvider) {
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
   * Static entry point for Dagger to build the injector once, keeping the providers until
   * injectMembers runs against an activity instance.
   */
  public static MembersInjector<AccountInfoDetailActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<AccountInfoDetailPresenter> presenterProvider) {  
      return new AccountInfoDetailActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Base-class members are set first and the presenter last, so code reacting to the presenter can
   * rely on the shared helpers already being present.
   */
  @Override
  public void injectMembers(AccountInfoDetailActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // A fresh get() here yields a new presenter per injection unless the presenter binding is
    // scoped, since AccountInfoDetailPresenter_Factory.get constructs one each time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so AccountInfoDetailActivity.presenter must be visible within this
   * package and not private.
   */
  public static void injectPresenter(AccountInfoDetailActivity instance, AccountInfoDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}

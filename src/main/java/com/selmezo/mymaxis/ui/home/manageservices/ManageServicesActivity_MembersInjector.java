/*
 * Populates a ManageServicesActivity from ten Providers. Nine of them feed fields that the
 * activity inherits from its base activity, and those are set through the static helpers of
 * BaseActivityV2_MembersInjector. Only the presenter field is set by this class's own helper. The
 * providers are captured once through create, and injectMembers reads one value from each, base
 * fields first and the presenter last.
 */
package com.selmezo.mymaxis.ui.home.manageservices;

import javax.inject.Provider;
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


public final class ManageServicesActivity_MembersInjector implements MembersInjector<ManageServicesActivity> {
  /**
   * Every provider from here through dateUtilProvider targets an inherited base-activity field;
   * presenterProvider is the only one aimed at a field declared on ManageServicesActivity itself.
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

  private final Provider<ManageServicesPresenter> presenterProvider;

  /**
   * Parameters follow the same order as the fields and as create. Each Provider has a different
   * type argument, so swapping two arguments fails to compile instead of wiring the wrong
   * dependency.
   */
  private ManageServicesActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ManageServicesPresenter> presenterProvider) {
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
   * The only way to get an instance; no provider is called here, so object graphs are not touched
   * until injectMembers runs.
   */
  public static MembersInjector<ManageServicesActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ManageServicesPresenter> presenterProvider) {
    return new ManageServicesActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Only the presenter needs a helper here, because the other nine fields belong to the base
   * activity and are written by its own injector's helpers.
   */
  public static void injectPresenter(ManageServicesActivity instance,
      ManageServicesPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public  void injectMembers(ManageServicesActivity instance) {
    // Base-class members are filled first, so the inherited utilities and sync manager already
    // hold their values by the time the presenter is fetched and assigned. If any get throws, the
    // earlier assignments stay in place and the later fields keep their previous values.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // presenterProvider.get() is called on every injection. A second injectMembers call therefore
    // replaces the presenter with whatever that provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }
}

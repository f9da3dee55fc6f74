/*
 * Injects a ManageDataPoolActivity's dependencies from ten providers it keeps from creation.
 * injectMembers sends nine of the values through the static setters of
 * BaseActivityV2_MembersInjector, which fill the fields the activity inherits. It then writes the
 * ManageDataPoolPresenter into the activity's own presenter field. Each provider's get is called
 * once per injection, so whether two injections share an object depends only on how that provider
 * is scoped.
 */
package com.selmezo.mymaxis.ui.managedatapool;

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

public final class ManageDataPoolActivity_MembersInjector implements MembersInjector<ManageDataPoolActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Supplies the AnalyticsTracker handed to injectFirebaseAnalytics.
   */
  private final Provider<app.analytics.AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * The only provider whose value lands in a field declared by ManageDataPoolActivity itself
   * rather than in the base activity.
   */
  private final Provider<ManageDataPoolPresenter> presenterProvider;

  /**
   * Private, so create is the only way to build this injector. It only stores each provider
   * without calling get, so nothing is built until injectMembers runs.
   */
  private ManageDataPoolActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<app.analytics.AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ManageDataPoolPresenter> presenterProvider) {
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
   * Every parameter has a distinct type, so passing the providers to the constructor in the wrong
   * order fails to compile instead of wiring a value into the wrong field.
   */
  public static MembersInjector<ManageDataPoolActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<app.analytics.AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ManageDataPoolPresenter> presenterProvider) {
    return new ManageDataPoolActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManageDataPoolActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no null check, so the activity's presenter field must be accessible
   * from this package. Being static lets a caller set the presenter alone without the other
   * providers.
   */
  public static void injectPresenter(ManageDataPoolActivity instance,
      ManageDataPoolPresenter presenter) {
    instance.presenter = presenter;
  }
}

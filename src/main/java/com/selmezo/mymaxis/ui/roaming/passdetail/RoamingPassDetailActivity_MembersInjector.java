/*
 * Fills the dependency fields of a RoamingPassDetailActivity after the activity object already
 * exists, following Dagger's MembersInjector contract. The static create method stores ten
 * providers in final fields. injectMembers asks each provider for a value once and passes the
 * first nine to the base activity's static injectors. It then assigns the presenter through
 * injectPresenter. Nothing is fetched until injectMembers runs, so each call receives whatever the
 * providers return at that moment. injectPresenter is public and static, so code that already
 * holds a presenter can call it without touching any provider.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail;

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
 * Holds only providers and no per-activity state, so one injector can be applied to any number of
 * activity instances.
 */
public final class RoamingPassDetailActivity_MembersInjector implements MembersInjector<RoamingPassDetailActivity> {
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
   * This is the only provider whose value lands in a field declared by RoamingPassDetailActivity
   * itself. The other nine fill fields written through BaseActivityV2_MembersInjector.
   */
  private final Provider<RoamingPassDetailPresenter> presenterProvider;

  /**
   * Private, so create is the only way to build one. Arguments are stored unchanged with no null
   * checks, so a null provider fails only when injectMembers calls get on it.
   */
  private RoamingPassDetailActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<RoamingPassDetailPresenter> presenterProvider) {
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
   * Returns the interface type rather than the concrete class. All ten parameter types differ, so
   * a call with its arguments out of order fails to compile instead of wiring the wrong value.
   */
  public static MembersInjector<RoamingPassDetailActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<RoamingPassDetailPresenter> presenterProvider) {
    return new RoamingPassDetailActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Writes the given presenter straight into the activity's presenter field with no check, so a
   * null argument leaves the field null. It reads no provider.
   */
  public static void injectPresenter(RoamingPassDetailActivity instance,
      RoamingPassDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RoamingPassDetailActivity instance) {
    // Base-class fields are filled first and the presenter last, and each get call happens just
    // before its own assignment. If a provider throws, every field after it stays unset.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Set after all inherited fields, so by the time the presenter is assigned the activity's base
    // utilities are already in place.
    injectPresenter(instance, presenterProvider.get());
  }
}

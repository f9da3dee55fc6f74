/*
 * Fills the injectable fields of a BaseTroubleshootActivity from ten javax.inject providers,
 * through a Dagger MembersInjector. The private constructor leaves create as the only way to build
 * the injector. create stores the providers, and each later injectMembers call asks every provider
 * for a value. Nine of those values are handed to BaseActivityV2_MembersInjector's static inject
 * methods for fields the activity gets from its base. The tenth, a BaseTroubleshootPresenter, is
 * written by injectPresenter in this class.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot;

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

public final class BaseTroubleshootActivity_MembersInjector implements MembersInjector<BaseTroubleshootActivity> {
  /**
   * Every provider field is final and set once by the constructor, so one injector always draws
   * from the same ten sources. Whether get() returns a shared or a fresh object is up to each
   * provider, not this class.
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

  private final Provider<BaseTroubleshootPresenter> presenterProvider;

  /**
   * All ten parameter types differ, so passing the providers in the wrong order fails to compile
   * rather than wiring a value into the wrong field.
   */
  private BaseTroubleshootActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<BaseTroubleshootPresenter> presenterProvider) {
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

  public static MembersInjector<BaseTroubleshootActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<BaseTroubleshootPresenter> presenterProvider) {
    return new BaseTroubleshootActivity_MembersInjector(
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
   * Each call resolves all ten providers again, so injecting two activities with one injector
   * makes twenty get() calls in total.
   */
  @Override
  public void injectMembers(BaseTroubleshootActivity instance) {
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
    // The presenter is assigned after the nine base-class values, and it goes through this class's
    // own static injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the argument without any check, so a null presenter is stored as null. Because the
   * field is written from this class, instance.presenter cannot be private; sharing a package
   * makes package-level access enough.
   */
  public static void injectPresenter(
      BaseTroubleshootActivity instance, BaseTroubleshootPresenter presenter) {
    instance.presenter = presenter;
  }
}

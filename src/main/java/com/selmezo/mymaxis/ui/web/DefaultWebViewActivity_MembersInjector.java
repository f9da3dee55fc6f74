/*
 * Fills a DefaultWebViewActivity's injectable fields from ten Dagger providers. create stores the
 * providers, and each injectMembers call then calls get() on every provider once. Nine values go
 * to BaseActivityV2_MembersInjector's static setters for the inherited fields, and the last goes
 * to the activity's own mNetworkUtil through injectMNetworkUtil. Two separate NetworkUtil
 * providers are kept, one for the base class field and one for the subclass field; whether they
 * yield the same object depends on how those providers are scoped.
 */
package com.selmezo.mymaxis.ui.web;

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
 * One injector instance can be reused for many activities, since it holds only providers and keeps
 * no per-activity state.
 */
public final class DefaultWebViewActivity_MembersInjector implements MembersInjector<DefaultWebViewActivity> {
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
   * Separate from networkUtilProvider: this one feeds only the subclass field mNetworkUtil, while
   * the other feeds the inherited NetworkUtil field.
   */
  private final Provider<NetworkUtil> mNetworkUtilProvider;

  /**
   * Private so instances come only from create; the argument order must match the order the
   * generated component passes the providers in.
   */
  private DefaultWebViewActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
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
   * Returns the injector as the MembersInjector interface; the ten providers are stored as given
   * and are not called until injectMembers runs.
   */
  public static MembersInjector<DefaultWebViewActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
    return new DefaultWebViewActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mNetworkUtilProvider);
  }

  @Override
  public void injectMembers(DefaultWebViewActivity instance) {
    // Base class fields are filled first and the subclass field last, so the activity's own field
    // is set after everything it inherits.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Each get() call happens per injection, so an unscoped provider gives this activity fresh
    // objects, and a scoped provider returns its shared one.
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
  }

  /**
   * Static so generated code can set this one field without building a whole injector; it writes
   * the field directly, which requires mNetworkUtil to be visible from this package rather than
   * private.
   */
  public static void injectMNetworkUtil(DefaultWebViewActivity instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }
}

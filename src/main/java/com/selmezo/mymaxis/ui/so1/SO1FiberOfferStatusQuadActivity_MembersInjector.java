/*
 * Dagger members injector that fills the injectable fields of an already created
 * SO1FiberOfferStatusQuadActivity. create keeps ten providers. injectMembers then reads each
 * provider once, passes the nine shared dependencies to the static setters of
 * BaseActivityV2_MembersInjector, and finally sets the activity's presenter field through
 * injectPresenter. The injector holds no per-activity state, so one instance can inject many
 * activities, and each call fetches fresh values from the providers.
 */
package com.selmezo.mymaxis.ui.so1;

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

public final class SO1FiberOfferStatusQuadActivity_MembersInjector implements MembersInjector<SO1FiberOfferStatusQuadActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Supplies the AnalyticsTracker that ends up in the base activity's analytics field via
   * injectFirebaseAnalytics.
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
   * Source of the presenter; injectMembers reads it last, after all base-class fields are set.
   */
  private final Provider<SO1FiberOfferStatusPresenter> presenterProvider;

  /**
   * Only stores the providers in the order given; within this class, create is the only caller.
   */
  private SO1FiberOfferStatusQuadActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SO1FiberOfferStatusPresenter> presenterProvider) {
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
   * Callers get only the MembersInjector view of the injector; the constructor stays private, so this is the
   * single way to build one.
   */
  public static MembersInjector<SO1FiberOfferStatusQuadActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SO1FiberOfferStatusPresenter> presenterProvider) {
    return new SO1FiberOfferStatusQuadActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Because it is public and static, it can set the presenter field without an injector instance;
   * it writes the package-visible field directly and does not check for null.
   */
  public static void injectPresenter(SO1FiberOfferStatusQuadActivity instance,
      SO1FiberOfferStatusPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SO1FiberOfferStatusQuadActivity instance) {
    // The nine base-class fields go through BaseActivityV2_MembersInjector's static setters
    // because they are declared on the base activity, not here; each provider's get() runs at this
    // moment.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    // This provider is of the same type that the presenter factory takes, but nothing here ties
    // the two instances together; whether they match depends on the binding's scope.
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is injected last, so if any earlier provider throws, the presenter field stays
    // untouched.
    injectPresenter(instance, presenterProvider.get());
  }
}

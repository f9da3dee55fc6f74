/*
 * Dependency injection for PrepaidServiceDetailActivity, which shares the base activity's nine
 * injected fields with the subscription details screen. create() stores the Providers, and
 * injectMembers pulls one value from each and writes it into an activity that already exists. The
 * base fields are written through BaseActivityV2_MembersInjector and the presenter is written
 * last. The field and presenter types are fixed at compile time by the Provider generic types
 * below.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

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
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an existing PrepaidServiceDetailActivity. Base-class fields go through
 * BaseActivityV2_MembersInjector, and only presenter is set here. The field is typed
 * BaseHotlinkPrepaidPresenter, so whatever the Provider yields for that type is assigned.
 */
public final class PrepaidServiceDetailActivity_MembersInjector implements MembersInjector<PrepaidServiceDetailActivity> {
  /**
   * The first nine Providers serve fields declared on the base activity, in the same order the
   * base injector's methods are called in injectMembers.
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
   * This Provider is typed on the base presenter class rather than a prepaid-specific one, so the
   * graph's binding for BaseHotlinkPrepaidPresenter decides which presenter the activity gets.
   */
  private final Provider<BaseHotlinkPrepaidPresenter> presenterProvider;

  /**
   * Private, so create() is the only way to build this injector. No argument is checked for null;
   * a null Provider fails only when injectMembers reaches it.
   */
  private PrepaidServiceDetailActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<BaseHotlinkPrepaidPresenter> presenterProvider) {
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
   * The ten parameters are positional and must stay in the same order as the constructor's.
   */
  public static MembersInjector<PrepaidServiceDetailActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<BaseHotlinkPrepaidPresenter> presenterProvider) {
    return new PrepaidServiceDetailActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Static, so a caller holding a presenter can set it without a Provider. The direct
   * assignment means the field cannot be private.
   */
  public static void injectPresenter(PrepaidServiceDetailActivity instance,
      BaseHotlinkPrepaidPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each call invokes every Provider's get() once, so a repeat call overwrites all fields.
   */
  @Override
  public void injectMembers(PrepaidServiceDetailActivity instance) {
    // The base-class fields are written first because they belong to the parent activity, whose
    // injector owns those setters.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is written after every base field, so nothing here leaves the presenter set
    // while base fields are still unset.
    injectPresenter(instance, presenterProvider.get());
  }
}

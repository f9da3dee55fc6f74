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

import injection.DealsAction;

import provider.DealsResult;

/**
 * Fills an existing PrepaidServiceDetailActivity. Base-class fields go through
 * BaseActivityV2_MembersInjector, and only presenter is set here. The field is typed
 * BaseHotlinkPrepaidPresenter, so whatever the DealsResult yields for that type is assigned.
 */
public final class PrepaidServiceDetailActivity_MembersInjector implements DealsAction<PrepaidServiceDetailActivity> {
  private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final DealsResult<AnalyticsTracker> firebaseAnalyticsProvider;

  private final DealsResult<DeviceUtil> deviceUtilProvider;

  private final DealsResult<ValidateUtil> validateUtilProvider;

  private final DealsResult<CacheUtil> cacheUtilProvider;

  private final DealsResult<NetworkUtil> networkUtilProvider;

  private final DealsResult<FormatUtil> formatUtilProvider;

  private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

  private final DealsResult<DateUtil> dateUtilProvider;

  private final DealsResult<BaseHotlinkPrepaidPresenter> presenterProvider;

  /**
   * Private, so instances come only from create. Arguments are stored as given, and a null one
   * fails only when injectMembers calls its get().
   */
  private PrepaidServiceDetailActivity_MembersInjector(
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<AnalyticsTracker> firebaseAnalyticsProvider,
      DealsResult<DeviceUtil> deviceUtilProvider,
      DealsResult<ValidateUtil> validateUtilProvider,
      DealsResult<CacheUtil> cacheUtilProvider,
      DealsResult<NetworkUtil> networkUtilProvider,
      DealsResult<FormatUtil> formatUtilProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<DateUtil> dateUtilProvider,
      DealsResult<BaseHotlinkPrepaidPresenter> presenterProvider) {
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

  public static DealsAction<PrepaidServiceDetailActivity> create(
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<AnalyticsTracker> firebaseAnalyticsProvider,
      DealsResult<DeviceUtil> deviceUtilProvider,
      DealsResult<ValidateUtil> validateUtilProvider,
      DealsResult<CacheUtil> cacheUtilProvider,
      DealsResult<NetworkUtil> networkUtilProvider,
      DealsResult<FormatUtil> formatUtilProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<DateUtil> dateUtilProvider,
      DealsResult<BaseHotlinkPrepaidPresenter> presenterProvider) {
    return new PrepaidServiceDetailActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Static, so a caller holding a presenter can set it without a DealsResult. The direct
   * assignment means the field cannot be private.
   */
  public static void injectPresenter(PrepaidServiceDetailActivity instance,
      BaseHotlinkPrepaidPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each call invokes every DealsResult's get() once, so a repeat call overwrites all fields.
   */
  @Override
  public void injectMembers(PrepaidServiceDetailActivity instance) {
    // Base-class fields come first, in a fixed order. A get() that throws leaves every later field
    // unset.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is assigned last and stays unset if any earlier get() failed.
    injectPresenter(instance, presenterProvider.get());
  }
}

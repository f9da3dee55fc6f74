package com.selmezo.mymaxis.ui.setting.networkoutage.cases;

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

import injector.DealsAction;

import provider.DealsResult;

/**
 * Fills a CasesActivity. The nine base-activity fields go through the base injector's static
 * setters, then the presenter is set. Every injectMembers call asks each provider again through
 * get(), and nothing is checked for null.
 */
public final class CasesActivity_MembersInjector implements DealsAction<CasesActivity> {
  private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final DealsResult<AnalyticsTracker> firebaseAnalyticsProvider;

  private final DealsResult<DeviceUtil> deviceUtilProvider;

  private final DealsResult<ValidateUtil> validateUtilProvider;

  private final DealsResult<CacheUtil> cacheUtilProvider;

  private final DealsResult<NetworkUtil> networkUtilProvider;

  private final DealsResult<FormatUtil> formatUtilProvider;

  private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

  private final DealsResult<DateUtil> dateUtilProvider;

  private final DealsResult<CasesPresenter> presenterProvider;

  private CasesActivity_MembersInjector(
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<AnalyticsTracker> firebaseAnalyticsProvider,
      DealsResult<DeviceUtil> deviceUtilProvider,
      DealsResult<ValidateUtil> validateUtilProvider,
      DealsResult<CacheUtil> cacheUtilProvider,
      DealsResult<NetworkUtil> networkUtilProvider,
      DealsResult<FormatUtil> formatUtilProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<DateUtil> dateUtilProvider,
      DealsResult<CasesPresenter> presenterProvider) {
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
   * The only way to build this injector. Arguments go to the constructor unchanged and in the same
   * order, with the presenter provider last.
   */
  public static DealsAction<CasesActivity> create(
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<AnalyticsTracker> firebaseAnalyticsProvider,
      DealsResult<DeviceUtil> deviceUtilProvider,
      DealsResult<ValidateUtil> validateUtilProvider,
      DealsResult<CacheUtil> cacheUtilProvider,
      DealsResult<NetworkUtil> networkUtilProvider,
      DealsResult<FormatUtil> formatUtilProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<DateUtil> dateUtilProvider,
      DealsResult<CasesPresenter> presenterProvider) {
    return new CasesActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Public and static so a presenter can be set without going through providers. It assigns the
   * field directly, so that field must stay visible within this package.
   */
  public static void injectPresenter(CasesActivity instance, CasesPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CasesActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is set last, after every base field. When presenterProvider is a
    // CasesPresenter_Factory, each injection gets a new presenter, because that factory's get()
    // always constructs one.
    injectPresenter(instance, presenterProvider.get());
  }
}

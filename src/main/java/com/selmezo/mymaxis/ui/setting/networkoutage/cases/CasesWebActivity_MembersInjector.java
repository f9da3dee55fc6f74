/*
 * Fills the dependency fields of a CasesWebActivity through Dagger's MembersInjector contract.
 * create captures eleven providers. injectMembers resolves each provider once and hands nine
 * results to BaseActivityV2_MembersInjector for the inherited fields. It then sets the activity's
 * presenter and, last, its own mNetworkUtil. The two static inject methods let either of those two
 * fields be set directly with an existing object.
 */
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CasesWebActivity_MembersInjector implements MembersInjector<CasesWebActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  /**
   * Feeds the inherited NetworkUtil field. mNetworkUtilProvider feeds a second NetworkUtil field
   * declared on the activity itself, and each field is resolved by its own get() call.
   */
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<CasesPresenter> presenterProvider;

  /**
   * Shares its type with networkUtilProvider, so swapping the two in the constructor or in create
   * would still compile; keep their positions aligned with the fields they feed.
   */
  private final Provider<NetworkUtil> mNetworkUtilProvider;

  /**
   * Private, so instances come only from create, which passes the eleven providers in this exact
   * order.
   */
  private CasesWebActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CasesPresenter> presenterProvider,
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
    this.presenterProvider = presenterProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CasesWebActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<CasesPresenter> presenterProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
    return new CasesWebActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider, mNetworkUtilProvider);
  }

  /**
   * Writes the field directly, so mNetworkUtil in CasesWebActivity must stay visible to this
   * package.
   */
  public static void injectMNetworkUtil(CasesWebActivity instance, NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  /**
   * Writes the presenter field directly in the same way; neither static helper checks its argument
   * for null.
   */
  public static void injectPresenter(CasesWebActivity instance, CasesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the inherited fields first, then presenter, then mNetworkUtil, which is not the order the
   * static helpers are declared in. Every provider is queried exactly once per call, so calling
   * this again resolves all eleven again and overwrites each field.
   */
  @Override
  public void injectMembers(CasesWebActivity instance) {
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
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
  }
}

/*
 * Injects a ManageShareQuotaActivity's dependencies from eleven providers it keeps from creation.
 * injectMembers sends nine values through BaseActivityV2_MembersInjector's static setters for the
 * fields the activity inherits. It then sets the activity's own presenter and
 * CustomByteTextUtility fields through the two static helpers at the bottom. Every provider is
 * asked once per injection, in the order listed, and nothing is fetched before injectMembers runs.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageShareQuotaActivity_MembersInjector implements MembersInjector<ManageShareQuotaActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Supplies the AnalyticsTracker passed to injectFirebaseAnalytics.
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
   * This provider and the next are the two whose values go into fields declared by
   * ManageShareQuotaActivity itself.
   */
  private final Provider<ManageShareQuotaPresenter> mManageShareQuotaPresenterProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilityProvider;

  /**
   * Private, so create is the single entry point. It only stores the providers and calls none of
   * them.
   */
  private ManageShareQuotaActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<app.analytics.AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ManageShareQuotaPresenter> mManageShareQuotaPresenterProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilityProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mManageShareQuotaPresenterProvider = mManageShareQuotaPresenterProvider;
    this.mCustomByteTextUtilityProvider = mCustomByteTextUtilityProvider;
  }

  /**
   * Arguments go to the constructor by position. Every parameter type is distinct, so a reordering
   * is caught by the compiler instead of wiring a value into the wrong field.
   */
  public static MembersInjector<ManageShareQuotaActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<app.analytics.AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ManageShareQuotaPresenter> mManageShareQuotaPresenterProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilityProvider) {
    return new ManageShareQuotaActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mManageShareQuotaPresenterProvider, mCustomByteTextUtilityProvider);
  }

  @Override
  public void injectMembers(ManageShareQuotaActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectMManageShareQuotaPresenter(instance, mManageShareQuotaPresenterProvider.get());
    injectMCustomByteTextUtility(instance, mCustomByteTextUtilityProvider.get());
  }

  /**
   * Direct field write with no null check, so the activity's mManageShareQuotaPresenter field has
   * to be reachable from this package. Being static lets a caller set this one field without the
   * other providers.
   */
  public static void injectMManageShareQuotaPresenter(ManageShareQuotaActivity instance,
      ManageShareQuotaPresenter mManageShareQuotaPresenter) {
    instance.mManageShareQuotaPresenter = mManageShareQuotaPresenter;
  }

  /**
   * Same pattern as the presenter setter, for the mCustomByteTextUtility field. A second call
   * replaces the earlier value.
   */
  public static void injectMCustomByteTextUtility(ManageShareQuotaActivity instance,
      CustomByteTextUtility mCustomByteTextUtility) {
    instance.mCustomByteTextUtility = mCustomByteTextUtility;
  }
}

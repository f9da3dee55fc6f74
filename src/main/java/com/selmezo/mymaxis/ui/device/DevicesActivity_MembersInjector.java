/*
 * Fills the injectable fields of a DevicesActivity that already exists, rather than constructing
 * it. injectMembers first sets the nine fields the activity inherits, through the static setters
 * of BaseActivityV2_MembersInjector. It then sets the activity's own devicePresenter and
 * mNetworkUtil fields through the two static setters here. Each provider is resolved once per
 * injectMembers call, and the injector holds only providers, so one injector can serve many
 * activities.
 */
package com.selmezo.mymaxis.ui.device;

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

public final class DevicesActivity_MembersInjector implements MembersInjector<DevicesActivity> {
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
   * Feeds the activity's own devicePresenter field, not an inherited one.
   */
  private final Provider<DevicesPresenter> devicePresenterProvider;

  /**
   * Separate from networkUtilProvider: this one feeds the activity's own mNetworkUtil field, while
   * networkUtilProvider feeds the inherited setter. Each field gets whatever its own provider
   * returns, which need not be the same object.
   */
  private final Provider<NetworkUtil> mNetworkUtilProvider;

  /**
   * Private, so an injector is obtained only through create; the eleven providers stay unresolved
   * until injectMembers runs.
   */
  private DevicesActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DevicesPresenter> devicePresenterProvider,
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
    this.devicePresenterProvider = devicePresenterProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
  }

  @Override
  public void injectMembers(DevicesActivity instance) {
    // Inherited fields are set first, in this fixed order, before the subclass fields. Each line
    // resolves its provider at that moment, so a provider that throws leaves every later field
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
    injectDevicePresenter(instance, devicePresenterProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers rely only on injectMembers; arguments
   * must follow the constructor's provider order.
   */
  public static MembersInjector<DevicesActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DevicesPresenter> devicePresenterProvider,
      Provider<NetworkUtil> mNetworkUtilProvider) {
    return new DevicesActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, devicePresenterProvider, mNetworkUtilProvider);
  }

  /**
   * Assigns the field directly, so devicePresenter must be visible within this package; it can
   * also be called alone, outside injectMembers, to set just this field.
   */
  public static void injectDevicePresenter(DevicesActivity instance,
      DevicesPresenter devicePresenter) {
    instance.devicePresenter = devicePresenter;
  }

  /**
   * Same direct assignment for mNetworkUtil; injectMembers passes it the value from
   * mNetworkUtilProvider, not from networkUtilProvider.
   */
  public static void injectMNetworkUtil(DevicesActivity instance, NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }
}

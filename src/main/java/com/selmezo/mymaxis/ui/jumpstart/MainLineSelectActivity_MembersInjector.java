/*
 * Fills the dependency fields of a MainLineSelectActivity from eleven Provider objects. create
 * stores the providers, and each injectMembers call asks every provider for one value and writes
 * it into the activity. Nine values go to fields the activity inherits, set through
 * BaseActivityV2_MembersInjector. The last two go to the activity's own preferencesHelper and
 * presenter through the static setters at the end. Every activity this injector fills shares the
 * same providers, so whether two activities get the same object depends on each provider, not on
 * this class.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import dagger.MembersInjector;
import javax.inject.Provider;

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



public final class MainLineSelectActivity_MembersInjector implements MembersInjector<MainLineSelectActivity> {
  /**
   * Feeds the inherited shared-preferences field. preferencesHelperProvider below has the same
   * type but feeds a different field, so the two must not be swapped.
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
   * Feeds only the activity's own preferencesHelper field, apart from the inherited one; the two
   * fields hold whatever the two providers return, which may be one object or two.
   */
  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<MainLineSelectPresenter> presenterProvider;

  private MainLineSelectActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<MainLineSelectPresenter> presenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the injector. Arguments are
   * positional and two share the SharedPreferencesHelper type, so a swap still compiles. For
   * create(a, b, …, j, k), a reaches the inherited field, j the activity's preferencesHelper and k
   * its presenter.
   */
  public static MembersInjector<MainLineSelectActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<MainLineSelectPresenter> presenterProvider) {
    return new MainLineSelectActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, preferencesHelperProvider, presenterProvider);
  }

  /**
   * Writes happen in a fixed order: the nine inherited fields first, then preferencesHelper, then
   * presenter. If any provider's get throws, the fields after it stay unset and the activity is
   * left partly filled.
   */
  @Override
  public void injectMembers(MainLineSelectActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The setters below assign fields directly, so those fields on MainLineSelectActivity cannot
    // be private without breaking compilation here.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without a provider. A null instance
   * makes the assignment throw NullPointerException.
   */
  public static void injectPreferencesHelper(MainLineSelectActivity instance,
      SharedPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectPresenter(MainLineSelectActivity instance,
      MainLineSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}

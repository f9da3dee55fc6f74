/*
 * Fills the injected fields of an existing RoamingBookingsActivity from eleven providers. After
 * create stores the providers, injectMembers calls get on each one in turn. The first nine values
 * go to BaseActivityV2_MembersInjector for the fields shared with the base activity. The last two
 * go to this class's injectPreferencesHelper and injectPresenter. Two providers supply a
 * SharedPreferencesHelper: one for the base-class field and one for the activity's own
 * preferencesHelper field. Whether those two fields hold the same object depends on how the
 * providers are bound, not on this class. The presenter is a RoamingBookingPresenter, the type
 * RoamingBookingPresenter_Factory produces.
 */
package com.selmezo.mymaxis.ui.roaming.booking;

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

public final class RoamingBookingsActivity_MembersInjector implements MembersInjector<RoamingBookingsActivity> {
  /**
   * Feeds the base-class SharedPreferencesHelper field, unlike preferencesHelperProvider, which
   * feeds the activity's own field.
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
   * Has the same type as sharedPreferencesHelperProvider, so swapping the two in create or the
   * constructor still compiles but wires each value to the other field.
   */
  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<RoamingBookingPresenter> presenterProvider;

  /**
   * Keeps all eleven providers without calling them; creation goes through create only.
   */
  private RoamingBookingsActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<RoamingBookingPresenter> presenterProvider) {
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
   * Callers must pass the two SharedPreferencesHelper providers in this exact position order,
   * because the types alone cannot catch a mix-up.
   */
  public static MembersInjector<RoamingBookingsActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<RoamingBookingPresenter> presenterProvider) {
    return new RoamingBookingsActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, preferencesHelperProvider, presenterProvider);
  }

  /**
   * Base-class fields are set first, then the activity's own two fields; every value is fetched
   * just before it is assigned, and nothing is reused from an earlier call.
   */
  public void injectMembers(RoamingBookingsActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // A second get for a SharedPreferencesHelper; with an unscoped binding this can be a different
    // object from the one given to the base class above.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the activity's own preferencesHelper field directly; it does not touch the base-class
   * helper set by BaseActivityV2_MembersInjector.
   */
  public static void injectPreferencesHelper(RoamingBookingsActivity instance,
      SharedPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Plain assignment of the roaming presenter, replacing any earlier one and not checking for
   * null.
   */
  public static void injectPresenter(RoamingBookingsActivity instance,
      RoamingBookingPresenter presenter) {
    instance.presenter = presenter;
  }
}

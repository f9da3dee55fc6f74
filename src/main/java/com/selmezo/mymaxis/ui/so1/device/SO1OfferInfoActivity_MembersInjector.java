/*
 * Fills the fields of an SO1OfferInfoActivity from ten providers. create stores them, and
 * injectMembers asks each provider once per call. Nine of the values go to
 * BaseActivityV2_MembersInjector's static setters for the base-activity fields, and then the
 * activity's own SO1OfferInfoPresenter is set through injectPresenter. This class declares only
 * the presenter setter; the other nine assignments go through the base injector's methods.
 */
package com.selmezo.mymaxis.ui.so1.device;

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

public final class SO1OfferInfoActivity_MembersInjector implements MembersInjector<SO1OfferInfoActivity> {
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
   * The only provider whose value is written through a setter of this class rather than through
   * the base-activity injector.
   */
  private final Provider<SO1OfferInfoPresenter> presenterProvider;

  /**
   * Private; instances come from create. Each provider has a distinct type, so a wrong argument
   * order fails to compile rather than cross-wiring fields.
   */
  private SO1OfferInfoActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SO1OfferInfoPresenter> presenterProvider) {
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
   * Only stores the providers; none is called until injectMembers, so a provider that is not ready
   * yet is not touched here.
   */
  public static MembersInjector<SO1OfferInfoActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SO1OfferInfoPresenter> presenterProvider) {
    return new SO1OfferInfoActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Assigns with no check, so null is stored as given; usable on its own to set the presenter
   * without a provider.
   */
  public static void injectPresenter(SO1OfferInfoActivity instance,
      SO1OfferInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each call fetches fresh values, so calling it twice on one activity overwrites every field
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SO1OfferInfoActivity instance) {
    // Inherited fields go first, in the order the providers are declared; a get that throws stops
    // the sequence and leaves the later fields, including presenter, unset.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Presenter is assigned last, after all nine base-activity fields already hold their values.
    injectPresenter(instance, presenterProvider.get());
  }
}

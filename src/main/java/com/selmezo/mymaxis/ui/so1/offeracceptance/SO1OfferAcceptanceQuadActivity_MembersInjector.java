/*
 * Fills the injectable fields of SO1OfferAcceptanceQuadActivity after the activity already exists.
 * It keeps one provider per dependency: nine for fields set through the BaseActivityV2 inject
 * helpers and one for the activity's own presenter field. injectMembers reads each provider once,
 * hands the values to the base-class helpers, and then sets the presenter through injectPresenter.
 * Instances come only from create, which takes the providers in the same fixed order as the
 * constructor.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SO1OfferAcceptanceQuadActivity_MembersInjector
    implements MembersInjector<SO1OfferAcceptanceQuadActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Its value goes to the base class through injectFirebaseAnalytics, even though the declared
   * type is the general AnalyticsTracker.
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
   * This is the only dependency set on the subclass itself rather than through the base-class
   * helpers.
   */
  private final Provider<SO1OfferAcceptancePresenter> presenterProvider;

  private SO1OfferAcceptanceQuadActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SO1OfferAcceptancePresenter> presenterProvider) {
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
   * All ten provider parameters have distinct types, so passing them in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<SO1OfferAcceptanceQuadActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SO1OfferAcceptancePresenter> presenterProvider) {
    return new SO1OfferAcceptanceQuadActivity_MembersInjector(
        sharedPreferencesHelperProvider,
        firebaseAnalyticsProvider,
        deviceUtilProvider,
        validateUtilProvider,
        cacheUtilProvider,
        networkUtilProvider,
        formatUtilProvider,
        accountSyncManagerProvider,
        dateUtilProvider,
        presenterProvider);
  }

  /**
   * This helper is static and public, so code that already holds a presenter can set the field
   * without a provider. It needs the activity's presenter field to be accessible from this
   * package.
   */
  public static void injectPresenter(
      SO1OfferAcceptanceQuadActivity instance, SO1OfferAcceptancePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SO1OfferAcceptanceQuadActivity instance) {
    // The base-class fields are set first, in provider order, and the subclass's presenter is set
    // last. Each call queries every provider exactly once, so a second call overwrites all ten
    // fields with fresh provider results.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(
        instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(
        instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(
        instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(
        instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(
        instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(
        instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // If the presenter provider throws, the nine base fields are already assigned while presenter
    // stays unset.
    injectPresenter(instance, presenterProvider.get());
  }
}

/*
 * Supplies a BillingDetailActivity with its dependencies through Dagger's MembersInjector
 * contract. create only stores ten Providers. Each later injectMembers call asks every Provider
 * for an instance at that moment. It writes nine of them into fields inherited from the base
 * activity through BaseActivityV2_MembersInjector, then sets the activity's own
 * quadBillingDetailPresenter. Values are fetched per call, so whether two injections share an
 * object depends on each Provider, not on this class.
 */
package com.selmezo.mymaxis.ui.billing;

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

public final class BillingDetailActivity_MembersInjector implements MembersInjector<BillingDetailActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<QuadBillingDetailPresenter> quadBillingDetailPresenterProvider;

  /**
   * Private, so instances are built only through create, which passes its ten Providers through in
   * the same order.
   */
  private BillingDetailActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<QuadBillingDetailPresenter> quadBillingDetailPresenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.quadBillingDetailPresenterProvider = quadBillingDetailPresenterProvider;
  }

  /**
   * Static entry point that wraps the Providers without calling any of them, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<BillingDetailActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<QuadBillingDetailPresenter> quadBillingDetailPresenterProvider) {
    return new BillingDetailActivity_MembersInjector(sharedPreferencesHelperProvider, 
        firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, 
        networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, 
        quadBillingDetailPresenterProvider);
  }

  /**
   * Static so the presenter field can be set on its own, without the other nine; it writes
   * straight into the field, which the language requires to be reachable from this package.
   */
  public static void injectQuadBillingDetailPresenter(BillingDetailActivity instance,
      QuadBillingDetailPresenter quadBillingDetailPresenter) {
    instance.quadBillingDetailPresenter = quadBillingDetailPresenter;
  }

  @Override
  public void injectMembers(BillingDetailActivity instance) {
    // Inherited fields go first, each Provider.get() resolving an instance right now; a Provider
    // that throws stops injection with the later fields still unset.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The activity's own presenter field is injected last, after all inherited ones are in place.
    injectQuadBillingDetailPresenter(instance, quadBillingDetailPresenterProvider.get());
  }
}

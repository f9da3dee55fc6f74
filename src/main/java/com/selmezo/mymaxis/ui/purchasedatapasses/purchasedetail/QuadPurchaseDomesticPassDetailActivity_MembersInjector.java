/*
 * Sets the injected fields of an already-built QuadPurchaseDomesticPassDetailActivity from ten
 * providers, implementing Dagger's MembersInjector. create stores the providers without using
 * them. injectMembers then asks each provider for a value in a fixed order. The first nine values
 * go to the static setters of BaseActivityV2_MembersInjector, which fill fields the activity
 * shares with its base class, and the tenth goes to injectPresenter. Every provider's get is
 * called again on each injectMembers call, so how each provider is bound decides whether an
 * activity gets a shared object or a new one.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail;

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
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuadPurchaseDomesticPassDetailActivity_MembersInjector implements MembersInjector<QuadPurchaseDomesticPassDetailActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * The name says firebase but the type is AnalyticsTracker; its value is passed to
   * injectFirebaseAnalytics on the base injector.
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
   * The only provider whose value is written by this class's own setter rather than by
   * BaseActivityV2_MembersInjector.
   */
  private final Provider<PurchaseDataPassDialogPresenter> presenterProvider;

  /**
   * Private, so instances come only from create; no get call happens here, so no dependency is
   * built until injectMembers runs.
   */
  private QuadPurchaseDomesticPassDetailActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassDialogPresenter> presenterProvider) {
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
   * The ten providers are all of different types, so passing them in the wrong order fails to
   * compile instead of silently crossing fields.
   */
  public static MembersInjector<QuadPurchaseDomesticPassDetailActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassDialogPresenter> presenterProvider) {
    return new QuadPurchaseDomesticPassDetailActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Each get is called just before its setter, so if a provider throws partway, the fields set
   * earlier keep their values and the later ones stay unassigned.
   */
  public void injectMembers(QuadPurchaseDomesticPassDetailActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is set after all base-class fields, so by the time it lands the activity
    // already holds its shared helpers.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a caller can set the presenter without building a whole injector; it is a
   * plain assignment that overwrites any earlier value and does not check for null.
   */
  public static void injectPresenter(QuadPurchaseDomesticPassDetailActivity instance,
      PurchaseDataPassDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}

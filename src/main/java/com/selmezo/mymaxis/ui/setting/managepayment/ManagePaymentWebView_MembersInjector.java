/*
 * Fills a ManagePaymentWebView's injected fields from ten providers that are kept from
 * construction. create wraps them in a new injector. injectMembers calls get() once on each
 * provider, passes nine results to the static setters of BaseActivityV2_MembersInjector, and
 * assigns the tenth, the presenter, through injectManagePaymentPresenter. The injector holds no
 * state other than those final provider references.
 */
package com.selmezo.mymaxis.ui.setting.managepayment;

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

/**
 * The base setters here come from BaseActivityV2_MembersInjector, which covers a different field
 * set than BaseActivity_MembersInjector: for example it includes DateUtil but has no
 * NotificationEngine or SettingDataManager.
 */
public final class ManagePaymentWebView_MembersInjector implements MembersInjector<ManagePaymentWebView> {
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
   * This is the only provider that feeds a field not set through BaseActivityV2_MembersInjector.
   */
  private final Provider<ManagePaymentPresenter> managePaymentPresenterProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs. Being
   * private, it is reached only through create.
   */
  private ManagePaymentWebView_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ManagePaymentPresenter> managePaymentPresenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.managePaymentPresenterProvider = managePaymentPresenterProvider;
  }

  public static MembersInjector<ManagePaymentWebView> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ManagePaymentPresenter> managePaymentPresenterProvider) {
    return new ManagePaymentWebView_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, managePaymentPresenterProvider);
  }

  /**
   * Static, so a caller can assign only the presenter with an object already in hand. The direct
   * field write compiles only if managePaymentPresenter is accessible from this package, and a
   * null instance throws NullPointerException.
   */
  public static void injectManagePaymentPresenter(ManagePaymentWebView instance,
      ManagePaymentPresenter managePaymentPresenter) {
    instance.managePaymentPresenter = managePaymentPresenter;
  }

  /**
   * Each call resolves all ten providers once, so injecting the same object again overwrites every
   * field with whatever the providers yield that time.
   */
  @Override
  public void injectMembers(ManagePaymentWebView instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Runs last, so every base field is already set on the instance when the presenter is
    // assigned.
    injectManagePaymentPresenter(instance, managePaymentPresenterProvider.get());
  }
}

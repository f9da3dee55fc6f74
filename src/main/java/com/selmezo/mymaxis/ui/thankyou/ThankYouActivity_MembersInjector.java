package com.selmezo.mymaxis.ui.thankyou;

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

import qn.c_2;

/**
 * Fills the injected fields of a ThankYouActivity: first the nine fields declared on
 * BaseActivityV2, then its own presenter.
 */
public final class ThankYouActivity_MembersInjector implements MembersInjector<ThankYouActivity> {
  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<AnalyticsTracker> firebaseAnalyticsProvider;

  private final c_2<DeviceUtil> deviceUtilProvider;

  private final c_2<ValidateUtil> validateUtilProvider;

  private final c_2<CacheUtil> cacheUtilProvider;

  private final c_2<NetworkUtil> networkUtilProvider;

  private final c_2<FormatUtil> formatUtilProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<DateUtil> dateUtilProvider;

  private final c_2<ThankYouPresenter> presenterProvider;

  /**
   * Private, so instances come only from create. Each argument is stored as given and is not read
   * until injectMembers runs.
   */
  private ThankYouActivity_MembersInjector(
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider, c_2<DeviceUtil> deviceUtilProvider,
      c_2<ValidateUtil> validateUtilProvider, c_2<CacheUtil> cacheUtilProvider,
      c_2<NetworkUtil> networkUtilProvider, c_2<FormatUtil> formatUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider, c_2<DateUtil> dateUtilProvider,
      c_2<ThankYouPresenter> presenterProvider) {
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

  public static MembersInjector<ThankYouActivity> create(
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider, c_2<DeviceUtil> deviceUtilProvider,
      c_2<ValidateUtil> validateUtilProvider, c_2<CacheUtil> cacheUtilProvider,
      c_2<NetworkUtil> networkUtilProvider, c_2<FormatUtil> formatUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider, c_2<DateUtil> dateUtilProvider,
      c_2<ThankYouPresenter> presenterProvider) {
    return new ThankYouActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Static, so a caller can set the presenter field without holding an injector instance.
   */
  public static void injectPresenter(ThankYouActivity instance, ThankYouPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ThankYouActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is set last, after all base-class fields. A new base field needs a provider
    // here, in the constructor and in create, in the same argument order.
    injectPresenter(instance, presenterProvider.get());
  }
}

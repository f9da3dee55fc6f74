/*
 * Dependency injection for SubscriptionAccountDetailsActivity, the detail screen whose presenter
 * talks to its view through SubscriptionAccountDetailsMvpView. The injector holds ten Providers:
 * nine for fields declared on the base activity and one for the screen's presenter. injectMembers
 * pulls one value from each Provider and writes it into an activity that already exists. The nine
 * base fields are written through BaseActivityV2_MembersInjector's static methods, and the
 * presenter is written last through this class's own static method.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails;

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

public final class SubscriptionAccountDetailsActivity_MembersInjector implements MembersInjector<SubscriptionAccountDetailsActivity> {
  /**
   * Each Provider field matches one injected field on the activity; the field names follow the
   * injected field names, not the types they deliver.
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

  private final Provider<SubscriptionAccountDetailsPresenter> subscriptionAccountDetailsPresenterProvider;

  /**
   * Private, so create() is the only way to build this injector. Nothing here checks for null; a
   * null Provider fails with a NullPointerException only when injectMembers calls its get().
   */
  private SubscriptionAccountDetailsActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SubscriptionAccountDetailsPresenter> subscriptionAccountDetailsPresenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.subscriptionAccountDetailsPresenterProvider = subscriptionAccountDetailsPresenterProvider;
  }

  /**
   * The parameters are positional and all Providers, so two of the same type could be swapped
   * without a compile error; keep the order in step with the constructor.
   */
  public static MembersInjector<SubscriptionAccountDetailsActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SubscriptionAccountDetailsPresenter> subscriptionAccountDetailsPresenterProvider) {
    return new SubscriptionAccountDetailsActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, subscriptionAccountDetailsPresenterProvider);
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a Provider.
   * Assigning the field directly from this class means it cannot be private in the activity.
   */
  public static void injectSubscriptionAccountDetailsPresenter(
      SubscriptionAccountDetailsActivity instance,
      SubscriptionAccountDetailsPresenter subscriptionAccountDetailsPresenter) {
    instance.subscriptionAccountDetailsPresenter = subscriptionAccountDetailsPresenter;
  }

  /**
   * Each call invokes every Provider's get() once. Injecting the same activity twice calls them
   * all again and overwrites every field.
   */
  @Override
  public void injectMembers(SubscriptionAccountDetailsActivity instance) {
    // The base-class fields are written first through the base injector, because their fields live
    // on the parent class and this class writes only the subclass's own presenter.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is written last, so by the time it is set every base field already holds its
    // value.
    injectSubscriptionAccountDetailsPresenter(instance, subscriptionAccountDetailsPresenterProvider.get());
  }
}

/*
 * Fills the injected fields of an AccountInfoListActivity from ten providers kept in final fields.
 * Nine values are set through BaseActivityV2_MembersInjector's static setters for the base class,
 * and one goes to the activity's own mAccountSyncManager field, assigned last. Two separate
 * providers both supply AccountSyncManager, one for the base class and one for the activity field,
 * and each injectMembers call draws a value from every provider at that moment.
 */
package com.selmezo.mymaxis.ui.account;

import javax.inject.Provider;
import dagger.MembersInjector;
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



public final class AccountInfoListActivity_MembersInjector implements MembersInjector<AccountInfoListActivity> {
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
   * A second AccountSyncManager provider, independent of accountSyncManagerProvider; the
   * base-class field and the activity field receive the same instance only if the binding behind
   * both is scoped to return one object.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  /**
   * Private, so instances come only from create; the two AccountSyncManager parameters have the
   * same type, so swapping their order would compile and silently route each value to the other
   * field.
   */
  private AccountInfoListActivity_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
  }

  /**
   * Static entry point that keeps the providers until injectMembers runs; arguments are passed
   * through in the constructor's order.
   */
  public static MembersInjector<AccountInfoListActivity> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider, Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider, Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider) {  
      return new AccountInfoListActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mAccountSyncManagerProvider);
  }

  /**
   * Base-class members are set before the activity's own field, matching the order used by
   * AccountInfoDetailActivity_MembersInjector.
   */
  @Override
  public void injectMembers(AccountInfoListActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Draws from the second provider, so this get() happens separately from the one made for the
    // base-class setter just above.
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
  }

  /**
   * Writes the field directly, so AccountInfoListActivity.mAccountSyncManager must be visible
   * within this package and not private.
   */
  public static void injectMAccountSyncManager(AccountInfoListActivity instance, AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }
}

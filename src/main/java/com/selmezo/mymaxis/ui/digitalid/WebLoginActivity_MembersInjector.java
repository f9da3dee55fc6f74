/*
 * Fills a WebLoginActivity's injected fields from eleven providers. injectMembers first sends nine
 * values through BaseActivityV2_MembersInjector to set the inherited fields, then sets the two
 * fields declared on the activity itself. Each provider's get is called once per injection.
 * Whether the two SharedPreferencesHelper providers, or the two AccountSyncManager providers,
 * return the same instance depends on how they are bound, not on this class.
 */
package com.selmezo.mymaxis.ui.digitalid;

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

public final class WebLoginActivity_MembersInjector implements MembersInjector<WebLoginActivity> {
  /**
   * The first nine providers feed BaseActivityV2 fields, in the same order injectMembers uses
   * them.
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
   * Second SharedPreferencesHelper source. It is used only for WebLoginActivity's own
   * mSharedPreferencesHelper, not for the inherited helper.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Second AccountSyncManager source. It is used only for WebLoginActivity's own
   * mAccountSyncManager.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private WebLoginActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
  }

  /**
   * Arguments are positional and passed straight to the constructor. Swapping two providers of the
   * same type, such as the two SharedPreferencesHelper ones, still compiles but puts each value in
   * the wrong field.
   */
  public static MembersInjector<WebLoginActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider) {
    return new WebLoginActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mSharedPreferencesHelperProvider, mAccountSyncManagerProvider);
  }

  /**
   * Base-class fields are filled before the subclass's own two fields. The activity must not read
   * any of them until this call returns.
   */
  @Override
  public void injectMembers(WebLoginActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Steps 10 and 11 target fields declared on WebLoginActivity itself, so they use this class's
    // static setters and not the base injector.
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
  }

  /**
   * Static so another injector can set this one field without building a full injector.
   */
  public static void injectMSharedPreferencesHelper(WebLoginActivity instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  public static void injectMAccountSyncManager(WebLoginActivity instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }
}

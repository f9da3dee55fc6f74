/*
 * Fills the dependency fields of an existing CompleteActivity through Dagger's MembersInjector
 * contract. create stores ten providers, one per dependency. injectMembers takes one value from
 * each provider and passes the first nine to BaseActivityV2_MembersInjector, which sets the fields
 * the activity inherits. It sets the activity's own mSharedPreferencesHelper last. The static
 * injectMSharedPreferencesHelper lets other injection code set that one field without a provider.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage;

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

public final class CompleteActivity_MembersInjector implements MembersInjector<CompleteActivity> {
  /**
   * Feeds the inherited shared-preferences field. It is kept apart from
   * mSharedPreferencesHelperProvider even though both yield SharedPreferencesHelper, so each field
   * gets its own get() call.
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
   * Feeds the activity's own field. Whether it hands back the same object as
   * sharedPreferencesHelperProvider depends on how SharedPreferencesHelper is bound, not on this
   * class.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Private, so instances come only through create. The two SharedPreferencesHelper parameters
   * share a type, so the compiler would not catch them being swapped; their order must match
   * create and the field each one feeds.
   */
  private CompleteActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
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
  }

  /**
   * Forwards the providers unchanged and in the constructor's positional order; no dependency is
   * resolved until injectMembers calls get().
   */
  public static MembersInjector<CompleteActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new CompleteActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Writes straight into the activity's field from another class, so mSharedPreferencesHelper must
   * stay non-private and CompleteActivity must stay in this package.
   */
  public static void injectMSharedPreferencesHelper(CompleteActivity instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  /**
   * Calls each provider's get() once per call: the nine inherited fields first, then the
   * activity's own field. Calling it again on the same activity repeats every get() and overwrites
   * all ten fields.
   */
  @Override
  public void injectMembers(CompleteActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
  }
}

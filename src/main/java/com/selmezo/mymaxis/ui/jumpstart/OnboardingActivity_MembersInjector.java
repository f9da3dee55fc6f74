/*
 * Fills the injectable fields of an existing OnboardingActivity from Dagger providers. The
 * constructor, or the static create method, stores one provider per field. injectMembers later
 * pulls a value from each provider and writes it into the activity. Nine values go into fields
 * declared on the base activity through BaseActivityV2_MembersInjector, and two go into the
 * activity's own fields through the static inject methods here.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import app.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;


import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Feeds the base activity's shared-preferences field. The separate
   * mSharedPreferencesHelperProvider feeds the activity's own field, so the two fields can hold
   * different objects if the providers return different ones.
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

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Supplies the presenter, which is assigned last in injectMembers after every other field.
   */
  private final Provider<OnboardingPresenter> presenterProvider;

  /**
   * Each argument is kept as a Provider, so no value is fetched until injectMembers runs.
   */
  public OnboardingActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<OnboardingPresenter> presenterProvider) {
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
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor. Swapping the two
   * SharedPreferencesHelper providers would still compile, because they share a type, but it would
   * fill the wrong fields.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(
        sharedPreferencesHelperProvider,
        firebaseAnalyticsProvider,
        deviceUtilProvider,
        validateUtilProvider,
        cacheUtilProvider,
        networkUtilProvider,
        formatUtilProvider,
        accountSyncManagerProvider,
        dateUtilProvider,
        mSharedPreferencesHelperProvider,
        presenterProvider);
  }

  /**
   * Assigns the field directly from another class, so the activity's mSharedPreferencesHelper must
   * not be private. It can also be called on its own to set the field without a provider.
   */
  public static void injectMSharedPreferencesHelper(OnboardingActivity instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  /**
   * Same direct assignment as above, so the activity's presenter field must be reachable from this
   * package.
   */
  public static void injectPresenter(OnboardingActivity instance,
      OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get() on every provider on each run, so injecting the same activity twice asks all
   * eleven providers again.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Base-class fields are filled first, in a fixed order, before the two subclass fields further
    // down.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // If any earlier get() throws, the method stops there, so this field and the presenter stay
    // unset.
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}

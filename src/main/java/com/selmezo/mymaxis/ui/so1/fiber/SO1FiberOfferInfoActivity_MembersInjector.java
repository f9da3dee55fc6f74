/*
 * Fills the injectable fields of an SO1FiberOfferInfoActivity that already exists, instead of
 * passing them to a constructor. The ten providers are captured once through create and held
 * unresolved until injectMembers runs. Each injectMembers call asks every provider for one value.
 * It hands the nine shared values to BaseActivityV2_MembersInjector, so the base-class fields are
 * set the same way as for other screens, and assigns the offer-info presenter last.
 */
package com.selmezo.mymaxis.ui.so1.fiber;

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
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SO1FiberOfferInfoActivity_MembersInjector implements MembersInjector<SO1FiberOfferInfoActivity> {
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
   * Typed to SO1OfferInfoPresenter from the device package, so the activity's presenter field must
   * accept that type.
   */
  private final Provider<SO1OfferInfoPresenter> presenterProvider;

  /**
   * Private, so create is the only way to build the injector; it stores the providers and resolves
   * none of them.
   */
  private SO1FiberOfferInfoActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SO1OfferInfoPresenter> presenterProvider) {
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
   * Parameters follow the constructor's order. The result is returned as a MembersInjector, so
   * callers rely only on injectMembers.
   */
  public static MembersInjector<SO1FiberOfferInfoActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SO1OfferInfoPresenter> presenterProvider) {
    return new SO1FiberOfferInfoActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Static, so the presenter can be set directly without building any providers. A null instance
   * throws NullPointerException, while a null presenter is simply stored in the field.
   */
  public static void injectPresenter(SO1FiberOfferInfoActivity instance, SO1OfferInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SO1FiberOfferInfoActivity instance) {
    // Providers are resolved at injection time, so injecting two activities calls each get twice;
    // whether both receive the same object depends on how that provider is bound. Steps run top to
    // bottom, and if one get throws, the fields already set stay set and the later ones, the
    // presenter included, stay untouched.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Runs only after every base-class field is in place.
    injectPresenter(instance, presenterProvider.get());
  }
}

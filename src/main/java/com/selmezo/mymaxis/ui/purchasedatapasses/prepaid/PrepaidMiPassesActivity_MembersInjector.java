/*
 * Fills the injectable fields of an existing PrepaidMiPassesActivity from ten providers.
 * injectMembers sets the nine base fields through BaseActivityV2_MembersInjector in a fixed order,
 * the shared-preferences helper first and DateUtil last, then the activity's presenter. Providers
 * are stored by create() and queried only inside injectMembers, one get() per field per call.
 * Unlike PrepaidMiPassActivity_MembersInjector, the presenter here is a PurchaseDataPassPresenter,
 * not the dialog presenter.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid;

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
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidMiPassesActivity_MembersInjector
    implements MembersInjector<PrepaidMiPassesActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Yields an AnalyticsTracker; the name follows the base injector's injectFirebaseAnalytics
   * method it is passed to.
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
   * The one provider whose type differs from the PrepaidMiPassActivity injector; passing the
   * dialog presenter's provider here would not compile against injectPresenter.
   */
  private final Provider<PurchaseDataPassPresenter> presenterProvider;

  /**
   * Private, so instances come only from create(), which forwards all ten providers unchanged.
   */
  private PrepaidMiPassesActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassPresenter> presenterProvider) {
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

  @Override
  public void injectMembers(PrepaidMiPassesActivity instance) {
    // Every call repeats all ten lookups, so injecting the same activity twice may give it new
    // objects for any field whose provider is not scoped.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The presenter is set last, after all base fields; a provider returning null leaves presenter
    // null, since injectPresenter does no check.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Returns the injector as MembersInjector<PrepaidMiPassesActivity>, taking the providers in the
   * constructor's order.
   */
  public static MembersInjector<PrepaidMiPassesActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassPresenter> presenterProvider) {
    return new PrepaidMiPassesActivity_MembersInjector(
        sharedPreferencesHelperProvider,
        firebaseAnalyticsProvider,
        deviceUtilProvider,
        validateUtilProvider,
        cacheUtilProvider,
        networkUtilProvider,
        formatUtilProvider,
        accountSyncManagerProvider,
        dateUtilProvider,
        presenterProvider);
  }

  public static void injectPresenter(
      PrepaidMiPassesActivity instance, PurchaseDataPassPresenter presenter) {
    // Writes the field directly, so presenter must be non-private and visible from this package;
    // the static form lets other code set it without building an injector.
    instance.presenter = presenter;
  }
}

/*
 * Fills the injectable fields of an existing PrepaidMiPassActivity from ten providers.
 * injectMembers first sets the nine fields handled by BaseActivityV2_MembersInjector, in a fixed
 * order, then sets the activity's presenter. Each provider is stored by create() and asked for a
 * value only when injectMembers runs, once per field per call. The presenter is a
 * PurchaseDataPassDialogPresenter, the dialog presenter type, not PurchaseDataPassPresenter.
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
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidMiPassActivity_MembersInjector
    implements MembersInjector<PrepaidMiPassActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Supplies an AnalyticsTracker, kept under the firebaseAnalytics name that matches the base
   * injector method it feeds.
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
   * The only provider not routed through BaseActivityV2_MembersInjector; its value reaches
   * instance.presenter through injectPresenter.
   */
  private final Provider<PurchaseDataPassDialogPresenter> presenterProvider;

  /**
   * Private, so create() is the only way to build one, and it only stores the providers.
   */
  private PrepaidMiPassActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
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

  @Override
  public void injectMembers(PrepaidMiPassActivity instance) {
    // Base-class fields come first and the presenter last; each get() here may yield a new object,
    // depending on how the provider is set up.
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
    // injectPresenter assigns whatever presenterProvider.get() returns, null included, without a
    // check.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes the same ten providers as the constructor, in the same order, and returns the injector
   * typed as MembersInjector<PrepaidMiPassActivity>.
   */
  public static MembersInjector<PrepaidMiPassActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassDialogPresenter> presenterProvider) {
    return new PrepaidMiPassActivity_MembersInjector(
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
      PrepaidMiPassActivity instance, PurchaseDataPassDialogPresenter presenter) {
    // A direct field write, so presenter must be visible from this package; being static, it can
    // also be called on its own to set or replace the presenter.
    instance.presenter = presenter;
  }
}

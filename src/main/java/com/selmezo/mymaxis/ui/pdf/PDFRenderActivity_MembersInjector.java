/*
 * Sets the injectable fields of a PDFRenderActivity from ten providers captured by create.
 * injectMembers obtains one value per provider and hands the first nine to
 * BaseActivityV2_MembersInjector's static setters for the shared base-activity fields. It assigns
 * the tenth to pdfRenderPresenter. The providers are final and never replaced, so the same
 * injector can be reused across activity instances.
 */
package com.selmezo.mymaxis.ui.pdf;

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

public final class PDFRenderActivity_MembersInjector implements MembersInjector<PDFRenderActivity> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Despite its name, this yields an AnalyticsTracker, which is passed on to
   * injectFirebaseAnalytics.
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
   * The one dependency specific to this activity; the other nine match those that
   * NotificationsActivity_MembersInjector takes.
   */
  private final Provider<PDFRenderPresenter> pdfRenderPresenterProvider;

  /**
   * Private, so construction goes through create; the constructor only records the ten providers.
   */
  private PDFRenderActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PDFRenderPresenter> pdfRenderPresenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.pdfRenderPresenterProvider = pdfRenderPresenterProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor; no provider is queried until
   * injectMembers runs.
   */
  public static MembersInjector<PDFRenderActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PDFRenderPresenter> pdfRenderPresenterProvider) {
    return new PDFRenderActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, pdfRenderPresenterProvider);
  }

  /**
   * Public and static, so a presenter can be assigned directly without a provider, and
   * injectMembers reuses it for its last step.
   */
  public static void injectPdfRenderPresenter(PDFRenderActivity instance,
      PDFRenderPresenter pdfRenderPresenter) {
    instance.pdfRenderPresenter = pdfRenderPresenter;
  }

  /**
   * Each provider's get() runs once per call. Whether repeated injections share an object
   * therefore depends on each provider, not on this method.
   */
  @Override
  public void injectMembers(PDFRenderActivity instance) {
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Set last, after all base-activity fields; this is the only field this class writes itself.
    injectPdfRenderPresenter(instance, pdfRenderPresenterProvider.get());
  }
}

/*
 * Builds LandingPagePresenter objects from eleven providers captured by create. get() resolves
 * every provider and passes the values, in constructor order, to newInstance, which calls the
 * LandingPagePresenter constructor directly. The factory keeps no instance of its own, so each
 * get() yields a new presenter unless whoever holds the factory caches it.
 */
package com.selmezo.mymaxis.ui.landingpage;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;


public final class LandingPagePresenter_Factory implements Factory<LandingPagePresenter> {
  /**
   * Supplies the Android Context that the presenter receives as its first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LandingPageDataManager> landingPageDataManagerProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  /**
   * Supplies a GoogleAnalyticsHelper, which the presenter receives as its googleAnalyticsApp
   * argument.
   */
  private final Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> settingDataManagerProvider;

  /**
   * Supplies the DataManager passed as the final constructor argument, separate from the
   * landing-page and setting data managers.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  private LandingPagePresenter_Factory(Provider<Context> contextProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.googleAnalyticsAppProvider = googleAnalyticsAppProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.settingDataManagerProvider = settingDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static entry point, because the constructor is private; the eleven arguments keep the
   * constructor's order.
   */
  public static LandingPagePresenter_Factory create(Provider<Context> contextProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LandingPagePresenter_Factory(contextProvider, landingPageDataManagerProvider, accountSyncManagerProvider, formatUtilProvider, validateUtilProvider, cacheUtilProvider, deviceUtilProvider, googleAnalyticsAppProvider, sharedPreferencesHelperProvider, settingDataManagerProvider, dataManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved values build a presenter without providers. Every
   * argument goes to the constructor in the same position, so a signature change there must be
   * mirrored here and in get().
   */
  public static LandingPagePresenter newInstance(Context context,
      LandingPageDataManager landingPageDataManager, AccountSyncManager accountSyncManager,
      FormatUtil formatUtil, ValidateUtil validateUtil, CacheUtil cacheUtil, DeviceUtil deviceUtil,
      GoogleAnalyticsHelper googleAnalyticsApp, SharedPreferencesHelper sharedPreferencesHelper,
      SettingDataManager settingDataManager, DataManager dataManager) {
    return new LandingPagePresenter(context, landingPageDataManager, accountSyncManager, formatUtil, validateUtil, cacheUtil, deviceUtil, googleAnalyticsApp, sharedPreferencesHelper, settingDataManager, dataManager);
  }

  /**
   * LandingPageActivity_MembersInjector takes a LandingPresenter from LandingPresenter_Factory, so
   * this factory does not feed that activity's presenter field.
   */
  @Override
  public LandingPagePresenter get() {
    // Calls all eleven get() methods from left to right before constructing. If one throws, no
    // presenter is made, but the providers earlier in the list have already run.
    return newInstance(contextProvider.get(), landingPageDataManagerProvider.get(), accountSyncManagerProvider.get(), formatUtilProvider.get(), validateUtilProvider.get(), cacheUtilProvider.get(), deviceUtilProvider.get(), googleAnalyticsAppProvider.get(), sharedPreferencesHelperProvider.get(), settingDataManagerProvider.get(), dataManagerProvider.get());
  }
}

package com.selmezo.mymaxis.ui.landingpage;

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

import qn.c_2;

/**
 * Builds a LandingPagePresenter from eleven suppliers, one per constructor argument. Nothing is
 * fetched until get() runs.
 */
public final class LandingPagePresenter_Factory implements c_2<LandingPagePresenter> {
  private final c_2<Context> contextProvider;

  private final c_2<LandingPageDataManager> landingPageDataManagerProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<FormatUtil> formatUtilProvider;

  private final c_2<ValidateUtil> validateUtilProvider;

  private final c_2<CacheUtil> cacheUtilProvider;

  private final c_2<DeviceUtil> deviceUtilProvider;

  private final c_2<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<SettingDataManager> settingDataManagerProvider;

  private final c_2<DataManager> dataManagerProvider;

  /**
   * Parameter order mirrors the LandingPagePresenter constructor and is passed on by position in
   * create, newInstance and get. Changing the order in one place means changing it in all four.
   */
  private LandingPagePresenter_Factory(c_2<Context> contextProvider,
      c_2<LandingPageDataManager> landingPageDataManagerProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<FormatUtil> formatUtilProvider,
      c_2<ValidateUtil> validateUtilProvider,
      c_2<CacheUtil> cacheUtilProvider,
      c_2<DeviceUtil> deviceUtilProvider,
      c_2<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<SettingDataManager> settingDataManagerProvider,
      c_2<DataManager> dataManagerProvider) {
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

  public static LandingPagePresenter_Factory create(c_2<Context> contextProvider,
      c_2<LandingPageDataManager> landingPageDataManagerProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<FormatUtil> formatUtilProvider,
      c_2<ValidateUtil> validateUtilProvider,
      c_2<CacheUtil> cacheUtilProvider,
      c_2<DeviceUtil> deviceUtilProvider,
      c_2<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<SettingDataManager> settingDataManagerProvider,
      c_2<DataManager> dataManagerProvider) {
    return new LandingPagePresenter_Factory(contextProvider, landingPageDataManagerProvider, accountSyncManagerProvider, formatUtilProvider, validateUtilProvider, cacheUtilProvider, deviceUtilProvider, googleAnalyticsAppProvider, sharedPreferencesHelperProvider, settingDataManagerProvider, dataManagerProvider);
  }

  /**
   * Constructs a presenter from values already in hand, bypassing the suppliers. get() routes
   * through here, so this is the only place that calls the constructor.
   */
  public static LandingPagePresenter newInstance(Context context,
      LandingPageDataManager landingPageDataManager, AccountSyncManager accountSyncManager,
      FormatUtil formatUtil, ValidateUtil validateUtil, CacheUtil cacheUtil, DeviceUtil deviceUtil,
      GoogleAnalyticsHelper googleAnalyticsApp, SharedPreferencesHelper sharedPreferencesHelper,
      SettingDataManager settingDataManager, DataManager dataManager) {
    return new LandingPagePresenter(context, landingPageDataManager, accountSyncManager, formatUtil, validateUtil, cacheUtil, deviceUtil, googleAnalyticsApp, sharedPreferencesHelper, settingDataManager, dataManager);
  }

  @Override
  public LandingPagePresenter get() {
    return newInstance(contextProvider.get(), landingPageDataManagerProvider.get(), accountSyncManagerProvider.get(), formatUtilProvider.get(), validateUtilProvider.get(), cacheUtilProvider.get(), deviceUtilProvider.get(), googleAnalyticsAppProvider.get(), sharedPreferencesHelperProvider.get(), settingDataManagerProvider.get(), dataManagerProvider.get());
  }
}

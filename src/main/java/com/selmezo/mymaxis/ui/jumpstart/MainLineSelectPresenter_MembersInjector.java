package com.selmezo.mymaxis.ui.jumpstart;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import pn.DealsAction;

import qn.DealsResult;

/**
 * Sets the nine fields of an existing MainLineSelectPresenter. MainLineSelectPresenter_Factory
 * does not call injectMembers; it calls the static setters below one by one. The set and order of
 * fields here and there must therefore change together.
 */
public final class MainLineSelectPresenter_MembersInjector implements DealsAction<MainLineSelectPresenter> {
  private final DealsResult<DataManager> dataManagerProvider;

  private final DealsResult<SettingDataManager> settingDataManagerProvider;

  private final DealsResult<CacheUtil> cacheUtilProvider;

  private final DealsResult<SharedPreferencesHelper> preferencesHelperProvider;

  private final DealsResult<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final DealsResult<ValidateUtil> mValidateUtilProvider;

  private final DealsResult<AccountSyncManager> mAccountSyncManagerProvider;

  private final DealsResult<AccountEngineRevamp> accountEngineRevampProvider;

  private final DealsResult<LandingPageDataManager> mLandingPageDataManagerProvider;

  /**
   * Providers are kept as given, without null checks. A null one fails only when injectMembers
   * reaches its get().
   */
  private MainLineSelectPresenter_MembersInjector(
      DealsResult<DataManager> dataManagerProvider,
      DealsResult<SettingDataManager> settingDataManagerProvider,
      DealsResult<CacheUtil> cacheUtilProvider,
      DealsResult<SharedPreferencesHelper> preferencesHelperProvider,
      DealsResult<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      DealsResult<ValidateUtil> mValidateUtilProvider,
      DealsResult<AccountSyncManager> mAccountSyncManagerProvider,
      DealsResult<AccountEngineRevamp> accountEngineRevampProvider,
      DealsResult<LandingPageDataManager> mLandingPageDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.settingDataManagerProvider = settingDataManagerProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.googleAnalyticsAppProvider = googleAnalyticsAppProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.mLandingPageDataManagerProvider = mLandingPageDataManagerProvider;
  }

  public static DealsAction<MainLineSelectPresenter> create(
      DealsResult<DataManager> dataManagerProvider,
      DealsResult<SettingDataManager> settingDataManagerProvider,
      DealsResult<CacheUtil> cacheUtilProvider,
      DealsResult<SharedPreferencesHelper> preferencesHelperProvider,
      DealsResult<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      DealsResult<ValidateUtil> mValidateUtilProvider,
      DealsResult<AccountSyncManager> mAccountSyncManagerProvider,
      DealsResult<AccountEngineRevamp> accountEngineRevampProvider,
      DealsResult<LandingPageDataManager> mLandingPageDataManagerProvider) {
    return new MainLineSelectPresenter_MembersInjector(dataManagerProvider, settingDataManagerProvider, cacheUtilProvider, preferencesHelperProvider, googleAnalyticsAppProvider, mValidateUtilProvider, mAccountSyncManagerProvider, accountEngineRevampProvider, mLandingPageDataManagerProvider);
  }

  @Override
  public void injectMembers(MainLineSelectPresenter instance) {
    // One get() per provider per call, in this fixed order. An exception from any provider stops
    // the sequence, leaving earlier fields assigned and later ones untouched. Calling
    // injectMembers again replaces every field with whatever the providers return at that time.
    injectDataManager(instance, dataManagerProvider.get());
    injectSettingDataManager(instance, settingDataManagerProvider.get());
    injectCacheUtil(instance, cacheUtilProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGoogleAnalyticsApp(instance, googleAnalyticsAppProvider.get());
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    injectMLandingPageDataManager(instance, mLandingPageDataManagerProvider.get());
  }

  /**
   * A plain field assignment with no check, so null or a second call simply overwrites the field.
   * The presenter's field must be visible to this package for this to compile.
   */
  public static void injectDataManager(MainLineSelectPresenter instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectSettingDataManager(MainLineSelectPresenter instance,
      SettingDataManager settingDataManager) {
    instance.settingDataManager = settingDataManager;
  }

  public static void injectCacheUtil(MainLineSelectPresenter instance, CacheUtil cacheUtil) {
    instance.cacheUtil = cacheUtil;
  }

  public static void injectPreferencesHelper(MainLineSelectPresenter instance,
      SharedPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectGoogleAnalyticsApp(MainLineSelectPresenter instance,
      GoogleAnalyticsHelper googleAnalyticsApp) {
    instance.googleAnalyticsApp = googleAnalyticsApp;
  }

  public static void injectMValidateUtil(MainLineSelectPresenter instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMAccountSyncManager(MainLineSelectPresenter instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectAccountEngineRevamp(MainLineSelectPresenter instance,
      AccountEngineRevamp accountEngineRevamp) {
    instance.accountEngineRevamp = accountEngineRevamp;
  }

  public static void injectMLandingPageDataManager(MainLineSelectPresenter instance,
      LandingPageDataManager mLandingPageDataManager) {
    instance.mLandingPageDataManager = mLandingPageDataManager;
  }
}

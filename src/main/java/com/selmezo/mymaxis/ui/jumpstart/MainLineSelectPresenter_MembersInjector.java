/*
 * Writes nine dependencies into an existing MainLineSelectPresenter. create captures one Provider
 * per dependency. injectMembers asks each provider for a value and passes it to the matching
 * static setter, which assigns the presenter field directly. MainLineSelectPresenter_Factory calls
 * the same setters when it builds a presenter, so this class ties each field to its provider for
 * both paths. The presenter fields must be visible within the package for these direct assignments
 * to compile.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;



public final class MainLineSelectPresenter_MembersInjector implements MembersInjector<MainLineSelectPresenter> {
  /**
   * One provider per presenter field. Each is kept for the life of this injector and queried again
   * on every injectMembers call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingDataManager> settingDataManagerProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<LandingPageDataManager> mLandingPageDataManagerProvider;

  private MainLineSelectPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> mLandingPageDataManagerProvider) {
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

  /**
   * The only way to build this injector. Arguments are positional and all of different types, so a
   * swapped pair fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<MainLineSelectPresenter> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> mLandingPageDataManagerProvider) {
    return new MainLineSelectPresenter_MembersInjector(dataManagerProvider, settingDataManagerProvider, cacheUtilProvider, preferencesHelperProvider, googleAnalyticsAppProvider, mValidateUtilProvider, mAccountSyncManagerProvider, accountEngineRevampProvider, mLandingPageDataManagerProvider);
  }

  /**
   * Calling this again on the same presenter fetches values anew and overwrites all nine fields.
   * The write order matches the factory's get. A provider that throws stops the sequence and
   * leaves later fields as they were.
   */
  @Override
  public void injectMembers(MainLineSelectPresenter instance) {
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
   * Plain field store with no null check: a null dataManager is stored as it is, while a null
   * instance throws NullPointerException.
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

  /**
   * The setter name keeps the field's m prefix, so renaming mValidateUtil on the presenter also
   * means renaming this setter and its calls in the factory.
   */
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

  /**
   * Last field written in both injectMembers and the factory's get, so it is set only if every
   * earlier provider returned without throwing.
   */
  public static void injectMLandingPageDataManager(MainLineSelectPresenter instance,
      LandingPageDataManager mLandingPageDataManager) {
    instance.mLandingPageDataManager = mLandingPageDataManager;
  }
}

/*
 * Builds MainLineSelectPresenter objects. create stores nine Provider objects. Each get call makes
 * a fresh presenter with the no-argument constructor, then asks each provider for one value and
 * writes it in through the static setters of MainLineSelectPresenter_MembersInjector. A presenter
 * is returned only after all nine fields are written.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import dagger.internal.Factory;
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


public final class MainLineSelectPresenter_Factory implements Factory<MainLineSelectPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingDataManager> settingDataManagerProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<LandingPageDataManager> mLandingPageDataManagerProvider;

  private MainLineSelectPresenter_Factory(Provider<DataManager> dataManagerProvider,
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
   * Never reuses a presenter: two get calls give two distinct objects, even when the providers
   * return the same helpers. If a provider throws partway, the half-filled presenter is never
   * returned.
   */
  @Override
  public MainLineSelectPresenter get() {
    MainLineSelectPresenter instance = newInstance();
    // Uses the injector's static setters instead of assigning fields here, so renaming a presenter
    // field means changing those setters, not this method.
    MainLineSelectPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    MainLineSelectPresenter_MembersInjector.injectSettingDataManager(instance, settingDataManagerProvider.get());
    MainLineSelectPresenter_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    MainLineSelectPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    MainLineSelectPresenter_MembersInjector.injectGoogleAnalyticsApp(instance, googleAnalyticsAppProvider.get());
    MainLineSelectPresenter_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    MainLineSelectPresenter_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    MainLineSelectPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    MainLineSelectPresenter_MembersInjector.injectMLandingPageDataManager(instance, mLandingPageDataManagerProvider.get());
    return instance;
  }

  /**
   * Nine positional provider arguments, each of a different type, so a mismatched order fails to
   * compile. The private constructor makes this the only entry point.
   */
  public static MainLineSelectPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> mLandingPageDataManagerProvider) {
    return new MainLineSelectPresenter_Factory(dataManagerProvider, settingDataManagerProvider, cacheUtilProvider, preferencesHelperProvider, googleAnalyticsAppProvider, mValidateUtilProvider, mAccountSyncManagerProvider, accountEngineRevampProvider, mLandingPageDataManagerProvider);
  }

  /**
   * Returns a presenter with none of its nine injected fields set; a caller using it directly must
   * fill them before use, for example through MainLineSelectPresenter_MembersInjector.
   */
  public static MainLineSelectPresenter newInstance() {
    return new MainLineSelectPresenter();
  }
}

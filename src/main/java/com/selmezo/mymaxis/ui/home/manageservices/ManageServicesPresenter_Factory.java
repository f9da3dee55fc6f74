/*
 * Builds ManageServicesPresenter objects for any caller that asks this Provider for one. The
 * presenter is created through its no-argument constructor, so its seven dependencies are not
 * passed in. Instead, get() writes each one into the new presenter's fields, using the static
 * helpers of ManageServicesPresenter_MembersInjector in that injector's own order. The factory
 * holds the seven providers and asks each of them for one value per get() call.
 */
package com.selmezo.mymaxis.ui.home.manageservices;

import javax.inject.Provider;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;


public final class ManageServicesPresenter_Factory implements Provider {
  /**
   * Provider fields are read only inside get(), so building the factory does not create any
   * dependency.
   */
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<LandingPageDataManager> landingPageDataManagerProvider;

  private final Provider<DigitalIDEngine> digitalIDEngineProvider;

  private final Provider<TokenEngine> tokenEngineProvider;

  private ManageServicesPresenter_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider,
      Provider<TokenEngine> tokenEngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.digitalIDEngineProvider = digitalIDEngineProvider;
    this.tokenEngineProvider = tokenEngineProvider;
  }

  /**
   * The constructor is private, so this is the entry point; the providers are stored without null
   * checks, and a null one fails only when get() reaches it.
   */
  public static ManageServicesPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider,
      Provider<TokenEngine> tokenEngineProvider) {
    return new ManageServicesPresenter_Factory(accountSyncManagerProvider, accountEngineRevampProvider, homeRevampManagerProvider, sharedPreferencesHelperProvider, landingPageDataManagerProvider, digitalIDEngineProvider, tokenEngineProvider);
  }

  /**
   * Returns a presenter with none of the seven dependencies assigned by this code; a caller using
   * it directly must inject them itself, for example through
   * ManageServicesPresenter_MembersInjector.
   */
  public static ManageServicesPresenter newInstance() {
    return new ManageServicesPresenter();
  }

  /**
   * Each call creates a new presenter, so two calls never return the same object; whether the
   * injected dependencies are shared between them depends only on the seven providers.
   */
  @Override
  public ManageServicesPresenter get() {
    ManageServicesPresenter instance = newInstance();
    // Assignment order matches ManageServicesPresenter_MembersInjector.injectMembers: sync
    // manager, account engine, home manager, preferences, landing page data, digital ID engine,
    // token engine. If a get throws partway through, the half-filled presenter is discarded,
    // because it is never returned.
    ManageServicesPresenter_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    ManageServicesPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    ManageServicesPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    ManageServicesPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    ManageServicesPresenter_MembersInjector.injectLandingPageDataManager(instance, landingPageDataManagerProvider.get());
    ManageServicesPresenter_MembersInjector.injectDigitalIDEngine(instance, digitalIDEngineProvider.get());
    ManageServicesPresenter_MembersInjector.injectTokenEngine(instance, tokenEngineProvider.get());
    return instance;
  }
}

/*
 * Fills the seven dependency fields of an existing ManageServicesPresenter from seven Providers.
 * create stores the providers, and injectMembers takes one value from each and writes it through a
 * public static helper. The same helpers are called directly by ManageServicesPresenter_Factory
 * right after it constructs a presenter. A presenter built elsewhere can therefore be injected
 * here, and a presenter built by the factory ends up with the same seven fields set in the same
 * order.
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

import dagger.MembersInjector;


public final class ManageServicesPresenter_MembersInjector implements MembersInjector<ManageServicesPresenter> {
  /**
   * Each provider is consulted only inside injectMembers, once per call, so values are fetched at
   * injection time rather than when this injector is built.
   */
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<LandingPageDataManager> landingPageDataManagerProvider;

  private final Provider<DigitalIDEngine> digitalIDEngineProvider;

  private final Provider<TokenEngine> tokenEngineProvider;

  /**
   * Parameter order mirrors create and the factory; every Provider has a distinct type argument,
   * so a swapped argument is a compile error.
   */
  private ManageServicesPresenter_MembersInjector(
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
   * The only public way to build this injector; the providers are stored as given, so a null one
   * fails only when injectMembers calls get on it.
   */
  public static MembersInjector<ManageServicesPresenter> create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider,
      Provider<TokenEngine> tokenEngineProvider) {
    return new ManageServicesPresenter_MembersInjector(accountSyncManagerProvider, accountEngineRevampProvider, homeRevampManagerProvider, sharedPreferencesHelperProvider, landingPageDataManagerProvider, digitalIDEngineProvider, tokenEngineProvider);
  }

  /**
   * Each helper is a plain field write with no checks: a null argument is stored, and an earlier
   * value is replaced. Being public and static lets the factory use the helpers without creating
   * an injector.
   */
  public static void injectAccountSyncManager(ManageServicesPresenter instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectAccountEngineRevamp(ManageServicesPresenter instance,
      AccountEngineRevamp accountEngineRevamp) {
    instance.accountEngineRevamp = accountEngineRevamp;
  }

  public static void injectHomeRevampManager(ManageServicesPresenter instance,
      HomeRevampManager homeRevampManager) {
    instance.homeRevampManager = homeRevampManager;
  }

  public static void injectSharedPreferencesHelper(ManageServicesPresenter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectLandingPageDataManager(ManageServicesPresenter instance,
      LandingPageDataManager landingPageDataManager) {
    instance.landingPageDataManager = landingPageDataManager;
  }

  public static void injectDigitalIDEngine(ManageServicesPresenter instance,
      DigitalIDEngine digitalIDEngine) {
    instance.digitalIDEngine = digitalIDEngine;
  }

  /**
   * tokenEngine is written last in both injectMembers and the factory's get, so it is the last
   * field to receive its value.
   */
  public static void injectTokenEngine(ManageServicesPresenter instance, TokenEngine tokenEngine) {
    instance.tokenEngine = tokenEngine;
  }

  /**
   * Calls get on all seven providers in field order and assigns each result at once. An exception
   * from any get leaves the earlier fields already updated and the later ones untouched. Repeated
   * calls overwrite all seven fields.
   */
  @Override
  public  void injectMembers(ManageServicesPresenter instance) {
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectLandingPageDataManager(instance, landingPageDataManagerProvider.get());
    injectDigitalIDEngine(instance, digitalIDEngineProvider.get());
    injectTokenEngine(instance, tokenEngineProvider.get());
  }
}

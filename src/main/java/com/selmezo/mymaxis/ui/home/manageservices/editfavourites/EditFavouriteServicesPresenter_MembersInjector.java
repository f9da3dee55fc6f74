package com.selmezo.mymaxis.ui.home.manageservices.editfavourites;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import injectors.DealsAction;

import providers.DealsResult;

/**
 * Assigns the presenter's four fields on an instance built elsewhere. Unlike the factory, it never
 * constructs the presenter.
 */
public final class EditFavouriteServicesPresenter_MembersInjector implements DealsAction<EditFavouriteServicesPresenter> {
  private final DealsResult<AccountEngineRevamp> accountEngineRevampProvider;

  private final DealsResult<LandingPageDataManager> landingPageDataManagerProvider;

  private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

  private EditFavouriteServicesPresenter_MembersInjector(
      DealsResult<AccountEngineRevamp> accountEngineRevampProvider,
      DealsResult<LandingPageDataManager> landingPageDataManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider) {
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  /**
   * Overwrites all four fields on every call, so injecting twice replaces earlier dependencies
   * with whatever the providers return now. Providers are read in field order. If one get()
   * throws, the earlier fields are already replaced.
   */
  @Override
  public void injectMembers(EditFavouriteServicesPresenter instance) {
    instance.accountEngineRevamp = accountEngineRevampProvider.get();
    instance.landingPageDataManager = landingPageDataManagerProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    instance.accountSyncManager = accountSyncManagerProvider.get();
  }

  /**
   * Providers are stored without null checks. A null one fails only when injectMembers runs.
   */
  public static DealsAction<EditFavouriteServicesPresenter> create(
      DealsResult<AccountEngineRevamp> accountEngineRevampProvider,
      DealsResult<LandingPageDataManager> landingPageDataManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider) {
    return new EditFavouriteServicesPresenter_MembersInjector(
        accountEngineRevampProvider,
        landingPageDataManagerProvider,
        sharedPreferencesHelperProvider,
        accountSyncManagerProvider);
  }

  /**
   * These static setters let the factory fill one field at a time without an injector instance. A
   * null argument is stored as is.
   */
  public static void injectAccountEngineRevamp(
      EditFavouriteServicesPresenter instance, AccountEngineRevamp accountEngineRevamp) {
    instance.accountEngineRevamp = accountEngineRevamp;
  }

  public static void injectLandingPageDataManager(
      EditFavouriteServicesPresenter instance, LandingPageDataManager landingPageDataManager) {
    instance.landingPageDataManager = landingPageDataManager;
  }

  public static void injectSharedPreferencesHelper(
      EditFavouriteServicesPresenter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectAccountSyncManager(
      EditFavouriteServicesPresenter instance, AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }
}

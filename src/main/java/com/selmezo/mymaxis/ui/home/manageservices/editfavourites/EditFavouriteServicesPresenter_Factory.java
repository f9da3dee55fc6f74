/*
 * Builds a fully wired EditFavouriteServicesPresenter: get() creates the object through its
 * no-argument constructor, then fills four fields, each from its own Provider, through the static
 * setters of EditFavouriteServicesPresenter_MembersInjector. The constructor runs before any of
 * those fields are set, so code inside it still sees them as null.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;


/**
 * Holds one Provider per injected field. They are fixed at construction through create() and read
 * again on every get() call.
 */
public final class EditFavouriteServicesPresenter_Factory implements Factory<EditFavouriteServicesPresenter> {
  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<LandingPageDataManager> landingPageDataManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private EditFavouriteServicesPresenter_Factory(
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  @Override
  public EditFavouriteServicesPresenter get() {
    EditFavouriteServicesPresenter instance = newInstance();
    // Each setter gets a fresh provider call, in the order engine, landing-page data, preferences,
    // sync manager. Nothing here checks the values, so a provider that returns null leaves that
    // field null.
    EditFavouriteServicesPresenter_MembersInjector.injectAccountEngineRevamp(
        instance, accountEngineRevampProvider.get());
    EditFavouriteServicesPresenter_MembersInjector.injectLandingPageDataManager(
        instance, landingPageDataManagerProvider.get());
    EditFavouriteServicesPresenter_MembersInjector.injectSharedPreferencesHelper(
        instance, sharedPreferencesHelperProvider.get());
    EditFavouriteServicesPresenter_MembersInjector.injectAccountSyncManager(
        instance, accountSyncManagerProvider.get());
    return instance;
  }

  /**
   * The only way to make this factory, since the constructor is private. It stores the four
   * providers without calling them, so no dependency is resolved until get().
   */
  public static EditFavouriteServicesPresenter_Factory create(
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    return new EditFavouriteServicesPresenter_Factory(
        accountEngineRevampProvider,
        landingPageDataManagerProvider,
        sharedPreferencesHelperProvider,
        accountSyncManagerProvider);
  }

  /**
   * Returns a bare presenter whose four injected fields stay null until the injector setters run
   * on it.
   */
  public static EditFavouriteServicesPresenter newInstance() {
    return new EditFavouriteServicesPresenter();
  }
}

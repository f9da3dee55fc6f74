/*
 * Fills the four dependency fields of an existing EditFavouriteServicesPresenter. Dagger can hold
 * an instance of this class and call injectMembers, which pulls one value from each stored
 * Provider. The static inject methods each set a single field from a value already in hand, and
 * EditFavouriteServicesPresenter_Factory uses them to wire the presenters it builds. Both paths
 * write the fields directly, so those fields must stay visible to this class.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;



public final class EditFavouriteServicesPresenter_MembersInjector implements MembersInjector<EditFavouriteServicesPresenter> {
  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<LandingPageDataManager> landingPageDataManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private EditFavouriteServicesPresenter_MembersInjector(
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  /**
   * Calls every provider once per call and overwrites all four fields, so running it twice on the
   * same presenter replaces the earlier values. A null instance throws NullPointerException.
   */
  @Override
  public void injectMembers(EditFavouriteServicesPresenter instance) {
    instance.accountEngineRevamp = accountEngineRevampProvider.get();
    instance.landingPageDataManager = landingPageDataManagerProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    instance.accountSyncManager = accountSyncManagerProvider.get();
  }

  /**
   * Returns the injector typed as MembersInjector. The providers are only stored here and are not
   * called until injectMembers.
   */
  public static MembersInjector<EditFavouriteServicesPresenter> create(
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    return new EditFavouriteServicesPresenter_MembersInjector(
        accountEngineRevampProvider,
        landingPageDataManagerProvider,
        sharedPreferencesHelperProvider,
        accountSyncManagerProvider);
  }

  /**
   * Sets one field with no provider involved. Callers that already hold the value, such as the
   * presenter factory, can inject without building an injector.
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

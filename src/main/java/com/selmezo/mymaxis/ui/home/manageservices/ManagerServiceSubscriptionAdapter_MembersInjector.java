/*
 * Assigns the single preferences-helper field of a ManagerServiceSubscriptionAdapter from one
 * stored Provider, either through injectMembers or through the static helper.
 */
package com.selmezo.mymaxis.ui.home.manageservices;

import javax.inject.Provider;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import dagger.MembersInjector;


public final class ManagerServiceSubscriptionAdapter_MembersInjector implements MembersInjector<ManagerServiceSubscriptionAdapter> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private ManagerServiceSubscriptionAdapter_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<ManagerServiceSubscriptionAdapter> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ManagerServiceSubscriptionAdapter_MembersInjector(sharedPreferencesHelperProvider);
  }

  /**
   * Direct write of a package-visible field with no null check; usable without an injector
   * instance.
   */
  public static void injectSharedPreferencesHelper(ManagerServiceSubscriptionAdapter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public  void injectMembers(ManagerServiceSubscriptionAdapter instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}

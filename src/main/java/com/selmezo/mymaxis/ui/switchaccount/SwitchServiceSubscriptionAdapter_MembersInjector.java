/*
 * Sets the single injectable field of SwitchServiceSubscriptionAdapter, its shared preferences
 * helper. The injector keeps one provider from create. Each injectMembers call takes a value from
 * that provider and assigns it through injectSharedPreferencesHelper, which can also be called
 * directly with an existing helper.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchServiceSubscriptionAdapter_MembersInjector
    implements MembersInjector<SwitchServiceSubscriptionAdapter> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private SwitchServiceSubscriptionAdapter_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<SwitchServiceSubscriptionAdapter> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new SwitchServiceSubscriptionAdapter_MembersInjector(
        sharedPreferencesHelperProvider);
  }

  public static void injectSharedPreferencesHelper(
      SwitchServiceSubscriptionAdapter instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(SwitchServiceSubscriptionAdapter instance) {
    // Calling this again replaces the helper with whatever the provider returns next.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}

/*
 * Sets the single injectable field of an OnboardingPresenter, sharedPreferencesHelper, from a
 * stored Dagger provider. injectMembers fetches the value, and the static
 * injectSharedPreferencesHelper writes it; OnboardingPresenter_Factory reuses that static method
 * right after construction.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import dagger.MembersInjector;
import javax.inject.Provider;


import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public OnboardingPresenter_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<OnboardingPresenter> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new OnboardingPresenter_MembersInjector(sharedPreferencesHelperProvider);
  }

  /**
   * The direct assignment requires the presenter's field to be visible within this package.
   * Whatever value is passed, including null, is stored as given.
   */
  public static void injectSharedPreferencesHelper(OnboardingPresenter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(OnboardingPresenter instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }
}

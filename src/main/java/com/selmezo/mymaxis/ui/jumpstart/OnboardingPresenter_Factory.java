/*
 * Builds OnboardingPresenter objects for Dagger. get() creates one with the no-argument
 * constructor and then sets its sharedPreferencesHelper field through
 * OnboardingPresenter_MembersInjector.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;


public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public OnboardingPresenter_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static OnboardingPresenter_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new OnboardingPresenter_Factory(sharedPreferencesHelperProvider);
  }

  /**
   * Creates the presenter with no dependencies, so its constructor cannot use
   * sharedPreferencesHelper, which is only set afterwards in get().
   */
  public static OnboardingPresenter newInstance() {
    return new OnboardingPresenter();
  }

  /**
   * Each call builds a new presenter and asks the provider again for its helper.
   */
  @Override
  public OnboardingPresenter get() {
    OnboardingPresenter instance = newInstance();
    OnboardingPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }
}

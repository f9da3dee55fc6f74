package com.selmezo.mymaxis.ui.jumpstart;

import Xa.c_2;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import hc.a_2;

/**
 * Each get() builds a fresh OnboardingPresenter and sets its preferences field before returning
 * it.
 */
public final class OnboardingPresenter_Factory implements c_2 {
  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public OnboardingPresenter_Factory(
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static OnboardingPresenter_Factory create(
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new OnboardingPresenter_Factory(sharedPreferencesHelperProvider);
  }

  /**
   * The result has sharedPreferencesHelper unset; only get() fills it.
   */
  public static OnboardingPresenter newInstance() {
    return new OnboardingPresenter();
  }

  @Override
  public OnboardingPresenter get() {
    OnboardingPresenter instance = newInstance();
    OnboardingPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }
}

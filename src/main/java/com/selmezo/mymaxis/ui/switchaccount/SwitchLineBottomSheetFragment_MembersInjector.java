/*
 * Sets the two injectable fields of SwitchLineBottomSheetFragment, the shared preferences helper
 * and the analytics tracker, from providers held since creation. create is the only way to build
 * the injector. injectMembers reads each provider once per call and assigns the results through
 * the static inject helpers, preferences first. Those helpers can also be called directly with
 * ready values.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchLineBottomSheetFragment_MembersInjector
    implements MembersInjector<SwitchLineBottomSheetFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private SwitchLineBottomSheetFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SwitchLineBottomSheetFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    return new SwitchLineBottomSheetFragment_MembersInjector(
        sharedPreferencesHelperProvider, firebaseAnalyticsProvider);
  }

  /**
   * Assigns straight to the fragment's field, so the field must be visible from this package and
   * must not be read before injection runs.
   */
  public static void injectFirebaseAnalytics(
      SwitchLineBottomSheetFragment instance, AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectSharedPreferencesHelper(
      SwitchLineBottomSheetFragment instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(SwitchLineBottomSheetFragment instance) {
    // Each call takes new values from both providers and overwrites both fields.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}

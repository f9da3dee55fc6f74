/*
 * Gives a WhatsHotAdapter its analytics tracker and shared-preferences helper through field
 * injection. create only stores the two providers. injectMembers takes one value from each
 * provider and passes it to the static setters, which write straight into the adapter's fields.
 */
package com.selmezo.mymaxis.ui.home.whatshot;

import javax.inject.Provider;
import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import dagger.MembersInjector;


public final class WhatsHotAdapter_MembersInjector implements MembersInjector<WhatsHotAdapter> {
  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  private WhatsHotAdapter_MembersInjector(
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
  }

  public static MembersInjector<WhatsHotAdapter> create(
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    return new WhatsHotAdapter_MembersInjector(firebaseAnalyticsProvider, mSharedPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(WhatsHotAdapter instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
  }

  public static void injectFirebaseAnalytics(WhatsHotAdapter instance,
      AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * The static setters write one field without going through any provider.
   */
  public static void injectMSharedPreferenceUtil(WhatsHotAdapter instance,
      SharedPreferencesHelper mSharedPreferenceUtil) {
    instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
  }
}

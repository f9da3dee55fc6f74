/*
 * Fills three fields of an SO1PopupDialogFragment. create stores the account-sync,
 * shared-preferences and analytics providers, and each injectMembers call takes one value from
 * each and writes it through the matching static setter. It calls no base-class injector, so these
 * three fields are all it sets.
 */
package com.selmezo.mymaxis.ui.so1.carousel;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SO1PopupDialogFragment_MembersInjector implements MembersInjector<SO1PopupDialogFragment> {
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Private; create is the way to build one. The three providers differ in type, so their order
   * cannot be mixed up without a compile error.
   */
  private SO1PopupDialogFragment_MembersInjector(
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SO1PopupDialogFragment> create(
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    return new SO1PopupDialogFragment_MembersInjector(mAccountSyncManagerProvider, mSharedPreferenceUtilProvider, firebaseAnalyticsProvider);
  }

  public static void injectMAccountSyncManager(SO1PopupDialogFragment instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectMSharedPreferenceUtil(SO1PopupDialogFragment instance,
      SharedPreferencesHelper mSharedPreferenceUtil) {
    instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
  }

  public static void injectFirebaseAnalytics(SO1PopupDialogFragment instance,
      AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Fields are written in a fixed order; a provider that throws leaves the fields after it
   * unassigned, and a second call overwrites all three with fresh get results.
   */
  @Override
  public void injectMembers(SO1PopupDialogFragment instance) {
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}

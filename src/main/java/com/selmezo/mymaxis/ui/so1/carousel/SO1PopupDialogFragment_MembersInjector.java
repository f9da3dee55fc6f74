package com.selmezo.mymaxis.ui.so1.carousel;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import pn.a_2;

import qn.c_2;

/**
 * Fills the three fields of an SO1PopupDialogFragment. Unlike the other injectors here, it makes
 * no base-class setter calls.
 */
public final class SO1PopupDialogFragment_MembersInjector implements a_2<SO1PopupDialogFragment> {
  private final c_2<AccountSyncManager> mAccountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  private final c_2<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Private, so instances come only through create, which keeps the same argument order.
   */
  private SO1PopupDialogFragment_MembersInjector(
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static a_2<SO1PopupDialogFragment> create(
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider) {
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

  @Override
  public void injectMembers(SO1PopupDialogFragment instance) {
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}

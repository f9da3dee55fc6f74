/*
 * Sets the six injected fields of a PayNowBottomSheetFragment for Dagger. The create method stores
 * one Provider per field. injectMembers then asks each Provider for a value and hands it to the
 * matching static inject method, which writes the fragment's field directly. The static inject
 * methods can also be called on their own with ready values, without building an injector. Nothing
 * is read from the fragment; each call only overwrites fields.
 */
package com.selmezo.mymaxis.ui.billing.revamp;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.billing.BillingPayNowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayNowBottomSheetFragment_MembersInjector implements MembersInjector<PayNowBottomSheetFragment> {
  /**
   * Each Provider here is kept for the injector's lifetime and queried once per injectMembers
   * call. Whether two fragments share a value depends on what the Provider returns, not on this
   * class.
   */
  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<BillingPayNowPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Private, so instances come only from create; the arguments are stored as given, with no
   * checks.
   */
  private PayNowBottomSheetFragment_MembersInjector(
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<BillingPayNowPresenter> presenterProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<PayNowBottomSheetFragment> create(
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<BillingPayNowPresenter> presenterProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    return new PayNowBottomSheetFragment_MembersInjector(mGoogleAnalyticsAppProvider, mAccountSyncManagerProvider, sharedPreferencesHelperProvider, mFormatUtilProvider, presenterProvider, firebaseAnalyticsProvider);
  }

  /**
   * Assigns straight to the fragment's field, so that field must stay visible from this package;
   * making it private would stop this from compiling.
   */
  public static void injectMGoogleAnalyticsApp(PayNowBottomSheetFragment instance,
      GoogleAnalyticsHelper mGoogleAnalyticsApp) {
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
  }

  public static void injectMAccountSyncManager(PayNowBottomSheetFragment instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectSharedPreferencesHelper(PayNowBottomSheetFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectMFormatUtil(PayNowBottomSheetFragment instance,
      FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }

  public static void injectPresenter(PayNowBottomSheetFragment instance,
      BillingPayNowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseAnalytics(PayNowBottomSheetFragment instance,
      AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Runs the six inject steps in declaration order, calling get() afresh each time. If one get()
   * throws, the fields before it are already set and the rest keep their old values. Calling this
   * twice on one fragment fetches and assigns all six again.
   */
  @Override
  public void injectMembers(PayNowBottomSheetFragment instance) {
    injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}

/*
 * Dependency injection for PrepaidTopUpBottomSheetFragment. Unlike the two activity injectors, it
 * writes every field itself through its own static inject methods and does not call into a
 * base-class injector. injectMembers takes one value from each of the five Providers and writes it
 * into an existing fragment.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fields written here are assigned directly from this class, so none of them can be private on
 * the fragment.
 */
public final class PrepaidTopUpBottomSheetFragment_MembersInjector implements MembersInjector<PrepaidTopUpBottomSheetFragment> {
  private final Provider<PrepaidTopUpPresenter> presenterProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * The Provider name follows the fragment's field name mNetworkUtil, which is why the setter
   * below is injectMNetworkUtil.
   */
  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsAppProvider;

  /**
   * Private, so create() is the only way to build this injector; the Providers are stored without
   * null checks.
   */
  private PrepaidTopUpBottomSheetFragment_MembersInjector(
      Provider<PrepaidTopUpPresenter> presenterProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsAppProvider) {
    this.presenterProvider = presenterProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.firebaseAnalyticsAppProvider = firebaseAnalyticsAppProvider;
  }

  public static MembersInjector<PrepaidTopUpBottomSheetFragment> create(
      Provider<PrepaidTopUpPresenter> presenterProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsAppProvider) {
    return new PrepaidTopUpBottomSheetFragment_MembersInjector(presenterProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider, mNetworkUtilProvider, firebaseAnalyticsAppProvider);
  }

  /**
   * Each static setter lets a caller that already holds a value set one field without a Provider.
   * A repeat call simply overwrites the field.
   */
  public static void injectAccountSyncManager(PrepaidTopUpBottomSheetFragment instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectFirebaseAnalyticsApp(PrepaidTopUpBottomSheetFragment instance,
      AnalyticsTracker firebaseAnalyticsApp) {
    instance.firebaseAnalyticsApp = firebaseAnalyticsApp;
  }

  public static void injectMNetworkUtil(PrepaidTopUpBottomSheetFragment instance,
      NetworkUtil mNetworkUtil) {
    instance.mNetworkUtil = mNetworkUtil;
  }

  public static void injectPresenter(PrepaidTopUpBottomSheetFragment instance,
      PrepaidTopUpPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferencesHelper(PrepaidTopUpBottomSheetFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(PrepaidTopUpBottomSheetFragment instance) {
    // The presenter is written first here, the reverse of the activity injectors. A repeat
    // injectMembers call overwrites all five fields.
    injectPresenter(instance, presenterProvider.get());
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectFirebaseAnalyticsApp(instance, firebaseAnalyticsAppProvider.get());
  }
}

package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.NetworkUtil;

import injection.DealsAction;

import provider.DealsResult;

/**
 * Unlike the activity injectors, no base-class injector is called, and this class sets all five
 * fields itself.
 */
public final class PrepaidTopUpBottomSheetFragment_MembersInjector implements DealsAction<PrepaidTopUpBottomSheetFragment> {
  private final DealsResult<PrepaidTopUpPresenter> presenterProvider;

  private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

  private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final DealsResult<NetworkUtil> mNetworkUtilProvider;

  private final DealsResult<AnalyticsTracker> firebaseAnalyticsAppProvider;

  /**
   * Private, so instances come only from create. Arguments are stored without null checks.
   */
  private PrepaidTopUpBottomSheetFragment_MembersInjector(
      DealsResult<PrepaidTopUpPresenter> presenterProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<NetworkUtil> mNetworkUtilProvider,
      DealsResult<AnalyticsTracker> firebaseAnalyticsAppProvider) {
    this.presenterProvider = presenterProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.firebaseAnalyticsAppProvider = firebaseAnalyticsAppProvider;
  }

  public static DealsAction<PrepaidTopUpBottomSheetFragment> create(
      DealsResult<PrepaidTopUpPresenter> presenterProvider,
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<NetworkUtil> mNetworkUtilProvider,
      DealsResult<AnalyticsTracker> firebaseAnalyticsAppProvider) {
    return new PrepaidTopUpBottomSheetFragment_MembersInjector(presenterProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider, mNetworkUtilProvider, firebaseAnalyticsAppProvider);
  }

  public static void injectAccountSyncManager(PrepaidTopUpBottomSheetFragment instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectFirebaseAnalyticsApp(PrepaidTopUpBottomSheetFragment instance,
      AnalyticsTracker firebaseAnalyticsApp) {
    instance.firebaseAnalyticsApp = firebaseAnalyticsApp;
  }

  /**
   * The method name follows the field name mNetworkUtil, hence the capital M.
   */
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

  /**
   * The presenter is set first here, the reverse of the activity injectors. A get() that throws
   * leaves the later fields unset, and a repeat call overwrites all five.
   */
  @Override
  public void injectMembers(PrepaidTopUpBottomSheetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    injectFirebaseAnalyticsApp(instance, firebaseAnalyticsAppProvider.get());
  }
}

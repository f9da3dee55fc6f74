package com.selmezo.mymaxis.ui.setting.networkoutage.map;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import qn.c_2;

/**
 * Builds a NetworkCheckerPresenter from three c_2 sources. Each get() call asks every source again
 * and constructs a new presenter, so callers never share one through this factory.
 */
public final class NetworkCheckerPresenter_Factory implements c_2<NetworkCheckerPresenter> {
  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<NetworkCheckerEngine> networkCheckerEngineProvider;

  private NetworkCheckerPresenter_Factory(
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<NetworkCheckerEngine> networkCheckerEngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.networkCheckerEngineProvider = networkCheckerEngineProvider;
  }

  @Override
  public NetworkCheckerPresenter get() {
    // The three sources are read in the same order as the constructor parameters.
    return newInstance(accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get(), networkCheckerEngineProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static NetworkCheckerPresenter_Factory create(
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<NetworkCheckerEngine> networkCheckerEngineProvider) {
    return new NetworkCheckerPresenter_Factory(accountSyncManagerProvider, sharedPreferencesHelperProvider, networkCheckerEngineProvider);
  }

  /**
   * Argument order must match the NetworkCheckerPresenter constructor: account sync manager,
   * preferences helper, then engine.
   */
  public static NetworkCheckerPresenter newInstance(AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper,
      NetworkCheckerEngine networkCheckerEngine) {
    return new NetworkCheckerPresenter(accountSyncManager, sharedPreferencesHelper, networkCheckerEngine);
  }
}

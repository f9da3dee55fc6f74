/*
 * Keeps three Provider sources and turns them into new NetworkCheckerPresenter objects through
 * get. newInstance lets a caller build a presenter from ready values, with no Provider involved.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.map;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NetworkCheckerPresenter from three Provider sources. Each get() call asks every source again
 * and constructs a new presenter, so callers never share one through this factory.
 */
public final class NetworkCheckerPresenter_Factory implements Factory<NetworkCheckerPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<NetworkCheckerEngine> networkCheckerEngineProvider;

  private NetworkCheckerPresenter_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<NetworkCheckerEngine> networkCheckerEngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.networkCheckerEngineProvider = networkCheckerEngineProvider;
  }

  /**
   * Asks the three Providers in argument order: account sync manager, preferences helper, engine.
   * If one throws, the later ones are not asked and no presenter is built.
   */
  @Override
  public NetworkCheckerPresenter get() {
    return newInstance(accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get(), networkCheckerEngineProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; the Providers are stored
   * without any null check.
   */
  public static NetworkCheckerPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<NetworkCheckerEngine> networkCheckerEngineProvider) {
    return new NetworkCheckerPresenter_Factory(accountSyncManagerProvider, sharedPreferencesHelperProvider, networkCheckerEngineProvider);
  }

  /**
   * A static plain constructor call that needs no factory instance. The arguments are passed
   * straight through in the order the presenter's constructor takes them, with no checks here.
   */
  public static NetworkCheckerPresenter newInstance(AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper,
      NetworkCheckerEngine networkCheckerEngine) {
    return new NetworkCheckerPresenter(accountSyncManager, sharedPreferencesHelper, networkCheckerEngine);
  }
}

/*
 * Builds ManageDataPoolPresenter instances for the injection graph. create keeps four providers.
 * Each get call asks every provider for a value and passes the values in constructor order to
 * newInstance, which calls the presenter constructor directly, so each get returns a separate
 * presenter object.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageDataPoolPresenter_Factory implements Factory<ManageDataPoolPresenter> {
  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are not asked for
   * anything until get.
   */
  private ManageDataPoolPresenter_Factory(
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  public static ManageDataPoolPresenter_Factory create(
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new ManageDataPoolPresenter_Factory(homeRevampManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider, accountEngineRevampProvider);
  }

  /**
   * Static, so a presenter can be built from ready-made values without providers. All four
   * parameter types differ, so swapping arguments will not compile.
   */
  public static ManageDataPoolPresenter newInstance(HomeRevampManager homeRevampManager,
      AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper,
      AccountEngineRevamp accountEngineRevamp) {
    return new ManageDataPoolPresenter(homeRevampManager, accountSyncManager, sharedPreferencesHelper, accountEngineRevamp);
  }

  @Override
  public ManageDataPoolPresenter get() {
    return newInstance(homeRevampManagerProvider.get(), accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get(), accountEngineRevampProvider.get());
  }
}

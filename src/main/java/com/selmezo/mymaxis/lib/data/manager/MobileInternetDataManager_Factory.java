/*
 * Supplies MobileInternetDataManager instances to Dagger from five stored providers. Nothing is
 * resolved until get(). get() asks every provider for a value in constructor order and passes the
 * values through newInstance to a new manager, so each call builds a separate manager.
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;



public final class MobileInternetDataManager_Factory implements Factory<MobileInternetDataManager> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngine> accountEngineProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * The field spells the engine as mIEngine, while newInstance names the parameter miEngine; both
   * refer to the same MIEngine dependency.
   */
  private final Provider<MIEngine> mIEngineProvider;

  public MobileInternetDataManager_Factory(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngine> accountEngineProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<MIEngine> mIEngineProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineProvider = accountEngineProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mIEngineProvider = mIEngineProvider;
  }

  /**
   * Arguments are evaluated left to right. If a provider throws, the providers after it are not
   * called and no manager is built.
   */
  @Override
  public MobileInternetDataManager get() {
    return newInstance(databaseHelperProvider.get(), accountSyncManagerProvider.get(), accountEngineProvider.get(), sharedPreferencesHelperProvider.get(), mIEngineProvider.get());
  }

  public static MobileInternetDataManager_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngine> accountEngineProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<MIEngine> mIEngineProvider) {
    return new MobileInternetDataManager_Factory(databaseHelperProvider, accountSyncManagerProvider, accountEngineProvider, sharedPreferencesHelperProvider, mIEngineProvider);
  }

  /**
   * Lets code that already holds concrete dependencies skip the providers. The argument order
   * matches the manager's constructor.
   */
  public static MobileInternetDataManager newInstance(DatabaseHelper databaseHelper,
      AccountSyncManager accountSyncManager, AccountEngine accountEngine,
      SharedPreferencesHelper sharedPreferencesHelper, MIEngine miEngine) {
    return new MobileInternetDataManager(databaseHelper, accountSyncManager, accountEngine, sharedPreferencesHelper, miEngine);
  }
}

package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import h.b.b;

import k.a.a;

/**
 * Supplies MobileInternetDataManager with five sources, passed in the order of its constructor's
 * parameters. A change to that constructor means updating the fields, the constructor, create and
 * newInstance together.
 */
public final class MobileInternetDataManager_Factory implements b<MobileInternetDataManager> {
  private final a<DatabaseHelper> databaseHelperProvider;

  private final a<AccountSyncManager> accountSyncManagerProvider;

  private final a<AccountEngine> accountEngineProvider;

  private final a<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final a<MIEngine> mIEngineProvider;

  public MobileInternetDataManager_Factory(a<DatabaseHelper> databaseHelperProvider,
      a<AccountSyncManager> accountSyncManagerProvider,
      a<AccountEngine> accountEngineProvider,
      a<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      a<MIEngine> mIEngineProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineProvider = accountEngineProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mIEngineProvider = mIEngineProvider;
  }

  /**
   * Each call asks every source again and builds a new manager; no instance is cached here.
   */
  @Override
  public MobileInternetDataManager get() {
    // Sources are asked in parameter order. If one throws, the rest are skipped and no manager is
    // built.
    return newInstance(databaseHelperProvider.get(), accountSyncManagerProvider.get(), accountEngineProvider.get(), sharedPreferencesHelperProvider.get(), mIEngineProvider.get());
  }

  public static MobileInternetDataManager_Factory create(
      a<DatabaseHelper> databaseHelperProvider, a<AccountSyncManager> accountSyncManagerProvider,
      a<AccountEngine> accountEngineProvider,
      a<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      a<MIEngine> mIEngineProvider) {
    return new MobileInternetDataManager_Factory(databaseHelperProvider, accountSyncManagerProvider, accountEngineProvider, sharedPreferencesHelperProvider, mIEngineProvider);
  }

  /**
   * Builds from ready values without going through the sources. get() delegates here, so both
   * paths construct the manager the same way.
   */
  public static MobileInternetDataManager newInstance(DatabaseHelper databaseHelper,
      AccountSyncManager accountSyncManager, AccountEngine accountEngine,
      SharedPreferencesHelper sharedPreferencesHelper, MIEngine miEngine) {
    return new MobileInternetDataManager(databaseHelper, accountSyncManager, accountEngine, sharedPreferencesHelper, miEngine);
  }
}

package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;

import h.b.b;

import k.a.a;

public final class AccountInfoListDataManager_Factory implements b<AccountInfoListDataManager> {
  private final a<DatabaseHelper> databaseHelperProvider;

  public AccountInfoListDataManager_Factory(a<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Returns a new manager on every call and asks the helper source again each time; nothing is
   * cached here.
   */
  @Override
  public AccountInfoListDataManager get() {
    return newInstance(databaseHelperProvider.get());
  }

  public static AccountInfoListDataManager_Factory create(
      a<DatabaseHelper> databaseHelperProvider) {
    return new AccountInfoListDataManager_Factory(databaseHelperProvider);
  }

  /**
   * Used by get(). It also builds a manager from an existing helper.
   */
  public static AccountInfoListDataManager newInstance(DatabaseHelper databaseHelper) {
    return new AccountInfoListDataManager(databaseHelper);
  }
}

/*
 * Dagger factory that stores a DatabaseHelper provider. On each get() it resolves the provider and
 * wraps the result in a new AccountInfoListDataManager through newInstance. create and the
 * constructor only store the provider, so nothing is resolved before get().
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;



public final class AccountInfoListDataManager_Factory implements Factory<AccountInfoListDataManager> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public AccountInfoListDataManager_Factory(Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public AccountInfoListDataManager get() {
    return newInstance(databaseHelperProvider.get());
  }

  public static AccountInfoListDataManager_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new AccountInfoListDataManager_Factory(databaseHelperProvider);
  }

  public static AccountInfoListDataManager newInstance(DatabaseHelper databaseHelper) {
    return new AccountInfoListDataManager(databaseHelper);
  }
}

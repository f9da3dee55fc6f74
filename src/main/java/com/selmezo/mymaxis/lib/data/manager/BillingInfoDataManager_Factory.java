/*
 * Supplies BillingInfoDataManager instances to Dagger from six stored providers. The constructor
 * and create only keep the providers. get() resolves all six from left to right and hands them to
 * newInstance, which passes them by position to the manager's constructor. Each get() call
 * therefore builds a new manager. Because that constructor reads the email from
 * AccountSyncManager, each manager keeps whatever email the sync manager returns at the moment
 * get() runs.
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.BillingEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FormatUtil;



public final class BillingInfoDataManager_Factory implements Factory<BillingInfoDataManager> {
  /**
   * Named preferencesHelperProvider here but passed as the sharedPreferencesHelper argument of
   * newInstance; both refer to the same dependency.
   */
  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngine> accountEngineProvider;

  private final Provider<BillingEngine> billingEngineProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  public BillingInfoDataManager_Factory(Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<AccountEngine> accountEngineProvider,
      Provider<BillingEngine> billingEngineProvider, Provider<FormatUtil> formatUtilProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineProvider = accountEngineProvider;
    this.billingEngineProvider = billingEngineProvider;
    this.formatUtilProvider = formatUtilProvider;
  }

  /**
   * The argument order must match newInstance exactly. All six parameter types differ, so a
   * swapped pair fails to compile rather than passing a value to the wrong parameter.
   */
  @Override
  public BillingInfoDataManager get() {
    return newInstance(preferencesHelperProvider.get(), databaseHelperProvider.get(), accountSyncManagerProvider.get(), accountEngineProvider.get(), billingEngineProvider.get(), formatUtilProvider.get());
  }

  public static BillingInfoDataManager_Factory create(
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider, Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngine> accountEngineProvider, Provider<BillingEngine> billingEngineProvider,
      Provider<FormatUtil> formatUtilProvider) {
    return new BillingInfoDataManager_Factory(preferencesHelperProvider, databaseHelperProvider, accountSyncManagerProvider, accountEngineProvider, billingEngineProvider, formatUtilProvider);
  }

  /**
   * Builds a manager directly from concrete dependencies, skipping the providers. get() uses it,
   * and it can also be called on its own.
   */
  public static BillingInfoDataManager newInstance(
      SharedPreferencesHelper sharedPreferencesHelper, DatabaseHelper databaseHelper,
      AccountSyncManager accountSyncManager, AccountEngine accountEngine,
      BillingEngine billingEngine, FormatUtil formatUtil) {
    return new BillingInfoDataManager(sharedPreferencesHelper, databaseHelper, accountSyncManager, accountEngine, billingEngine, formatUtil);
  }
}

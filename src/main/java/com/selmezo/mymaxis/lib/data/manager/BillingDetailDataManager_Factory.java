/*
 * Builds BillingDetailDataManager objects from six providers, one per constructor argument. create
 * keeps the providers. get asks each provider for a value on every call and constructs a new
 * manager through newInstance, which callers can also use directly with concrete values. No field
 * injection follows, so the constructor receives everything the manager holds.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FileUtil;


public final class BillingDetailDataManager_Factory implements Factory<BillingDetailDataManager> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the SharedPreferencesHelper whose account manager later provides the download access
   * token.
   */
  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<BillingRevampEngine> billingRevampEngineProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private BillingDetailDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<BillingRevampEngine> billingRevampEngineProvider,
      Provider<FileUtil> fileUtilProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.billingRevampEngineProvider = billingRevampEngineProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  @Override
  public BillingDetailDataManager get() {
    // Each provider is read once per get, left to right in constructor order; whether two managers
    // share a dependency depends only on what that provider returns.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), accountSyncManagerProvider.get(), billingRevampEngineProvider.get(), fileUtilProvider.get(), accountEngineRevampProvider.get());
  }

  public static BillingDetailDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<BillingRevampEngine> billingRevampEngineProvider,
      Provider<FileUtil> fileUtilProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new BillingDetailDataManager_Factory(contextProvider, preferencesHelperProvider, accountSyncManagerProvider, billingRevampEngineProvider, fileUtilProvider, accountEngineRevampProvider);
  }

  /**
   * Takes the same six arguments in the same order as the manager's constructor and adds nothing,
   * so get and direct callers produce equivalent managers.
   */
  public static BillingDetailDataManager newInstance(Context context,
      SharedPreferencesHelper sharedPreferencesHelper, AccountSyncManager accountSyncManager,
      BillingRevampEngine billingRevampEngine, FileUtil fileUtil,
      AccountEngineRevamp accountEngineRevamp) {
    return new BillingDetailDataManager(context, sharedPreferencesHelper, accountSyncManager, billingRevampEngine, fileUtil, accountEngineRevamp);
  }
}

package com.selmezo.mymaxis.lib.data.manager;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FileUtil;

import qn.c_2;

/**
 * Creates a new BillingDetailDataManager on each get(), taking every dependency from its provider
 * at that moment.
 */
public final class BillingDetailDataManager_Factory implements c_2<BillingDetailDataManager> {
  private final c_2<Context> contextProvider;

  private final c_2<SharedPreferencesHelper> preferencesHelperProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<BillingRevampEngine> billingRevampEngineProvider;

  private final c_2<FileUtil> fileUtilProvider;

  private final c_2<AccountEngineRevamp> accountEngineRevampProvider;

  private BillingDetailDataManager_Factory(
      c_2<Context> contextProvider,
      c_2<SharedPreferencesHelper> preferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<BillingRevampEngine> billingRevampEngineProvider,
      c_2<FileUtil> fileUtilProvider,
      c_2<AccountEngineRevamp> accountEngineRevampProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.billingRevampEngineProvider = billingRevampEngineProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  @Override
  public BillingDetailDataManager get() {
    // Each provider is asked once per call, so whether managers share a dependency depends
    // entirely on the providers given to create.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), accountSyncManagerProvider.get(), billingRevampEngineProvider.get(), fileUtilProvider.get(), accountEngineRevampProvider.get());
  }

  public static BillingDetailDataManager_Factory create(
      c_2<Context> contextProvider,
      c_2<SharedPreferencesHelper> preferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<BillingRevampEngine> billingRevampEngineProvider,
      c_2<FileUtil> fileUtilProvider,
      c_2<AccountEngineRevamp> accountEngineRevampProvider) {
    return new BillingDetailDataManager_Factory(contextProvider, preferencesHelperProvider, accountSyncManagerProvider, billingRevampEngineProvider, fileUtilProvider, accountEngineRevampProvider);
  }

  /**
   * Builds the manager directly, with all six dependencies supplied up front. Nothing is injected
   * afterwards, since the constructor takes everything.
   */
  public static BillingDetailDataManager newInstance(Context context,
      SharedPreferencesHelper sharedPreferencesHelper, AccountSyncManager accountSyncManager,
      BillingRevampEngine billingRevampEngine, FileUtil fileUtil,
      AccountEngineRevamp accountEngineRevamp) {
    return new BillingDetailDataManager(context, sharedPreferencesHelper, accountSyncManager, billingRevampEngine, fileUtil, accountEngineRevamp);
  }
}

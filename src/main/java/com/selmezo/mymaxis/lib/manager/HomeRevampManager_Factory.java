package com.selmezo.mymaxis.lib.manager;

import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.HomeRevampEngine;

import qn.c_2;

/**
 * This builds HomeRevampManager from four dependencies. Each one is fetched with get() when get()
 * is called here, not when the factory is created.
 */
public final class HomeRevampManager_Factory implements c_2<HomeRevampManager> {
  private final c_2<AccountSyncManager> mAccountSyncManagerProvider;

  private final c_2<HomeRevampEngine> homeRevampEngineProvider;

  private final c_2<BillingRevampEngine> billingRevampEngineProvider;

  private final c_2<AccountEngineRevamp> accountEngineProvider;

  private HomeRevampManager_Factory(
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<HomeRevampEngine> homeRevampEngineProvider,
      c_2<BillingRevampEngine> billingRevampEngineProvider,
      c_2<AccountEngineRevamp> accountEngineProvider) {
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.homeRevampEngineProvider = homeRevampEngineProvider;
    this.billingRevampEngineProvider = billingRevampEngineProvider;
    this.accountEngineProvider = accountEngineProvider;
  }

  @Override
  public HomeRevampManager get() {
    // The arguments follow the constructor order: sync manager, home engine, billing engine,
    // account engine. Any change to the constructor parameters must keep this order matched.
    return newInstance(
        mAccountSyncManagerProvider.get(),
        homeRevampEngineProvider.get(),
        billingRevampEngineProvider.get(),
        accountEngineProvider.get());
  }

  public static HomeRevampManager_Factory create(
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<HomeRevampEngine> homeRevampEngineProvider,
      c_2<BillingRevampEngine> billingRevampEngineProvider,
      c_2<AccountEngineRevamp> accountEngineProvider) {
    return new HomeRevampManager_Factory(
        mAccountSyncManagerProvider,
        homeRevampEngineProvider,
        billingRevampEngineProvider,
        accountEngineProvider);
  }

  /**
   * This creates an instance directly from dependencies that are already built, without calling
   * get() on the stored objects.
   */
  public static HomeRevampManager newInstance(
      AccountSyncManager mAccountSyncManager,
      HomeRevampEngine homeRevampEngine,
      BillingRevampEngine billingRevampEngine,
      AccountEngineRevamp accountEngine) {
    return new HomeRevampManager(
        mAccountSyncManager,
        homeRevampEngine,
        billingRevampEngine,
        accountEngine);
  }
}

/*
 * Builds HomeRevampManager instances for Dagger from four providers. get asks each provider for a
 * value in the constructor's argument order and hands them to newInstance, which calls the
 * constructor, so every get yields a new manager. Whether the dependencies are shared between
 * managers depends only on the providers passed to create. Factories are obtained only through
 * create, because the constructor is private.
 */
package com.selmezo.mymaxis.lib.manager;


import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.HomeRevampEngine;

public final class HomeRevampManager_Factory implements Factory<HomeRevampManager> {
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<HomeRevampEngine> homeRevampEngineProvider;

  private final Provider<BillingRevampEngine> billingRevampEngineProvider;

  private final Provider<AccountEngineRevamp> accountEngineProvider;

  private HomeRevampManager_Factory(
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<HomeRevampEngine> homeRevampEngineProvider,
      Provider<BillingRevampEngine> billingRevampEngineProvider,
      Provider<AccountEngineRevamp> accountEngineProvider) {
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.homeRevampEngineProvider = homeRevampEngineProvider;
    this.billingRevampEngineProvider = billingRevampEngineProvider;
    this.accountEngineProvider = accountEngineProvider;
  }

  /**
   * Calls every provider on each call, so scoping of the dependencies rests with the providers
   * rather than this factory.
   */
  @Override
  public HomeRevampManager get() {
    return newInstance(
        mAccountSyncManagerProvider.get(),
        homeRevampEngineProvider.get(),
        billingRevampEngineProvider.get(),
        accountEngineProvider.get());
  }

  public static HomeRevampManager_Factory create(
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<HomeRevampEngine> homeRevampEngineProvider,
      Provider<BillingRevampEngine> billingRevampEngineProvider,
      Provider<AccountEngineRevamp> accountEngineProvider) {
    return new HomeRevampManager_Factory(
        mAccountSyncManagerProvider,
        homeRevampEngineProvider,
        billingRevampEngineProvider,
        accountEngineProvider);
  }

  /**
   * Lets callers build a manager from ready dependencies without any providers.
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

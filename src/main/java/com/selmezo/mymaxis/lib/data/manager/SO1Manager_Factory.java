/*
 * Dagger factory that builds an SO1Manager from two providers. Each get call asks the account sync
 * manager provider and then the engine provider for a value, and hands both to newInstance, which
 * runs the two-argument constructor. The constructor is private, so create is the only way to
 * obtain a factory. newInstance also lets code build the manager straight from the two objects,
 * without providers.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.SO1Engine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;


public final class SO1Manager_Factory implements Factory<SO1Manager> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SO1Engine> so1EngineProvider;

  private SO1Manager_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SO1Engine> so1EngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.so1EngineProvider = so1EngineProvider;
  }

  @Override
  public SO1Manager get() {
    return newInstance(
        accountSyncManagerProvider.get(), so1EngineProvider.get());
  }

  public static SO1Manager_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SO1Engine> so1EngineProvider) {
    return new SO1Manager_Factory(accountSyncManagerProvider, so1EngineProvider);
  }

  /** Proxies {@link SO1Manager#SO1Manager(AccountSyncManager, SO1Engine)}. */
  public static SO1Manager newInstance(
      AccountSyncManager accountSyncManager, SO1Engine so1Engine) {
    return new SO1Manager(accountSyncManager, so1Engine);
  }
}

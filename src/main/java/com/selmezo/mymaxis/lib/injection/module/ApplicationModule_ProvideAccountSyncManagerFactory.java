/*
 * Wraps the module's AccountSyncManager provider as a Dagger Factory, so each get() yields a new
 * manager bound to the application context.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

public final class ApplicationModule_ProvideAccountSyncManagerFactory implements Factory<AccountSyncManager>
{
  /**
   * Kept by reference, so the factory sees the same module the rest of the graph uses.
   */
  private final ApplicationModule module;

  private ApplicationModule_ProvideAccountSyncManagerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public AccountSyncManager get()
  {
    return provideAccountSyncManager(module);
  }

  public static ApplicationModule_ProvideAccountSyncManagerFactory create(
      ApplicationModule module)
  {
    // The module is not checked here; a null one fails with a NullPointerException on the first
    // get().
    return new ApplicationModule_ProvideAccountSyncManagerFactory(module);
  }

  /**
   * Each call asks the module for a new manager and wraps it in Preconditions.checkNotNull.
   */
  public static AccountSyncManager provideAccountSyncManager(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideAccountSyncManager());
  }
}

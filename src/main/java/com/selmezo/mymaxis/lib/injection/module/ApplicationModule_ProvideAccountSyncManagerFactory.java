package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for AccountSyncManager. The constructor is private, so create() is the only way to
 * build one.
 */
public final class ApplicationModule_ProvideAccountSyncManagerFactory implements Provider<AccountSyncManager>
{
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
    return new ApplicationModule_ProvideAccountSyncManagerFactory(module);
  }

  /**
   * Each call asks the module for a new manager and wraps it in ProviderUtil.checkNotNull.
   */
  public static AccountSyncManager provideAccountSyncManager(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideAccountSyncManager());
  }
}

package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for AccountEngineRevamp. Every get() calls the module method again, so this factory
 * never hands out a shared instance.
 */
public final class ApplicationModule_ProvideAccountEngineRevampFactory implements Provider<AccountEngineRevamp>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideAccountEngineRevampFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public AccountEngineRevamp get()
  {
    return provideAccountEngineRevamp(module);
  }

  public static ApplicationModule_ProvideAccountEngineRevampFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAccountEngineRevampFactory(module);
  }

  /**
   * Usable without a factory. The module's result is passed through ProviderUtil.checkNotNull
   * before it is returned.
   */
  public static AccountEngineRevamp provideAccountEngineRevamp(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideAccountEngineRevamp());
  }
}

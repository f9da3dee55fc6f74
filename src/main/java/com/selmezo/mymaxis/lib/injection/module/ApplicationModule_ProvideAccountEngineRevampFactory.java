/*
 * Adapts ApplicationModule.provideAccountEngineRevamp to Dagger's Factory interface, forwarding
 * every get() to the held module.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;

public final class ApplicationModule_ProvideAccountEngineRevampFactory implements Factory<AccountEngineRevamp>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideAccountEngineRevampFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public AccountEngineRevamp get()
  {
    // Nothing is cached: each get() reaches the module method, which constructs a new
    // AccountEngineRevamp.
    return provideAccountEngineRevamp(module);
  }

  public static ApplicationModule_ProvideAccountEngineRevampFactory create(ApplicationModule module)
  {
    // The constructor is private, so this is the way to obtain the factory; the module is stored
    // without a check.
    return new ApplicationModule_ProvideAccountEngineRevampFactory(module);
  }

  /**
   * Usable without a factory. The module's result is passed through Preconditions.checkNotNull
   * before it is returned.
   */
  public static AccountEngineRevamp provideAccountEngineRevamp(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideAccountEngineRevamp());
  }
}

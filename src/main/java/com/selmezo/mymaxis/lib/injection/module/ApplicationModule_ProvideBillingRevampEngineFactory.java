/*
 * Lets Dagger obtain a BillingRevampEngine by forwarding each get() to the module, which builds
 * the engine on the Application.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;

public final class ApplicationModule_ProvideBillingRevampEngineFactory implements Factory<BillingRevampEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideBillingRevampEngineFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public BillingRevampEngine get()
  {
    // Nothing is cached, so two get() calls return two distinct engines.
    return provideBillingRevampEngine(module);
  }

  public static ApplicationModule_ProvideBillingRevampEngineFactory create(ApplicationModule module)
  {
    // The way to obtain the factory, since the constructor is private; the module is kept as
    // passed.
    return new ApplicationModule_ProvideBillingRevampEngineFactory(module);
  }

  /**
   * The module's result is wrapped in Preconditions.checkNotNull before it is returned.
   */
  public static BillingRevampEngine provideBillingRevampEngine(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideBillingRevampEngine());
  }
}

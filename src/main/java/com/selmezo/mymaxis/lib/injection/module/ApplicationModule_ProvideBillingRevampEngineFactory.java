package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for BillingRevampEngine. get() asks the module each time, so repeated calls do not
 * share an engine.
 */
public final class ApplicationModule_ProvideBillingRevampEngineFactory implements Provider<BillingRevampEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideBillingRevampEngineFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public BillingRevampEngine get()
  {
    return provideBillingRevampEngine(module);
  }

  public static ApplicationModule_ProvideBillingRevampEngineFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideBillingRevampEngineFactory(module);
  }

  /**
   * The module's result is wrapped in ProviderUtil.checkNotNull before it is returned.
   */
  public static BillingRevampEngine provideBillingRevampEngine(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideBillingRevampEngine());
  }
}

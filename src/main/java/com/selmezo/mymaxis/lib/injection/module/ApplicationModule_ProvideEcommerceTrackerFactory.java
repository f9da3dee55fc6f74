package com.selmezo.mymaxis.lib.injection.module;

import mb.AnalyticsTracker;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for the ecommerce tracker. It shares the AnalyticsTracker type with the normal tracker
 * factory, so the two differ only by which module method they call.
 */
public final class ApplicationModule_ProvideEcommerceTrackerFactory implements Provider<AnalyticsTracker>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideEcommerceTrackerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get()
  {
    return provideEcommerceTracker(module);
  }

  public static ApplicationModule_ProvideEcommerceTrackerFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideEcommerceTrackerFactory(module);
  }

  public static AnalyticsTracker provideEcommerceTracker(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideEcommerceTracker());
  }
}

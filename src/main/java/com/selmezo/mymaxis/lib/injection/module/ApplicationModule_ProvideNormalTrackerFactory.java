package com.selmezo.mymaxis.lib.injection.module;

import mb.AnalyticsTracker;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for the normal tracker. It shares the AnalyticsTracker type with the ecommerce factory
 * and differs only in the module method called.
 */
public final class ApplicationModule_ProvideNormalTrackerFactory implements Provider<AnalyticsTracker>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideNormalTrackerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get()
  {
    return provideNormalTracker(module);
  }

  public static ApplicationModule_ProvideNormalTrackerFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideNormalTrackerFactory(module);
  }

  public static AnalyticsTracker provideNormalTracker(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideNormalTracker());
  }
}

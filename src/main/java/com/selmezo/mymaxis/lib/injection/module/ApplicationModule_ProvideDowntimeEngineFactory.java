package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for DowntimeEngine. Since each get() constructs anew, two callers of get() see separate
 * engines.
 */
public final class ApplicationModule_ProvideDowntimeEngineFactory implements Provider<DowntimeEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideDowntimeEngineFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public DowntimeEngine get()
  {
    return provideDowntimeEngine(module);
  }

  public static ApplicationModule_ProvideDowntimeEngineFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideDowntimeEngineFactory(module);
  }

  public static DowntimeEngine provideDowntimeEngine(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideDowntimeEngine());
  }
}

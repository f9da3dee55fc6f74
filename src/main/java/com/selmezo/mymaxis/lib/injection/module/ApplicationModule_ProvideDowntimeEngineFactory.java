/*
 * Dagger Factory for DowntimeEngine: get() delegates through the static provider to the module,
 * which builds a new engine on the Application.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

public final class ApplicationModule_ProvideDowntimeEngineFactory implements Factory<DowntimeEngine>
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
    // A null result would raise a NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideDowntimeEngine());
  }
}

/*
 * Dagger Factory that forwards each get() to the module, which builds a new HomeRevampEngine on
 * the Application.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.HomeRevampEngine;

public final class ApplicationModule_ProvideHomeRevampEngineFactory implements Factory<HomeRevampEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideHomeRevampEngineFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public HomeRevampEngine get()
  {
    // No caching happens here, so every get() produces a separate engine.
    return provideHomeRevampEngine(module);
  }

  public static ApplicationModule_ProvideHomeRevampEngineFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideHomeRevampEngineFactory(module);
  }

  public static HomeRevampEngine provideHomeRevampEngine(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideHomeRevampEngine());
  }
}

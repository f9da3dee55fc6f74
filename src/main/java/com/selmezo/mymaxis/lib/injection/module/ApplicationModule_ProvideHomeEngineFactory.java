/*
 * Dagger Factory for HomeEngine; get() passes the ApplicationModule set by the constructor or
 * create() to provideHomeEngine, which returns the module's engine after a null check.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.HomeEngine;

public final class ApplicationModule_ProvideHomeEngineFactory implements Factory<HomeEngine> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHomeEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HomeEngine get() {
    // No caching here: each call asks the module for an engine again.
    return provideHomeEngine(module);
  }

  public static ApplicationModule_ProvideHomeEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHomeEngineFactory(module);
  }

  public static HomeEngine provideHomeEngine(ApplicationModule instance) {
    HomeEngine engine = instance.provideHomeEngine();
    Preconditions.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}

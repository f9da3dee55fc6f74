/*
 * Dagger factory for RoamingEngine: create() binds an ApplicationModule, and get() asks that
 * module's provideRoamingEngine for a value through the static helper each time it is called.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;

public final class ApplicationModule_ProvideRoamingEngineFactory implements Factory<RoamingEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideRoamingEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideRoamingEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRoamingEngineFactory(module);
  }

  /**
   * Static so a component can call the module directly without building a factory; null results
   * throw NullPointerException.
   */
  public static RoamingEngine provideRoamingEngine(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRoamingEngine());
  }

  @Override
  public RoamingEngine get() {
    return provideRoamingEngine(module);
  }
}

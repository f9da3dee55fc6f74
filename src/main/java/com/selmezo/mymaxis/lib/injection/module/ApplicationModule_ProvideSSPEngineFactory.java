/*
 * Dagger factory for SSPEngine: it stores the ApplicationModule given to create() and, on each
 * get(), returns whatever provideSSPEngine yields after a null check.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.SSPEngine;

public final class ApplicationModule_ProvideSSPEngineFactory implements Factory<SSPEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSSPEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSSPEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSSPEngineFactory(module);
  }

  /**
   * Static so generated components can obtain the value without a factory instance; null throws
   * NullPointerException.
   */
  public static SSPEngine provideSSPEngine(ApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSSPEngine());
  }

  @Override
  public SSPEngine get() {
    return provideSSPEngine(module);
  }
}

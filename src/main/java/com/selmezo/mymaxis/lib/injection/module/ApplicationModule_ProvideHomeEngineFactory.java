package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.HomeEngine;

import h.b.b;
import h.b.d_2;

/**
 * Supplies HomeEngine; each get() calls the module again, so reuse depends on provideHomeEngine
 * alone.
 */
public final class ApplicationModule_ProvideHomeEngineFactory implements b<HomeEngine> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHomeEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HomeEngine get() {
    return provideHomeEngine(module);
  }

  public static ApplicationModule_ProvideHomeEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHomeEngineFactory(module);
  }

  /**
   * Static form needs no factory instance; the engine is returned unchanged.
   */
  public static HomeEngine provideHomeEngine(ApplicationModule instance) {
    HomeEngine engine = instance.provideHomeEngine();
    d_2.c(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}

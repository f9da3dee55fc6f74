/*
 * Hands out the module's BFFEngine on each get() call by going through the static
 * provideBffEngine, so generated code that calls the helper directly gets the same null check.
 */
package com.selmezo.mymaxis.lib.injection.module;

import dagger.internal.Factory;

import com.selmezo.mymaxis.lib.logic.BFFEngine;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBffEngineFactory implements Factory<BFFEngine> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBffEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideBffEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBffEngineFactory(module);
  }

  public static BFFEngine provideBffEngine(ApplicationModule instance) {
    // A null from the module fails here as a NullPointerException with this message, not later
    // where the engine is used.
    return Preconditions.checkNotNull(instance.provideBffEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BFFEngine get() {
    return provideBffEngine(module);
  }
}

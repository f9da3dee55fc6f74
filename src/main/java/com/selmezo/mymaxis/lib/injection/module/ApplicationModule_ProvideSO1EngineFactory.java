/*
 * Dagger factory that obtains an SO1Engine from ApplicationModule.provideSO1Engine. create() is
 * the only way to build one, since the constructor is private, and get() delegates on every call.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.SO1Engine;

public final class ApplicationModule_ProvideSO1EngineFactory implements Factory<SO1Engine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSO1EngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSO1EngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSO1EngineFactory(module);
  }

  public static SO1Engine provideSO1Engine(ApplicationModule module) {
    // Rejects a null from the module with NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideSO1Engine());
  }

  @Override
  public SO1Engine get() {
    return provideSO1Engine(module);
  }
}

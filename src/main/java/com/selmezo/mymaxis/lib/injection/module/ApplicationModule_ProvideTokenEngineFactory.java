/*
 * Dagger factory for TokenEngine: create() binds an ApplicationModule, and every get() returns the
 * result of its provideTokenEngine through the static helper.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.TokenEngine;

public final class ApplicationModule_ProvideTokenEngineFactory implements Factory<TokenEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideTokenEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideTokenEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTokenEngineFactory(module);
  }

  public static TokenEngine provideTokenEngine(ApplicationModule module) {
    // Static access lets a component skip the factory object; a null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTokenEngine());
  }

  @Override
  public TokenEngine get() {
    return provideTokenEngine(module);
  }
}

/*
 * Dagger factory that hands out SSOEngine values from the ApplicationModule's provideSSOEngine.
 * get() calls the static helper, which calls the module each time; any reuse depends on the module
 * or component, not this class.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.SSOEngine;

public final class ApplicationModule_ProvideSSOEngineFactory implements Factory<SSOEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSSOEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSSOEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSSOEngineFactory(module);
  }

  public static SSOEngine provideSSOEngine(ApplicationModule module) {
    // A null from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSSOEngine());
  }

  @Override
  public SSOEngine get() {
    return provideSSOEngine(module);
  }
}

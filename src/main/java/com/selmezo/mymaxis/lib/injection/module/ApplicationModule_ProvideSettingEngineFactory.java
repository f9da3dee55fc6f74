/*
 * Dagger factory that produces a SettingEngine by asking the bound ApplicationModule's
 * provideSettingEngine. The static helper does the call and null check, and get() simply forwards
 * to it every time.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.SettingEngine;

public final class ApplicationModule_ProvideSettingEngineFactory implements Factory<SettingEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSettingEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSettingEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSettingEngineFactory(module);
  }

  public static SettingEngine provideSettingEngine(ApplicationModule module) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSettingEngine());
  }

  @Override
  public SettingEngine get() {
    return provideSettingEngine(module);
  }
}

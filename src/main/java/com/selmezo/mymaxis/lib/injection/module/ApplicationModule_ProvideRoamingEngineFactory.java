package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.RoamingEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideRoamingEngineFactory implements DealsResult<RoamingEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideRoamingEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideRoamingEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRoamingEngineFactory(module);
  }

  public static RoamingEngine provideRoamingEngine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideRoamingEngine());
  }

  @Override
  public RoamingEngine get() {
    return provideRoamingEngine(module);
  }
}

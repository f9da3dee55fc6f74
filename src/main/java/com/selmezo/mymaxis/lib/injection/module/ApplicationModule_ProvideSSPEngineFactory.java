package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.SSPEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideSSPEngineFactory implements DealsResult<SSPEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSSPEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSSPEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSSPEngineFactory(module);
  }

  public static SSPEngine provideSSPEngine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideSSPEngine());
  }

  @Override
  public SSPEngine get() {
    return provideSSPEngine(module);
  }
}

package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.SO1Engine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideSO1EngineFactory implements DealsResult<SO1Engine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSO1EngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSO1EngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSO1EngineFactory(module);
  }

  public static SO1Engine provideSO1Engine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideSO1Engine());
  }

  @Override
  public SO1Engine get() {
    return provideSO1Engine(module);
  }
}

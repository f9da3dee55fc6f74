package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.SSOEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideSSOEngineFactory implements DealsResult<SSOEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSSOEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSSOEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSSOEngineFactory(module);
  }

  public static SSOEngine provideSSOEngine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideSSOEngine());
  }

  @Override
  public SSOEngine get() {
    return provideSSOEngine(module);
  }
}

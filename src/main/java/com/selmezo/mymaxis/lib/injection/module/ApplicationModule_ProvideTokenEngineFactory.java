package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.TokenEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideTokenEngineFactory implements DealsResult<TokenEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideTokenEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideTokenEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTokenEngineFactory(module);
  }

  public static TokenEngine provideTokenEngine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideTokenEngine());
  }

  @Override
  public TokenEngine get() {
    return provideTokenEngine(module);
  }
}

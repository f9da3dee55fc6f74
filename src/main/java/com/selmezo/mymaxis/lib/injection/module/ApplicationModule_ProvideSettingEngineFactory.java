package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.SettingEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideSettingEngineFactory implements DealsResult<SettingEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideSettingEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSettingEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSettingEngineFactory(module);
  }

  public static SettingEngine provideSettingEngine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideSettingEngine());
  }

  @Override
  public SettingEngine get() {
    return provideSettingEngine(module);
  }
}

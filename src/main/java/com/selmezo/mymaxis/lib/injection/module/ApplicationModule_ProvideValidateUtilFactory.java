package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.ValidateUtil;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideValidateUtilFactory implements DealsResult<ValidateUtil> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideValidateUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideValidateUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideValidateUtilFactory(module);
  }

  public static ValidateUtil provideValidateUtil(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideValidateUtil());
  }

  @Override
  public ValidateUtil get() {
    return provideValidateUtil(module);
  }
}

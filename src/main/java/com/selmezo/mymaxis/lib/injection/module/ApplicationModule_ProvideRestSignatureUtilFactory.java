package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.RestSignatureUtil;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideRestSignatureUtilFactory implements DealsResult<RestSignatureUtil> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideRestSignatureUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideRestSignatureUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRestSignatureUtilFactory(module);
  }

  public static RestSignatureUtil provideRestSignatureUtil(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideRestSignatureUtil());
  }

  @Override
  public RestSignatureUtil get() {
    return provideRestSignatureUtil(module);
  }
}

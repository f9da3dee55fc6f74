package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;

import qn.ProviderUtil;
import qn.DealsResult;

public final class ApplicationModule_ProvideShopFeatureEngineFactory implements DealsResult<ShopFeatureEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideShopFeatureEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideShopFeatureEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideShopFeatureEngineFactory(module);
  }

  public static ShopFeatureEngine provideShopFeatureEngine(ApplicationModule module) {
    return ProviderUtil.checkProvided(module.provideShopFeatureEngine());
  }

  @Override
  public ShopFeatureEngine get() {
    return provideShopFeatureEngine(module);
  }
}

/*
 * Dagger factory that supplies ShopFeatureEngine from ApplicationModule.provideShopFeatureEngine.
 * A factory is built through create() with one module, and get() delegates to the static helper on
 * each call, holding no instance itself.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;

public final class ApplicationModule_ProvideShopFeatureEngineFactory implements Factory<ShopFeatureEngine> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideShopFeatureEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideShopFeatureEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideShopFeatureEngineFactory(module);
  }

  public static ShopFeatureEngine provideShopFeatureEngine(ApplicationModule module) {
    // A null from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideShopFeatureEngine());
  }

  @Override
  public ShopFeatureEngine get() {
    return provideShopFeatureEngine(module);
  }
}

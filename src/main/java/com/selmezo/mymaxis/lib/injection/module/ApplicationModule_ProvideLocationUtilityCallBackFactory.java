/*
 * Supplies a LocationUtil.Callback by asking the module on every get(). That is the callback type
 * the LocationUtil factory takes through its callback Provider, and this factory needs nothing
 * besides the module.
 */
package com.selmezo.mymaxis.lib.injection.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.util.LocationUtil;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationUtilityCallBackFactory implements Factory<LocationUtil.Callback> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationUtilityCallBackFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideLocationUtilityCallBackFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLocationUtilityCallBackFactory(module);
  }

  /**
   * The component can call this static form directly. A null return from the module makes
   * checkNotNull throw instead of injecting null.
   */
  public static LocationUtil.Callback provideLocationUtilityCallBack(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationUtilityCallBack(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationUtil.Callback get() {
    return provideLocationUtilityCallBack(module);
  }
}

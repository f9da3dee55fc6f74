/*
 * Builds a LocationUtil from the module by pairing a Context with a LocationUtil.Callback, each
 * pulled from its own Provider. The providers are only stored at construction and are not read
 * until get() runs, so both need to be resolvable by the first get(), not when this factory is
 * created.
 */
package com.selmezo.mymaxis.lib.injection.module;

import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

import com.selmezo.mymaxis.lib.util.LocationUtil;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationUtilityFactory implements Factory<LocationUtil> {
  private final ApplicationModule module;

  private final Provider<Context> mContextProvider;

  /**
   * Source of the callback passed into provideLocationUtility; it yields the same type that
   * ApplicationModule_ProvideLocationUtilityCallBackFactory produces.
   */
  private final Provider<LocationUtil.Callback> callbackProvider;

  public ApplicationModule_ProvideLocationUtilityFactory(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<LocationUtil.Callback> callbackProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.callbackProvider = callbackProvider;
  }

  public static ApplicationModule_ProvideLocationUtilityFactory create(
      ApplicationModule module,
      Provider<Context> mContextProvider,
      Provider<LocationUtil.Callback> callbackProvider) {
    return new ApplicationModule_ProvideLocationUtilityFactory(module, mContextProvider, callbackProvider);
  }

  public static LocationUtil provideLocationUtility(
      ApplicationModule instance, Context mContext, LocationUtil.Callback callback) {
    return Preconditions.checkNotNull(
        instance.provideLocationUtility(mContext, callback),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationUtil get() {
    // Both providers are asked for a value on every call, the context first and then the callback.
    // Whether the LocationUtil is new each time depends on the module method.
    return provideLocationUtility(module, mContextProvider.get(), callbackProvider.get());
  }
}

/*
 * Dagger Factory that forwards each get() to the module's provideCacheUtil, which constructs a new
 * CacheUtil with no arguments.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.CacheUtil;

public final class ApplicationModule_ProvideCacheUtilFactory implements Factory<CacheUtil>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideCacheUtilFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public CacheUtil get()
  {
    return provideCacheUtil(module);
  }

  public static ApplicationModule_ProvideCacheUtilFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideCacheUtilFactory(module);
  }

  public static CacheUtil provideCacheUtil(ApplicationModule instance)
  {
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // class.
    return Preconditions.checkNotNull(instance.provideCacheUtil());
  }
}

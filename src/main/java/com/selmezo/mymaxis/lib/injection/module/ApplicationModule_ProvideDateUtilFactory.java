/*
 * Dagger Factory for DateUtil; each get() makes the module build a new DateUtil with its own
 * ValidateUtil and FormatUtil.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.DateUtil;

public final class ApplicationModule_ProvideDateUtilFactory implements Factory<DateUtil>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideDateUtilFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public DateUtil get()
  {
    return provideDateUtil(module);
  }

  public static ApplicationModule_ProvideDateUtilFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideDateUtilFactory(module);
  }

  public static DateUtil provideDateUtil(ApplicationModule instance)
  {
    // Any null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDateUtil());
  }
}

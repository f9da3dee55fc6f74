package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.DateUtil;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for DateUtil. Each get() repeats the module's construction, creating two new
 * ValidateUtil objects and one FormatUtil.
 */
public final class ApplicationModule_ProvideDateUtilFactory implements Provider<DateUtil>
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
    return ProviderUtil.checkNotNull(instance.provideDateUtil());
  }
}

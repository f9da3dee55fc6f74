package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.FormatUtil;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for FormatUtil. Each get() also builds a fresh ValidateUtil inside the module for the
 * new FormatUtil.
 */
public final class ApplicationModule_ProvideFormatUtilFactory implements Provider<FormatUtil>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideFormatUtilFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public FormatUtil get()
  {
    return provideFormatUtil(module);
  }

  public static ApplicationModule_ProvideFormatUtilFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideFormatUtilFactory(module);
  }

  public static FormatUtil provideFormatUtil(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideFormatUtil());
  }
}

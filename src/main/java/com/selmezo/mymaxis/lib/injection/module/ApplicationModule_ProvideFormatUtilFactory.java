/*
 * Dagger Factory for FormatUtil, forwarding each get() to the module's provideFormatUtil.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.FormatUtil;

public final class ApplicationModule_ProvideFormatUtilFactory implements Factory<FormatUtil>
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
    // Each FormatUtil comes with its own ValidateUtil, made by the module's provideValidateUtil.
    return Preconditions.checkNotNull(instance.provideFormatUtil());
  }
}

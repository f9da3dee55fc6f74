package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for CustomByteTextUtility. Its private constructor leaves create() as the only entry
 * point, and get() defers to the module each call.
 */
public final class ApplicationModule_ProvideCustomByteTextUtilityFactory implements Provider<CustomByteTextUtility>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideCustomByteTextUtilityFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public CustomByteTextUtility get()
  {
    return provideCustomByteTextUtility(module);
  }

  public static ApplicationModule_ProvideCustomByteTextUtilityFactory create(
      ApplicationModule module)
  {
    return new ApplicationModule_ProvideCustomByteTextUtilityFactory(module);
  }

  public static CustomByteTextUtility provideCustomByteTextUtility(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideCustomByteTextUtility());
  }
}

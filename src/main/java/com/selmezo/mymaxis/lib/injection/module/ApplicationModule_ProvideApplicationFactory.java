package com.selmezo.mymaxis.lib.injection.module;

import android.app.Application;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for the Application. Unlike the other factories, every get() yields the same object the
 * module was built with.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Provider<Application>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideApplicationFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Application get()
  {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * The result goes through ProviderUtil.checkNotNull, so a module built with a null Application
   * reaches that check here.
   */
  public static Application provideApplication(ApplicationModule instance)
  {
    return ProviderUtil.checkNotNull(instance.provideApplication());
  }
}

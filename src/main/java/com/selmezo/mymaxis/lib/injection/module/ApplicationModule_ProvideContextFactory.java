/*
 * A Dagger factory around ApplicationModule.provideContext. create wraps a module, get delegates
 * to the static provideContext, and that method checks the module's result before returning it.
 */
package com.selmezo.mymaxis.lib.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the @ApplicationContext Context: the Application the module was built with.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideContextFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Context get()
  {
    return provideContext(module);
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance)
  {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Supplies CustomByteTextUtility instances to Dagger, each one newly constructed by the module
 * with no dependencies.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;

public final class ApplicationModule_ProvideCustomByteTextUtilityFactory implements Factory<CustomByteTextUtility>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideCustomByteTextUtilityFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public CustomByteTextUtility get()
  {
    // Delegates to the static method, so Dagger's calls and direct callers go through the same
    // null check.
    return provideCustomByteTextUtility(module);
  }

  public static ApplicationModule_ProvideCustomByteTextUtilityFactory create(
      ApplicationModule module)
  {
    // Stores the module unchecked; a null module surfaces as a NullPointerException on the first
    // get().
    return new ApplicationModule_ProvideCustomByteTextUtilityFactory(module);
  }

  public static CustomByteTextUtility provideCustomByteTextUtility(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideCustomByteTextUtility());
  }
}

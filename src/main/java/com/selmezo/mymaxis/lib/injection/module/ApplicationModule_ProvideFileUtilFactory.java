/*
 * Dagger Factory whose get() has the module construct a new FileUtil with no arguments.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.FileUtil;

public final class ApplicationModule_ProvideFileUtilFactory implements Factory<FileUtil>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideFileUtilFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public FileUtil get()
  {
    return provideFileUtil(module);
  }

  public static ApplicationModule_ProvideFileUtilFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideFileUtilFactory(module);
  }

  public static FileUtil provideFileUtil(ApplicationModule instance)
  {
    // Direct callers can use this without a factory; the null check still applies.
    return Preconditions.checkNotNull(instance.provideFileUtil());
  }
}

package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.FileUtil;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for FileUtil. The module builds it with no arguments, and get() returns a new one each
 * time.
 */
public final class ApplicationModule_ProvideFileUtilFactory implements Provider<FileUtil>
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
    return ProviderUtil.checkNotNull(instance.provideFileUtil());
  }
}

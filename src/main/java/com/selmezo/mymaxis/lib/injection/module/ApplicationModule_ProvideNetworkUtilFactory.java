/*
 * Dagger Factory for NetworkUtil, forwarding each get() to the module's provideNetworkUtil.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.NetworkUtil;

public final class ApplicationModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideNetworkUtilFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public NetworkUtil get()
  {
    return provideNetworkUtil(module);
  }

  public static ApplicationModule_ProvideNetworkUtilFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideNetworkUtilFactory(module);
  }

  public static NetworkUtil provideNetworkUtil(ApplicationModule instance)
  {
    // The NetworkUtil is built on the module's @ApplicationContext value, which is the Application
    // object itself.
    return Preconditions.checkNotNull(instance.provideNetworkUtil());
  }
}

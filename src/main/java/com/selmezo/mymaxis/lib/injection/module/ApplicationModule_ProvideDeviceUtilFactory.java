/*
 * Forwards each Dagger get() to the module, which returns a new DeviceUtil built on the
 * application context.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.DeviceUtil;

public final class ApplicationModule_ProvideDeviceUtilFactory implements Factory<DeviceUtil>
{
  /**
   * The module reference fixes which Application the produced DeviceUtil objects use.
   */
  private final ApplicationModule module;

  private ApplicationModule_ProvideDeviceUtilFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public DeviceUtil get()
  {
    return provideDeviceUtil(module);
  }

  public static ApplicationModule_ProvideDeviceUtilFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideDeviceUtilFactory(module);
  }

  public static DeviceUtil provideDeviceUtil(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideDeviceUtil());
  }
}

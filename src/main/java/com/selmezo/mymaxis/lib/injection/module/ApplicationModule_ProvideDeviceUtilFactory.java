package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.util.DeviceUtil;

import qn.Provider;
import qn.ProviderUtil;

/**
 * Provider for DeviceUtil. Each instance is built from the Application's getApplicationContext(),
 * never from an activity context.
 */
public final class ApplicationModule_ProvideDeviceUtilFactory implements Provider<DeviceUtil>
{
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
    return ProviderUtil.checkNotNull(instance.provideDeviceUtil());
  }
}

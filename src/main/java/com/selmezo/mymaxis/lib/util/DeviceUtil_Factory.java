/*
 * Builds DeviceUtil for Dagger. get() first calls the Context constructor, which already injects
 * the helpers through the app component. It then overwrites mValidateUtil and mFormatUtil with
 * values from this factory's own providers. Each get() call creates a new instance and fetches
 * from all three providers again.
 */
package com.selmezo.mymaxis.lib.util;


import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DeviceUtil_Factory implements Factory<DeviceUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private DeviceUtil_Factory(
      Provider<Context> contextProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider) {
    this.contextProvider = contextProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  @Override
  public DeviceUtil get() {
    DeviceUtil instance = newInstance(contextProvider.get());
    // This runs after the constructor, so these provider values replace whatever the component
    // injected.
    DeviceUtil_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    DeviceUtil_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    return instance;
  }

  public static DeviceUtil_Factory create(
      Provider<Context> contextProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider) {
    return new DeviceUtil_Factory(contextProvider, mValidateUtilProvider, mFormatUtilProvider);
  }

  /** Proxies {@link DeviceUtil#DeviceUtil(Context)}. */
  public static DeviceUtil newInstance(Context baseContext) {
    return new DeviceUtil(baseContext);
  }
}

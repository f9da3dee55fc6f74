package com.selmezo.mymaxis.lib.util;

import android.content.Context;

import qn.c_2;

public final class DeviceUtil_Factory implements c_2<DeviceUtil> {
  private final c_2<Context> contextProvider;

  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<FormatUtil> mFormatUtilProvider;

  private DeviceUtil_Factory(
      c_2<Context> contextProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider) {
    this.contextProvider = contextProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  @Override
  public DeviceUtil get() {
    // The constructor already injects through the application component; the two calls below set
    // both fields again from this factory's providers, so those values are the ones kept.
    DeviceUtil instance = newInstance(contextProvider.get());
    DeviceUtil_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    DeviceUtil_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    return instance;
  }

  public static DeviceUtil_Factory create(
      c_2<Context> contextProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider) {
    return new DeviceUtil_Factory(contextProvider, mValidateUtilProvider, mFormatUtilProvider);
  }

  /** Proxies {@link DeviceUtil#DeviceUtil(Context)}. */
  public static DeviceUtil newInstance(Context baseContext) {
    return new DeviceUtil(baseContext);
  }
}

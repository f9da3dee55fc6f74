package com.selmezo.mymaxis.lib.util;

import pn.a_2;

import qn.c_2;

public final class DeviceUtil_MembersInjector implements a_2<DeviceUtil> {
  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<FormatUtil> mFormatUtilProvider;

  private DeviceUtil_MembersInjector(
      c_2<ValidateUtil> mValidateUtilProvider, c_2<FormatUtil> mFormatUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  public static a_2<DeviceUtil> create(
      c_2<ValidateUtil> mValidateUtilProvider, c_2<FormatUtil> mFormatUtilProvider) {
    return new DeviceUtil_MembersInjector(mValidateUtilProvider, mFormatUtilProvider);
  }

  @Override
  public void injectMembers(DeviceUtil instance) {
    // Each injection asks the providers again rather than reusing earlier values.
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
  }

  public static void injectMValidateUtil(
      DeviceUtil instance, ValidateUtil mValidateUtil) {
    // Writes the package-private field directly, so the field cannot be private and this class
    // must stay in DeviceUtil's package.
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMFormatUtil(
      DeviceUtil instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }
}

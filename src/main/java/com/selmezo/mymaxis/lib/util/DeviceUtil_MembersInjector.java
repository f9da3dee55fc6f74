/*
 * Fills DeviceUtil's mValidateUtil and mFormatUtil after construction. injectMembers fetches a
 * fresh value from each provider on every call. The static setters write the package-private
 * fields directly, so those fields must stay visible in this package. DeviceUtil_Factory uses the
 * setters.
 */
package com.selmezo.mymaxis.lib.util;


import dagger.MembersInjector;
import javax.inject.Provider;
public final class DeviceUtil_MembersInjector implements MembersInjector<DeviceUtil> {
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private DeviceUtil_MembersInjector(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  public static MembersInjector<DeviceUtil> create(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider) {
    return new DeviceUtil_MembersInjector(mValidateUtilProvider, mFormatUtilProvider);
  }

  @Override
  public void injectMembers(DeviceUtil instance) {
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
  }

  /**
   * Assigns without checks; a null argument leaves the field null.
   */
  public static void injectMValidateUtil(
      DeviceUtil instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMFormatUtil(
      DeviceUtil instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }
}

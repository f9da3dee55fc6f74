/*
 * Fills the mValidateUtil, mDeviceUtil and mDateUtil fields of an existing
 * SharedPreferencesHelper. injectMembers reads one value from each stored provider per call. The
 * static inject methods assign a given value, and SharedPreferencesHelper_Factory also calls them
 * after construction. Because they write the fields directly, those fields must be visible from
 * this package.
 */
package com.selmezo.mymaxis.lib.data.local;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;



public final class SharedPreferencesHelper_MembersInjector implements MembersInjector<SharedPreferencesHelper> {
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private SharedPreferencesHelper_MembersInjector(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<DateUtil> mDateUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  @Override
  public void injectMembers(SharedPreferencesHelper instance) {
    // Each provider is asked once per injectMembers call, in the order validate, device, date.
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    injectMDateUtil(instance, mDateUtilProvider.get());
  }

  public static MembersInjector<SharedPreferencesHelper> create(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<DateUtil> mDateUtilProvider) {
    return new SharedPreferencesHelper_MembersInjector(mValidateUtilProvider, mDeviceUtilProvider, mDateUtilProvider);
  }

  /**
   * Plain assignment: any value already in the field is replaced, and passing null leaves the
   * field null.
   */
  public static void injectMValidateUtil(SharedPreferencesHelper instance,
      ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMDeviceUtil(SharedPreferencesHelper instance,
      DeviceUtil mDeviceUtil) {
    instance.mDeviceUtil = mDeviceUtil;
  }

  public static void injectMDateUtil(SharedPreferencesHelper instance,
      DateUtil mDateUtil) {
    instance.mDateUtil = mDateUtil;
  }
}

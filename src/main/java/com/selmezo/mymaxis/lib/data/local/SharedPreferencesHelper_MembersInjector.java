package com.selmezo.mymaxis.lib.data.local;

import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import pn.a_2;

import qn.c_2;

/**
 * Sets the three utility fields on a SharedPreferencesHelper that already exists; it never
 * constructs one.
 */
public final class SharedPreferencesHelper_MembersInjector implements a_2<SharedPreferencesHelper> {
  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<DeviceUtil> mDeviceUtilProvider;

  private final c_2<DateUtil> mDateUtilProvider;

  private SharedPreferencesHelper_MembersInjector(
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider, c_2<DateUtil> mDateUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  @Override
  public void injectMembers(SharedPreferencesHelper instance) {
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    injectMDateUtil(instance, mDateUtilProvider.get());
  }

  public static a_2<SharedPreferencesHelper> create(
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<DateUtil> mDateUtilProvider) {
    return new SharedPreferencesHelper_MembersInjector(mValidateUtilProvider, mDeviceUtilProvider, mDateUtilProvider);
  }

  /**
   * These are plain field writes with no null check, so the target fields must be visible from
   * this package.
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

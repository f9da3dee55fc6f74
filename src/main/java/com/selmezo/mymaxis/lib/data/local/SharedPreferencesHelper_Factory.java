package com.selmezo.mymaxis.lib.data.local;

import android.content.Context;

import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import qn.c_2;

/**
 * Builds a new SharedPreferencesHelper on each get() call. The context goes to the constructor,
 * and the three utilities are set as fields afterwards.
 */
public final class SharedPreferencesHelper_Factory implements c_2<SharedPreferencesHelper> {
  private final c_2<Context> contextProvider;

  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<DeviceUtil> mDeviceUtilProvider;

  private final c_2<DateUtil> mDateUtilProvider;

  private SharedPreferencesHelper_Factory(
      c_2<Context> contextProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<DateUtil> mDateUtilProvider) {
    this.contextProvider = contextProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Construction must come first because the field injections below need an existing instance.
    // The utility fields are therefore still unset while the constructor runs.
    SharedPreferencesHelper instance = newInstance(contextProvider.get());
    SharedPreferencesHelper_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    SharedPreferencesHelper_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    SharedPreferencesHelper_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    return instance;
  }

  public static SharedPreferencesHelper_Factory create(
      c_2<Context> contextProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<DateUtil> mDateUtilProvider) {
    return new SharedPreferencesHelper_Factory(contextProvider, mValidateUtilProvider, mDeviceUtilProvider, mDateUtilProvider);
  }

  /**
   * Only the context is passed here, so an instance from this method has its utility fields unset
   * until something injects them.
   */
  public static SharedPreferencesHelper newInstance(Context context) {
    return new SharedPreferencesHelper(context);
  }
}

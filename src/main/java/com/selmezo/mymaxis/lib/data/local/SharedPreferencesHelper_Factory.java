/*
 * Builds SharedPreferencesHelper objects from four providers. The context goes to the constructor.
 * The three utility objects are written into fields afterwards through
 * SharedPreferencesHelper_MembersInjector's static setters. create stores the providers, and get
 * runs construction plus injection on each call.
 */
package com.selmezo.mymaxis.lib.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;


public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  /**
   * Supplies the only constructor argument; the other three providers feed field injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private SharedPreferencesHelper_Factory(
      Provider<Context> contextProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<DateUtil> mDateUtilProvider) {
    this.contextProvider = contextProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // The fields are assigned only after the constructor returns, so code running inside the
    // SharedPreferencesHelper constructor sees mValidateUtil, mDeviceUtil and mDateUtil before
    // they are set.
    SharedPreferencesHelper instance = newInstance(contextProvider.get());
    SharedPreferencesHelper_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    SharedPreferencesHelper_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    SharedPreferencesHelper_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    return instance;
  }

  public static SharedPreferencesHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<DateUtil> mDateUtilProvider) {
    return new SharedPreferencesHelper_Factory(contextProvider, mValidateUtilProvider, mDeviceUtilProvider, mDateUtilProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly must assign the three
   * utility fields itself.
   */
  public static SharedPreferencesHelper newInstance(Context context) {
    return new SharedPreferencesHelper(context);
  }
}

package com.selmezo.mymaxis.lib.rest;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import pn.a_2;

import qn.c_2;

public final class RetrofitRestWrapper_MembersInjector implements a_2<RetrofitRestWrapper> {
    private final c_2<RestSignatureUtil> mRestSignatureUtilProvider;
    private final c_2<DateUtil> mDateUtilProvider;
    private final c_2<ValidateUtil> mValidateUtilProvider;
    private final c_2<ArtemisRevampApi> mArtemisRevampApiProvider;
    private final c_2<DeviceUtil> mDeviceUtilProvider;
    private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private RetrofitRestWrapper_MembersInjector(c_2<RestSignatureUtil> restSignatureUtilProvider, c_2<DateUtil> dateUtilProvider, c_2<ValidateUtil> validateUtilProvider, c_2<ArtemisRevampApi> artemisRevampApiProvider, c_2<DeviceUtil> deviceUtilProvider, c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.mRestSignatureUtilProvider = restSignatureUtilProvider;
        this.mDateUtilProvider = dateUtilProvider;
        this.mValidateUtilProvider = validateUtilProvider;
        this.mArtemisRevampApiProvider = artemisRevampApiProvider;
        this.mDeviceUtilProvider = deviceUtilProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static a_2<RetrofitRestWrapper> create(c_2<RestSignatureUtil> restSignatureUtilProvider, c_2<DateUtil> dateUtilProvider, c_2<ValidateUtil> validateUtilProvider, c_2<ArtemisRevampApi> artemisRevampApiProvider, c_2<DeviceUtil> deviceUtilProvider, c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new RetrofitRestWrapper_MembersInjector(restSignatureUtilProvider, dateUtilProvider, validateUtilProvider, artemisRevampApiProvider, deviceUtilProvider, sharedPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(RetrofitRestWrapper instance) {
        injectMRestSignatureUtil(instance, this.mRestSignatureUtilProvider.get());
        injectMDateUtil(instance, this.mDateUtilProvider.get());
        injectMValidateUtil(instance, this.mValidateUtilProvider.get());
        injectMArtemisRevampApi(instance, this.mArtemisRevampApiProvider.get());
        injectMDeviceUtil(instance, this.mDeviceUtilProvider.get());
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    }

    public static void injectMRestSignatureUtil(RetrofitRestWrapper instance, RestSignatureUtil mRestSignatureUtil) {
        instance.mRestSignatureUtil = mRestSignatureUtil;
    }

    public static void injectMDateUtil(RetrofitRestWrapper instance, DateUtil mDateUtil) {
        instance.mDateUtil = mDateUtil;
    }

    public static void injectMArtemisRevampApi(RetrofitRestWrapper instance, ArtemisRevampApi mArtemisRevampApi) {
        instance.mArtemisRevampApi = mArtemisRevampApi;
    }

    public static void injectMValidateUtil(RetrofitRestWrapper instance, ValidateUtil mValidateUtil) {
        instance.mValidateUtil = mValidateUtil;
    }

    public static void injectMDeviceUtil(RetrofitRestWrapper instance, DeviceUtil mDeviceUtil) {
        instance.mDeviceUtil = mDeviceUtil;
    }

    public static void injectSharedPreferencesHelper(RetrofitRestWrapper instance, SharedPreferencesHelper sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}

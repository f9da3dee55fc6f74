/*
 * Fills RetrofitRestWrapper's six @Inject fields from dagger Providers. create builds one injector
 * around six providers. Each injectMembers call asks every provider for a value and assigns it
 * through the matching static inject method. Those static methods write the fields directly, which
 * works only because the fields are not private and this class is in the same package.
 */
package com.selmezo.mymaxis.lib.rest;


import dagger.MembersInjector;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

public final class RetrofitRestWrapper_MembersInjector implements MembersInjector<RetrofitRestWrapper> {
    /**
     * The providers are stored, not their values, so every injectMembers call invokes get() again
     * on each of them.
     */
    private final Provider<RestSignatureUtil> mRestSignatureUtilProvider;
    private final Provider<DateUtil> mDateUtilProvider;
    private final Provider<ValidateUtil> mValidateUtilProvider;
    private final Provider<ArtemisRevampApi> mArtemisRevampApiProvider;
    private final Provider<DeviceUtil> mDeviceUtilProvider;
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private RetrofitRestWrapper_MembersInjector(Provider<RestSignatureUtil> restSignatureUtilProvider, Provider<DateUtil> dateUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<ArtemisRevampApi> artemisRevampApiProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.mRestSignatureUtilProvider = restSignatureUtilProvider;
        this.mDateUtilProvider = dateUtilProvider;
        this.mValidateUtilProvider = validateUtilProvider;
        this.mArtemisRevampApiProvider = artemisRevampApiProvider;
        this.mDeviceUtilProvider = deviceUtilProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * The only way to build an injector, since the constructor is private. Arguments are passed
     * through in the same order the constructor declares them.
     */
    public static MembersInjector<RetrofitRestWrapper> create(Provider<RestSignatureUtil> restSignatureUtilProvider, Provider<DateUtil> dateUtilProvider, Provider<ValidateUtil> validateUtilProvider, Provider<ArtemisRevampApi> artemisRevampApiProvider, Provider<DeviceUtil> deviceUtilProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new RetrofitRestWrapper_MembersInjector(restSignatureUtilProvider, dateUtilProvider, validateUtilProvider, artemisRevampApiProvider, deviceUtilProvider, sharedPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(RetrofitRestWrapper instance) {
        // Fields are set one at a time in this order. If a provider throws, the fields after it
        // stay unset on that instance.
        injectMRestSignatureUtil(instance, this.mRestSignatureUtilProvider.get());
        injectMDateUtil(instance, this.mDateUtilProvider.get());
        injectMValidateUtil(instance, this.mValidateUtilProvider.get());
        injectMArtemisRevampApi(instance, this.mArtemisRevampApiProvider.get());
        injectMDeviceUtil(instance, this.mDeviceUtilProvider.get());
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    }

    /**
     * Static, so a caller can set a single field without building an injector. Each of these
     * helpers is a plain assignment to a package-private field.
     */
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

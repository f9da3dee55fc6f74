/*
 * Fills the dependency fields of a BaseActivityV2 through Dagger's MembersInjector contract. The
 * private constructor keeps nine providers and is reached only through create. Each injectMembers
 * call asks every provider for an instance with get and passes it to the matching static inject
 * method, which assigns the field directly. The static methods can also be called on their own to
 * set one field without any providers. Because assignment is direct, the target fields of
 * BaseActivityV2 must be accessible from this package.
 */
package com.selmezo.mymaxis.ui.base;

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Binding only carries BaseActivityV2's type parameter through; no method here touches the binding
 * itself.
 */
public final class BaseActivityV2_MembersInjector<Binding extends ViewDataBinding> implements MembersInjector<BaseActivityV2<Binding>> {
    /**
     * One provider per injected field. They are stored once and queried on every injectMembers
     * call, so whether a call receives a new or a shared instance depends on each provider's
     * binding.
     */
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

    private final Provider<DeviceUtil> deviceUtilProvider;

    private final Provider<ValidateUtil> validateUtilProvider;

    private final Provider<CacheUtil> cacheUtilProvider;

    private final Provider<NetworkUtil> networkUtilProvider;

    private final Provider<FormatUtil> formatUtilProvider;

    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private BaseActivityV2_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<AnalyticsTracker> firebaseAnalyticsProvider,
            Provider<DeviceUtil> deviceUtilProvider,
            Provider<ValidateUtil> validateUtilProvider,
            Provider<CacheUtil> cacheUtilProvider,
            Provider<NetworkUtil> networkUtilProvider,
            Provider<FormatUtil> formatUtilProvider,
            Provider<AccountSyncManager> accountSyncManagerProvider,
            Provider<DateUtil> dateUtilProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.deviceUtilProvider = deviceUtilProvider;
        this.validateUtilProvider = validateUtilProvider;
        this.cacheUtilProvider = cacheUtilProvider;
        this.networkUtilProvider = networkUtilProvider;
        this.formatUtilProvider = formatUtilProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
        this.dateUtilProvider = dateUtilProvider;
    }

    @Override
    public void injectMembers(BaseActivityV2<Binding> instance) {
        // Assignments run in this fixed order. If a provider throws, the fields after it keep
        // whatever values they held before the call.
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        injectDeviceUtil(instance, deviceUtilProvider.get());
        injectValidateUtil(instance, validateUtilProvider.get());
        injectCacheUtil(instance, cacheUtilProvider.get());
        injectNetworkUtil(instance, networkUtilProvider.get());
        injectFormatUtil(instance, formatUtilProvider.get());
        injectAccountSyncManager(instance, accountSyncManagerProvider.get());
        injectDateUtil(instance, dateUtilProvider.get());
    }

    /**
     * Factory used in place of the private constructor. The Binding type is inferred at the call
     * site, and the providers are passed through in the same order the constructor expects.
     */
    public static <Binding extends ViewDataBinding> MembersInjector<BaseActivityV2<Binding>> create(
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
            Provider<AnalyticsTracker> firebaseAnalyticsProvider,
            Provider<DeviceUtil> deviceUtilProvider,
            Provider<ValidateUtil> validateUtilProvider,
            Provider<CacheUtil> cacheUtilProvider,
            Provider<NetworkUtil> networkUtilProvider,
            Provider<FormatUtil> formatUtilProvider,
            Provider<AccountSyncManager> accountSyncManagerProvider,
            Provider<DateUtil> dateUtilProvider) {
        return new BaseActivityV2_MembersInjector<>(sharedPreferencesHelperProvider,
                firebaseAnalyticsProvider,
                deviceUtilProvider,
                validateUtilProvider,
                cacheUtilProvider,
                networkUtilProvider,
                formatUtilProvider,
                accountSyncManagerProvider,
                dateUtilProvider);
    }

    /**
     * Each static inject method writes one field with no null check, so a null value is stored as
     * is. The method can be used alone to set a single field on an existing instance.
     */
    public static <Binding extends ViewDataBinding> void injectSharedPreferencesHelper(
            BaseActivityV2<Binding> instance, SharedPreferencesHelper sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static <Binding extends ViewDataBinding> void injectFirebaseAnalytics(
            BaseActivityV2<Binding> instance, AnalyticsTracker firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static <Binding extends ViewDataBinding> void injectDeviceUtil(
            BaseActivityV2<Binding> instance, DeviceUtil deviceUtil) {
        instance.deviceUtil = deviceUtil;
    }

    public static <Binding extends ViewDataBinding> void injectValidateUtil(
            BaseActivityV2<Binding> instance, ValidateUtil validateUtil) {
        instance.validateUtil = validateUtil;
    }

    public static <Binding extends ViewDataBinding> void injectCacheUtil(
            BaseActivityV2<Binding> instance, CacheUtil cacheUtil) {
        instance.cacheUtil = cacheUtil;
    }

    public static <Binding extends ViewDataBinding> void injectNetworkUtil(
            BaseActivityV2<Binding> instance, NetworkUtil networkUtil) {
        instance.networkUtil = networkUtil;
    }

    public static <Binding extends ViewDataBinding> void injectFormatUtil(
            BaseActivityV2<Binding> instance, FormatUtil formatUtil) {
        instance.formatUtil = formatUtil;
    }

    public static <Binding extends ViewDataBinding> void injectAccountSyncManager(
            BaseActivityV2<Binding> instance, AccountSyncManager accountSyncManager) {
        instance.accountSyncManager = accountSyncManager;
    }

    /**
     * Runs last in injectMembers, so dateUtil is the final field set on the instance.
     */
    public static <Binding extends ViewDataBinding> void injectDateUtil(
            BaseActivityV2<Binding> instance, DateUtil dateUtil) {
        instance.dateUtil = dateUtil;
    }
}

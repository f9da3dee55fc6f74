/*
 * Injects the ten BaseEngine members into an MIEngine that already exists, using the same
 * BaseEngine_MembersInjector calls in the same order as MIEngine_Factory.get(). It neither
 * constructs the engine nor touches MIEngine's private AccountSyncManager field, which only the
 * MIEngine constructor sets. The providers are captured once by create, and each one is read again
 * on every injectMembers call.
 */
package com.selmezo.mymaxis.lib.logic;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;



/**
 * Holds no Context provider and no constructor-argument AccountSyncManager provider, because
 * nothing here constructs an engine.
 */
public final class MIEngine_MembersInjector implements MembersInjector<MIEngine> {
    private final Provider<ValidateUtil> mValidateUtilProvider;

    private final Provider<DateUtil> mDateUtilProvider;

    private final Provider<FormatUtil> mFormatUtilProvider;

    private final Provider<FileUtil> mFileUtilProvider;

    private final Provider<CacheUtil> mCacheUtilProvider;

    private final Provider<DeviceUtil> mDeviceUtilProvider;

    private final Provider<ArtemisRevampApi> mArtemisRevampApiProvider;

    private final Provider<RestSignatureUtil> mRestSignatureUtilProvider;

    private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

    private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private MIEngine_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider, Provider<DateUtil> mDateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<FileUtil> mFileUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<ArtemisRevampApi> mArtemisRevampApiProvider, Provider<RestSignatureUtil> mRestSignatureUtilProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
        this.mValidateUtilProvider = mValidateUtilProvider;
        this.mDateUtilProvider = mDateUtilProvider;
        this.mFormatUtilProvider = mFormatUtilProvider;
        this.mFileUtilProvider = mFileUtilProvider;
        this.mCacheUtilProvider = mCacheUtilProvider;
        this.mDeviceUtilProvider = mDeviceUtilProvider;
        this.mArtemisRevampApiProvider = mArtemisRevampApiProvider;
        this.mRestSignatureUtilProvider = mRestSignatureUtilProvider;
        this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
        this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector<MIEngine>.
     */
    public static MembersInjector<MIEngine> create(Provider<ValidateUtil> mValidateUtilProvider, Provider<DateUtil> mDateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<FileUtil> mFileUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<ArtemisRevampApi> mArtemisRevampApiProvider, Provider<RestSignatureUtil> mRestSignatureUtilProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
        return new MIEngine_MembersInjector(mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mSharedPreferenceUtilProvider);
    }

    /**
     * Each call runs every provider's get() once, so whether injected objects are shared across
     * engines depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(MIEngine instance) {
        BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
        BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
        BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
        BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
        BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
        BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
        BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
        BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
        // This sets the member reached through BaseEngine_MembersInjector, not MIEngine's private
        // mAccountSyncManager, which that injector cannot access.
        BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
        BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    }
}

/*
 * Creates MIEngine instances for dependency injection: get() first builds the engine through its
 * two-argument constructor, then fills ten BaseEngine members from their providers. The providers
 * are stored once by create and read again on every get() call. Because newInstance always calls
 * new, each get() returns a fresh engine. Two AccountSyncManager providers are kept: one feeds the
 * constructor, which stores its value in MIEngine's own private field, and the other is injected
 * through BaseEngine_MembersInjector, so the two can refer to different objects if their providers
 * differ.
 */
package com.selmezo.mymaxis.lib.logic;

import javax.inject.Provider;
import android.content.Context;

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
 * Implements the raw Provider type; get() narrows the return type to MIEngine.
 */
public final class MIEngine_Factory implements Provider {
    /**
     * Read by get() and passed through MIEngine's constructor to the BaseEngine constructor.
     */
    private final Provider<Context> contextProvider;

    /**
     * Used only as a constructor argument; MIEngine keeps this value in the private field that
     * every request method uses.
     */
    private final Provider<AccountSyncManager> accountSyncManagerProvider;

    private final Provider<ValidateUtil> mValidateUtilProvider;

    private final Provider<DateUtil> mDateUtilProvider;

    private final Provider<FormatUtil> mFormatUtilProvider;

    private final Provider<FileUtil> mFileUtilProvider;

    private final Provider<CacheUtil> mCacheUtilProvider;

    private final Provider<DeviceUtil> mDeviceUtilProvider;

    private final Provider<ArtemisRevampApi> mArtemisRevampApiProvider;

    private final Provider<RestSignatureUtil> mRestSignatureUtilProvider;

    /**
     * Separate from accountSyncManagerProvider; this one is used only for member injection after
     * construction.
     */
    private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

    private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private MIEngine_Factory(Provider<Context> contextProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<ValidateUtil> mValidateUtilProvider, Provider<DateUtil> mDateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<FileUtil> mFileUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<ArtemisRevampApi> mArtemisRevampApiProvider, Provider<RestSignatureUtil> mRestSignatureUtilProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
        this.contextProvider = contextProvider;
        this.accountSyncManagerProvider = accountSyncManagerProvider;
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

    @Override
    public MIEngine get() {
        // Construction must come first because member injection needs an instance; as a result,
        // none of the injected members are set while the MIEngine constructor runs.
        MIEngine engine = newInstance(contextProvider.get(), accountSyncManagerProvider.get());
        BaseEngine_MembersInjector.injectMValidateUtil(engine, mValidateUtilProvider.get());
        BaseEngine_MembersInjector.injectMDateUtil(engine, mDateUtilProvider.get());
        BaseEngine_MembersInjector.injectMFormatUtil(engine, mFormatUtilProvider.get());
        BaseEngine_MembersInjector.injectMFileUtil(engine, mFileUtilProvider.get());
        BaseEngine_MembersInjector.injectMCacheUtil(engine, mCacheUtilProvider.get());
        BaseEngine_MembersInjector.injectMDeviceUtil(engine, mDeviceUtilProvider.get());
        BaseEngine_MembersInjector.injectMArtemisRevampApi(engine, mArtemisRevampApiProvider.get());
        BaseEngine_MembersInjector.injectMRestSignatureUtil(engine, mRestSignatureUtilProvider.get());
        BaseEngine_MembersInjector.injectMAccountSyncManager(engine, mAccountSyncManagerProvider.get());
        BaseEngine_MembersInjector.injectMSharedPreferenceUtil(engine, mSharedPreferenceUtilProvider.get());
        return engine;
    }

    public static MIEngine_Factory create(Provider<Context> contextProvider, Provider<AccountSyncManager> accountSyncManagerProvider, Provider<ValidateUtil> mValidateUtilProvider, Provider<DateUtil> mDateUtilProvider, Provider<FormatUtil> mFormatUtilProvider, Provider<FileUtil> mFileUtilProvider, Provider<CacheUtil> mCacheUtilProvider, Provider<DeviceUtil> mDeviceUtilProvider, Provider<ArtemisRevampApi> mArtemisRevampApiProvider, Provider<RestSignatureUtil> mRestSignatureUtilProvider, Provider<AccountSyncManager> mAccountSyncManagerProvider, Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
        return new MIEngine_Factory(contextProvider, accountSyncManagerProvider, mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mSharedPreferenceUtilProvider);
    }

    /**
     * Builds an engine without member injection; a caller that uses this directly must inject the
     * ten BaseEngine members itself, as get() does.
     */
    public static MIEngine newInstance(Context context, AccountSyncManager accountSyncManager) {
        return new MIEngine(context, accountSyncManager);
    }
}

/*
 * Sets ten BaseEngine dependencies on a RoamingEngine that already exists, using the same
 * BaseEngine_MembersInjector calls, in the same order, as RoamingEngine_Factory.get. create stores
 * one Provider per field. injectMembers asks each Provider once per call and passes the value on.
 * Unlike the factory, this holds no Context Provider and never constructs the engine. The caller
 * creates the engine and must call injectMembers before its request methods run, since those
 * methods read mAccountSyncManager and mSharedPreferenceUtil.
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



public final class RoamingEngine_MembersInjector implements MembersInjector<RoamingEngine> {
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
   * The constructor is private, so create is the only way to get an instance.
   */
  private RoamingEngine_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DateUtil> mDateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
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
   * Returned as MembersInjector<RoamingEngine>, so callers see only that type and not this class.
   */
  public static MembersInjector<RoamingEngine> create(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DateUtil> mDateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    return new RoamingEngine_MembersInjector(mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mSharedPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(RoamingEngine instance) {
    // Each call asks every Provider again, so injecting the same instance twice overwrites the
    // earlier values. Nothing here checks what a Provider returns, so a null goes straight to the
    // inject call.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    // Despite the name mSharedPreferenceUtil, the value passed here is the SharedPreferencesHelper
    // from its Provider.
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
  }
}

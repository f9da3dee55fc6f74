package com.selmezo.mymaxis.lib.logic;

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

import pn.a_2;

import qn.c_2;

/**
 * Fills the BaseEngine fields of an existing RoamingEngine without constructing it. It holds the
 * same values as RoamingEngine_Factory except Context, which only the constructor takes.
 */
public final class RoamingEngine_MembersInjector implements a_2<RoamingEngine> {
  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<DateUtil> mDateUtilProvider;

  private final c_2<FormatUtil> mFormatUtilProvider;

  private final c_2<FileUtil> mFileUtilProvider;

  private final c_2<CacheUtil> mCacheUtilProvider;

  private final c_2<DeviceUtil> mDeviceUtilProvider;

  private final c_2<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final c_2<RestSignatureUtil> mRestSignatureUtilProvider;

  private final c_2<AccountSyncManager> mAccountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Private. Instances come from create.
   */
  private RoamingEngine_MembersInjector(c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DateUtil> mDateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<FileUtil> mFileUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<ArtemisRevampApi> mArtemisRevampApiProvider,
      c_2<RestSignatureUtil> mRestSignatureUtilProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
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
   * Returned as a_2<RoamingEngine>, so callers see only that type and not this class.
   */
  public static a_2<RoamingEngine> create(c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DateUtil> mDateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<FileUtil> mFileUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<ArtemisRevampApi> mArtemisRevampApiProvider,
      c_2<RestSignatureUtil> mRestSignatureUtilProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    // Argument order must follow the constructor's parameter list.
    return new RoamingEngine_MembersInjector(mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mSharedPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(RoamingEngine instance) {
    // Same order as RoamingEngine_Factory.get(); keep the two lists in step.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    // The SharedPreferencesHelper value goes into the field named mSharedPreferenceUtil.
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
  }
}

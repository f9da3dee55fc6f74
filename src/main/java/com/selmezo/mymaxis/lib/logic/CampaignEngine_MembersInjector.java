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
 * Fills the BaseEngine fields of an already constructed CampaignEngine. Fields declared in
 * CampaignEngine itself are not touched, so sessionEmail keeps its constructor value.
 */
public final class CampaignEngine_MembersInjector implements a_2<CampaignEngine> {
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
   * Private; instances come only from create().
   */
  private CampaignEngine_MembersInjector(
      c_2<ValidateUtil> mValidateUtilProvider,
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

  @Override
  public void injectMembers(CampaignEngine instance) {
    // Same order as CampaignEngine_Factory.get; change both together.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    // This runs after the constructor has read sessionEmail, so the injected AccountSyncManager
    // does not change that value.
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
  }

  /**
   * Providers are only stored here and are not called until injectMembers.
   */
  public static a_2<CampaignEngine> create(
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<DateUtil> mDateUtilProvider,
      c_2<FormatUtil> mFormatUtilProvider,
      c_2<FileUtil> mFileUtilProvider,
      c_2<CacheUtil> mCacheUtilProvider,
      c_2<DeviceUtil> mDeviceUtilProvider,
      c_2<ArtemisRevampApi> mArtemisRevampApiProvider,
      c_2<RestSignatureUtil> mRestSignatureUtilProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    return new CampaignEngine_MembersInjector(
        mValidateUtilProvider,
        mDateUtilProvider,
        mFormatUtilProvider,
        mFileUtilProvider,
        mCacheUtilProvider,
        mDeviceUtilProvider,
        mArtemisRevampApiProvider,
        mRestSignatureUtilProvider,
        mAccountSyncManagerProvider,
        mSharedPreferenceUtilProvider);
  }
}

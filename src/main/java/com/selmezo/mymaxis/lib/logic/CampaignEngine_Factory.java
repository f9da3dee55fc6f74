package com.selmezo.mymaxis.lib.logic;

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

import qn.c_2;

/**
 * Creates a new CampaignEngine on every get() and then fills its BaseEngine fields from the
 * providers.
 */
public final class CampaignEngine_Factory implements c_2<CampaignEngine> {
  private final c_2<Context> contextProvider;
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
  private CampaignEngine_Factory(
      c_2<Context> contextProvider,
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
    this.contextProvider = contextProvider;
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
  public CampaignEngine get() {
    // The constructor runs before any injection below, so it cannot rely on these provided values.
    CampaignEngine instance = new CampaignEngine(contextProvider.get());
    // Keep this sequence in step with CampaignEngine_MembersInjector.injectMembers whenever
    // BaseEngine gains or loses an injected field.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    // sessionEmail has already been read through the constructor's own AccountSyncManager, so this
    // injected one affects only later calls.
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    // The SharedPreferencesHelper provider feeds the field injected as mSharedPreferenceUtil.
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
    return instance;
  }

  /**
   * Providers are only stored here; none is called until get().
   */
  public static CampaignEngine_Factory create(
      c_2<Context> contextProvider,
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
    return new CampaignEngine_Factory(
        contextProvider,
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

  /**
   * Skips all field injection. The caller must inject members before any BaseEngine field is used.
   */
  public static CampaignEngine newInstance(Context context) {
    return new CampaignEngine(context);
  }
}

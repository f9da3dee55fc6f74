/*
 * Dagger MembersInjector that fills the same ten inherited fields as CampaignEngine_Factory.get,
 * for a CampaignEngine that was constructed elsewhere, such as by
 * CampaignEngine_Factory.newInstance. Each field goes through a static method of
 * BaseEngine_MembersInjector, in the same order the factory uses. The providers are stored by
 * create and resolved only when injectMembers runs.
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



public final class CampaignEngine_MembersInjector implements MembersInjector<CampaignEngine> {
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
   * Private, so instances come only from create, which returns them as the MembersInjector
   * interface.
   */
  private CampaignEngine_MembersInjector(
      Provider<ValidateUtil> mValidateUtilProvider,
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

  @Override
  public void injectMembers(CampaignEngine instance) {
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    // Runs after construction, so it replaces whatever AccountSyncManager the constructor passed
    // to the inherited field, while the engine's sessionEmail keeps the value read during
    // construction.
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
  }

  public static MembersInjector<CampaignEngine> create(
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DateUtil> mDateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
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

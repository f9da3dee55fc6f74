package com.selmezo.mymaxis.lib.logic;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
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

import g.c.a.a.b;

import h.a;

/**
 * Sets the thirteen BaseEngine fields on an already constructed BillingEngine. It never supplies
 * the context, which only the constructor receives.
 */
public final class BillingEngine_MembersInjector implements a<BillingEngine> {
  private final k.a.a<ValidateUtil> mValidateUtilProvider;

  private final k.a.a<DateUtil> mDateUtilProvider;

  private final k.a.a<FormatUtil> mFormatUtilProvider;

  private final k.a.a<FileUtil> mFileUtilProvider;

  private final k.a.a<CacheUtil> mCacheUtilProvider;

  private final k.a.a<DeviceUtil> mDeviceUtilProvider;

  private final k.a.a<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final k.a.a<RestSignatureUtil> mRestSignatureUtilProvider;

  private final k.a.a<AccountSyncManager> mAccountSyncManagerProvider;

  private final k.a.a<DatabaseHelper> mDatabaseHelperProvider;

  private final k.a.a<RewardDatabaseHelper> mRewardDatabaseHelperProvider;

  private final k.a.a<b> daoManagerProvider;

  private final k.a.a<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Providers are only kept here. Each injectMembers call reads all of them again.
   */
  public BillingEngine_MembersInjector(k.a.a<ValidateUtil> mValidateUtilProvider,
                                       k.a.a<DateUtil> mDateUtilProvider,
                                       k.a.a<FormatUtil> mFormatUtilProvider,
                                       k.a.a<FileUtil> mFileUtilProvider,
                                       k.a.a<CacheUtil> mCacheUtilProvider,
                                       k.a.a<DeviceUtil> mDeviceUtilProvider,
                                       k.a.a<ArtemisRevampApi> mArtemisRevampApiProvider,
                                       k.a.a<RestSignatureUtil> mRestSignatureUtilProvider,
                                       k.a.a<AccountSyncManager> mAccountSyncManagerProvider,
                                       k.a.a<DatabaseHelper> mDatabaseHelperProvider,
                                       k.a.a<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
                                       k.a.a<b> daoManagerProvider,
                                       k.a.a<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
    this.mFileUtilProvider = mFileUtilProvider;
    this.mCacheUtilProvider = mCacheUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mArtemisRevampApiProvider = mArtemisRevampApiProvider;
    this.mRestSignatureUtilProvider = mRestSignatureUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mRewardDatabaseHelperProvider = mRewardDatabaseHelperProvider;
    this.daoManagerProvider = daoManagerProvider;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
  }

  /**
   * Takes the same thirteen providers as the constructor. It matches BillingEngine_Factory.create
   * minus the leading context provider.
   */
  public static a<BillingEngine> create(k.a.a<ValidateUtil> mValidateUtilProvider,
                                        k.a.a<DateUtil> mDateUtilProvider,
                                        k.a.a<FormatUtil> mFormatUtilProvider,
                                        k.a.a<FileUtil> mFileUtilProvider,
                                        k.a.a<CacheUtil> mCacheUtilProvider,
                                        k.a.a<DeviceUtil> mDeviceUtilProvider,
                                        k.a.a<ArtemisRevampApi> mArtemisRevampApiProvider,
                                        k.a.a<RestSignatureUtil> mRestSignatureUtilProvider,
                                        k.a.a<AccountSyncManager> mAccountSyncManagerProvider,
                                        k.a.a<DatabaseHelper> mDatabaseHelperProvider,
                                        k.a.a<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
                                        k.a.a<b> daoManagerProvider,
                                        k.a.a<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    return new BillingEngine_MembersInjector(mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mDatabaseHelperProvider, mRewardDatabaseHelperProvider, daoManagerProvider, mSharedPreferenceUtilProvider);
  }

  @Override
  public void injectMembers(BillingEngine instance) {
    // Fields are injected one at a time in this fixed order. If a provider's get() throws, the
    // fields before it are already set and the later ones are left untouched. Calling this again
    // on the same instance fetches a new value from every provider.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectMRewardDatabaseHelper(instance, mRewardDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectDaoManager(instance, daoManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
  }
}

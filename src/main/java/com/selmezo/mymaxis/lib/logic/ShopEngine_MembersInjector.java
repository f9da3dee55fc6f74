/*
 * Fills the dependency fields of an existing ShopEngine through Dagger's MembersInjector
 * interface. The constructor or create takes thirteen providers and only stores them, so no
 * dependency is fetched until injectMembers runs. injectMembers then asks each provider for a
 * value and passes it to the matching static setter on BaseEngine_MembersInjector, so no field is
 * written in this class itself. The provider for SharedPreferencesHelper is stored as
 * mSharedPreferenceUtilProvider and feeds injectMSharedPreferenceUtil.
 */
package com.selmezo.mymaxis.lib.logic;

import dagger.MembersInjector;
import com.hannesdorfmann.sqlbrite.dao.DaoManager;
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



public final class ShopEngine_MembersInjector implements MembersInjector<ShopEngine> {
  /**
   * Each provider field pairs with exactly one setter call in injectMembers. Adding a dependency
   * needs four matching changes: a field, a parameter in the same position in both the constructor
   * and create, and a call in injectMembers.
   */
  private final javax.inject.Provider<ValidateUtil> mValidateUtilProvider;

  private final javax.inject.Provider<DateUtil> mDateUtilProvider;

  private final javax.inject.Provider<FormatUtil> mFormatUtilProvider;

  private final javax.inject.Provider<FileUtil> mFileUtilProvider;

  private final javax.inject.Provider<CacheUtil> mCacheUtilProvider;

  private final javax.inject.Provider<DeviceUtil> mDeviceUtilProvider;

  private final javax.inject.Provider<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final javax.inject.Provider<RestSignatureUtil> mRestSignatureUtilProvider;

  private final javax.inject.Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final javax.inject.Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final javax.inject.Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider;

  private final javax.inject.Provider<DaoManager> daoManagerProvider;

  private final javax.inject.Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Takes the providers in the same fixed order as create and stores each one as given, with no
   * get() call, so building the injector builds none of the dependencies.
   */
  public ShopEngine_MembersInjector(javax.inject.Provider<ValidateUtil> mValidateUtilProvider,
      javax.inject.Provider<DateUtil> mDateUtilProvider, javax.inject.Provider<FormatUtil> mFormatUtilProvider,
      javax.inject.Provider<FileUtil> mFileUtilProvider, javax.inject.Provider<CacheUtil> mCacheUtilProvider,
      javax.inject.Provider<DeviceUtil> mDeviceUtilProvider,
      javax.inject.Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      javax.inject.Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      javax.inject.Provider<AccountSyncManager> mAccountSyncManagerProvider,
      javax.inject.Provider<DatabaseHelper> mDatabaseHelperProvider,
      javax.inject.Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      javax.inject.Provider<DaoManager> daoManagerProvider,
      javax.inject.Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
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
   * Static factory that passes its thirteen arguments to the constructor in the same order;
   * callers only see the result as a MembersInjector<ShopEngine>.
   */
  public static MembersInjector<ShopEngine> create(
      javax.inject.Provider<ValidateUtil> mValidateUtilProvider, javax.inject.Provider<DateUtil> mDateUtilProvider,
      javax.inject.Provider<FormatUtil> mFormatUtilProvider, javax.inject.Provider<FileUtil> mFileUtilProvider,
      javax.inject.Provider<CacheUtil> mCacheUtilProvider, javax.inject.Provider<DeviceUtil> mDeviceUtilProvider,
      javax.inject.Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      javax.inject.Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      javax.inject.Provider<AccountSyncManager> mAccountSyncManagerProvider,
      javax.inject.Provider<DatabaseHelper> mDatabaseHelperProvider,
      javax.inject.Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      javax.inject.Provider<DaoManager> daoManagerProvider,
      javax.inject.Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    return new ShopEngine_MembersInjector(
        mValidateUtilProvider,
        mDateUtilProvider,
        mFormatUtilProvider,
        mFileUtilProvider,
        mCacheUtilProvider,
        mDeviceUtilProvider,
        mArtemisRevampApiProvider,
        mRestSignatureUtilProvider,
        mAccountSyncManagerProvider,
        mDatabaseHelperProvider,
        mRewardDatabaseHelperProvider,
        daoManagerProvider,
        mSharedPreferenceUtilProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting two ShopEngine instances asks
   * each provider twice. Whether the same object comes back both times depends on how that
   * provider is bound.
   */
  @Override
  public void injectMembers(ShopEngine instance) {
    // The setters run one after another. If a provider's get() throws, the calls below it never
    // run, and those fields on instance are left as they were.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(
        instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectMRewardDatabaseHelper(
        instance, mRewardDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectDaoManager(instance, daoManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
  }
}

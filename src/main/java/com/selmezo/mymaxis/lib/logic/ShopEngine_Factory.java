/*
 * Builds ShopEngine instances for Dagger. The constructor takes the context, the
 * SharedPreferencesHelper and RegExUtil, and every other dependency is then set on the inherited
 * BaseEngine fields through BaseEngine_MembersInjector. Each get call pulls values from the
 * providers and returns a new ShopEngine; the providers decide whether those values are shared
 * between engines. Because injection follows construction, the ShopEngine constructor can rely
 * only on its own parameters, not on the inherited utility fields.
 */
package com.selmezo.mymaxis.lib.logic;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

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
import com.selmezo.mymaxis.lib.util.RegExUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;



public final class ShopEngine_Factory implements Factory<ShopEngine> {
  private final Provider<Context> contextProvider;

  /**
   * One provider serves two targets: the constructor's SharedPreferencesHelper and the inherited
   * mSharedPreferenceUtil field. get calls it twice, so both receive the same object only if the
   * provider hands back the same instance each time.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilAndSharedPreferencesHelperProvider;

  private final Provider<RegExUtil> regExUtilProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final Provider<RestSignatureUtil> mRestSignatureUtilProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider;

  private final Provider<com.hannesdorfmann.sqlbrite.dao.DaoManager> daoManagerProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public ShopEngine_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilAndSharedPreferencesHelperProvider,
      Provider<RegExUtil> regExUtilProvider, Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DateUtil> mDateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<FileUtil> mFileUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      Provider<com.hannesdorfmann.sqlbrite.dao.DaoManager> daoManagerProvider) {
    this.contextProvider = contextProvider;
    this.mSharedPreferenceUtilAndSharedPreferencesHelperProvider = mSharedPreferenceUtilAndSharedPreferencesHelperProvider;
    this.regExUtilProvider = regExUtilProvider;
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
  }

  /**
   * Static entry point that forwards all fifteen providers to the constructor unchanged.
   */
  public static ShopEngine_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilAndSharedPreferencesHelperProvider,
      Provider<RegExUtil> regExUtilProvider, Provider<ValidateUtil> mValidateUtilProvider,
      Provider<DateUtil> mDateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<FileUtil> mFileUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider, Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<DatabaseHelper> mDatabaseHelperProvider,
      Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
      Provider<com.hannesdorfmann.sqlbrite.dao.DaoManager> daoManagerProvider) {
    return new ShopEngine_Factory(contextProvider, mSharedPreferenceUtilAndSharedPreferencesHelperProvider, regExUtilProvider, mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mDatabaseHelperProvider, mRewardDatabaseHelperProvider, daoManagerProvider);
  }

  /**
   * Returns an engine whose inherited BaseEngine fields are still unset; get fills them in
   * afterwards.
   */
  public static ShopEngine newInstance(Context context,
      SharedPreferencesHelper sharedPreferencesHelper, RegExUtil regExUtil) {
    return new ShopEngine(context, sharedPreferencesHelper, regExUtil);
  }

  @Override
  public ShopEngine get() {
    // Construction comes first, so resetJsonStatusMap runs before any inherited field is injected.
    ShopEngine instance = newInstance(contextProvider.get(), mSharedPreferenceUtilAndSharedPreferencesHelperProvider.get(), regExUtilProvider.get());
    // Fields that ShopEngine methods use, such as mValidateUtil in the download methods and
    // mDateUtil and mAccountSyncManager in the URL requests, are filled from here on, so an engine
    // made with newInstance alone is not ready for those calls.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    // ShopEngine gets its AccountSyncManager only from this injection; its constructor does not
    // create one.
    BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectMRewardDatabaseHelper(instance, mRewardDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectDaoManager(instance, daoManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilAndSharedPreferencesHelperProvider.get());
    return instance;
  }
}

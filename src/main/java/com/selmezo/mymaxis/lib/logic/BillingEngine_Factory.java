/*
 * Dagger factory that creates fully populated BillingEngine objects. It stores fourteen providers.
 * The Context provider feeds the BillingEngine constructor through newInstance. The other thirteen
 * supply values that get() writes, one after another, into the inherited BaseEngine fields through
 * BaseEngine_MembersInjector once construction has finished. Each get() call builds a new
 * BillingEngine and calls every provider exactly once. Whether those providers return shared or
 * fresh objects depends on how they were bound.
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
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;



public final class BillingEngine_Factory implements Factory<BillingEngine> {
  /**
   * Only this provider is used for construction; its Context is the single constructor argument of
   * BillingEngine.
   */
  private final Provider<Context> contextProvider;

  /**
   * These thirteen providers map one-to-one onto the BaseEngine_MembersInjector calls in get().
   */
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

  /**
   * Written fully qualified because no import in this file names DaoManager; it is the sqlbrite
   * DaoManager type.
   */
  private final Provider<com.hannesdorfmann.sqlbrite.dao.DaoManager> daoManagerProvider;

  /**
   * Supplies the SharedPreferencesHelper that get() writes last, after the DaoManager.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Stores each provider without calling it, so constructing the factory creates no engine and no
   * dependency objects until get() runs.
   */
  public BillingEngine_Factory(Provider<Context> contextProvider,
                               Provider<ValidateUtil> mValidateUtilProvider,
                               Provider<DateUtil> mDateUtilProvider,
                               Provider<FormatUtil> mFormatUtilProvider,
                               Provider<FileUtil> mFileUtilProvider,
                               Provider<CacheUtil> mCacheUtilProvider,
                               Provider<DeviceUtil> mDeviceUtilProvider,
                               Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
                               Provider<RestSignatureUtil> mRestSignatureUtilProvider,
                               Provider<AccountSyncManager> mAccountSyncManagerProvider,
                               Provider<DatabaseHelper> mDatabaseHelperProvider,
                               Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
                               Provider<com.hannesdorfmann.sqlbrite.dao.DaoManager> daoManagerProvider,
                               Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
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
    this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    this.mRewardDatabaseHelperProvider = mRewardDatabaseHelperProvider;
    this.daoManagerProvider = daoManagerProvider;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
  }

  @Override
  public BillingEngine get() {
    // Construction happens first, so code running inside the BillingEngine constructor sees none
    // of the values injected below.
    BillingEngine instance = newInstance(contextProvider.get());
    // The thirteen injections follow the order of the constructor parameters, and each provider's
    // get() is invoked here. If one provider throws, the partly injected instance is never
    // returned.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    // DatabaseHelper and RewardDatabaseHelper are separate bindings and are injected into separate
    // fields.
    BaseEngine_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectMRewardDatabaseHelper(instance, mRewardDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectDaoManager(instance, daoManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    // The engine is new on every call; this factory does no caching of its own.
    return instance;
  }

  /**
   * Same as calling the constructor with the same fourteen providers in the same order.
   */
  public static BillingEngine_Factory create(Provider<Context> contextProvider,
                                             Provider<ValidateUtil> mValidateUtilProvider,
                                             Provider<DateUtil> mDateUtilProvider,
                                             Provider<FormatUtil> mFormatUtilProvider,
                                             Provider<FileUtil> mFileUtilProvider,
                                             Provider<CacheUtil> mCacheUtilProvider,
                                             Provider<DeviceUtil> mDeviceUtilProvider,
                                             Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
                                             Provider<RestSignatureUtil> mRestSignatureUtilProvider,
                                             Provider<AccountSyncManager> mAccountSyncManagerProvider,
                                             Provider<DatabaseHelper> mDatabaseHelperProvider,
                                             Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
                                             Provider<com.hannesdorfmann.sqlbrite.dao.DaoManager> daoManagerProvider,
                                             Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    // All fourteen providers are forwarded unchanged; the factory keeps only references and
    // queries no provider yet.
    return new BillingEngine_Factory(contextProvider, mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mDatabaseHelperProvider, mRewardDatabaseHelperProvider, daoManagerProvider, mSharedPreferenceUtilProvider);
  }

  /**
   * Plain construction with only the Context. Callers that use this directly get an engine whose
   * BaseEngine fields have not been injected by this factory.
   */
  public static BillingEngine newInstance(Context context) {
    return new BillingEngine(context);
  }
}

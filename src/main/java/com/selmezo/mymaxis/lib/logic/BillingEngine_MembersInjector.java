/*
 * Dagger members injector that fills the inherited BaseEngine fields of a BillingEngine that
 * already exists. It holds thirteen providers, the same set BillingEngine_Factory uses minus the
 * Context. injectMembers pulls one value from each provider and passes it to the static setters on
 * BaseEngine_MembersInjector. Unlike the factory, it never constructs an engine, so it works on
 * instances created elsewhere. Each call queries every provider again and passes the new values to
 * the setters.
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



public final class BillingEngine_MembersInjector implements MembersInjector<BillingEngine> {
  /**
   * Declared with the fully qualified javax.inject.Provider type, since the imports here bring in
   * only dagger.MembersInjector and the value types.
   */
  private final javax.inject.Provider<ValidateUtil> mValidateUtilProvider;

  private final javax.inject.Provider<DateUtil> mDateUtilProvider;

  private final javax.inject.Provider<FormatUtil> mFormatUtilProvider;

  private final javax.inject.Provider<FileUtil> mFileUtilProvider;

  private final javax.inject.Provider<CacheUtil> mCacheUtilProvider;

  private final javax.inject.Provider<DeviceUtil> mDeviceUtilProvider;

  /**
   * Each provider field pairs with exactly one setter call in injectMembers. A field added without
   * a matching call leaves that BaseEngine field unset by this injector.
   */
  private final javax.inject.Provider<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final javax.inject.Provider<RestSignatureUtil> mRestSignatureUtilProvider;

  private final javax.inject.Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final javax.inject.Provider<DatabaseHelper> mDatabaseHelperProvider;

  private final javax.inject.Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider;

  /**
   * Typed with the imported sqlbrite DaoManager, the same type the factory spells out in full.
   */
  private final javax.inject.Provider<DaoManager> daoManagerProvider;

  /**
   * The last provider; its value is the final one written by injectMembers.
   */
  private final javax.inject.Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Only stores the providers; nothing is resolved and no engine is touched until injectMembers is
   * called.
   */
  public BillingEngine_MembersInjector(javax.inject.Provider<ValidateUtil> mValidateUtilProvider,
                                       javax.inject.Provider<DateUtil> mDateUtilProvider,
                                       javax.inject.Provider<FormatUtil> mFormatUtilProvider,
                                       javax.inject.Provider<FileUtil> mFileUtilProvider,
                                       javax.inject.Provider<CacheUtil> mCacheUtilProvider,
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
   * Returns the injector under the MembersInjector<BillingEngine> interface, so callers depend on
   * that interface rather than on this concrete class.
   */
  public static MembersInjector<BillingEngine> create(javax.inject.Provider<ValidateUtil> mValidateUtilProvider,
                                        javax.inject.Provider<DateUtil> mDateUtilProvider,
                                        javax.inject.Provider<FormatUtil> mFormatUtilProvider,
                                        javax.inject.Provider<FileUtil> mFileUtilProvider,
                                        javax.inject.Provider<CacheUtil> mCacheUtilProvider,
                                        javax.inject.Provider<DeviceUtil> mDeviceUtilProvider,
                                        javax.inject.Provider<ArtemisRevampApi> mArtemisRevampApiProvider,
                                        javax.inject.Provider<RestSignatureUtil> mRestSignatureUtilProvider,
                                        javax.inject.Provider<AccountSyncManager> mAccountSyncManagerProvider,
                                        javax.inject.Provider<DatabaseHelper> mDatabaseHelperProvider,
                                        javax.inject.Provider<RewardDatabaseHelper> mRewardDatabaseHelperProvider,
                                        javax.inject.Provider<DaoManager> daoManagerProvider,
                                        javax.inject.Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    // Forwards all thirteen providers positionally. Swapping two would not compile, since each
    // Provider has a different type argument.
    return new BillingEngine_MembersInjector(mValidateUtilProvider, mDateUtilProvider, mFormatUtilProvider, mFileUtilProvider, mCacheUtilProvider, mDeviceUtilProvider, mArtemisRevampApiProvider, mRestSignatureUtilProvider, mAccountSyncManagerProvider, mDatabaseHelperProvider, mRewardDatabaseHelperProvider, daoManagerProvider, mSharedPreferenceUtilProvider);
  }

  /**
   * Takes an already constructed engine and performs the same thirteen injections, in the same
   * order, as BillingEngine_Factory.get() does after newInstance.
   */
  @Override
  public void injectMembers(BillingEngine instance) {
    // Providers are queried in sequence. If one throws, the setter calls before it have already
    // run and the later ones never run.
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    // The two database helpers are distinct bindings and land in separate fields.
    BaseEngine_MembersInjector.injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectMRewardDatabaseHelper(instance, mRewardDatabaseHelperProvider.get());
    BaseEngine_MembersInjector.injectDaoManager(instance, daoManagerProvider.get());
    // The shared-preferences helper is injected last, right after the DaoManager.
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
  }
}

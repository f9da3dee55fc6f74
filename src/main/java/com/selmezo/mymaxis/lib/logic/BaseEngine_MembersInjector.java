/*
 * Dagger members injector that fills BaseEngine's ten package-private dependency fields. create()
 * captures one Provider per field. injectMembers then calls each provider's get() in a fixed order
 * and passes the result to the matching static injectX method, which just assigns the field. The
 * static methods are public, so a component can set single fields without an injector instance.
 * The provider fields are final and are set once in the private constructor.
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



public final class BaseEngine_MembersInjector implements MembersInjector<BaseEngine> {
  /**
   * One provider per injected field, named after the field it feeds. get() runs again on every
   * injectMembers call, so whether instances are shared depends on the binding behind each
   * provider.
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
  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Private, so that create() is the only way to build an injector.
   */
  private BaseEngine_MembersInjector(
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

  /**
   * All ten parameters have distinct Provider types, so passing arguments in the wrong order fails
   * to compile rather than silently swapping fields.
   */
  public static MembersInjector<BaseEngine> create(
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
    return new BaseEngine_MembersInjector(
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
   * Each static inject method writes one field with no null check, overwriting any earlier value.
   */
  public static void injectMAccountSyncManager(
      BaseEngine instance, AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectMArtemisRevampApi(
      BaseEngine instance, ArtemisRevampApi mArtemisRevampApi) {
    instance.mArtemisRevampApi = mArtemisRevampApi;
  }

  public static void injectMCacheUtil(BaseEngine instance, CacheUtil mCacheUtil) {
    instance.mCacheUtil = mCacheUtil;
  }

  public static void injectMDateUtil(BaseEngine instance, DateUtil mDateUtil) {
    instance.mDateUtil = mDateUtil;
  }

  public static void injectMDeviceUtil(BaseEngine instance, DeviceUtil mDeviceUtil) {
    instance.mDeviceUtil = mDeviceUtil;
  }

  public static void injectMFileUtil(BaseEngine instance, FileUtil mFileUtil) {
    instance.mFileUtil = mFileUtil;
  }

  public static void injectMFormatUtil(BaseEngine instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }

  public static void injectMRestSignatureUtil(
      BaseEngine instance, RestSignatureUtil mRestSignatureUtil) {
    instance.mRestSignatureUtil = mRestSignatureUtil;
  }

  /**
   * Fills mSharedPreferenceUtil only; BaseEngine's mSharedPreferenceHelper is built in its
   * constructor and is not touched here.
   */
  public static void injectMSharedPreferenceUtil(
      BaseEngine instance, SharedPreferencesHelper mSharedPreferenceUtil) {
    instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
  }

  public static void injectMValidateUtil(BaseEngine instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  /**
   * Assigns fields in the same order the providers are declared. If a provider's get() throws,
   * fields assigned earlier keep their new values and later ones remain as they were.
   */
  @Override
  public void injectMembers(BaseEngine instance) {
    // mValidateUtil is set first and mSharedPreferenceUtil last; mDateUtil, which BaseEngine's
    // error helpers rely on, is set second.
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMDateUtil(instance, mDateUtilProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
    injectMFileUtil(instance, mFileUtilProvider.get());
    injectMCacheUtil(instance, mCacheUtilProvider.get());
    injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
  }
}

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

import injection.DealsAction;

import provision.DealsResult;

/**
 * Fills the ten base-class fields of an already constructed ShopFeatureEngine. Unlike
 * ShopFeatureEngine_Factory, it takes no context and never calls the constructor.
 */
public final class ShopFeatureEngine_MembersInjector
    implements DealsAction<ShopFeatureEngine> {
  private final DealsResult<ValidateUtil> mValidateUtilProvider;

  private final DealsResult<DateUtil> mDateUtilProvider;

  private final DealsResult<FormatUtil> mFormatUtilProvider;

  private final DealsResult<FileUtil> mFileUtilProvider;

  private final DealsResult<CacheUtil> mCacheUtilProvider;

  private final DealsResult<DeviceUtil> mDeviceUtilProvider;

  private final DealsResult<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final DealsResult<RestSignatureUtil> mRestSignatureUtilProvider;

  private final DealsResult<AccountSyncManager> mAccountSyncManagerProvider;

  private final DealsResult<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  private ShopFeatureEngine_MembersInjector(
      DealsResult<ValidateUtil> mValidateUtilProvider,
      DealsResult<DateUtil> mDateUtilProvider,
      DealsResult<FormatUtil> mFormatUtilProvider,
      DealsResult<FileUtil> mFileUtilProvider,
      DealsResult<CacheUtil> mCacheUtilProvider,
      DealsResult<DeviceUtil> mDeviceUtilProvider,
      DealsResult<ArtemisRevampApi> mArtemisRevampApiProvider,
      DealsResult<RestSignatureUtil> mRestSignatureUtilProvider,
      DealsResult<AccountSyncManager> mAccountSyncManagerProvider,
      DealsResult<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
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
   * Returns the DealsAction<ShopFeatureEngine> interface type rather than this class, whose
   * constructor is private.
   */
  public static DealsAction<ShopFeatureEngine> create(
      DealsResult<ValidateUtil> mValidateUtilProvider,
      DealsResult<DateUtil> mDateUtilProvider,
      DealsResult<FormatUtil> mFormatUtilProvider,
      DealsResult<FileUtil> mFileUtilProvider,
      DealsResult<CacheUtil> mCacheUtilProvider,
      DealsResult<DeviceUtil> mDeviceUtilProvider,
      DealsResult<ArtemisRevampApi> mArtemisRevampApiProvider,
      DealsResult<RestSignatureUtil> mRestSignatureUtilProvider,
      DealsResult<AccountSyncManager> mAccountSyncManagerProvider,
      DealsResult<SharedPreferencesHelper> mSharedPreferenceUtilProvider) {
    return new ShopFeatureEngine_MembersInjector(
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
   * Every call asks each DealsResult again. Injecting the same instance twice may therefore
   * replace its fields, depending on what each get() returns. The order matches
   * ShopFeatureEngine_Factory.get().
   */
  @Override
  public void injectMembers(ShopFeatureEngine instance) {
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
  }

}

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

import provision.DealsResult;

/**
 * Makes a ShopFeatureEngine by calling the constructor with the context and then filling the
 * base-class fields. Each get() builds a new engine and calls get() once on every DealsResult.
 */
public final class ShopFeatureEngine_Factory implements DealsResult<ShopFeatureEngine> {
  private final DealsResult<Context> contextProvider;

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

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private ShopFeatureEngine_Factory(
      DealsResult<Context> contextProvider,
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
  public ShopFeatureEngine get() {
    // Construction comes first and injection follows, so none of the fields below are available
    // inside the ShopFeatureEngine constructor.
    ShopFeatureEngine instance = newInstance(contextProvider.get());
    // This order matches ShopFeatureEngine_MembersInjector.injectMembers. When a base field is
    // added, both lists must grow together.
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
    return instance;
  }

  public static ShopFeatureEngine_Factory create(
      DealsResult<Context> contextProvider,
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
    return new ShopFeatureEngine_Factory(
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
   * Calls only the constructor. An engine made this way has none of the fields below injected, so
   * its request methods see only what the base constructor left in mAccountSyncManager and
   * mSharedPreferenceUtil.
   */
  public static ShopFeatureEngine newInstance(Context context) {
    return new ShopFeatureEngine(context);
  }
}

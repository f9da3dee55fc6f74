/*
 * Dagger factory that builds a ShopFeatureEngine from its context and then sets ten inherited
 * members through BaseEngine_MembersInjector. create() only stores the eleven providers, and none
 * is asked for a value until get() runs. newInstance() is the single place the constructor is
 * called. Because the injected members are set after construction, the constructor chain cannot
 * rely on them, but the engine's request methods can once get() has returned.
 */
package com.selmezo.mymaxis.lib.logic;

import dagger.internal.Factory;
import javax.inject.Provider;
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


/**
 * Makes a ShopFeatureEngine by calling the constructor with the context and then filling the
 * base-class fields. Each get() builds a new engine and calls get() once on every Provider.
 */
public final class ShopFeatureEngine_Factory implements Factory<ShopFeatureEngine> {
  /**
   * Supplies the constructor's context; the other ten providers feed base-class members.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<ArtemisRevampApi> mArtemisRevampApiProvider;

  private final Provider<RestSignatureUtil> mRestSignatureUtilProvider;

  /**
   * Supplies the mAccountSyncManager from which both ShopFeatureEngine request methods build their
   * envelopes.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  /**
   * Its SharedPreferencesHelper is stored in the base member mSharedPreferenceUtil, the helper
   * that ShopFeatureEngine passes to RetrofitRevampWrapper.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  /**
   * Private, so instances come only from create().
   */
  private ShopFeatureEngine_Factory(
      Provider<Context> contextProvider,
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
    // Construction comes first because each injector call needs an existing instance to write
    // into.
    ShopFeatureEngine instance = newInstance(contextProvider.get());
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    // The order of these calls fixes the order in which the providers are asked for values.
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
    // Each call returns a new engine, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Each parameter has a distinct type, so passing them out of order fails to compile.
   */
  public static ShopFeatureEngine_Factory create(
      Provider<Context> contextProvider,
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
   * Calls only the constructor, so an engine made here has no base members injected until
   * something such as ShopFeatureEngine_MembersInjector fills them.
   */
  public static ShopFeatureEngine newInstance(Context context) {
    return new ShopFeatureEngine(context);
  }
}

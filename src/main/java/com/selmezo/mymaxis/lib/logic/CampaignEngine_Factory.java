/*
 * Dagger Factory that builds a CampaignEngine in two steps: it first constructs the engine with
 * the context alone, then passes the values of the ten other providers to
 * BaseEngine_MembersInjector in a fixed order. Each get call creates a new engine and calls get on
 * every provider. create only stores the providers, so none of them is resolved before get.
 * newInstance runs the constructor without any injection.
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


public final class CampaignEngine_Factory implements Factory<CampaignEngine> {
  private final Provider<Context> contextProvider;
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
   * Private, so the only way to get a factory is through create.
   */
  private CampaignEngine_Factory(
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
  public CampaignEngine get() {
    // The constructor runs before any field below is injected, so it must not rely on them.
    // CampaignEngine's constructor creates its own AccountSyncManager before it reads the email.
    CampaignEngine instance = new CampaignEngine(contextProvider.get());
    BaseEngine_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseEngine_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseEngine_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseEngine_MembersInjector.injectMFileUtil(instance, mFileUtilProvider.get());
    BaseEngine_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseEngine_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, mArtemisRevampApiProvider.get());
    BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, mRestSignatureUtilProvider.get());
    // The AccountSyncManager passed here arrives after the constructor has already read
    // sessionEmail from its own instance.
    BaseEngine_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    BaseEngine_MembersInjector.injectMSharedPreferenceUtil(
        instance, mSharedPreferenceUtilProvider.get());
    return instance;
  }

  public static CampaignEngine_Factory create(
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
    return new CampaignEngine_Factory(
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
   * Returns an engine with none of the injected utilities filled in. Before calling methods that
   * use inherited fields such as mFormatUtil, a caller would have to inject it, for example with
   * CampaignEngine_MembersInjector.
   */
  public static CampaignEngine newInstance(Context context) {
    return new CampaignEngine(context);
  }
}

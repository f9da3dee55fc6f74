package com.selmezo.mymaxis.ui.setting;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;

import qn.c_2;

/**
 * Builds a SettingPresenter from eight providers. Every get() asks each provider again and
 * constructs a new presenter.
 */
public final class SettingPresenter_Factory implements c_2<SettingPresenter> {
  private final c_2<Context> contextProvider;

  private final c_2<SettingDataManager> mSettingDataManagerProvider;

  private final c_2<CacheUtil> cacheUtilProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferenceUtilProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<HomeDataManager> homeDataManagerProvider;

  private final c_2<DataManager> dataManagerProvider;

  private final c_2<TokenEngine> tokenEngineProvider;

  /**
   * Private, so instances come only through create().
   */
  private SettingPresenter_Factory(
      c_2<Context> contextProvider,
      c_2<SettingDataManager> mSettingDataManagerProvider,
      c_2<CacheUtil> cacheUtilProvider,
      c_2<SharedPreferencesHelper> sharedPreferenceUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<HomeDataManager> homeDataManagerProvider,
      c_2<DataManager> dataManagerProvider,
      c_2<TokenEngine> tokenEngineProvider) {
    this.contextProvider = contextProvider;
    this.mSettingDataManagerProvider = mSettingDataManagerProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.tokenEngineProvider = tokenEngineProvider;
  }

  /**
   * Providers are read in the constructor's parameter order, from context through tokenEngine.
   */
  @Override
  public SettingPresenter get() {
    return newInstance(
        contextProvider.get(),
        mSettingDataManagerProvider.get(),
        cacheUtilProvider.get(),
        sharedPreferenceUtilProvider.get(),
        accountSyncManagerProvider.get(),
        homeDataManagerProvider.get(),
        dataManagerProvider.get(),
        tokenEngineProvider.get());
  }

  public static SettingPresenter_Factory create(
      c_2<Context> contextProvider,
      c_2<SettingDataManager> mSettingDataManagerProvider,
      c_2<CacheUtil> cacheUtilProvider,
      c_2<SharedPreferencesHelper> sharedPreferenceUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<HomeDataManager> homeDataManagerProvider,
      c_2<DataManager> dataManagerProvider,
      c_2<TokenEngine> tokenEngineProvider) {
    return new SettingPresenter_Factory(
        contextProvider,
        mSettingDataManagerProvider,
        cacheUtilProvider,
        sharedPreferenceUtilProvider,
        accountSyncManagerProvider,
        homeDataManagerProvider,
        dataManagerProvider,
        tokenEngineProvider);
  }

  /**
   * Argument order must match the SettingPresenter constructor exactly. The parameter named
   * sharedPreferenceUtil holds a SharedPreferencesHelper.
   */
  public static SettingPresenter newInstance(
      Context context,
      SettingDataManager settingDataManager,
      CacheUtil cacheUtil,
      SharedPreferencesHelper sharedPreferenceUtil,
      AccountSyncManager accountSyncManager,
      HomeDataManager homeDataManager,
      DataManager dataManager,
      TokenEngine tokenEngine) {
    return new SettingPresenter(
        context,
        settingDataManager,
        cacheUtil,
        sharedPreferenceUtil,
        accountSyncManager,
        homeDataManager,
        dataManager,
        tokenEngine);
  }
}

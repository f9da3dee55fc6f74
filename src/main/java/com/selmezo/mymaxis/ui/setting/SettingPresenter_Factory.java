/*
 * Dagger factory for SettingPresenter. It holds eight providers. On each get it reads each
 * provider once and hands the values in a fixed order to newInstance, which calls the presenter's
 * constructor. create is the only way to build the factory, since the constructor is private.
 * newInstance also serves callers that already hold the objects.
 */
package com.selmezo.mymaxis.ui.setting;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * The Context comes from whatever the component binds for Context; this factory doesn't narrow
   * it to any particular kind.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferenceUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TokenEngine> tokenEngineProvider;

  /**
   * Values are matched by position across create, this constructor, get and newInstance. When
   * adding a dependency, keep the order identical in all four.
   */
  private SettingPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesHelper> sharedPreferenceUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TokenEngine> tokenEngineProvider) {
    this.contextProvider = contextProvider;
    this.mSettingDataManagerProvider = mSettingDataManagerProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.tokenEngineProvider = tokenEngineProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each call reads every provider and builds a new presenter. Sharing across callers is decided
    // by the component's scoping, not here.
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
      Provider<Context> contextProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SharedPreferencesHelper> sharedPreferenceUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<TokenEngine> tokenEngineProvider) {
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
   * This is the static path to the constructor, used by get and usable without providers.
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

/*
 * Builds ManageShareQuotaPresenter instances from four providers, one of them an Android Context.
 * get asks each provider once per call and passes the values, in constructor order, to
 * newInstance. newInstance calls the presenter constructor directly, so each get yields a separate
 * presenter object.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManageShareQuotaPresenter_Factory implements Factory<ManageShareQuotaPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are kept without being
   * called.
   */
  private ManageShareQuotaPresenter_Factory(Provider<Context> mContextProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  public static ManageShareQuotaPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    return new ManageShareQuotaPresenter_Factory(mContextProvider, homeRevampManagerProvider, mSharedPreferencesHelperProvider, accountSyncManagerProvider);
  }

  /**
   * Builds a presenter straight from values. The four parameter types all differ, so passing them
   * in the wrong order fails to compile.
   */
  public static ManageShareQuotaPresenter newInstance(Context mContext,
      HomeRevampManager homeRevampManager, SharedPreferencesHelper mSharedPreferencesHelper,
      AccountSyncManager accountSyncManager) {
    return new ManageShareQuotaPresenter(mContext, homeRevampManager, mSharedPreferencesHelper, accountSyncManager);
  }

  @Override
  public ManageShareQuotaPresenter get() {
    return newInstance(mContextProvider.get(), homeRevampManagerProvider.get(), mSharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get());
  }
}

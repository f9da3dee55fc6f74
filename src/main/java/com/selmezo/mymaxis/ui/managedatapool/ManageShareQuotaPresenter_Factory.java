package com.selmezo.mymaxis.ui.managedatapool;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import qn.c_2;

/**
 * Unlike the data pool factory, this one also supplies a Context. Each get() returns a new
 * presenter.
 */
public final class ManageShareQuotaPresenter_Factory implements c_2<ManageShareQuotaPresenter> {
  private final c_2<Context> mContextProvider;

  private final c_2<HomeRevampManager> homeRevampManagerProvider;

  private final c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private ManageShareQuotaPresenter_Factory(c_2<Context> mContextProvider,
      c_2<HomeRevampManager> homeRevampManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  public static ManageShareQuotaPresenter_Factory create(c_2<Context> mContextProvider,
      c_2<HomeRevampManager> homeRevampManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider) {
    return new ManageShareQuotaPresenter_Factory(mContextProvider, homeRevampManagerProvider, mSharedPreferencesHelperProvider, accountSyncManagerProvider);
  }

  /**
   * The order is Context, HomeRevampManager, SharedPreferencesHelper, AccountSyncManager, which
   * differs from the data pool presenter. All four types are distinct, so a swap fails to compile.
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

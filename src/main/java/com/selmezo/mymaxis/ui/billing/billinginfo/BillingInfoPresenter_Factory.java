package com.selmezo.mymaxis.ui.billing.billinginfo;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import qn.c_2;

/**
 * Builds a BillingInfoPresenter from four dependency sources. create only stores the sources, and
 * nothing is fetched until get() is called.
 */
public final class BillingInfoPresenter_Factory implements c_2<BillingInfoPresenter> {
  private final c_2<HomeRevampManager> homeRevampManagerProvider;

  private final c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<AccountEngineRevamp> accountEngineRevampProvider;

  private BillingInfoPresenter_Factory(
      c_2<HomeRevampManager> homeRevampManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<AccountEngineRevamp> accountEngineRevampProvider) {
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  public static BillingInfoPresenter_Factory create(
      c_2<HomeRevampManager> homeRevampManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<AccountEngineRevamp> accountEngineRevampProvider) {
    return new BillingInfoPresenter_Factory(homeRevampManagerProvider, mSharedPreferencesHelperProvider, accountSyncManagerProvider, accountEngineRevampProvider);
  }

  /**
   * Constructs the presenter directly from ready objects, bypassing the sources. Argument order
   * must match the BillingInfoPresenter constructor.
   */
  public static BillingInfoPresenter newInstance(HomeRevampManager homeRevampManager,
      SharedPreferencesHelper mSharedPreferencesHelper, AccountSyncManager accountSyncManager,
      AccountEngineRevamp accountEngineRevamp) {
    return new BillingInfoPresenter(homeRevampManager, mSharedPreferencesHelper, accountSyncManager, accountEngineRevamp);
  }

  /**
   * Each call fetches all four dependencies afresh and returns a new presenter. Nothing is cached
   * here.
   */
  @Override
  public BillingInfoPresenter get() {
    return newInstance(homeRevampManagerProvider.get(), mSharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get(), accountEngineRevampProvider.get());
  }
}

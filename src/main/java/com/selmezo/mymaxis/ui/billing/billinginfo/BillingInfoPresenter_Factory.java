/*
 * Builds BillingInfoPresenter objects from four providers. get reads each provider once, in
 * constructor order, and passes the results straight to the presenter's constructor, so every call
 * yields a new presenter. newInstance does the same with values the caller already holds.
 */
package com.selmezo.mymaxis.ui.billing.billinginfo;

import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import javax.inject.Provider;

public final class BillingInfoPresenter_Factory implements Factory<BillingInfoPresenter> {
  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  /**
   * Private, so instances come only from create. Providers are kept as given and not read until
   * get runs, so a null one fails only then.
   */
  private BillingInfoPresenter_Factory(
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  public static BillingInfoPresenter_Factory create(
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new BillingInfoPresenter_Factory(homeRevampManagerProvider, mSharedPreferencesHelperProvider, accountSyncManagerProvider, accountEngineRevampProvider);
  }

  /**
   * Argument order matches the presenter constructor. The four types all differ, so a mismatch
   * here would not compile.
   */
  public static BillingInfoPresenter newInstance(HomeRevampManager homeRevampManager,
      SharedPreferencesHelper mSharedPreferencesHelper, AccountSyncManager accountSyncManager,
      AccountEngineRevamp accountEngineRevamp) {
    return new BillingInfoPresenter(homeRevampManager, mSharedPreferencesHelper, accountSyncManager, accountEngineRevamp);
  }

  /**
   * Providers are read left to right, so if one throws, the reads after it are skipped and no
   * presenter is built.
   */
  @Override
  public BillingInfoPresenter get() {
    return newInstance(homeRevampManagerProvider.get(), mSharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get(), accountEngineRevampProvider.get());
  }
}

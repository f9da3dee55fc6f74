/*
 * Dagger factory that builds PurchaseDataPassPresenter from three providers. Each get call
 * resolves the providers at that moment and passes the results to the constructor, so the factory
 * keeps no presenter and each call yields a new one.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseDataPassPresenter_Factory implements Factory<PurchaseDataPassPresenter> {
  private final Provider<PurchasePassDataManager> mDataManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Private so instances come only from create; the three providers are kept and only read later
   * by get.
   */
  private PurchaseDataPassPresenter_Factory(
      Provider<PurchasePassDataManager> mDataManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public PurchaseDataPassPresenter get() {
    // Providers are resolved in constructor-argument order: data manager, account engine, then
    // preferences helper.
    return newInstance(mDataManagerProvider.get(), accountEngineRevampProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static PurchaseDataPassPresenter_Factory create(
      Provider<PurchasePassDataManager> mDataManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new PurchaseDataPassPresenter_Factory(mDataManagerProvider, accountEngineRevampProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Builds a presenter from ready dependencies, skipping providers; get delegates here so both
   * paths use the same constructor call.
   */
  public static PurchaseDataPassPresenter newInstance(PurchasePassDataManager mDataManager,
      AccountEngineRevamp accountEngineRevamp,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new PurchaseDataPassPresenter(mDataManager, accountEngineRevamp, mSharedPreferencesHelper);
  }
}

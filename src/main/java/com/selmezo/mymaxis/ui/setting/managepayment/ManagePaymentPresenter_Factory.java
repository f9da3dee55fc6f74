/*
 * Dagger factory for ManagePaymentPresenter. It resolves a billing detail manager, an account sync
 * manager and a shared preferences helper, then passes them to the presenter's constructor.
 */
package com.selmezo.mymaxis.ui.setting.managepayment;

import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class ManagePaymentPresenter_Factory implements Factory<ManagePaymentPresenter> {
  private final Provider<BillingDetailDataManager> billingDetailDataManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. The providers are
   * only stored here, not called.
   */
  private ManagePaymentPresenter_Factory(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.billingDetailDataManagerProvider = billingDetailDataManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public ManagePaymentPresenter get() {
    // Resolves all three providers on every call, in constructor-parameter order, and builds a
    // fresh presenter each time. The factory caches no presenter.
    return newInstance(billingDetailDataManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  /**
   * Returns a new factory on each call. Holding one factory and calling get() repeatedly still
   * yields distinct presenters.
   */
  public static ManagePaymentPresenter_Factory create(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new ManagePaymentPresenter_Factory(billingDetailDataManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Static, so the presenter can be built from objects already in hand, without going through any
   * Provider.
   */
  public static ManagePaymentPresenter newInstance(
      BillingDetailDataManager billingDetailDataManager, AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new ManagePaymentPresenter(billingDetailDataManager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}

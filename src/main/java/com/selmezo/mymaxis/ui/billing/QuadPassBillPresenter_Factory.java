/*
 * Creates QuadPassBillPresenter objects from three stored providers. get() asks each provider for
 * a value, first the billing detail data manager, then the account sync manager, then the shared
 * preferences helper, and hands them to the presenter's constructor through newInstance. Nothing
 * is kept between calls, so each get() returns a fresh presenter.
 */
package com.selmezo.mymaxis.ui.billing;

import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class QuadPassBillPresenter_Factory implements Factory<QuadPassBillPresenter> {
  private final Provider<BillingDetailDataManager> billingDetailDataManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Being private, this constructor is reached only through create.
   */
  private QuadPassBillPresenter_Factory(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {  
    this.billingDetailDataManagerProvider = billingDetailDataManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public QuadPassBillPresenter get() {  
    // Each provider's get() runs once per call, and a failure in any of them stops construction
    // and propagates to the caller.
    return newInstance(billingDetailDataManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static QuadPassBillPresenter_Factory create(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {  
    return new QuadPassBillPresenter_Factory(billingDetailDataManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  public static QuadPassBillPresenter newInstance(
      BillingDetailDataManager billingDetailDataManager, AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {  
    // Calling this directly with ready-made dependencies builds a presenter without the providers.
    return new QuadPassBillPresenter(billingDetailDataManager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}

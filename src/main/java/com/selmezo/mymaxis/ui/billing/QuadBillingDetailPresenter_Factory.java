/*
 * Builds QuadBillingDetailPresenter instances from three providers: the billing detail data
 * manager, the account sync manager and the shared preferences helper. create stores the
 * providers, and each get() pulls one value from each in that order and passes them to
 * newInstance. Nothing is cached here, so every get() yields a new presenter.
 */
package com.selmezo.mymaxis.ui.billing;

import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class QuadBillingDetailPresenter_Factory implements Factory<QuadBillingDetailPresenter> {
  private final Provider<BillingDetailDataManager> billingDetailDataManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * The constructor is private, so instances come only from create, which forwards its three
   * providers in the same order.
   */
  private QuadBillingDetailPresenter_Factory(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {  
    this.billingDetailDataManagerProvider = billingDetailDataManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public QuadBillingDetailPresenter get() {  
    // This class stores no dependency itself, so whether presenters share one depends on what each
    // provider returns. If any provider throws, no presenter is built and the exception reaches
    // the caller.
    return newInstance(billingDetailDataManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static QuadBillingDetailPresenter_Factory create(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {  
    return new QuadBillingDetailPresenter_Factory(billingDetailDataManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Callers that already hold the three dependencies can build a presenter here without going
   * through providers.
   */
  public static QuadBillingDetailPresenter newInstance(
      BillingDetailDataManager billingDetailDataManager, AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {  
    return new QuadBillingDetailPresenter(billingDetailDataManager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}

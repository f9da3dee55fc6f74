package com.selmezo.mymaxis.ui.billing;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.data.manager.BillingPayNowDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import qn.c_2;

/**
 * Builds BillingPayNowPresenter from four sources. Every get call creates a new presenter.
 */
public final class BillingPayNowPresenter_Factory implements c_2 {
  private final c_2<BillingPayNowDataManager> billingPayNowDataManagerProvider;

  private final c_2<BillingDetailDataManager> billingDetailDataManagerProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private BillingPayNowPresenter_Factory(
      c_2<BillingPayNowDataManager> billingPayNowDataManagerProvider,
      c_2<BillingDetailDataManager> billingDetailDataManagerProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.billingPayNowDataManagerProvider = billingPayNowDataManagerProvider;
    this.billingDetailDataManagerProvider = billingDetailDataManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static BillingPayNowPresenter_Factory create(
      c_2<BillingPayNowDataManager> billingPayNowDataManagerProvider,
      c_2<BillingDetailDataManager> billingDetailDataManagerProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new BillingPayNowPresenter_Factory(billingPayNowDataManagerProvider, billingDetailDataManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Static, so a presenter can be built straight from values without a factory.
   */
  public static BillingPayNowPresenter newInstance(
      BillingPayNowDataManager billingPayNowDataManager,
      BillingDetailDataManager billingDetailDataManager, AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new BillingPayNowPresenter(billingPayNowDataManager, billingDetailDataManager, accountSyncManager, sharedPreferencesHelper);
  }

  @Override
  public BillingPayNowPresenter get() {
    // Each source is read once per call, in the same order as BillingPayNowPresenter's constructor
    // parameters.
    return newInstance(billingPayNowDataManagerProvider.get(), billingDetailDataManagerProvider.get(), accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get());
  }
}

/*
 * Builds BillingPayNowPresenter objects for Dagger from four Providers. create only stores the
 * Providers. Each get() pulls the current instance from all four and passes them through
 * newInstance to the constructor. newInstance is static, so it can also be called with ready
 * objects, bypassing the Providers.
 */
package com.selmezo.mymaxis.ui.billing;

import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.data.manager.BillingPayNowDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class BillingPayNowPresenter_Factory implements Factory<BillingPayNowPresenter> {
  private final Provider<BillingPayNowDataManager> billingPayNowDataManagerProvider;

  private final Provider<BillingDetailDataManager> billingDetailDataManagerProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Private, so the only way in is create; the four fields are final and set once.
   */
  private BillingPayNowPresenter_Factory(
      Provider<BillingPayNowDataManager> billingPayNowDataManagerProvider,
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.billingPayNowDataManagerProvider = billingPayNowDataManagerProvider;
    this.billingDetailDataManagerProvider = billingDetailDataManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static BillingPayNowPresenter_Factory create(
      Provider<BillingPayNowDataManager> billingPayNowDataManagerProvider,
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new BillingPayNowPresenter_Factory(billingPayNowDataManagerProvider, billingDetailDataManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Argument order mirrors the presenter constructor: pay-now manager, billing-detail manager,
   * account sync manager, then preferences helper.
   */
  public static BillingPayNowPresenter newInstance(
      BillingPayNowDataManager billingPayNowDataManager,
      BillingDetailDataManager billingDetailDataManager, AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new BillingPayNowPresenter(billingPayNowDataManager, billingDetailDataManager, accountSyncManager, sharedPreferencesHelper);
  }

  /**
   * Nothing is cached, so two calls give two presenters, each with its own CompositeSubscription
   * from the constructor.
   */
  @Override
  public BillingPayNowPresenter get() {
    return newInstance(billingPayNowDataManagerProvider.get(), billingDetailDataManagerProvider.get(), accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get());
  }
}

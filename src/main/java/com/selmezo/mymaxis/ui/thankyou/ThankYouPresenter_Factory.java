/*
 * Builds ThankYouPresenter instances for Dagger from a BillingDetailDataManager provider and a
 * SharedPreferencesHelper provider. create wraps the two providers; each get pulls one value from
 * both and hands them to newInstance, which calls the constructor.
 */
package com.selmezo.mymaxis.ui.thankyou;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThankYouPresenter_Factory implements Factory<ThankYouPresenter> {
  private final Provider<BillingDetailDataManager> billingDetailDataManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private ThankYouPresenter_Factory(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.billingDetailDataManagerProvider = billingDetailDataManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * Calls both providers on every call, so each call returns a new presenter built from whatever
   * those providers give at that moment.
   */
  @Override
  public ThankYouPresenter get() {
    return newInstance(
        billingDetailDataManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  /**
   * Keeps the providers without calling them; nothing is built until get.
   */
  public static ThankYouPresenter_Factory create(
      Provider<BillingDetailDataManager> billingDetailDataManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new ThankYouPresenter_Factory(billingDetailDataManagerProvider, mSharedPreferencesHelperProvider);
  }

  /** Proxies {@link ThankYouPresenter}'s constructor. */
  public static ThankYouPresenter newInstance(
      BillingDetailDataManager billingDetailDataManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new ThankYouPresenter(billingDetailDataManager, mSharedPreferencesHelper);
  }
}

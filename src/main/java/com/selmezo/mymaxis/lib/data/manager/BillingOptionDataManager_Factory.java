/*
 * Builds BillingOptionDataManager objects from one BillingRevampEngine provider. create stores the
 * provider, and get constructs a new manager on each call through newInstance.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;


public final class BillingOptionDataManager_Factory implements Factory<BillingOptionDataManager> {
  private final Provider<BillingRevampEngine> billingRevampEngineProvider;

  private BillingOptionDataManager_Factory(
      Provider<BillingRevampEngine> billingRevampEngineProvider) {
    this.billingRevampEngineProvider = billingRevampEngineProvider;
  }

  @Override
  public BillingOptionDataManager get() {
    // The provider is asked once per get, so each manager holds whatever engine it returned at
    // that moment.
    return newInstance(billingRevampEngineProvider.get());
  }

  public static BillingOptionDataManager_Factory create(
      Provider<BillingRevampEngine> billingRevampEngineProvider) {
    return new BillingOptionDataManager_Factory(billingRevampEngineProvider);
  }

  public static BillingOptionDataManager newInstance(BillingRevampEngine billingRevampEngine) {
    return new BillingOptionDataManager(billingRevampEngine);
  }
}

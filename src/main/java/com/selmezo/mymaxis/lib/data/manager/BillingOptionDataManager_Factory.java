package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;

import qn.c_2;

/**
 * Builds a new BillingOptionDataManager on each get() from whatever engine the provider returns at
 * that time.
 */
public final class BillingOptionDataManager_Factory implements c_2<BillingOptionDataManager> {
  private final c_2<BillingRevampEngine> billingRevampEngineProvider;

  private BillingOptionDataManager_Factory(
      c_2<BillingRevampEngine> billingRevampEngineProvider) {
    this.billingRevampEngineProvider = billingRevampEngineProvider;
  }

  @Override
  public BillingOptionDataManager get() {
    return newInstance(billingRevampEngineProvider.get());
  }

  public static BillingOptionDataManager_Factory create(
      c_2<BillingRevampEngine> billingRevampEngineProvider) {
    return new BillingOptionDataManager_Factory(billingRevampEngineProvider);
  }

  /**
   * Plain construction for callers that already hold an engine.
   */
  public static BillingOptionDataManager newInstance(BillingRevampEngine billingRevampEngine) {
    return new BillingOptionDataManager(billingRevampEngine);
  }
}

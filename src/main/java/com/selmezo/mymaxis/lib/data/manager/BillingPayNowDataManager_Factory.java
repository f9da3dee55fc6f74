package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;

import provider.DealsResult;

/**
 * Builds a BillingPayNowDataManager from the BillingRevampEngine that the held DealsResult
 * returns.
 */
public final class BillingPayNowDataManager_Factory implements DealsResult<BillingPayNowDataManager> {
    private final DealsResult<BillingRevampEngine> billingRevampEngineProvider;

    private BillingPayNowDataManager_Factory(DealsResult<BillingRevampEngine> billingRevampEngineProvider) {
        this.billingRevampEngineProvider = billingRevampEngineProvider;
    }

    /**
     * Each call asks the DealsResult for an engine and constructs a new manager. Nothing is cached
     * here.
     */
    @Override
    public BillingPayNowDataManager get() {
        return newInstance(billingRevampEngineProvider.get());
    }

    public static BillingPayNowDataManager_Factory create(DealsResult<BillingRevampEngine> billingRevampEngineProvider) {
        return new BillingPayNowDataManager_Factory(billingRevampEngineProvider);
    }

    /**
     * Static, so code that already holds an engine can build the manager without a factory.
     */
    public static BillingPayNowDataManager newInstance(BillingRevampEngine billingRevampEngine) {
        return new BillingPayNowDataManager(billingRevampEngine);
    }
}

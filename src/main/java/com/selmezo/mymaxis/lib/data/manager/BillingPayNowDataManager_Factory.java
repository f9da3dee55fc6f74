package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;


/**
 * Builds a BillingPayNowDataManager from the BillingRevampEngine that the held Provider
 * returns.
 */
public final class BillingPayNowDataManager_Factory implements Factory<BillingPayNowDataManager> {
    private final Provider<BillingRevampEngine> billingRevampEngineProvider;

    private BillingPayNowDataManager_Factory(Provider<BillingRevampEngine> billingRevampEngineProvider) {
        this.billingRevampEngineProvider = billingRevampEngineProvider;
    }

    /**
     * Each call asks the Provider for an engine and constructs a new manager. Nothing is cached
     * here.
     */
    @Override
    public BillingPayNowDataManager get() {
        return newInstance(billingRevampEngineProvider.get());
    }

    public static BillingPayNowDataManager_Factory create(Provider<BillingRevampEngine> billingRevampEngineProvider) {
        return new BillingPayNowDataManager_Factory(billingRevampEngineProvider);
    }

    /**
     * Static, so code that already holds an engine can build the manager without a factory.
     */
    public static BillingPayNowDataManager newInstance(BillingRevampEngine billingRevampEngine) {
        return new BillingPayNowDataManager(billingRevampEngine);
    }
}

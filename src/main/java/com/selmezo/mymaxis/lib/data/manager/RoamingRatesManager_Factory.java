package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.RoamingEngine;

import provider.DealsResult;

/**
 * Builds a RoamingRatesManager from the RoamingEngine that the held DealsResult returns.
 */
public final class RoamingRatesManager_Factory implements DealsResult<RoamingRatesManager> {
    private final DealsResult<RoamingEngine> roamingEngineProvider;

    private RoamingRatesManager_Factory(DealsResult<RoamingEngine> roamingEngineProvider) {
        this.roamingEngineProvider = roamingEngineProvider;
    }

    /**
     * Each call queries the DealsResult once and constructs a new manager.
     */
    @Override
    public RoamingRatesManager get() {
        return newInstance(roamingEngineProvider.get());
    }

    public static RoamingRatesManager_Factory create(DealsResult<RoamingEngine> roamingEngineProvider) {
        return new RoamingRatesManager_Factory(roamingEngineProvider);
    }

    public static RoamingRatesManager newInstance(RoamingEngine roamingEngine) {
        return new RoamingRatesManager(roamingEngine);
    }
}

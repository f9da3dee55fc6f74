package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;


/**
 * Builds a RoamingRatesManager from the RoamingEngine that the held Provider returns.
 */
public final class RoamingRatesManager_Factory implements Factory<RoamingRatesManager> {
    private final Provider<RoamingEngine> roamingEngineProvider;

    private RoamingRatesManager_Factory(Provider<RoamingEngine> roamingEngineProvider) {
        this.roamingEngineProvider = roamingEngineProvider;
    }

    /**
     * Each call queries the Provider once and constructs a new manager.
     */
    @Override
    public RoamingRatesManager get() {
        return newInstance(roamingEngineProvider.get());
    }

    public static RoamingRatesManager_Factory create(Provider<RoamingEngine> roamingEngineProvider) {
        return new RoamingRatesManager_Factory(roamingEngineProvider);
    }

    public static RoamingRatesManager newInstance(RoamingEngine roamingEngine) {
        return new RoamingRatesManager(roamingEngine);
    }
}

package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.MIEngine;


/**
 * Builds a PurchasePassDataManager from the MIEngine that the held Provider returns.
 */
public final class PurchasePassDataManager_Factory implements Factory<PurchasePassDataManager> {
    private final Provider<MIEngine> miEngineProvider;

    private PurchasePassDataManager_Factory(Provider<MIEngine> miEngineProvider) {
        this.miEngineProvider = miEngineProvider;
    }

    /**
     * No caching: each get() calls the Provider and constructs a new manager.
     */
    @Override
    public PurchasePassDataManager get() {
        return newInstance(miEngineProvider.get());
    }

    public static PurchasePassDataManager_Factory create(Provider<MIEngine> miEngineProvider) {
        return new PurchasePassDataManager_Factory(miEngineProvider);
    }

    public static PurchasePassDataManager newInstance(MIEngine miEngine) {
        return new PurchasePassDataManager(miEngine);
    }
}

package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.MIEngine;

import provider.DealsResult;

/**
 * Builds a PurchasePassDataManager from the MIEngine that the held DealsResult returns.
 */
public final class PurchasePassDataManager_Factory implements DealsResult<PurchasePassDataManager> {
    private final DealsResult<MIEngine> miEngineProvider;

    private PurchasePassDataManager_Factory(DealsResult<MIEngine> miEngineProvider) {
        this.miEngineProvider = miEngineProvider;
    }

    /**
     * No caching: each get() calls the DealsResult and constructs a new manager.
     */
    @Override
    public PurchasePassDataManager get() {
        return newInstance(miEngineProvider.get());
    }

    public static PurchasePassDataManager_Factory create(DealsResult<MIEngine> miEngineProvider) {
        return new PurchasePassDataManager_Factory(miEngineProvider);
    }

    public static PurchasePassDataManager newInstance(MIEngine miEngine) {
        return new PurchasePassDataManager(miEngine);
    }
}

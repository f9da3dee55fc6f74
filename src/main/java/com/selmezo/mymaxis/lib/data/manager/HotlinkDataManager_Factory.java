package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import provider.DealsResult;

/**
 * Builds a HotlinkDataManager around the DigitalIDEngine from the held DealsResult.
 */
public final class HotlinkDataManager_Factory implements DealsResult<HotlinkDataManager> {
    private final DealsResult<DigitalIDEngine> digitalIDEngineProvider;

    private HotlinkDataManager_Factory(DealsResult<DigitalIDEngine> digitalIDEngineProvider) {
        this.digitalIDEngineProvider = digitalIDEngineProvider;
    }

    /**
     * Builds a new manager on every call. Whether it shares an engine with DigitalIDManager
     * depends on the DealsResult.
     */
    @Override
    public HotlinkDataManager get() {
        return newInstance(digitalIDEngineProvider.get());
    }

    public static HotlinkDataManager_Factory create(DealsResult<DigitalIDEngine> digitalIDEngineProvider) {
        return new HotlinkDataManager_Factory(digitalIDEngineProvider);
    }

    public static HotlinkDataManager newInstance(DigitalIDEngine digitalIDEngine) {
        return new HotlinkDataManager(digitalIDEngine);
    }
}

package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import provider.DealsResult;

/**
 * Builds a DigitalIDManager around the DigitalIDEngine taken from the held DealsResult.
 */
public final class DigitalIDManager_Factory implements DealsResult<DigitalIDManager> {
    private final DealsResult<DigitalIDEngine> digitalIDEngineProvider;

    private DigitalIDManager_Factory(DealsResult<DigitalIDEngine> digitalIDEngineProvider) {
        this.digitalIDEngineProvider = digitalIDEngineProvider;
    }

    /**
     * Builds a new manager on every call. Which engine instance it gets is whatever the
     * DealsResult returns.
     */
    @Override
    public DigitalIDManager get() {
        return newInstance(digitalIDEngineProvider.get());
    }

    public static DigitalIDManager_Factory create(DealsResult<DigitalIDEngine> digitalIDEngineProvider) {
        return new DigitalIDManager_Factory(digitalIDEngineProvider);
    }

    public static DigitalIDManager newInstance(DigitalIDEngine digitalIDEngine) {
        return new DigitalIDManager(digitalIDEngine);
    }
}

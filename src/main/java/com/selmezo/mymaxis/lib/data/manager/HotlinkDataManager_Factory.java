package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;


/**
 * Builds a HotlinkDataManager around the DigitalIDEngine from the held Provider.
 */
public final class HotlinkDataManager_Factory implements Factory<HotlinkDataManager> {
    private final Provider<DigitalIDEngine> digitalIDEngineProvider;

    private HotlinkDataManager_Factory(Provider<DigitalIDEngine> digitalIDEngineProvider) {
        this.digitalIDEngineProvider = digitalIDEngineProvider;
    }

    /**
     * Builds a new manager on every call. Whether it shares an engine with DigitalIDManager
     * depends on the Provider.
     */
    @Override
    public HotlinkDataManager get() {
        return newInstance(digitalIDEngineProvider.get());
    }

    public static HotlinkDataManager_Factory create(Provider<DigitalIDEngine> digitalIDEngineProvider) {
        return new HotlinkDataManager_Factory(digitalIDEngineProvider);
    }

    public static HotlinkDataManager newInstance(DigitalIDEngine digitalIDEngine) {
        return new HotlinkDataManager(digitalIDEngine);
    }
}

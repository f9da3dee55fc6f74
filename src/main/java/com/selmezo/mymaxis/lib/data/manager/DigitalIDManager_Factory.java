package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;


/**
 * Builds a DigitalIDManager around the DigitalIDEngine taken from the held Provider.
 */
public final class DigitalIDManager_Factory implements Factory<DigitalIDManager> {
    private final Provider<DigitalIDEngine> digitalIDEngineProvider;

    private DigitalIDManager_Factory(Provider<DigitalIDEngine> digitalIDEngineProvider) {
        this.digitalIDEngineProvider = digitalIDEngineProvider;
    }

    /**
     * Builds a new manager on every call. Which engine instance it gets is whatever the
     * Provider returns.
     */
    @Override
    public DigitalIDManager get() {
        return newInstance(digitalIDEngineProvider.get());
    }

    public static DigitalIDManager_Factory create(Provider<DigitalIDEngine> digitalIDEngineProvider) {
        return new DigitalIDManager_Factory(digitalIDEngineProvider);
    }

    public static DigitalIDManager newInstance(DigitalIDEngine digitalIDEngine) {
        return new DigitalIDManager(digitalIDEngine);
    }
}

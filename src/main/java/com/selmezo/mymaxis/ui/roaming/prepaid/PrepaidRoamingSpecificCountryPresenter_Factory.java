/*
 * Builds a new PrepaidRoamingSpecificCountryPresenter on each get() by pulling a RoamingEngine
 * from the stored Provider and passing it to the constructor, while newInstance builds one from a
 * RoamingEngine the caller already holds.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid;

import com.selmezo.mymaxis.lib.logic.RoamingEngine;

import javax.inject.Provider;

public final class PrepaidRoamingSpecificCountryPresenter_Factory implements Provider {
    private final Provider<RoamingEngine> roamingEngineProvider;

    private PrepaidRoamingSpecificCountryPresenter_Factory(Provider<RoamingEngine> roamingEngineProvider) {
        this.roamingEngineProvider = roamingEngineProvider;
    }

    public static PrepaidRoamingSpecificCountryPresenter_Factory create(Provider<RoamingEngine> roamingEngineProvider) {
        return new PrepaidRoamingSpecificCountryPresenter_Factory(roamingEngineProvider);
    }

    public static PrepaidRoamingSpecificCountryPresenter newInstance(RoamingEngine roamingEngine) {
        return new PrepaidRoamingSpecificCountryPresenter(roamingEngine);
    }

    /**
     * Nothing is cached here, so two get() calls give two distinct presenters, even if the
     * RoamingEngine Provider returns the same engine both times.
     */
    @Override public PrepaidRoamingSpecificCountryPresenter get() {
        return newInstance(roamingEngineProvider.get());
    }
}

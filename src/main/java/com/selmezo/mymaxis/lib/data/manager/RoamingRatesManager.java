/*
 * Forwards roaming catalog requests to one RoamingEngine set at construction, returning its
 * Observable unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;


public class RoamingRatesManager {

    private RoamingEngine roamingEngine;

    public RoamingRatesManager(RoamingEngine roamingEngine) {
        this.roamingEngine = roamingEngine;
    }

    /**
     * The public name adds Online, but the engine method called is getRoamingCatalog; the quad
     * variant keeps the same name on both sides.
     */
    public Observable getRoamingCatalogOnline(String region, String id, String query) {
        return roamingEngine.getRoamingCatalog(region, id, query);
    }

    public Observable getRoamingCatalogQuad(String path, AccountDetailRevamp body, String query) {
        return roamingEngine.getRoamingCatalogQuad(path, body, query);
    }
}

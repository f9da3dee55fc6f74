/*
 * Wraps a DigitalIDEngine and exposes only its logout call, returning the engine's Observable
 * unchanged for the caller to subscribe to.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DigitalIDManager {
    private static final Logger LOG = LoggerFactory.getLogger(DigitalIDManager.class);
    DigitalIDEngine digitalIDEngine;

    public DigitalIDManager(DigitalIDEngine digitalIDEngine) {
        this.digitalIDEngine = digitalIDEngine;
    }

    public Observable logout(){
        return digitalIDEngine.logout();
    }

}

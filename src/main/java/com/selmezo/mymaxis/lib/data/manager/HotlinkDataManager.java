/*
 * Exposes only logout, forwarding to a DigitalIDEngine given at construction; it behaves like
 * DigitalIDManager but keeps the engine in a private field.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class HotlinkDataManager {

    private static final Logger LOG = LoggerFactory.getLogger(HotlinkDataManager.class);

    private DigitalIDEngine mDigitalIDEngine;

    public HotlinkDataManager(DigitalIDEngine digitalIDEngine) {
        this.mDigitalIDEngine = digitalIDEngine;
    }

    public Observable logout() {
        return mDigitalIDEngine.logout();
    }

}

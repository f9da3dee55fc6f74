package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.d_2;

public class DigitalIDManager {
    private static final Logger LOG = LoggerFactory.getLogger(DigitalIDManager.class);
    DigitalIDEngine digitalIDEngine;

    public DigitalIDManager(DigitalIDEngine digitalIDEngine) {
        this.digitalIDEngine = digitalIDEngine;
    }

    /**
     * Delegates straight to the engine. The field is package-private, so code in this package can
     * replace it.
     */
    public d_2 logout(){
        return digitalIDEngine.logout();
    }

}

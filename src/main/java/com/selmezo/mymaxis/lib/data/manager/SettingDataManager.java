/*
 * Puts two settings actions behind one class. The PDPA fetch goes to SSOEngine and logout goes to
 * DigitalIDEngine, and each returns that engine's Observable unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class SettingDataManager {

    private static final Logger LOG = LoggerFactory.getLogger(SettingDataManager.class);

    private SSOEngine mSSOEngine;

    private DigitalIDEngine mDigitalIDEngine;

    public SettingDataManager(SSOEngine ssoEngine, DigitalIDEngine digitalIDEngine){
        this.mSSOEngine = ssoEngine;
        this.mDigitalIDEngine = digitalIDEngine;
    }
    public Observable getPdpa(){
        return mSSOEngine.getPdpa();
    }

    /**
     * Uses the digital ID engine, not the SSO engine that getPdpa uses.
     */
    public Observable logout(){
        return mDigitalIDEngine.logout();
    }
}

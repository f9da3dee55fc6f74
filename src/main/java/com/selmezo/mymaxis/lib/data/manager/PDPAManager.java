/*
 * Forwards the acceptPdpa call to an SSOEngine set at construction and returns its Observable
 * unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.SSOEngine;


public class PDPAManager {
    private SSOEngine mSSOEngine;

    public PDPAManager(SSOEngine ssoEngine) {
        this.mSSOEngine = ssoEngine;
    }

    public Observable acceptPdpa(){
        return mSSOEngine.acceptPdpa();
    }
}

package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.SSOEngine;

import rx.d_2;

/**
 * Holds only acceptPdpa. Getting and verifying PDPA are in LandingPageDataManager.
 */
public class PDPAManager {
    private SSOEngine mSSOEngine;

    public PDPAManager(SSOEngine ssoEngine) {
        this.mSSOEngine = ssoEngine;
    }

    public d_2 acceptPdpa(){
        return mSSOEngine.acceptPdpa();
    }
}

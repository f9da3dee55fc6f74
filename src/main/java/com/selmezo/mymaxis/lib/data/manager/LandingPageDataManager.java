package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.SSOEngine;

import rx.d_2;

/**
 * PDPA calls go to SSOEngine. Favourite-service and main-line calls go to AccountEngineRevamp.
 */
public class LandingPageDataManager {
    private SSOEngine mSSOEngine;
    private AccountEngineRevamp mAccountEngineRevamp;
    public LandingPageDataManager(SSOEngine ssoEngine,AccountEngineRevamp accountEngineRevamp) {
        this.mSSOEngine = ssoEngine;
        this.mAccountEngineRevamp = accountEngineRevamp;
    }

    public d_2 getPdpa(){
        return mSSOEngine.getPdpa();
    }

    public d_2 verifyPdpa(){
        return mSSOEngine.verifyPdpa();
    }

    public d_2 getFavouriteServices(){
        return mAccountEngineRevamp.getFavouriteServices();
    }

    /**
     * baseAcctID, msisdn and body are forwarded unchanged and in this order. Nothing is validated
     * here.
     */
    public d_2 putUpdateAccountMainLine(String baseAcctID,String msisdn,MainlineAccount body){
        return mAccountEngineRevamp.putUpdateAccountMainLine(baseAcctID,msisdn,body);
    }

}

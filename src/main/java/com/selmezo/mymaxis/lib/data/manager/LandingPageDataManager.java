/*
 * Splits calls between two engines fixed at construction: the two Pdpa calls go to SSOEngine,
 * while favourite services and main-line updates go to AccountEngineRevamp. Each method returns
 * the engine's Observable unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.SSOEngine;


public class LandingPageDataManager {
    private SSOEngine mSSOEngine;
    private AccountEngineRevamp mAccountEngineRevamp;
    public LandingPageDataManager(SSOEngine ssoEngine,AccountEngineRevamp accountEngineRevamp) {
        this.mSSOEngine = ssoEngine;
        this.mAccountEngineRevamp = accountEngineRevamp;
    }

    public Observable getPdpa(){
        return mSSOEngine.getPdpa();
    }

    public Observable verifyPdpa(){
        return mSSOEngine.verifyPdpa();
    }

    public Observable getFavouriteServices(){
        return mAccountEngineRevamp.getFavouriteServices();
    }

    /**
     * The three arguments reach the engine in the same order; swapping baseAcctID and msisdn would
     * still compile because both are Strings.
     */
    public Observable putUpdateAccountMainLine(String baseAcctID,String msisdn,MainlineAccount body){
        return mAccountEngineRevamp.putUpdateAccountMainLine(baseAcctID,msisdn,body);
    }

}

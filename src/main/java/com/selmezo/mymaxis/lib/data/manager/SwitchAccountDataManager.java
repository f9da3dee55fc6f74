/*
 * Sends a list of nickname edits for an account to DigitalIDEngine and returns the engine's
 * Observable. This is the only operation the class offers.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class SwitchAccountDataManager {

    private static final Logger LOG = LoggerFactory.getLogger(SwitchAccountDataManager.class);

    private DigitalIDEngine digitalIDEngine;


    /**
     * The parameter is named accountManager, but it is the DigitalIDEngine that every call uses.
     */
    public SwitchAccountDataManager(DigitalIDEngine accountManager){
        this.digitalIDEngine = accountManager;
    }
    /**
     * Arguments keep their order, the list first and then the acc string, as
     * setSubscriptionNickName takes them.
     */
    public Observable setNickname(List<EditNickNameDetails> nickNameDetails, String acc){
       return digitalIDEngine.setSubscriptionNickName(nickNameDetails,acc);
    }



}

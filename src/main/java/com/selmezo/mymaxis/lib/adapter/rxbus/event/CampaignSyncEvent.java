/*
 * Reports a campaign engine operation of the given type, together with a boxed isFiring flag and
 * at most one outcome object. Each constructor sets responseMessage, errorObject or neither, and
 * nulls the rest, so receivers can branch on which one is non-null. Every field is public and
 * mutable after construction.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.object.response.BaseResponseMessage;

public class CampaignSyncEvent {
    public CampaignEngine.CampaignEngineOperationType operationType;
    public BaseResponseMessage responseMessage;
    public ErrorObject errorObject;
    public Boolean isFiring;

    /**
     * Neither outcome is known yet, so both outcome fields start null.
     */
    public CampaignSyncEvent(CampaignEngine.CampaignEngineOperationType operationType, Boolean isFiring){
        this.operationType = operationType;
        this.isFiring = isFiring;
        this.responseMessage = null;
        this.errorObject = null;
    }

    /**
     * A success outcome, so errorObject is forced to null.
     */
    public CampaignSyncEvent(CampaignEngine.CampaignEngineOperationType operationType, Boolean isFiring, BaseResponseMessage responseMessage){
        this.operationType = operationType;
        this.isFiring = isFiring;
        this.responseMessage = responseMessage;
        this.errorObject = null;
    }

    /**
     * A failure outcome, so responseMessage is forced to null.
     */
    public CampaignSyncEvent(CampaignEngine.CampaignEngineOperationType operationType, Boolean isFiring, ErrorObject errorObject){
        this.operationType = operationType;
        this.isFiring = isFiring;
        this.responseMessage = null;
        this.errorObject = errorObject;
    }
}

/*
 * Reports the result of an SSO engine operation of the given type. Each constructor fills one of
 * responseMessage or errorObject and sets the other to null, so a receiver can tell success from
 * failure by checking which one is non-null. The fields are public and can be changed after
 * construction.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

import com.selmezo.mymaxis.lib.logic.SSOEngine;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.object.response.BaseResponseMessage;

public class SSOEngineEvent {
    public SSOEngine.SSOEngineOperationType operationType;
    public BaseResponseMessage responseMessage;
    public ErrorObject errorObject;

    public SSOEngineEvent(SSOEngine.SSOEngineOperationType operationType, BaseResponseMessage responseMessage){
        this.operationType = operationType;
        this.responseMessage = responseMessage;
        this.errorObject = null;
    }

    public SSOEngineEvent(SSOEngine.SSOEngineOperationType operationType, ErrorObject errorObject){
        this.operationType = operationType;
        this.responseMessage = null;
        this.errorObject = errorObject;
    }
}

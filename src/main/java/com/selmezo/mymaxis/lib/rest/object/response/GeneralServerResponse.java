package com.selmezo.mymaxis.lib.rest.object.response;

/**
 * Class structure for general db response
 */
public class GeneralServerResponse<T> extends BaseErrorResponse  {

    /**
     * Payload of type T; the error fields come from BaseErrorResponse.
     */
    T responsedata;

    public T getResponsedata(){
        return this.responsedata;
    }

}

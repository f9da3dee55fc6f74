/*
 * Pairs an API name with a boxed status code, both set once in the constructor and exposed only
 * through getters, so status may be null.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class APIStatusChangedEvent {
    private String apiName;
    private Integer status;

    public APIStatusChangedEvent(String apiName, Integer status){
        this.apiName = apiName;
        this.status = status;
    }

    public String getApiName(){
        return apiName;
    }

    public Integer getStatus(){
        return status;
    }
}

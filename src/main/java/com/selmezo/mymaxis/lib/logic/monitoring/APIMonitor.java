/*
 * Keeps a status code for each of five fixed API names and decides whether work that depends on
 * some of them may go ahead. updateAPIState changes the code for a name and announces the change
 * on the RxBus. checkThisDependency reads the codes for a caller's list of names and wraps its
 * decision in a MonitoringResult. Both the read and the write throw an Exception for any name
 * outside the fixed set.
 */
package com.selmezo.mymaxis.lib.logic.monitoring;

import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.APIStatusChangedEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class APIMonitor {
    public static final String GET_CONFIG_API = "getConfig";
    public static final String VALIDATE_TOKEN_API = "validateTokenAPI";
    public static final String GET_ACCOUNT_API = "getAccountInfo";
    public static final String HOME_API = "home";
    public static final String PDPA_API = "pdpa";
    public static final int IDLE = 0;
    public static final int RUNNING = 1;
    public static final int SUCCESS = 2;
    public static final int FAILED = 3;
    /**
     * These names are the only keys the map ever holds, and the constructor sets each of them to
     * IDLE.
     */
    private final String[] apis = {GET_ACCOUNT_API,GET_CONFIG_API, PDPA_API, VALIDATE_TOKEN_API, HOME_API};
    private HashMap<String, Integer> mApiStates;

    public APIMonitor(){
        mApiStates = new HashMap<>();
        for(String i : apis){
            mApiStates.put(i, IDLE);
        }
    }

    /**
     * Example: with getConfig at SUCCESS, home at RUNNING and pdpa at FAILED, the list becomes
     * [home, pdpa] with a failure seen, so the result is ABORT. If pdpa were RUNNING instead, the
     * result would be PAUSE. An unknown name throws before any result is built.
     */
    public MonitoringResult checkThisDependency(ArrayList<String> thisDependencies) throws Exception {
       boolean hasFailure = false;

        // RUNNING and FAILED dependencies block; SUCCESS and IDLE ones are skipped.
        ArrayList<String> dependentAPIs = new ArrayList<>();
        for(int i = 0; i < thisDependencies.size(); ++i){
            String currDependency = thisDependencies.get(i);
            int dependencyState = getAPIStatus(currDependency);
            if(dependencyState == SUCCESS)
                continue;
            else if(dependencyState == RUNNING)
                dependentAPIs.add(currDependency);
            else if(dependencyState == FAILED) {
                hasFailure = true;
                dependentAPIs.add(currDependency);
            }
        }
        // An empty input list also ends up here and gives PROCEED.
        if(dependentAPIs.size() == 0) {
            return new MonitoringResult(MonitoringResult.PROCEED, dependentAPIs);
        }
        else if(dependentAPIs.size() != 0 && !hasFailure){
            return new MonitoringResult(MonitoringResult.PAUSE, dependentAPIs);
        }
        else if(dependentAPIs.size() != 0 && hasFailure){
            return new MonitoringResult(MonitoringResult.ABORT, dependentAPIs);
        }

        return null;
    }

    public int getAPIStatus(String api) throws Exception {
        if(mApiStates.containsKey(api)){
            return mApiStates.get(api);
        }
        else{
            throw(new Exception("No API With that name exists"));
        }
    }

    /**
     * Stores any Integer, including values other than the four codes. The method is synchronized,
     * so the put and post steps of two concurrent updates do not interleave.
     */
    public synchronized void updateAPIState(String api, Integer newState) throws Exception {
        if(mApiStates.containsKey(api)) {
            mApiStates.put(api, newState);
            try {
                RxBus.getInstance().post(new APIStatusChangedEvent(api, newState));
            } catch (Exception rxBusException){
                // Failing to post the event does not undo the state change.
            }
        }
        else{
            throw(new Exception("No API With that name exists"));
        }
    }


}

/*
 * Tracks which named API calls are in flight and which callbacks are waiting for them; removing a
 * tracked name calls finishedRunningGetQuota on every registered callback and then drops them all.
 */
package com.selmezo.mymaxis.lib.logic;

import java.util.ArrayList;
import java.util.HashSet;

public class ManageEngines {

    private HashSet<String> APIQueues;
    private ArrayList<EngineCallback> subscribers;

    public ManageEngines(){
        APIQueues=new HashSet<>();
        subscribers=new ArrayList<>();
    }

    public void addApiToQueue(String api){
        APIQueues.add(api);
    }
    public void deleteApiFromQueue(String api){
        if(APIQueues.contains(api)) {
            APIQueues.remove(api);
            // Callbacks are shared by all names, so finishing any tracked API notifies every
            // waiter, and a callback registered twice is called twice.
            for(EngineCallback engineCallback:subscribers) {
                engineCallback.finishedRunningGetQuota();
            }
            subscribers.clear();
        }
    }

    public boolean isApiRunning(String api){
        if(APIQueues.contains(api)) {
            return true;
        }else{
            return false;
        }
    }

    public void registerWithQueue(EngineCallback engineCallback){
        subscribers.add(engineCallback);
    }
}

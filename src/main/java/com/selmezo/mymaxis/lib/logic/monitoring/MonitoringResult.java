/*
 * Decision returned by APIMonitor.checkThisDependency: an action code plus the names of the
 * dependencies that blocked it.
 */
package com.selmezo.mymaxis.lib.logic.monitoring;

import java.util.ArrayList;

public class MonitoringResult {

    public static final int ABORT = -1;
    public static final int PROCEED = 1;
    public static final int PAUSE = 0;

    private int action;
    private ArrayList<String> dependentAPIs = new ArrayList<>();


    public MonitoringResult(int action, ArrayList<String> dependentAPIs){
        this.action = action;
        // Keeps the caller's list itself, which replaces the empty list from the field
        // initializer.
        this.dependentAPIs = dependentAPIs;
    }

    public int getAction(){
        return action;
    }

    public ArrayList<String> getDependentAPIs(){
        return dependentAPIs;
    }

}

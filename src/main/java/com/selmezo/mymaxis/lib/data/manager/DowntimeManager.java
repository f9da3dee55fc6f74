package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.d_2;

public class DowntimeManager {

    private static final Logger LOG = LoggerFactory.getLogger(DowntimeManager.class);

    DowntimeEngine mDowntimeEngine;

    public DowntimeManager(DowntimeEngine downtimeEngine){
        mDowntimeEngine = downtimeEngine;
    }

    /**
     * Calls the engine's online unscheduled-downtime lookup. HomeDataManager calls getDowntimeInfo
     * instead.
     */
    public d_2 getUnscheduledDowntimeInfo(){
        return mDowntimeEngine.getUnscheduledDowntimeInfoOnline();
    }

    public d_2 checkServerHealth(){
        return mDowntimeEngine.checkServerHealth();
    }
}

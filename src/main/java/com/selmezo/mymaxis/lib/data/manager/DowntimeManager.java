/*
 * Forwards downtime queries to one DowntimeEngine given at construction, returning each engine
 * Observable unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DowntimeManager {

    private static final Logger LOG = LoggerFactory.getLogger(DowntimeManager.class);

    DowntimeEngine mDowntimeEngine;

    public DowntimeManager(DowntimeEngine downtimeEngine){
        mDowntimeEngine = downtimeEngine;
    }

    /**
     * Delegates to the engine method with the Online suffix, although the public name drops that
     * suffix.
     */
    public Observable getUnscheduledDowntimeInfo(){
        return mDowntimeEngine.getUnscheduledDowntimeInfoOnline();
    }

    public Observable checkServerHealth(){
        return mDowntimeEngine.checkServerHealth();
    }
}

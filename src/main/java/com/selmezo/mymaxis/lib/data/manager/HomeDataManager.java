/*
 * Forwards campaign list and downtime info requests to two engines that are assigned into
 * package-private fields after construction, not through a constructor.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class HomeDataManager {

    private static final Logger LOG = LoggerFactory.getLogger(HomeDataManager.class);

    // Set by HomeDataManager_MembersInjector
    CampaignEngine mCampaignEngine;
    DowntimeEngine mDowntimeEngine;

    /**
     * Both fields are null until injection runs, so calling either method earlier throws
     * NullPointerException.
     */
    public Observable getCampaignList(){
        return mCampaignEngine.getCampaignListOnline();
    }

    public Observable getDowntimeInfo() {
        return mDowntimeEngine.getDowntimeInfo();
    }
}

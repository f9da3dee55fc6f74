/*
 * Wraps SSPEngine for two calls: the SSP URL, built from five account identifiers, and the devices
 * URL. Each returns the engine's Observable unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.SSPEngine;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class SSPManager {

    private static final Logger LOG = LoggerFactory.getLogger(SSPManager.class);

    @Inject
    SSPEngine sspEngine;

    public SSPManager(SSPEngine sspEngine){
        this.sspEngine = sspEngine;
    }

    public Observable SSPUrl(String msisdn, String billingID, String customerID,
                               String partnerReferenceNumber, String msisdnBillingID) {
        return sspEngine.getSSPURL(msisdn, billingID, customerID, partnerReferenceNumber, msisdnBillingID);
    }

    public Observable DevicesUrl() {
        return sspEngine.getDevicesUrl();
    }

}

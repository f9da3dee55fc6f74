package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.SSPEngine;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.d_2;

public class SSPManager {

    private static final Logger LOG = LoggerFactory.getLogger(SSPManager.class);

    /**
     * The factory sets this field again after the constructor runs, so the injected engine
     * replaces the one passed to the constructor.
     */
    @Inject
    SSPEngine sspEngine;

    public SSPManager(SSPEngine sspEngine){
        this.sspEngine = sspEngine;
    }

    public d_2 SSPUrl(String msisdn, String billingID, String customerID,
                               String partnerReferenceNumber, String msisdnBillingID) {
        return sspEngine.getSSPURL(msisdn, billingID, customerID, partnerReferenceNumber, msisdnBillingID);
    }

    public d_2 DevicesUrl() {
        return sspEngine.getDevicesUrl();
    }

}

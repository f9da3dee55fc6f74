/*
 * Exposes reading and updating the bill method by forwarding each call to BillingRevampEngine and
 * returning its Observable unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class BillingOptionDataManager {
    private BillingRevampEngine billingRevampEngine;
    private static final Logger LOG = LoggerFactory.getLogger(BillingOptionDataManager.class);

    public BillingOptionDataManager(BillingRevampEngine billingRevampEngine) {
        this.billingRevampEngine = billingRevampEngine;
    }

    /**
     * Calls the same engine getBillMethod as BillingDetailDataManager.getBillMethod, with
     * quotationId and the Boolean channel in the second and third places.
     */
    public Observable getBillMethodQuad(boolean isRefresh,
                                       String accountNumber,
                                       String quotationId,
                                       Boolean channel) {
        return billingRevampEngine.getBillMethod(accountNumber, quotationId, channel);
    }

    /**
     * Arguments reach the engine's updateBillMethodQuad in the order received.
     */
    public Observable updateBillMethodQuad(String accountNumber,
                                       String quotationId, Boolean channel,
                                       String maxisBillSend, String emailId, Boolean isEmail) {
        return billingRevampEngine.updateBillMethodQuad(accountNumber, quotationId, channel,
                maxisBillSend, emailId, isEmail);
    }

}

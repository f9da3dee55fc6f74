/*
 * Forwards online payment URL requests to BillingRevampEngine and returns its Observables
 * unchanged.
 */
package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class BillingPayNowDataManager {
    private BillingRevampEngine billingRevampEngine;
    private static final Logger LOG = LoggerFactory.getLogger(BillingPayNowDataManager.class);

    public BillingPayNowDataManager(BillingRevampEngine billingRevampEngine) {
        this.billingRevampEngine = billingRevampEngine;
    }


    /**
     * Plain variant, sending only the account and subscriber numbers.
     */
    public Observable getOnlinePaymentUrl(String accountNumber, String subscriberNumber) {
        return billingRevampEngine.getOnlinePaymentUrl(accountNumber, subscriberNumber);
    }

	/**
	 * Quad variant that also passes quotationId and the Boolean channel, going to
	 * getOnlinePaymentQuadUrl, a separate engine method.
	 */
	public Observable getOnlinePaymentQuadUrl(String accountNumber, String subscriberNumber, String quotationId, Boolean channel) {
        return billingRevampEngine.getOnlinePaymentQuadUrl(accountNumber, subscriberNumber, quotationId, channel);
	}
}

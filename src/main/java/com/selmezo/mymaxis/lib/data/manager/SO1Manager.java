package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.logic.SO1Engine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.request.AcceptOfferQuadRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.DiagnosticRedirectUrlRequest;

import rx.d_2;

/**
 * Facade over SO1Engine. Each method passes its arguments through unchanged and returns the
 * engine's d_2 as is. Nothing is checked or transformed here, so null arguments, including the
 * boxed Boolean flags, reach the engine untouched.
 */
public class SO1Manager {

    private SO1Engine mSo1Engine;

    AccountSyncManager mAccountSyncManager;

    public SO1Manager(AccountSyncManager accountSyncManager, SO1Engine so1Engine){
        this.mAccountSyncManager = accountSyncManager;
        this.mSo1Engine = so1Engine;
    }

    public d_2 getSO1ATLOffers(String productCategory, Boolean includeBlpOffer, Boolean includeNbaOffer) {
        return mSo1Engine.getSO1ATLOffers(productCategory, includeBlpOffer, includeNbaOffer);
    }

    public d_2 getHolidays(String fromDate, String toDate) {
        return mSo1Engine.getHolidays(fromDate, toDate);
    }

    public d_2 offerClickPega(SO1Offer offer) {
        return mSo1Engine.offerClickPega(offer);
    }

    public d_2 getPostPaidOfferQuad(String msisdn) {
        return mSo1Engine.getPostPaidOfferQuad(msisdn);
    }

    public d_2 commercePegaUrl(SO1Offer so1offer, Boolean pegakey) {
        return mSo1Engine.commercePegaUrl(so1offer, pegakey);
    }

    public d_2 commerceATLUrl(SO1Offer so1offer, Boolean keyAtl) {
        return mSo1Engine.commerceATLUrl(so1offer, keyAtl);
    }

    public d_2 commerceUrl(SO1Offer so1offer, Boolean key) {
        return mSo1Engine.commerceUrl(so1offer, key);
    }

    public d_2 getOrderListUrl() {
        return mSo1Engine.getOrderListUrl();
    }

    /**
     * The name differs from the engine call it makes: this runs the fiber coverage search, with
     * the arguments in the same order.
     */
    public d_2 getFiberSearchResult(String applicationId, String state, String postcode){
        return mSo1Engine.searchFiberCoverage(applicationId, state, postcode);
    }
    public d_2 safeDeviceAcceptOffer(AcceptOfferQuadRequestBody body){
        return mSo1Engine.safeDeviceAcceptOffer(body);
    }
    public d_2 acceptOfferQuad(AcceptOfferQuadRequestBody body){
        return mSo1Engine.acceptOfferQuad(body);
    }
    public d_2 getDiagnosticRedirectUrl(DiagnosticRedirectUrlRequest request){
        return mSo1Engine.getDiagnosticRedirectUrl(request);
    }
    public d_2 getDiagnosticResult(String customerID){
        return mSo1Engine.getDiagnosticResult(customerID);
    }
}

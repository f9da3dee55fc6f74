/*
 * Exposes the SO1 operations as a thin layer over one SO1Engine. The operations cover offer lists,
 * holidays, Pega, ATL and plain commerce URLs, the order list, fiber coverage search, offer
 * acceptance and device diagnostics. Both collaborators arrive through the constructor, which
 * SO1Manager_Factory calls. Every method then reads the stored engine reference and returns its
 * Observable to the caller.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.logic.SO1Engine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.request.AcceptOfferQuadRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.DiagnosticRedirectUrlRequest;


/**
 * Facade over SO1Engine. Each method passes its arguments through unchanged and returns the
 * engine's Observable as is. Nothing is checked or transformed here, so null arguments, including the
 * boxed Boolean flags, reach the engine untouched.
 */
public class SO1Manager {

    /**
     * Set once in the constructor and never reassigned here, so a null engine makes every call
     * below throw NullPointerException.
     */
    private SO1Engine mSo1Engine;

    AccountSyncManager mAccountSyncManager;

    public SO1Manager(AccountSyncManager accountSyncManager, SO1Engine so1Engine){
        this.mAccountSyncManager = accountSyncManager;
        this.mSo1Engine = so1Engine;
    }

    /**
     * The Observable is raw, so the type of the items it emits is fixed only by the engine, and
     * callers must cast them themselves.
     */
    public Observable getSO1ATLOffers(String productCategory, Boolean includeBlpOffer, Boolean includeNbaOffer) {
        return mSo1Engine.getSO1ATLOffers(productCategory, includeBlpOffer, includeNbaOffer);
    }

    public Observable getHolidays(String fromDate, String toDate) {
        return mSo1Engine.getHolidays(fromDate, toDate);
    }

    public Observable offerClickPega(SO1Offer offer) {
        return mSo1Engine.offerClickPega(offer);
    }

    public Observable getPostPaidOfferQuad(String msisdn) {
        return mSo1Engine.getPostPaidOfferQuad(msisdn);
    }

    public Observable commercePegaUrl(SO1Offer so1offer, Boolean pegakey) {
        return mSo1Engine.commercePegaUrl(so1offer, pegakey);
    }

    public Observable commerceATLUrl(SO1Offer so1offer, Boolean keyAtl) {
        return mSo1Engine.commerceATLUrl(so1offer, keyAtl);
    }

    public Observable commerceUrl(SO1Offer so1offer, Boolean key) {
        return mSo1Engine.commerceUrl(so1offer, key);
    }

    public Observable getOrderListUrl() {
        return mSo1Engine.getOrderListUrl();
    }

    /**
     * The engine method has a different name, searchFiberCoverage, but the argument order
     * applicationId, state, postcode is kept.
     */
    public Observable getFiberSearchResult(String applicationId, String state, String postcode){
        return mSo1Engine.searchFiberCoverage(applicationId, state, postcode);
    }
    /**
     * Takes the same AcceptOfferQuadRequestBody type as acceptOfferQuad below, but sends it to a
     * separate engine method.
     */
    public Observable safeDeviceAcceptOffer(AcceptOfferQuadRequestBody body){
        return mSo1Engine.safeDeviceAcceptOffer(body);
    }
    public Observable acceptOfferQuad(AcceptOfferQuadRequestBody body){
        return mSo1Engine.acceptOfferQuad(body);
    }
    public Observable getDiagnosticRedirectUrl(DiagnosticRedirectUrlRequest request){
        return mSo1Engine.getDiagnosticRedirectUrl(request);
    }
    public Observable getDiagnosticResult(String customerID){
        return mSo1Engine.getDiagnosticResult(customerID);
    }
}

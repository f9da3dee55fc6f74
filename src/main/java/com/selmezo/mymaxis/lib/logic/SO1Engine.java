/*
 * Builds offer, commerce redirection, calendar, coverage and device diagnostic requests, and
 * returns the Observable from RetrofitRevampWrapper.performRequest for each. Most methods wrap
 * their payload in a GeneralServerRequestMessage made by the builder over mAccountSyncManager and
 * set it as holderOfData. getHolidays and searchFiberCoverage instead pass their own request
 * object straight to the wrapper. Every request method builds a new message and wrapper, so the
 * engine keeps no per-request state. removeApostrophe is a plain string helper that makes no
 * network call.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1ATLOfferRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1CommerceRedirectionRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.AcceptOfferQuadRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.CalendarRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.DiagnosticRedirectUrlRequest;
import com.selmezo.mymaxis.lib.rest.object.request.FiberCoverageSearchRequest;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * This class is responsible for SO1 related logic and API request
 *
 * 1. Get Offers
 * 2. Accept Offers
 * 3. Get Holiday list
 * 4. Commerce Redirection
 */
public class SO1Engine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(SO1Engine.class);

    /**
     * Default Constructor
     *
     * @param context
     */
    public SO1Engine(Context context) {
        super(context);
    }

    public Observable getPostPaidOfferQuad(String msisdn) {
        String url = "https://api-digital.provider.example:443/prod/api/v4.3/so1";
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        // holderOfData is the bare MSISDN string rather than a request object.
        generalServerRequestMessage.setHolderOfData(msisdn);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable getSO1ATLOffers(String msisdn, Boolean isPrincipal, Boolean isGli) {
        String url = "https://api-digital.provider.example:443/prod/api/v5.0/so1";
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        String medium;
        // medium comes from the two flags: principal with isGli gives PRINCIPAL_HOME, principal
        // alone gives PRINCIPAL_SHOP, isGli alone gives SHARELINE_HOME, and neither gives
        // SHARELINE_SHOP. For example, isPrincipal=false and isGli=true gives SHARELINE_HOME. Both
        // are Boolean objects unboxed in these tests, so a null for either throws
        // NullPointerException.
        if (isPrincipal) {
            if (isGli) {
                medium = "PRINCIPAL_HOME";
            } else {
                medium = "PRINCIPAL_SHOP";
            }
        } else {
            if (isGli) {
                medium = "SHARELINE_HOME";
            } else {
                medium = "SHARELINE_SHOP";
            }
        }
        SO1ATLOfferRequest atlOfferRequest = new SO1ATLOfferRequest(msisdn, medium);
        generalServerRequestMessage.setHolderOfData(atlOfferRequest);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable offerClickPega(SO1Offer offer) {
        String url = "https://api-digital.provider.example:443/prod/api/v5.0/so1/updateinteraction";

        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        // The whole SO1Offer passed in is the payload, unchanged.
        generalServerRequestMessage.setHolderOfData(offer);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable commerceUrl(SO1Offer offer, Boolean isPrincipal) {
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/urlredirection/commerce/url";
        // true maps to home and false to shop. These labels differ from the PRINCIPAL and
        // SHARELINE names getSO1ATLOffers uses for the same flag. The Boolean is unboxed, so null
        // throws NullPointerException.
        String msisdnType = isPrincipal? "home":"shop";
        generalServerRequestMessage.setHolderOfData(new SO1CommerceRedirectionRequest(offer, msisdnType));
        // commerceUrl, commercePegaUrl and commerceATLUrl send the same message to the same
        // endpoint and differ only in the int given to this wrapper constructor: 1 here, 4 and 3
        // in the other two.
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, 1, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable commercePegaUrl(SO1Offer offer, Boolean isPrincipal) {
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/urlredirection/commerce/url";
        String msisdnType = isPrincipal? "home":"shop";
        generalServerRequestMessage.setHolderOfData(new SO1CommerceRedirectionRequest(offer, msisdnType));
        // Same request as commerceUrl except for the int 4.
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, 4, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable commerceATLUrl(SO1Offer offer, Boolean isPrincipal) {
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/urlredirection/commerce/url";
        String msisdnType = isPrincipal? "home":"shop";
        generalServerRequestMessage.setHolderOfData(new SO1CommerceRedirectionRequest(offer, msisdnType));
        // Same request as commerceUrl except for the int 3.
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, 3, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable getOrderListUrl() {
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/urlredirection/selfserve/orders/url";
        // No holderOfData is set, so the message carries only the fields the builder fills in.
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable acceptOfferQuad(AcceptOfferQuadRequestBody acceptOfferRequestBodyQuad) {
        String url = "https://api-digital.provider.example:443/prod/api/v4.1/so1/accept";
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        // acceptOfferQuad and safeDeviceAcceptOffer take the same AcceptOfferQuadRequestBody type
        // and wrap it the same way; only the endpoint differs.
        generalServerRequestMessage.setHolderOfData(acceptOfferRequestBodyQuad);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    /**
     * Get Holidays
     *
     * @param country
     * @param year
     */
    public Observable getHolidays(String country, String year) {
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/calendar";
        CalendarRequestBody calendarRequestBody = new CalendarRequestBody(country, year);
        // The CalendarRequestBody goes to the wrapper without a GeneralServerRequestMessage, so
        // none of the builder fields from mAccountSyncManager accompany it.
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(calendarRequestBody, url, context, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;
    }

    public Observable searchFiberCoverage(String country, String postcode, String address) {
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/contact/coveragesearch";
        FiberCoverageSearchRequest fiberCoverageSearchRequest = new FiberCoverageSearchRequest(country, postcode, address);

        // Like getHolidays, the request object is passed to the wrapper directly, and country,
        // postcode and address go out as given.
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(fiberCoverageSearchRequest, url, context, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;
    }

    public Observable safeDeviceAcceptOffer(AcceptOfferQuadRequestBody acceptOfferRequestBodyQuad) {
        String url = "https://api-digital.provider.example:443/prod/api/v4.0/so1/safedevice/accept";
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        generalServerRequestMessage.setHolderOfData(acceptOfferRequestBodyQuad);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable getDiagnosticRedirectUrl(DiagnosticRedirectUrlRequest diagnosticRedirectUrlRequest) {
        String url = "https://api-digital.provider.example:443/prod/api/v4.0/so1/safedevice/diagnostic/url";
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        // The caller builds the DiagnosticRedirectUrlRequest; this method only wraps it.
        generalServerRequestMessage.setHolderOfData(diagnosticRedirectUrlRequest);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public Observable getDiagnosticResult(String transactionId) {
        String url = "https://api-digital.provider.example:443/prod/api/v4.0/so1/safedevice/diagnostic/result";
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        // The transactionId string itself is the payload.
        generalServerRequestMessage.setHolderOfData(transactionId);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        return retrofitRevampWrapper.performRequest();
    }

    public String removeApostrophe(String address) {
        // Null gives an empty string instead of throwing. Otherwise every apostrophe becomes its
        // percent-encoded form %27, so King's Road becomes King%27s Road. Other characters are
        // left as they are.
        if (address == null) {
            return "";
        } else {
            return address.replace("'", "%27");
        }
    }

}

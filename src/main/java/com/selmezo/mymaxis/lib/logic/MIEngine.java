/*
 * Builds and sends the mobile-internet pass requests: catalog lookups for prepaid, domestic, HFA
 * and quad passes, pass orders for postpaid and prepaid lines, roaming country lists, roaming
 * booking, batch, enterprise and status calls, and the payment-URL request. Every public method
 * follows the same path: it builds a fresh GeneralServerRequestMessage from mAccountSyncManager,
 * sets the channel, MSISDN or account number as needed, and attaches a body with setHolderOfData.
 * It then hands the message, a fixed endpoint, the inherited context and mSharedPreferenceUtil to
 * a new RetrofitRevampWrapper and returns the Observable from performRequest. Nothing is kept
 * between calls apart from the injected collaborators and the stored user data read through
 * mAccountSyncManager, so the methods can be called in any order.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassEnterpriseRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassUrlMessage;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.QuadOrderDataPassBaseRequest;
import com.selmezo.mymaxis.lib.rest.object.request.QuadOrderDataPassRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.QuadProductCatalogRequestBody;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * Extends BaseEngine, from which context and mSharedPreferenceUtil come; no method here changes
 * them, and each passes them to its RetrofitRevampWrapper.
 */
public class MIEngine extends BaseEngine {
    private static final Logger LOG = LoggerFactory.getLogger(MIEngine.class);
    /**
     * Set only by the constructor; every method uses it for the request builder, and several also
     * read stored user data through it, such as ratePlanBillingOfferId, session_accountNo and the
     * IsNewKenan flag.
     */
    private AccountSyncManager mAccountSyncManager;

    // =============================================================================================
    // CONSTRUCTORS
    // =============================================================================================
    public MIEngine(@ApplicationContext Context context, AccountSyncManager accountSyncManager) {
        super(context);

        // Every method dereferences this reference when it builds its request, so it must be
        // non-null before any request method is called.
        this.mAccountSyncManager = accountSyncManager;
    }

    /**
     * Requests the product-group pass list from the v5.0 endpoint with the channel fixed to hra;
     * the holder of data is the boxed int productGroupId itself, not a body object.
     */
    public Observable getPrepaidMiPasses(String msisdn, int productGroupId) {
        String url = "https://api.carrier.example:443/prod/api/v5.0/productgroup";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setChannel("hra");
        requestMessage.setMsisdn(msisdn);
        requestMessage.setHolderOfData(productGroupId);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * Takes no arguments: no channel or MSISDN is set on the message, so those fields keep
     * whatever the builder gives them, and the body carries only the type domestic.
     */
    public Observable getDomesticPasses() {
        String url;

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        QuadProductCatalogRequestBody body = new QuadProductCatalogRequestBody();
        body.setType("domestic");

        requestMessage.setHolderOfData(body);

        // v2.0 is chosen only when the configured channel name equals mmb in any letter case and
        // the stored IsNewKenan flag is true; for example, channel mmb with the flag false goes to
        // v1.0. The literal is on the left of equalsIgnoreCase, so a null channel name yields
        // false instead of throwing.
        if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME) && mAccountSyncManager.getUserDataAsBoolean("IsNewKenan")) {
            url = "https://api.carrier.example:443/prod/api/v2.0/catalog/products";
        } else {
            url = "https://api.carrier.example:443/prod/api/v1.0/catalog/products";
        }

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * Sends the same catalog query as getQuadDomesticPasses, but to v4.1, with the channel set to
     * hfa and the caller's MSISDN on the message.
     */
    public Observable getHFADomesticPasses(String msisdn, String planId) {
        String url = "https://api.carrier.example:443/prod/api/v4.1/catalog/products";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();
        QuadProductCatalogRequestBody body = new QuadProductCatalogRequestBody();
        requestMessage.setChannel("hfa");
        requestMessage.setMsisdn(msisdn);
        // A null planId falls back to the stored ratePlanBillingOfferId; an empty string is not
        // null, so it is sent unchanged.
        if (planId == null) {
            body.setRateplanid(mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"));
        } else {
            body.setRateplanid(planId);
        }
        body.setType("domestic");
        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * Unlike getHFADomesticPasses, this sets no channel or MSISDN on the message and posts to
     * v4.0.
     */
    public Observable getQuadDomesticPasses(String planId) {
        String url = "https://api.carrier.example:443/prod/api/v4.0/catalog/products";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        QuadProductCatalogRequestBody body = new QuadProductCatalogRequestBody();
        // Uses the same null fallback to the stored rate plan as getHFADomesticPasses.
        if (planId == null) {
            body.setRateplanid(mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"));
        } else {
            body.setRateplanid(planId);
        }
        body.setType("domestic");

        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * Orders a pass for a postpaid line. The body is wrapped in a QuadOrderDataPassBaseRequest
     * that repeats boId and the rate plan id, and that wrapper, not the body, becomes the holder
     * of data.
     */
    public Observable quadOrderDataPass(String msisdn, String country, String boId, String type, String channel) {
        String url;

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();
        requestMessage.setChannel(channel);
        url = "https://api.carrier.example:443/prod/api/v4.0/orderdata";
        requestMessage.setMsisdn(msisdn);

        QuadOrderDataPassRequestBody body = new QuadOrderDataPassRequestBody();

        body.setCheckEligibility(true);
        body.setCountry(country);
        body.setTopic("");
        body.setRatePlanType("Postpaid");
        body.setTransactionId(0);
        body.setType(type);
        body.setBoId(boId);

        // The rate plan here always comes from stored user data, never from the caller; it is read
        // separately for the body and for the wrapper below.
        body.setRatePlanId(mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"));

        // type must be non-null or equals throws. Only the exact lower-case value roaming turns
        // the internet roaming check on; any other type leaves it at the body's default.
        if (type.equals("roaming")) {
            body.setInternetRoamingCheck(true);
        }

        QuadOrderDataPassBaseRequest request = new QuadOrderDataPassBaseRequest();
        request.setBoid(boId);
        request.setRatePlanId(mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId"));
        request.setOrderDataPassRequestBody(body);
        requestMessage.setHolderOfData(request);

        // Unlike the catalog calls, this wrapper gets the extra int argument 2; prepaid orders
        // pass 1 or 3, and booking deletion passes 4.
        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 2, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * isRoaming is a boxed Boolean and is unboxed at the branch, so a null value throws
     * NullPointerException there, after the message has been built.
     */
    public Observable prepaidOrderDataPass(String msisdn, String country, String boId, String type, String ratePlanId, String channel, Boolean isRoaming) {
        String url;

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();
        requestMessage.setChannel(channel);
        url = "https://api.carrier.example:443/prod/api/v4.0/orderdata";
        requestMessage.setMsisdn(msisdn);

        // In the roaming branch the country and type arguments are ignored: type is forced to
        // roaming, topic is null, the rate plan type is lower-case postpaid, and the bare body is
        // sent with wrapper argument 3, the same shape roamingOrderDataPassBatch sends but without
        // country and sharelines.
        if (isRoaming) {
            QuadOrderDataPassRequestBody body = new QuadOrderDataPassRequestBody();
            body.setRatePlanId(ratePlanId);
            body.setCheckEligibility(true);
            body.setTopic(null);
            body.setRatePlanType("postpaid");
            body.setTransactionId(0);
            body.setType("roaming");
            body.setBoId(boId);
            body.setInternetRoamingCheck(true);
            requestMessage.setHolderOfData(body);
            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 3, mSharedPreferenceUtil);
            Observable result = retrofitWrapper.performRequest();
            return result;
        } else {
            // The non-roaming branch mirrors quadOrderDataPass, except that the rate plan type is
            // prepaid, the caller's ratePlanId goes into both body and wrapper, and the wrapper
            // argument is 1.
            QuadOrderDataPassRequestBody body = new QuadOrderDataPassRequestBody();

            body.setCheckEligibility(true);
            body.setCountry(country);
            body.setTopic("");
            body.setRatePlanType("prepaid");
            body.setTransactionId(0);
            body.setType(type);
            body.setBoId(boId);
            body.setRatePlanId(ratePlanId);
            // Here a roaming type sets the roaming check to false, the opposite of
            // quadOrderDataPass; type must be non-null.
            if (type.equals("roaming")) {
                body.setInternetRoamingCheck(false);
            }

            QuadOrderDataPassBaseRequest request = new QuadOrderDataPassBaseRequest();
            request.setBoid(boId);
            request.setRatePlanId(ratePlanId);
            request.setOrderDataPassRequestBody(body);
            requestMessage.setHolderOfData(request);

            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 1, mSharedPreferenceUtil);
            Observable result = retrofitWrapper.performRequest();
            return result;
        }

    }

    /**
     * Forwards the caller's body string unchanged as the holder of data and identifies the line by
     * account number rather than by MSISDN.
     */
    public Observable getRoamingAiaUrl(String accountNo, String body) {
        String url = "https://api.carrier.example:443/prod/api/v1.0/urlredirection/roaming/order/url";
        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setAccountNumber(accountNo);
        requestMessage.setHolderOfData(body);
        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * The cancel body carries only bookingId. accountNo is placed in the message's MSISDN field,
     * and the wrapper gets argument 4.
     */
    public Observable deleteRoamingBooking(String accountNo, String bookingId) {
        String url = "https://api.carrier.example:443/prod/api/v4.0/orderdata/roaming/booking";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        RoamingBookingData.RoamingBookingCancelBody body = new RoamingBookingData.RoamingBookingCancelBody(bookingId);
        requestMessage.setHolderOfData(body);
        requestMessage.setMsisdn(accountNo);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 4, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();

        return result;
    }

    /**
     * As in getRoamingAiaUrl, the body string passes through untouched, but the identifier goes
     * into the MSISDN field instead of the account number.
     */
    public Observable getRoamingCountries(String accountNo, String body) {
        String url = "https://api.carrier.example:443/prod/api/v4.1/data/product/roamingcountry";
        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setMsisdn(accountNo);

        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();

        return result;
    }


    /**
     * Requests a payment URL for a pass. The endpoint is chosen by the same mmb and IsNewKenan
     * test as getDomesticPasses: v2.0 when both hold, otherwise v1.0.
     */
    public Observable orderDataPassUrl(String msisdn, String productName, String productCode, String rateplanId, String successUrl, String failUrl, double price, String subscriptionType, String transactionType, String channel) {
        String url = "mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME) && mAccountSyncManager.getUserDataAsBoolean("IsNewKenan") ? "https://api.carrier.example:443/prod/api/v2.0/ecommerce/mipass/maxispay/url" : "https://api.carrier.example:443/prod/api/v1.0/ecommerce/mipass/maxispay/url";

        // The pass message below converts price with Math.round(100.0 * price) into a whole-number
        // string. For example, 0.29 becomes 29, even though 0.29 * 100.0 is 28.999999999999996 in
        // double arithmetic and a truncating cast would give 28.
        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        // price is sent in cents
        OrderDataPassUrlMessage passUrlMessage = new OrderDataPassUrlMessage(
                productName,
                productCode,
                "",
                String.valueOf(Math.round(100.0 * price)),
                successUrl,
                failUrl,
                Boolean.TRUE,
                "",
                subscriptionType,
                rateplanId,
                ""
        );

        // The outer body takes the account number from stored session_accountNo rather than from a
        // parameter, pairs it with the caller's msisdn and the fixed literal ACCT, and nests the
        // pass message built above.
        OrderDataPassUrlRequestBody body = new OrderDataPassUrlRequestBody(
                mAccountSyncManager.getUserDataAsString("session_accountNo"),
                msisdn,
                "ACCT",
                transactionType,
                channel,
                passUrlMessage
        );

        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();
        return result;
    }

    /**
     * Orders one roaming pass for several lines in one request: sharelines is copied into the
     * body, the channel comes from sessionType, and the bare body, with no base-request wrapper,
     * is sent with wrapper argument 3.
     */
    public Observable roamingOrderDataPassBatch(String accNum, String msisdn, String ratePlanId, String country, String boId, List<String> sharelines, String sessionType) {
        String url = "https://api.carrier.example:443/prod/api/v4.0/orderdata/batch";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setMsisdn(msisdn);
        requestMessage.setAccountNumber(accNum);
        requestMessage.setChannel(sessionType);

        QuadOrderDataPassRequestBody body = new QuadOrderDataPassRequestBody();
        body.setRatePlanId(ratePlanId);
        body.setCheckEligibility(true);
        body.setCountry(country);
        body.setTopic(null);
        body.setRatePlanType("Postpaid");
        body.setTransactionId(0);
        body.setType("roaming");
        body.setBoId(boId);
        body.setInternetRoamingCheck(true);
        body.setSharelines(sharelines);
        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 3, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();

        return result;
    }

    /**
     * Builds the same body as roamingOrderDataPassBatch plus a scheduled activation, and sends it
     * to the booking endpoint; unlike the batch call, no channel is set here.
     */
    public Observable roamingBookingDataPass(String accNum, String msisdn, String ratePlanId, String country, String boId, List<String> sharelines, String activationDate) {
        String url = "https://api.carrier.example:443/prod/api/v4.0/orderdata/roaming/booking";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setMsisdn(msisdn);
        requestMessage.setAccountNumber(accNum);

        QuadOrderDataPassRequestBody body = new QuadOrderDataPassRequestBody();
        body.setRatePlanId(ratePlanId);
        body.setCheckEligibility(true);
        body.setCountry(country);
        body.setTopic(null);
        body.setRatePlanType("Postpaid");
        body.setTransactionId(0);
        body.setType("roaming");
        body.setBoId(boId);
        body.setInternetRoamingCheck(true);
        body.setSharelines(sharelines);
        // activationDate is passed through as given, together with the fixed GMT+08:00 zone; its
        // format is not checked here.
        body.setScheduleActivation(new QuadOrderDataPassRequestBody.ScheduleActivation("GMT+08:00", activationDate));
        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 3, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();

        return result;
    }

    /**
     * The enterprise purchase uses its own body type, carrying only country, type and boId; no
     * rate plan, eligibility flag or sharelines are sent.
     */
    public Observable roamingBookingDataPassEnterprise(String accNum, String msisdn, String country, String type, String boId, String activationDate) {
        String url = "https://api.carrier.example:443/prod/api/v4.0/orderdata/enterprise/passpurchase";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setMsisdn(msisdn);
        requestMessage.setAccountNumber(accNum);

        OrderDataPassEnterpriseRequestBody body = new OrderDataPassEnterpriseRequestBody();
        body.setCountry(country);
        body.setType(type);
        body.setBoId(boId);
        // A null activationDate leaves the schedule unset; a non-null date adds the same GMT+08:00
        // schedule that roamingBookingDataPass uses.
        if(activationDate != null){
            body.setScheduleActivation(new QuadOrderDataPassRequestBody.ScheduleActivation("GMT+08:00", activationDate));
        }
        requestMessage.setHolderOfData(body);

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, 3, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();

        return result;
    }

    /**
     * Queries roaming status for the listed lines: accountNum goes into the message's MSISDN
     * field, and msisdnList becomes the body's sharelines.
     */
    public Observable roamingStatus(String accountNum, List<String> msisdnList, String channel) {
        String url = "https://api.carrier.example:443/prod/api/v4.0/orderdata/roaming/status";

        GeneralServerRequestMessage requestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build();

        requestMessage.setMsisdn(accountNum);
        requestMessage.setChannel(channel);

        RoamingBookingData.RoamingStatusRequestBody body = new RoamingBookingData.RoamingStatusRequestBody();
        body.setSharelines(msisdnList);
        requestMessage.setHolderOfData(body);


        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(requestMessage, url, context, mSharedPreferenceUtil);
        Observable result = retrofitWrapper.performRequest();

        return result;
    }

}

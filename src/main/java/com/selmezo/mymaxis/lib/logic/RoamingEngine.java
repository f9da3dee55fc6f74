/*
 * Builds roaming requests and returns the Observable that RetrofitRevampWrapper.performRequest
 * gives back for each. Every method starts from a GeneralServerRequestMessage made by the builder
 * over mAccountSyncManager. It then fills in channel, MSISDN or account number as needed and puts
 * a QuadProductCatalogRequestBody into holderOfData when there is one. The message and a fixed
 * endpoint go to a new wrapper. Subscription type, plan name and account number come from the
 * account manager in mSharedPreferenceHelper, and user flags come from mAccountSyncManager;
 * nothing is kept between calls.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.QuadProductCatalogRequestBody;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class RoamingEngine extends BaseEngine {
    private static final Logger LOG = LoggerFactory.getLogger(RoamingEngine.class);

    /**
     * Default Constructor
     *
     * @param context
     */
    public RoamingEngine(@ApplicationContext Context context) {
        super(context);
        // This runs inside the constructor, and RoamingEngine_Factory makes its inject calls only
        // after the constructor returns, so the value logged here is read before the factory sets
        // mValidateUtil.
        LOG.trace("dagger, mValidateUtil=[{}]", mValidateUtil);
    }


    /**
     * API Get Roaming Catalog
     */
    public Observable getRoamingCatalog(String country, String countryId, String countryCode) {
        // The subscription is looked up for whichever MSISDN the account manager reports as
        // current; a null result is allowed and leaves the principal flag and rate plan name unset
        // on the body.
        TokenAccountSubscription currentMsisdnSubscription = mSharedPreferenceHelper.getAccountManager().getSubscriptionDetails(mSharedPreferenceHelper.getAccountManager().getCurrentMsisdn());
        String url;

        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

        QuadProductCatalogRequestBody quadProductCatalogRequestBody = new QuadProductCatalogRequestBody();
        quadProductCatalogRequestBody.setCountry(country);
        quadProductCatalogRequestBody.setCountryId(countryId);
        quadProductCatalogRequestBody.setCountryCode(countryCode);
        // prime comes from the isUnlimited user flag rather than the subscription, so it is sent
        // even when no subscription is found.
        quadProductCatalogRequestBody.setPrime(mAccountSyncManager.getUserDataAsBoolean("isUnlimited"));
        if (currentMsisdnSubscription != null) {
            // Principal is true only when the type equals Principle ignoring case, and a null type
            // gives false because the comparison is made on the literal. getRoamingCatalogQuad
            // compares with case, so a type of PRINCIPLE counts as principal here but not there.
            quadProductCatalogRequestBody.setPrincipal("Principle".equalsIgnoreCase(currentMsisdnSubscription.getType()));
            quadProductCatalogRequestBody.setRatePlanName(currentMsisdnSubscription.getPlanName());
        }

        generalServerRequestMessage.setHolderOfData(quadProductCatalogRequestBody);
        // The v2.0 path is chosen only when the build channel name is mmb in any case and the
        // boolean user flag read here is true. Channel mmb with the flag false, or any other
        // channel, uses v1.0.
        if("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME) && mAccountSyncManager.getUserDataAsBoolean("IsNewKenan")) {
            url = "https://api-digital.provider.example:443/prod/api/v2.0/catalog/products";
        }else {
            url = "https://api-digital.provider.example:443/prod/api/v1.0/catalog/products";
        }

        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;

    }

    /**
     * API Get Quad Roaming Catalog
     *
     * @param channel - if program called from start Retrieval Flow the input-channel param is hfa/hra
     * @param country
     */
    public Observable getRoamingCatalogQuad(String country, AccountDetailRevamp selectedMsisdn, String channel) {
        // An explicit selectedMsisdn wins; otherwise both the MSISDN and the rate plan id come
        // from the session values in mAccountSyncManager, so the two always come from the same
        // source.
        String msisdn;
        String ratePlanBillingOfferId;

        if(selectedMsisdn != null) {
            msisdn = selectedMsisdn.getMsisdn();
            ratePlanBillingOfferId = selectedMsisdn.getRatePlanBillingOfferId();
        } else {
            msisdn = mAccountSyncManager.getUserDataAsString("session_msisdn");
            ratePlanBillingOfferId = mAccountSyncManager.getUserDataAsString("ratePlanBillingOfferId");
        }

        String url = "https://api-digital.provider.example:443/prod/api/v4.0/orderdata/";
        // The lookup uses the chosen MSISDN, not the current one that getRoamingCatalog uses.
        TokenAccountSubscription currentMsisdnSubscription = mSharedPreferenceHelper.getAccountManager().getSubscriptionDetails(msisdn);

        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        generalServerRequestMessage.setChannel(channel);
        generalServerRequestMessage.setMsisdn(msisdn);
        QuadProductCatalogRequestBody quadProductCatalogRequestBody = new QuadProductCatalogRequestBody();
        quadProductCatalogRequestBody.setType("roaming");
        quadProductCatalogRequestBody.setCountry(country);
        quadProductCatalogRequestBody.setRateplanid(ratePlanBillingOfferId);
        if (currentMsisdnSubscription != null) {
            quadProductCatalogRequestBody.setPrincipal("Principle".equals(currentMsisdnSubscription.getType()));
            quadProductCatalogRequestBody.setRatePlanName(currentMsisdnSubscription.getPlanName());
        } else if (channel.equalsIgnoreCase("hfa")) {
            quadProductCatalogRequestBody.setPrincipal(true); // hfa always principal
            quadProductCatalogRequestBody.setRatePlanName(selectedMsisdn.getRatePlanName());
        }
        generalServerRequestMessage.setHolderOfData(quadProductCatalogRequestBody);
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;
    }

    /**
     * The caller supplies the MSISDN and rate plan id, and channel is fixed to hra. No
     * subscription lookup is done, so the principal flag and rate plan name are never set on the
     * body.
     */
    public Observable getHRARoamingCatalog(String msisdn, String ratePlanId, String country) {
        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        QuadProductCatalogRequestBody quadProductCatalogRequestBody = new QuadProductCatalogRequestBody();

        generalServerRequestMessage.setChannel("hra");
        generalServerRequestMessage.setMsisdn(msisdn);
        quadProductCatalogRequestBody.setRateplanid(ratePlanId);
        quadProductCatalogRequestBody.setType("roaming");
        quadProductCatalogRequestBody.setCountry(country);
        generalServerRequestMessage.setHolderOfData(quadProductCatalogRequestBody);

        String url = "https://api-digital.provider.example:443/prod/api/v4.1/catalog/products";

        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;
    }

    /**
     * API Get Roaming Countries
     */
    public Observable getRoamingCountries(String msisdn, String accountNum, String channel) {

        String url = "https://api-digital.provider.example:443/prod/api/v1.0/country";

        GeneralServerRequestMessage generalServerRequestMessage = new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();
        generalServerRequestMessage.setChannel(channel);
        generalServerRequestMessage.setMsisdn(msisdn);
        // A null accountNum makes the method look the account number up by MSISDN in the account
        // manager; any non-null value is sent as given.
        if(accountNum == null) {
            String accountNumber = mSharedPreferenceHelper.getAccountManager().getAccountNoByMsisdn(msisdn);
            generalServerRequestMessage.setAccountNumber(accountNumber);

        }else {
            generalServerRequestMessage.setAccountNumber(accountNum);
        }
        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(generalServerRequestMessage, url, context, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;
    }
}

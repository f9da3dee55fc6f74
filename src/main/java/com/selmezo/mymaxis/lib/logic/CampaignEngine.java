/*
 * Builds requests to the what's-hot banner and token endpoints and returns the Observables from
 * RetrofitRevampWrapper.performRequest. getCampaignListOnline and getWhatsHot fill the same
 * request body and post it to the same banners URL. The body carries the device-id access token,
 * en-US, a partner key, a random reference number and the device UUID. getCampaignListOnline turns
 * the reply into a list of campaigns marked as new and tagged with the session email. getWhatsHot
 * returns the raw reply and can ask for the cache to be reset. getWhatsHotToken posts one
 * campaign's URL and integration data to the token endpoint.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import rx.functions.Func1;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.AnotherUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.WhatsHot.WhatsHotTokenRequestBody;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.object.request.BaseRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetCampaignListRequestBody;
import com.selmezo.mymaxis.lib.rest.object.response.GetCampaignListResponseMessage;
import com.selmezo.mymaxis.lib.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class CampaignEngine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(CampaignEngine.class);

    /**
     * Stays empty until the constructor reads it. It is then copied onto every campaign, so
     * campaigns fetched later carry the email that was current when this engine was built.
     */
    private String sessionEmail = "";

    public CampaignEngine(@ApplicationContext Context context) {
        super(context);
        // The constructor sets the inherited field itself so the email can be read before any
        // member injection runs. When CampaignEngine_Factory builds the engine, a provided
        // AccountSyncManager is handed to the injector only after this line, so sessionEmail comes
        // from the instance created here.
        mAccountSyncManager = new AccountSyncManager(context);
        sessionEmail = mAccountSyncManager.getEmail();
    }

    /**
     * Emits one list per response. When the server reports violations, the list is empty instead
     * of an Observable error, so a subscriber sees a rejection the same way it sees an empty
     * campaign list.
     */
    public Observable<List<Campaign>> getCampaignListOnline() {

        GeneralServerRequestMessage requestMessage =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                        mAccountSyncManager).build();

        BaseRequestBody requestBody = new GetCampaignListRequestBody();
        requestBody.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        requestBody.setLanguage("en-US");
        requestBody.setPartnerKey("YOUR_PARTNER_KEY");
        // A fresh UUID on each call gives every request its own reference number.
        requestBody.setReferenceNo(UUID.randomUUID().toString());
        requestBody.setUdid(mAccountSyncManager.deviceUUID());

        requestMessage.setHolderOfData(requestBody);

        // The Observable is untyped. The cast inside flatMap below relies on it emitting
        // GetCampaignListResponseMessage objects.
        Observable responseMessage =
                new RetrofitRevampWrapper(requestMessage, "https://api-digital.carrier.example:443/prod/api/v1.0/whatshot/banners",
                        context, mSharedPreferenceUtil).performRequest();

        // The flag is set when the Observable is assembled, before anyone subscribes. This method
        // never sets it back.
        mSharedPreferenceHelper.setIsGetCampaignListApiFiring(true);

        return responseMessage
                .flatMap((Func1<GetCampaignListResponseMessage, Observable>) responseObj -> {

                    if (!responseObj.getViolations().isEmpty()) {
                        // Only the first violation's code and message go into the error object,
                        // and any later violations are ignored.
                        ErrorObject mErrorObject =
                                ErrorObject
                                        .createServerError()
                                        .setMethodName("whatshot/banners")
                                        .setServerInfo(
                                                responseObj.getViolations().get(0).getCode().toString(),
                                                responseObj.getViolations().get(0).getMessage()
                                        );

                        LOG.error("mErrorObject=[{}]", mErrorObject);
                        ArtemisException exception = new ArtemisException(mErrorObject);
                        Util.logExceptionWithChecking(context,new Throwable(exception.getErrorObject().toString()));
                        // Logging and reporting happen above; the stream still completes normally,
                        // with an empty list.
                        return Observable.just(new ArrayList<>());
                    } else {
                        List<Campaign> campaignList = responseObj.getCampaignListResponseBody().getCampaignList();
                        List<CampaignMsisdn> campaignMsisdnList = new ArrayList<>();

                        for (Campaign campaign : campaignList) {
                            // Each campaign object in the response is changed in place, so the
                            // list emitted below already carries these values: the current date as
                            // formatted by formatCurrDateTo14, not viewed, not redeemed, and the
                            // popup not yet shown.
                            campaign.setNotificationReceivedDate(mFormatUtil.formatCurrDateTo14());
                            //new campaign
                            campaign.setIsViewed("false");
                            campaign.setRedeemed(String.valueOf(false));
                            campaign.setEmail(sessionEmail);
                            campaign.setViewedHighPriorityInboxPopup(false);

                            for(String msisdn : campaign.getMsisdnList()) {
                                // create new campaignMsisdn object with same campaignCode and each msisdn
                                CampaignMsisdn newCampaignMsisdn = new CampaignMsisdn();
                                newCampaignMsisdn.setCampaignCode(campaign.getCampaignCode());
                                newCampaignMsisdn.setMsisdn(msisdn);
                                newCampaignMsisdn.setEmail(sessionEmail);
                                campaignMsisdnList.add(newCampaignMsisdn);
                            }

                        }

                        // Reads the list from the response a second time; it is the same list
                        // whose elements were just updated.
                        return Observable.just(responseObj.getCampaignListResponseBody().getCampaignList());
                    }
                });
    }

    /*
    Whats Hot Banner Load
     */
    public Observable getWhatsHot(Boolean forceClearCache) {

        // Builds the same message and body as getCampaignListOnline, but returns the wrapper's
        // Observable unmapped, so violations reach the subscriber as part of the response.
        GeneralServerRequestMessage requestMessage =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                        mAccountSyncManager).build();

        BaseRequestBody requestBody = new GetCampaignListRequestBody();
        requestBody.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        requestBody.setLanguage("en-US");
        requestBody.setPartnerKey("YOUR_PARTNER_KEY");
        requestBody.setReferenceNo(UUID.randomUUID().toString());
        requestBody.setUdid(mAccountSyncManager.deviceUUID());

        requestMessage.setHolderOfData(requestBody);

        /*
        forceClearCache
         */
        if (forceClearCache) {
            // Reached only when forceClearCache is true. Because the parameter is a boxed Boolean,
            // a null argument throws NullPointerException when unboxed in the if above.
            requestMessage.setResetCache();
        }

        return new RetrofitRevampWrapper(requestMessage, "https://api-digital.carrier.example:443/prod/api/v1.0/whatshot/banners",
                context, mSharedPreferenceUtil).performRequest();
    }

    /*
    Whats Hot Banner Token
     */
    public Observable<AnotherUrlResponse> getWhatsHotToken(Campaign campaign) {
        GeneralServerRequestMessage requestMessage =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                        mAccountSyncManager).build();

        // The token body holds only the campaign's URL and banner integration data; unlike the
        // banner calls, no access token, language or reference number is set here.
        WhatsHotTokenRequestBody requestBody
                = new WhatsHotTokenRequestBody(
                campaign.getCampaignUrl(),
                campaign.getBannerIntegrationData());

        requestMessage.setHolderOfData(requestBody);

        return new RetrofitRevampWrapper(requestMessage, "https://api-digital.carrier.example:443/prod/api/v2.0/whatshot/token",
                context, mSharedPreferenceUtil).performRequest();
    }

    /**
     * The operation a CampaignSyncEvent reports; no caller names a constant yet.
     */
    public enum CampaignEngineOperationType {
    }
}

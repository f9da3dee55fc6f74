/*
 * Sends the logout and subscription-nickname requests. logout builds its own message with an
 * AthenaBaseHeader and maps the reply in three ways. A first violation with code 98 becomes
 * ScheduleDowntimeException, a successful reply is emitted as is, and any other reply is logged
 * and emitted as ArtemisException. setSubscriptionNickName posts a list of nickname details for
 * one msisdn and returns the raw reply. The constructor builds its own AccountSyncManager,
 * DeviceUtil and SharedPreferencesHelper from the context.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import rx.functions.Func1;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.object.request.AthenaBaseHeader;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.LogoutRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.LogoutRequestMessage;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.Util;

import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DigitalIDEngine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(TokenEngine.class);
    private Context mContext;
    /**
     * Hides the inherited field of the same name. Code in this class therefore uses the instance
     * created in the constructor, not any injected one.
     */
    private AccountSyncManager mAccountSyncManager;
    DeviceUtil mDeviceUtil;
    private SharedPreferencesHelper mSharedPreferencesHelper;


    public DigitalIDEngine(Context context) {
        super(context);
        mContext = context;
        mAccountSyncManager = new AccountSyncManager(context);
        mDeviceUtil = new DeviceUtil(context);
        // A separate helper from the inherited mSharedPreferenceHelper and mSharedPreferenceUtil.
        // Here it is used only to read the device UUID and access token for logout.
        mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
    }

    public Observable logout() {
        // The device id and access token come from the helper's account manager, not from
        // mAccountSyncManager.
        LogoutRequestBody logoutRequestBody = new LogoutRequestBody();
        logoutRequestBody.setPartnerKey("YOUR_PARTNER_KEY");
        logoutRequestBody.setDeviceId(mSharedPreferencesHelper.getAccountManager().getDeviceUUID());
        logoutRequestBody.setAccessToken(mSharedPreferencesHelper.getAccountManager().getAccessToken());

        AthenaBaseHeader baseHeader = new AthenaBaseHeader();
        baseHeader.language = "en-US";
        baseHeader.appversion = "android." + mDeviceUtil.configurableAppVersion();
        // A new random reference number is made for each logout call.
        baseHeader.referenceno = UUID.randomUUID().toString();

        LogoutRequestMessage logoutRequestMessage = new LogoutRequestMessage();
        logoutRequestMessage.setBody(logoutRequestBody);
        logoutRequestMessage.setHeader(baseHeader);

        Observable singleDeregsitrationResponse =
                new RetrofitRevampWrapper(logoutRequestMessage, "https://api-digital.carrier.example:443/prod/api/v4.0/users/logout",
                        context, mSharedPreferenceUtil).performRequest();
        // Exactly one outcome per response, checked in order: first the downtime code, then
        // isSuccessful, otherwise an error.
        return singleDeregsitrationResponse.flatMap((Func1<BaseMXLResponseObject, Observable>) response -> {
            // error code 98 marks a scheduled downtime
            if (response.getViolations() != null &&
                    response.getViolations().size() > 0 &&
                    "98".equalsIgnoreCase("" + response.getViolations().get(0).getCode())) {
                // Downtime is reported with an empty message, so subscribers can only tell it
                // apart by the exception type.
                return Observable.error(new ScheduleDowntimeException(""));
            } else {
                if (response.isSuccessful()) {
                    return Observable.just(response);
                } else {
                    // The inherited helper builds the error object from the full logout URL and
                    // the response.
                    ErrorObject mErrorObject = createErrorObjectFromMxlResponseMsg("https://api-digital.carrier.example:443/prod/api/v4.0/users/logout", response);
                    LOG.error("mErrorObject=[{}]", mErrorObject);
                    ArtemisException exception = new ArtemisException(mErrorObject);
                    Util.logExceptionWithChecking(context,new Throwable(exception.getErrorObject().toString()));
                    // Unlike CampaignEngine's banner list, a failed logout ends the stream with an
                    // error instead of a normal value.
                    return Observable.error(exception);
                }
            }
        });
    }

    public Observable setSubscriptionNickName(List<EditNickNameDetails> details, String msisdn) {
        GeneralServerRequestMessage requestMessage =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                        mAccountSyncManager)
                        .build();
        // The msisdn goes on the message and the whole details list becomes its body, so several
        // nicknames can be sent in one request.
        requestMessage.setMsisdn(msisdn);
        requestMessage.setHolderOfData(details);

        return new RetrofitRevampWrapper(requestMessage,
                "https://api-digital.carrier.example:443/prod/api/v1.0/users/subscription/name",
                context,
                mSharedPreferenceHelper).performRequest();
    }
}

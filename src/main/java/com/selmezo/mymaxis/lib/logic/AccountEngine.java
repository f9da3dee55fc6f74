/*
 * Builds an account-info request from the current access token and device id, sends it, and maps
 * the reply to either its response data or a typed error. getAccountInfoOnline fills a request
 * body and a UTC-stamped header and hands both to RetrofitRevampWrapper. It then inspects only the
 * first violation in the reply to choose between AccountException, ScheduleDowntimeException
 * (after storing downtime details) and a logged ArtemisException.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.exception.AccountException;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.object.request.GetAccountInfoRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetAccountInfoRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeader;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.Util;

import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class AccountEngine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(AccountEngine.class);

    public AccountEngine(Context context) {
        super(context);
    }

    //Get Account Data API call
    public Observable getAccountInfoOnline(
        SharedPreferencesHelper mSharedPreference) {
        GetAccountInfoRequestBody requestBody = new GetAccountInfoRequestBody();
        // The access token and device id are read when the method is called, not when the returned
        // Observable emits.
        requestBody.setAccessToken(mAccountSyncManager.getAccessToken());
        requestBody.setLanguage("en-US");
        requestBody.setPartnerKey("mymaxis");
        // A fresh random UUID on each call gives every request its own reference number.
        requestBody.setReferenceNo(UUID.randomUUID().toString());
        requestBody.setUdid(mAccountSyncManager.deviceUUID());

        MessageHeader mHeader = new MessageHeader();
        Date dateNow = new Date();
        // The timestamp is rendered in UTC as year-month-day, a literal T, then hours, minutes,
        // seconds and milliseconds, followed by a literal Z.
        mHeader.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(dateNow,
            "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        GetAccountInfoRequestMessage requestMessage = new GetAccountInfoRequestMessage();
        requestMessage.setBody(requestBody);
        requestMessage.setHeader(mHeader);

        String request_url = "https://api.example:4463/prod/api/v4.0/users/token";
        RetrofitRevampWrapper wrapper = new RetrofitRevampWrapper(requestMessage,
            request_url, context, mSharedPreferenceHelper);
        return wrapper.performRequest()
            .flatMap(response -> {
                // Only a non-null, non-empty violations list counts as an error; a null or empty
                // list falls through to the normal response path.
                if (response.getViolations() != null && !response.getViolations().isEmpty()) { //if got Artemis error
                    // Just the first violation decides the outcome; any further violations are
                    // ignored.
                    int errorCode = ((Violation) response.getViolations().get(0)).getCode();
                    if (errorCode == Constants.AccountErrorCodes.ERROR_04 || errorCode ==
                        Constants.AccountErrorCodes.ERROR_07 || errorCode == Constants.AccountErrorCodes.ERROR_06) {
                        return Observable.error(new AccountException(errorCode));
                    } else if ("98".equalsIgnoreCase(
                        String.valueOf(errorCode))) { //Downtime error
                        // The violation's action text is saved through the helper passed in as the
                        // argument before ScheduleDowntimeException is emitted.
                        mSharedPreference.setDowntimeDetail(
                            ((Violation) response.getViolations().get(0)).getAction());
                        return Observable.error(new ScheduleDowntimeException());

                    } else { //unhandled error
                        ErrorObject mErrorObject = createErrorObjectFromMxlResponseMsg
                            (request_url, response);
                        LOG.error("mErrorObject=[{}]", mErrorObject);
                        ArtemisException exception = new ArtemisException(mErrorObject);

                        // Besides the SLF4J log line, the error object's text is wrapped in a
                        // plain Throwable and passed to Util.logExceptionWithChecking.
                        Util.logExceptionWithChecking(context, new Throwable(
                            exception.getErrorObject().toString()));

                        return Observable.error(exception);
                    }
                } else { //normal flow
                    return Observable.just(response.getResponseData());
                }
            });

    }
}

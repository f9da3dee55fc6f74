/*
 * Fetches, verifies and accepts the legal-document terms, returning the Observable produced by
 * RetrofitRevampWrapper for each call. Each method builds a GeneralServerRequestMessage with no
 * body from the inherited mAccountSyncManager. It wraps that message with an endpoint, the
 * inherited context and mSharedPreferenceHelper, then returns performRequest(). Within this class
 * no call depends on another having run first, and nothing is kept between calls.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class SSOEngine extends BaseEngine{
    private static final Logger LOG = LoggerFactory.getLogger(SSOEngine.class);
    private Context mContext;

    public enum SSOEngineOperationType {
        SET_NICK_NAME, VALIDATE_TICKET, VALIDATE_PDPA, COMMIT_PDPA, GET_PDPA_TNC,LOGOUT,GET_SSO_PROFILE_URL;
    }

    public SSOEngine(Context context) {
        super(context);
        // mContext keeps the constructor argument; the request methods pass the inherited context
        // field to the wrapper instead.
        mContext=context;
    }


    /**
     * Builds the same envelope as getPdpa but sends it to the accept endpoint; nothing is attached
     * beyond what the builder takes from mAccountSyncManager.
     */
    public Observable acceptPdpa() {
        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v1.0/legaldocument/tnc/accept", context, mSharedPreferenceHelper);
        return  retrofitWrapper.performRequest();

    }


    public Observable getPdpa() {
        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v1.0/legaldocument/tnc", context, mSharedPreferenceHelper);
        return retrofitWrapper.performRequest();
    }


    public Observable verifyPdpa() {
        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v1.0/legaldocument/tnc/verify", context, mSharedPreferenceHelper);

        return retrofitWrapper.performRequest();
    }
}

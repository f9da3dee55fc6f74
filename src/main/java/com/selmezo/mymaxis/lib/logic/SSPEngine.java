/*
 * Requests two self-serve redirect URLs: one for devices, and one for the fibre service with a
 * body naming the account, number, customer, modem and card. Both methods build an envelope from
 * mAccountSyncManager and hand it to RetrofitRevampWrapper with an endpoint and a preferences
 * helper. Both return performRequest(). The constructor sets mAccountSyncManager to a new
 * AccountSyncManager for the context, and both request builders read from it.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;
import android.util.Log;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.SSPUrlRequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;



public class SSPEngine extends BaseEngine {
    private static final Logger LOG = LoggerFactory.getLogger(SSPEngine.class);

    Context mContext;
    private SharedPreferencesHelper mSharedPreferencesHelper;

    public SSPEngine(Context context) {
        super(context);
        mContext = context;
        mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
        // Assigns the inherited mAccountSyncManager, so both request builders below use this
        // instance.
        mAccountSyncManager = new AccountSyncManager(context);
    }

    /**
     * Passes this class's own mSharedPreferencesHelper to the wrapper, while getSSPURL passes the
     * inherited mSharedPreferenceUtil.
     */
    public Observable getDevicesUrl() {
        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v1.0/urlredirection/selfserve/device/url", context,
                mSharedPreferencesHelper);

        return retrofitWrapper.performRequest();

    }

    public Observable getSSPURL(String accountNo, String msisdn, String customerName, String modemId, String cardId) {
        GeneralServerRequestMessage serverRequest =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

        SSPUrlRequestBody sspUrlRequestBody = new SSPUrlRequestBody();
        // Only null triggers the fallbacks below; an empty string is sent as given. A null
        // accountNo becomes the session_accountNo user data, a null msisdn becomes the account
        // manager's current number, and a null customerName becomes the customerName user data.
        if (accountNo != null) {
            sspUrlRequestBody.setAccountNo(accountNo);
        } else {
            sspUrlRequestBody.setAccountNo(mAccountSyncManager.getUserDataAsString("session_accountNo"));
        }
        if (msisdn != null) {
            sspUrlRequestBody.setMsisdn(msisdn);
        } else {
            sspUrlRequestBody.setMsisdn(mSharedPreferenceHelper.getAccountManager().getCurrentMsisdn());
        }
        if (customerName != null) {
            sspUrlRequestBody.setCustomerName(customerName);
        } else {
            sspUrlRequestBody.setCustomerName(mAccountSyncManager.getUserDataAsString("customerName"));
        }
        // modemId and cardId have no fallback and are set even when null.
        sspUrlRequestBody.setModemID(modemId);
        sspUrlRequestBody.setCbr(cardId);
        // An empty emailOrMsisdn is replaced by the current msisdn; any other value, whether an
        // email or not, is sent unchanged.
        sspUrlRequestBody.setEmail(mSharedPreferenceHelper.getAccountManager().getEmailOrMsisdn().equals("") ? mSharedPreferenceHelper.getAccountManager().getCurrentMsisdn() : mSharedPreferenceHelper.getAccountManager().getEmailOrMsisdn());

        Log.d("requestBody", "body : " + sspUrlRequestBody.toString());
        serverRequest.setHolderOfData(sspUrlRequestBody);
        RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                "https://api-digital.example:443/prod/api/v1.0/fibre/url", this.context, mSharedPreferenceUtil);

        return retrofitWrapper.performRequest();


    }


}

/*
 * Fetches a set of self-serve and redirection URLs, including one for the Mira page. Every method
 * builds a GeneralServerRequestMessage from this class's own mAccountSyncManager. It passes that
 * message to RetrofitRevampWrapper with an endpoint, the inherited context and
 * mSharedPreferenceUtil, and returns performRequest(). Only getMiraRedirectionUrl attaches a body,
 * built from stored preferences, the channel setting and the device's Android ID.
 * getAnnualStatement and getMiraRedirectionUrl also pass two strings to the builder.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;
import android.provider.Settings;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.MiraRedirectionUrlRequestBody;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class SettingEngine extends BaseEngine {
        private static final Logger LOG = LoggerFactory.getLogger(SettingEngine.class);

        /**
         * mAccountSyncManager hides the inherited field of the same name. Inside this class both
         * it and mDeviceUtil refer to the instances made in the constructor, not to values held by
         * the base class.
         */
        DeviceUtil mDeviceUtil;
        private AccountSyncManager mAccountSyncManager;

        /**
         * Takes the application context and builds its DeviceUtil and AccountSyncManager directly
         * rather than receiving them as parameters.
         */
        public SettingEngine(Context applicationContext) {
            super(applicationContext);

            mDeviceUtil=new DeviceUtil(applicationContext);
            mAccountSyncManager=new AccountSyncManager(applicationContext);

            LOG.trace("dagger, mDateUtil=[{}], mDeviceUtil=[{}]", mDateUtil, mDeviceUtil);
        }

        /**
         * Contact details come from the self-serve profile URL endpoint, which is a different
         * endpoint from the users redirection one used by getProfileUrl.
         */
        public Observable getContactDetails() {
            GeneralServerRequestMessage serverRequest =
                    new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/urlredirection/selfserve/profile/url", context, mSharedPreferenceUtil);
            return retrofitWrapper.performRequest();
        }

        public Observable getBillingAddressRedirectionUrl() {
            GeneralServerRequestMessage serverRequest =
                    new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/urlredirection/selfserve/billingaddress/url", context, mSharedPreferenceUtil);
            return retrofitWrapper.performRequest();

        }

        public Observable getServiceUrl(){
            // v1.0/users/redirection/service
            GeneralServerRequestMessage serverRequest = new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                    mAccountSyncManager).build();
            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/users/redirection/service", context, mSharedPreferenceUtil);

            return  retrofitWrapper.performRequest();
        }

        /**
         * accountNo and bankName go to the builder's three-argument constructor in that order; no
         * body is attached.
         */
        public Observable getAnnualStatement(String accountNo,String bankName) {
            GeneralServerRequestMessage serverRequest =
                    new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager,accountNo,bankName).build();
            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/urlredirection/selfserve/statements/url", context, mSharedPreferenceUtil);
            return retrofitWrapper.performRequest();
        }

        public Observable getProfileUrl () {
            // v1.0/users/redirection/profile
            GeneralServerRequestMessage serverRequest = new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                    mAccountSyncManager).build();
            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/users/redirection/profile", context, mSharedPreferenceUtil);

            return  retrofitWrapper.performRequest();
        }

        public Observable getActivityHistoryRedirectionUrl() {
            GeneralServerRequestMessage serverRequest =
                    new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build();

            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/urlredirection/selfserve/activityhistory/url", context, mSharedPreferenceUtil);
            return retrofitWrapper.performRequest();

        }

        /**
         * Uses the same three-argument builder as getAnnualStatement, here given msisdn and then
         * accountNo.
         */
        public Observable getMiraRedirectionUrl(String msisdn,String accountNo) {
            GeneralServerRequestMessage serverRequest =
                    new GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager,msisdn,accountNo).build();

            MiraRedirectionUrlRequestBody miraRedirectionUrlRequestBody = new MiraRedirectionUrlRequestBody();
            // The nickname comes from the greetingName preference and is set only when the channel
            // name is not mmb, compared without case; otherwise it stays unset.
            if ( !"mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME) ) {
                miraRedirectionUrlRequestBody.setNickname(mSharedPreferenceHelper.getString("greetingName"));
            }
            // The stored emailOrMsisdn is sent as the email only if the inherited mValidateUtil
            // accepts it as an email; a phone number leaves the email explicitly null.
            if (mValidateUtil.isEmail(mSharedPreferenceHelper.getAccountManager().getEmailOrMsisdn())) {
                miraRedirectionUrlRequestBody.setEmail(mSharedPreferenceHelper.getAccountManager()
                        .getEmailOrMsisdn());
            } else {
                miraRedirectionUrlRequestBody.setEmail(null);
            }
            // The device ID is read fresh on each call from Settings.Secure.ANDROID_ID through
            // this context's content resolver.
            miraRedirectionUrlRequestBody.setDeviceId(Settings.Secure.getString(context.getContentResolver()
                    ,Settings.Secure.ANDROID_ID));
            serverRequest.setHolderOfData(miraRedirectionUrlRequestBody);

            RetrofitRevampWrapper retrofitWrapper = new RetrofitRevampWrapper(serverRequest,
                    "https://api-digital.example:443/prod/api/v1.0/urlredirection/mira/url", context, mSharedPreferenceUtil);
            return retrofitWrapper.performRequest();
        }

    }

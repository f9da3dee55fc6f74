/*
 * Builds a roaming request envelope carrying, next to the shared body, an MSISDN and account
 * number, a country ID and name, a rate plan name, two boolean flags and a header authentication
 * object. Because the constructor is protected, code outside this package and its subclasses goes
 * through RoamingRequestBuilder. Its constructor prefills identity and token fields from
 * AccountSyncManager session data, its setters add or override values, and build hands them all to
 * the constructor. Built messages hold the builder's body and header objects by reference, not as
 * copies.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

public class RoamingRequestMessage extends BaseRequestMessage {
    private boolean isPrime, isPrincipal;
    /**
     * MSISDN and account number have getters but no setters in this class, so they are fixed once
     * the message is built.
     */
    private String msisdn, accountNumber, countryId, countryName, ratePlanName;
    private MessageHeaderAuthentication messageHeaderAuthentication;


    /**
     * Argument order differs from RedeemRequestMessage: the body comes before the header
     * authentication, and isPrincipal before isPrime. Nothing is validated, so nulls pass straight
     * through.
     */
    protected RoamingRequestMessage(final String msisdn,
                                    final String accountNumber,
                                    final BaseRequestBody baseRequestBody,
                                    final MessageHeaderAuthentication messageHeaderAuthentication,
                                    final String countryId,
                                    final String countryName,
                                    final String ratePlanName,
                                    final boolean isPrincipal,
                                    final boolean isPrime) {
        this.body = baseRequestBody;
        this.messageHeaderAuthentication = messageHeaderAuthentication;
        this.msisdn = msisdn;
        this.accountNumber = accountNumber;
        this.countryId = countryId;
        this.countryName = countryName;
        this.ratePlanName = ratePlanName;
        this.isPrincipal = isPrincipal;
        this.isPrime = isPrime;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public MessageHeaderAuthentication getMessageHeaderAuthentication() {
        return this.messageHeaderAuthentication;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getRatePlanName() {
        return this.ratePlanName;
    }

    public boolean isPrime() {
        return this.isPrime;
    }

    public boolean isPrincipal() {
        return this.isPrincipal;
    }

    public void setCountryId(final String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(final String countryName) {
        this.countryName = countryName;
    }

    public void setMessageHeaderAuthentication(final MessageHeaderAuthentication messageHeaderAuthentication) {
        this.messageHeaderAuthentication = messageHeaderAuthentication;
    }

    public void setPrime(final boolean isPrime) {
        this.isPrime = isPrime;
    }

    public void setPrincipal(final boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
    }

    public void setRatePlanName(final String ratePlanName) {
        this.ratePlanName = ratePlanName;
    }

    /**
     * Fluent builder whose setters each return the builder; country, rate plan name and both flags
     * stay null or false unless set.
     */
    public static class RoamingRequestBuilder {
        private boolean isPrime, isPrincipal;
        private BaseRequestBody nestedBaseRequestBody;
        private MessageHeaderAuthentication nestedMessageHeaderAuthentication;
        private String nestedMsisdn, nestedAccountNumber, countryId, countryName, ratePlanName;

        /**
         * Fills the header and the body from the manager's session data (MSISDN, account number,
         * device-ID token) plus a fixed partner key and the device UUID.
         */
        public RoamingRequestBuilder(final AccountSyncManager accountSyncManager) {
            nestedBaseRequestBody = new BaseRequestBody();
            nestedMessageHeaderAuthentication = new MessageHeaderAuthentication();
            // Kept as returned, so a null result stays null, while the account number below is
            // concatenated into text.
            nestedMsisdn = accountSyncManager.getUserDataAsString("session_msisdn");
            // String concatenation turns a null result into the text null, so this is never null
            // after construction.
            nestedAccountNumber = "" + accountSyncManager.getUserDataAsString("session_accountNo");
            nestedMessageHeaderAuthentication.setAccesstoken(accountSyncManager.getUserDataAsString("session_userDeviceId"));
            nestedMessageHeaderAuthentication.setPartnerKey("mymaxis");
            nestedMessageHeaderAuthentication.setVersion("");
            nestedBaseRequestBody.setPartnerKey("mymaxis");
            nestedBaseRequestBody.setUdid("" + accountSyncManager.deviceUUID());
            // The same session value becomes both the header's accesstoken and the body's access
            // token, but only this copy passes through concatenation.
            nestedBaseRequestBody.setAccessToken("" + accountSyncManager.getUserDataAsString("session_userDeviceId"));
        }

        /**
         * Each call makes a new message, yet all of them share this builder's body and header
         * objects, so mutating one after build affects every message built from it.
         */
        public RoamingRequestMessage build() {
            return new RoamingRequestMessage(nestedMsisdn,
                    nestedAccountNumber,
                    nestedBaseRequestBody,
                    nestedMessageHeaderAuthentication,
                    countryId,
                    countryName,
                    ratePlanName,
                    isPrincipal,
                    isPrime);
        }

        public RoamingRequestBuilder setAccountNumber(final String accountNumber) {
            this.nestedAccountNumber = accountNumber;
            return this;
        }

        /**
         * Replaces the prefilled body wholesale, dropping the partner key, UDID and access token
         * set in the constructor unless the new body has them.
         */
        public RoamingRequestBuilder setBaseRequestBody(final BaseRequestBody baseRequestBody) {
            this.nestedBaseRequestBody = baseRequestBody;
            return this;
        }

        public RoamingRequestBuilder setCountryId(final String countryId) {
            this.countryId = countryId;
            return this;
        }

        public RoamingRequestBuilder setCountryName(final String countryName) {
            this.countryName = countryName;
            return this;
        }

        public RoamingRequestBuilder setMSISDN(final String msisdn) {
            this.nestedMsisdn = msisdn;
            return this;
        }

        /**
         * Likewise discards the prefilled header along with its access token and partner key.
         */
        public RoamingRequestBuilder setMessageHeaderAuthentication(final MessageHeaderAuthentication messageHeaderAuthentication) {
            this.nestedMessageHeaderAuthentication = messageHeaderAuthentication;
            return this;
        }

        public RoamingRequestBuilder setPrime(final boolean prime) {
            this.isPrime = prime;
            return this;
        }

        public RoamingRequestBuilder setPrincipal(final boolean principal) {
            this.isPrincipal = principal;
            return this;
        }

        public RoamingRequestBuilder setRatePlanName(final String ratePlanName) {
            this.ratePlanName = ratePlanName;
            return this;
        }
    }

}

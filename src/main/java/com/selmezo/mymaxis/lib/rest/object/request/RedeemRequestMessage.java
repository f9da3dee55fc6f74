/*
 * Builds a redemption request envelope that carries, next to the shared body, an MSISDN, account
 * number, deal and transaction IDs, an int action type and a header authentication object. Because
 * the constructor is protected, code outside this package and its subclasses creates messages
 * through RedeemRequestBuilder. That builder prefills identity and token fields from
 * AccountSyncManager session data, lets setters add or override values, and passes them all to the
 * constructor in build.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

public class RedeemRequestMessage extends BaseRequestMessage {
    private String msisdn, accountNumber, dealId, transactionId;
    private int actionType;
    private MessageHeaderAuthentication messageHeaderAuthentication;

    /**
     * Stores the given body in the inherited body field and takes the other arguments unchecked,
     * so nulls pass straight through.
     */
    protected RedeemRequestMessage(String msisdn, String accountNumber,
                                   MessageHeaderAuthentication messageHeaderAuthentication, BaseRequestBody body,
                                   String dealId, String transactionId, int actionType) {
        this.body = body;
        this.messageHeaderAuthentication = messageHeaderAuthentication;
        this.msisdn = msisdn;
        this.accountNumber = accountNumber;
        this.dealId = dealId;
        this.transactionId = transactionId;
        this.actionType = actionType;
    }

    /**
     * Defers entirely to the inherited equals; this method itself compares none of the fields
     * declared in this class.
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public int getActionType() {
        return this.actionType;
    }

    public String getDealId() {
        return this.dealId;
    }

    public MessageHeaderAuthentication getMessageHeaderAuthentication() {
        return this.messageHeaderAuthentication;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActionType(final int actionType) {
        this.actionType = actionType;
    }

    public void setDealId(final String dealId) {
        this.dealId = dealId;
    }

    public void setMessageHeaderAuthentication(final MessageHeaderAuthentication messageHeaderAuthentication) {
        this.messageHeaderAuthentication = messageHeaderAuthentication;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Fluent builder whose setters each return the builder for chaining; dealId and transactionId
     * stay null and actionType stays 0 unless set.
     */
    public static class RedeemRequestBuilder {
        private int actionType;
        private BaseRequestBody nestedBaseRequestBody;
        private String dealId;
        private MessageHeaderAuthentication nestedMessageHeaderAuthentication;
        private String nestedMsisdn, nestedAccountNumber, transactionId;

        /**
         * Fills both the header and the body from the manager's session data (MSISDN, account
         * number, device-ID token) plus a fixed partner key and the device UUID.
         */
        public RedeemRequestBuilder(AccountSyncManager accountSyncManager) {
            nestedBaseRequestBody = new BaseRequestBody();
            nestedMessageHeaderAuthentication = new MessageHeaderAuthentication();
            // Kept exactly as returned, so a null result stays null here, unlike the account
            // number on the next line.
            nestedMsisdn = accountSyncManager.getUserDataAsString("session_msisdn");
            // String concatenation turns a null result into the text null, so this field is never
            // null after construction.
            nestedAccountNumber = "" + accountSyncManager.getUserDataAsString("session_accountNo");
            nestedMessageHeaderAuthentication.setAccesstoken(accountSyncManager.getUserDataAsString("session_userDeviceId"));
            nestedMessageHeaderAuthentication.setPartnerKey("mymaxis");
            nestedMessageHeaderAuthentication.setVersion("");
            nestedBaseRequestBody.setPartnerKey("mymaxis");
            nestedBaseRequestBody.setUdid("" + accountSyncManager.deviceUUID());
            // The same session value is both the header's accesstoken and the body's access token,
            // but only this copy goes through concatenation.
            nestedBaseRequestBody.setAccessToken("" + accountSyncManager.getUserDataAsString("session_userDeviceId"));

        }

        /**
         * May be called more than once; every message built hands on these same body and header
         * references, so later changes to them show up in all of those messages.
         */
        public RedeemRequestMessage build() {
            return new RedeemRequestMessage(nestedMsisdn, nestedAccountNumber, nestedMessageHeaderAuthentication, nestedBaseRequestBody, dealId, transactionId, actionType);
        }

        public RedeemRequestBuilder setAccountNumber(String accountNumber) {
            this.nestedAccountNumber = accountNumber;
            return this;
        }

        public RedeemRequestBuilder setActionType(final int actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * Replaces the prefilled body wholesale, so the partner key, UDID and access token set in
         * the constructor are lost unless the new body carries them.
         */
        public RedeemRequestBuilder setBaseRequestBody(final BaseRequestBody baseRequestBody) {
            this.nestedBaseRequestBody = baseRequestBody;
            return this;
        }

        public RedeemRequestBuilder setDealId(String dealId) {
            this.dealId = dealId;
            return this;
        }

        public RedeemRequestBuilder setMSISDN(final String msisdn) {
            this.nestedMsisdn = msisdn;
            return this;
        }

        /**
         * Like setBaseRequestBody, this discards the prefilled header along with its access token
         * and partner key.
         */
        public RedeemRequestBuilder setMessageHeaderAuthentication(MessageHeaderAuthentication messageHeaderAuthentication) {
            this.nestedMessageHeaderAuthentication = messageHeaderAuthentication;
            return this;
        }

        public RedeemRequestBuilder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }
}

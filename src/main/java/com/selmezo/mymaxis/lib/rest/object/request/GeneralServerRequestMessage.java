/*
 * Describes one general-server call: the MSISDN and account it concerns, an authentication header,
 * a BaseRequestBody, a channel tag and an optional cache age. The nested
 * GeneralServerRequestBuilder pre-fills the partner key, udid and access token from
 * AccountSyncManager session data. Its build() then passes its own header and body objects to the
 * protected constructor. The channel starts as mma, and cacheMaxAge stays null until a caller
 * requests a max-age value.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

public class GeneralServerRequestMessage extends BaseRequestMessage {

    private String msisdn;
    private String accountNumber;
    private MessageHeaderAuthentication messageHeaderAuthentication;
    private Object holderOfData;
    /**
     * Null means getMaxCacheAge returns null.
     */
    private Integer cacheMaxAge = null;
    private String channel = "mma";

    /**
     * Assigns the inherited body field directly. The objects are stored as given, not copied, so
     * later changes to the body or header are visible through this message.
     */
    protected GeneralServerRequestMessage(String msisdn, String accountNumber, BaseRequestBody body, MessageHeaderAuthentication messageHeaderAuthentication) {
        this.body = body;
        this.messageHeaderAuthentication = messageHeaderAuthentication;
        this.msisdn = msisdn;
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getChannel() {
        return channel;
    }

    public Object getHolderOfData() {
        return holderOfData;
    }
    /**
     * Formats the stored age as max-age=N. For example, cacheMaxAge 300 gives max-age=300,
     * setResetCache gives max-age=0, and null gives null.
     */
    public String getMaxCacheAge () {
        if (cacheMaxAge != null)
            return "max-age="+cacheMaxAge;
        else
            return null;
    }
    public MessageHeaderAuthentication getMessageHeaderAuthentication() {
        return messageHeaderAuthentication;
    }
    public String getMsisdn() {
        return msisdn;
    }
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * A null argument is ignored, so the previous channel stays in place (mma unless it was
     * changed).
     */
    public void setChannel(String channel) {
        if (channel != null)
            this.channel = channel;
    }

    public void setHolderOfData(Object holderOfData) {
        this.holderOfData = holderOfData;
    }

    /**
     * Switches the channel to hfa; a later setChannel call with a non-null value replaces it.
     */
    public void setHotlinkPostpaidChannel() {
        channel="hfa";
    }
    /**
     * Stores the argument as the max-age value; passing null makes getMaxCacheAge return null
     * again.
     */
    public void setMaxCacheAge (Integer maxStale) {
        this.cacheMaxAge = maxStale;
    }
    public void setMessageHeaderAuthentication(MessageHeaderAuthentication messageHeaderAuthentication) {
        this.messageHeaderAuthentication = messageHeaderAuthentication;
    }
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Shorthand for a max-age of zero, so getMaxCacheAge returns max-age=0.
     */
    public void setResetCache () {
        cacheMaxAge = 0;
    }

    public static class GeneralServerRequestBuilder {

        private String nestedMsisdn;
        private String nestedAccountNumber;
        /**
         * Created up front so both constructors can fill it. setBaseRequestBody replaces it
         * together with those preset values.
         */
        private BaseRequestBody nestedBaseRequestBody = new BaseRequestBody();
        private MessageHeaderAuthentication nestedMessageHeaderAuthentication;

        /**
         * Reads the MSISDN, account number and device user id from session data. The "" prefix
         * turns a missing (null) account number or user id into the text "null". The header's
         * access token has no prefix, so it stays null in that case.
         */
        public GeneralServerRequestBuilder(AccountSyncManager accountSyncManager) {
            nestedMessageHeaderAuthentication = new MessageHeaderAuthentication();
            nestedMsisdn = accountSyncManager.getUserDataAsString("session_msisdn");
            nestedAccountNumber = ""+ accountSyncManager.getUserDataAsString("session_accountNo");
            nestedMessageHeaderAuthentication.setAccesstoken(accountSyncManager.getUserDataAsString("session_userDeviceId"));
            nestedMessageHeaderAuthentication.setPartnerKey("mymaxis");
            // The version is set to an empty string rather than left null.
            nestedMessageHeaderAuthentication.setVersion("");
            nestedBaseRequestBody.setPartnerKey("mymaxis");
            nestedBaseRequestBody.setUdid(""+accountSyncManager.deviceUUID());
            nestedBaseRequestBody.setAccessToken(""+accountSyncManager.getUserDataAsString("session_userDeviceId"));
        }

        /**
         * Same setup as the session constructor, except that MSISDN and account number are taken
         * from the arguments unchanged, so a null stays null.
         */
        public GeneralServerRequestBuilder(AccountSyncManager accountSyncManager, String accountNumber, String msisdn) {
            nestedMessageHeaderAuthentication = new MessageHeaderAuthentication();
            nestedMsisdn = msisdn;
            nestedAccountNumber = accountNumber;
            nestedMessageHeaderAuthentication.setAccesstoken(accountSyncManager.getUserDataAsString("session_userDeviceId"));
            nestedMessageHeaderAuthentication.setPartnerKey("mymaxis");
            nestedMessageHeaderAuthentication.setVersion("");
            nestedBaseRequestBody.setPartnerKey("mymaxis");
            nestedBaseRequestBody.setUdid(""+accountSyncManager.deviceUUID());
            nestedBaseRequestBody.setAccessToken(""+accountSyncManager.getUserDataAsString("session_userDeviceId"));
        }

        /**
         * Hands over the builder's own body and header objects. Two calls to build therefore yield
         * messages that share them.
         */
        public GeneralServerRequestMessage build() {
            return new GeneralServerRequestMessage(nestedMsisdn, nestedAccountNumber, nestedBaseRequestBody, nestedMessageHeaderAuthentication);
        }

        public GeneralServerRequestBuilder setAccountNumber(String accountNumber) {
            this.nestedAccountNumber = accountNumber;
            return this;
        }

        /**
         * Replaces the pre-filled body, so its partner key, udid and access token are gone unless
         * the new body sets them.
         */
        public GeneralServerRequestBuilder setBaseRequestBody(BaseRequestBody baseRequestBody) {
            this.nestedBaseRequestBody = baseRequestBody;
            return this;
        }

        public GeneralServerRequestBuilder setMSISDN(String msisdn) {
            this.nestedMsisdn = msisdn;
            return this;
        }

        /**
         * Replaces the pre-filled header, dropping its partner key, empty version and access
         * token.
         */
        public GeneralServerRequestBuilder setMessageHeaderAuthentication(MessageHeaderAuthentication messageHeaderAuthentication) {
            this.nestedMessageHeaderAuthentication = messageHeaderAuthentication;
            return this;
        }

    }

}

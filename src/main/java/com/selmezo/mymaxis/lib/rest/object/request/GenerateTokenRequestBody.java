package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys are uppercase ("Cookie", "MSISDN", "UUID"), and this class has no ignoreUnknown or NON_NULL
 * annotation of its own.
 */
public class GenerateTokenRequestBody extends AthenaBasePublicRequestBody {
    @JsonProperty("Cookie")
    private String cookie;
    @JsonProperty("MSISDN")
    private String msisdn;
    @JsonProperty("UUID")
    private String UUID;

    /**
     * @return The Cookie
     */
    public String getCookie() {
        return cookie;
    }

    /**
     * @return The DeviceId
     */
    @Override
    public String getDeviceId() {
        // These overrides only call super; device id, partner key and developer key are held in
        // AthenaBasePublicRequestBody.
        return super.getDeviceId();
    }

    /**
     * @return The Msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @return The PartnerKey
     */
    @Override
    public String getPartnerKey() {
        return super.getPartnerKey();
    }

    /**
     * @return The UUID
     */
    public String getUUID() {
        return UUID;
    }

    /**
     * @param cookie The Cookie
     */
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * @param developerKey The developerkey
     */
    @Override
    public void setDeveloperKey(String developerKey) {
        super.setDeveloperKey(developerKey);
    }

    /**
     * @param deviceId The DeviceId
     */
    @Override
    public void setDeviceId(String deviceId) {
        super.setDeviceId(deviceId);
    }

    /**
     * @param msisdn The Msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @param partnerKey The partnerkey
     */
    @Override
    public void setPartnerKey(String partnerKey) {
        super.setPartnerKey(partnerKey);
    }

    /**
     * @param UUID The UUID
     */
    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

}

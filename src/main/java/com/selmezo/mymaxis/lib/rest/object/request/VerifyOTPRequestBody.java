/*
 * Jackson body for OTP verification that holds cookie, otp and processId strings, with unknown
 * keys ignored on read. Unlike the other bodies here it extends no base body, so it serializes
 * only these three keys.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class VerifyOTPRequestBody {

    /**
     * The fields are protected, so subclasses can read and set them directly as well as through
     * the setters.
     */
    @JsonProperty("cookie")
    protected String cookie;

    @JsonProperty("otp")
    protected String otp;

    @JsonProperty("processId")
    protected String processId;

    public VerifyOTPRequestBody() {
    }

    public String getCookie() {
        return this.cookie;
    }

    public String getOtp() {
        return this.otp;
    }

    public String getProcessId() {
        return this.processId;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

}

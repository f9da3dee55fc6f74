/*
 * Describes one msisdn line of an account: display and nick names, rate plan, service status,
 * unbilled amount, SIM and multi-SIM data, a token, and flags for principal, main line, preferred
 * number and gprs. Jackson builds instances through the large annotated constructor, which maps
 * lowercase JSON keys onto the fields. The seven-argument and no-argument constructors build
 * reduced instances directly. Null fields are left out when serializing and unknown JSON keys are
 * ignored. Instances also move through Android Parcels, so writeToParcel and the Parcel
 * constructor must list the fields in one shared order.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;

/**
 * JsonInclude and the older JsonSerialize inclusion setting both ask for null fields to be
 * omitted. The primitive flags are never null, so they are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MSISDNDetails implements Parcelable {

    String deviceExpiredDate;
    String displayName;
    /**
     * The boolean flags start as false. Jackson also passes false to the creator when the matching
     * key is missing from the JSON.
     */
    boolean  gprs = false;
    boolean  preferredNo = false;
    boolean  principal = false;
    boolean isMainLine = false;
    String  lob;
    String  msisdn;
    String  nickName;
    String  pukCode;
    String  ratePlanName;
    String  serviceStatus;
    String unbilledAmount;
    String unbilledAmountasOf;
    boolean isMsim = false;
    String msimPrimaryMsisdn;
    String sim;
    String jwtToken;
    String accountNo;


    @JsonCreator
    public MSISDNDetails(@JsonProperty("deviceexpireddate") String deviceExpiredDate,
                         @JsonProperty("displayname") String displayName,
                         @JsonProperty("isgprs") boolean gprs,
                         @JsonProperty("ispreferredno") boolean preferredNo,
                         @JsonProperty("isprincipal") boolean principal,
                         @JsonProperty("lob") String  lob,
                         @JsonProperty("msisdn") String  msisdn,
                         @JsonProperty("nickname") String  nickName,
                         @JsonProperty("pukcode") String  pukCode,
                         @JsonProperty("rateplanname") String  rateplanname,
                         @JsonProperty("servicestatus") String  servicestatus,
                         @JsonProperty("unbilledamount") String unbilledAmount,
                         @JsonProperty("unbilledamountasof") String unbilledAmountasOf,
                         @JsonProperty("ismsim") boolean isMsim,
                         @JsonProperty("msimprimarymsisdn") String  msimPrimaryMsisdn,
                         @JsonProperty("sim") String  sim,
                         @JsonProperty("jwtToken") String  jwtToken,
                         @JsonProperty("ismainline") boolean isMainLine,
                         @JsonProperty("accountno") String  accountNo) {

        this.deviceExpiredDate = deviceExpiredDate;
        this.displayName = displayName;
        this.gprs = gprs;
        this.preferredNo = preferredNo;
        this.principal = principal;
        this.lob = lob;
        this.msisdn = msisdn;
        this.nickName = nickName;
        this.pukCode = pukCode;
        this.ratePlanName = rateplanname;
        this.serviceStatus = servicestatus;
        // unbilledAmount is the only argument passed through RestSignatureUtil.setDefaulValue,
        // with "0.0" as the second argument. Every other argument is stored exactly as received.
        this.unbilledAmount = new RestSignatureUtil().setDefaulValue(unbilledAmount,"0.0");
        this.unbilledAmountasOf = unbilledAmountasOf;
        this.isMsim = isMsim;
        this.msimPrimaryMsisdn = msimPrimaryMsisdn;
        this.sim = sim;
        this.jwtToken = jwtToken;
        this.isMainLine = isMainLine;
        this.accountNo = accountNo;


    }

    public MSISDNDetails(@JsonProperty("msisdn") String  msisdn,
                         @JsonProperty("displayname") String displayName,
                         @JsonProperty("nickname") String  nickName,
                         @JsonProperty("rateplanname") String  ratePlanName,
                         @JsonProperty("isprincipal") boolean principal,
                         @JsonProperty("ismainline") boolean isMainLine,
                         @JsonProperty("accountno") String  accountNo) {

        this.msisdn = msisdn;
        this.displayName = displayName;
        this.nickName = nickName;
        this.ratePlanName = ratePlanName;
        this.principal = principal;
        this.isMainLine = isMainLine;
        this.accountNo = accountNo;
    }


    public String getDeviceExpiredDate() {
        return deviceExpiredDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getGprs() {
        return gprs;
    }

    public boolean getPreferredNo() {
        return preferredNo;
    }

    public boolean getPrincipal() {
        boolean result;
        try {
            result = principal == true ? true:false;
        }
        catch (Exception e) {
            result = false;
        }

        return result;
    }

    public String getLob() {
        return lob;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPukCode() {
        return pukCode;
    }

    public String getRatePlanName() {
        return ratePlanName;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getUnbilledAmount() {
        return unbilledAmount;
    }

    public String getUnbilledAmountasOf() {
        return unbilledAmountasOf;
    }

    public boolean getIsMsim() {
        return isMsim;
    }

    public String getMsimPrimaryMsisdn() {
        return msimPrimaryMsisdn;
    }

    public String getSim() {
        return sim;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public boolean getIsMainLine() {
        boolean result;
        try {
            result = isMainLine == true ? true:false;
        }
        catch (Exception e) {
            result = false;
        }

        return result;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setMsimPrimaryMsisdn(String msimPrimaryMsisdn) {
        this.msimPrimaryMsisdn = msimPrimaryMsisdn;
    }

    /**
     * The boxed Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException. setGprs, setPreferredNo and setPrincipal behave the same way.
     */
    public void setIsMsim(Boolean msim) {
        isMsim = msim;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setDeviceExpiredDate(String deviceExpiredDate) {
        this.deviceExpiredDate = deviceExpiredDate;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGprs(Boolean gprs) {
        this.gprs = gprs;
    }

    public void setPreferredNo(Boolean preferredNo) {
        this.preferredNo = preferredNo;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Unlike the other flag setters, this one takes a primitive boolean, so it cannot receive
     * null.
     */
    public void setMainLine(boolean mainLine) {
        isMainLine = mainLine;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPukCode(String pukCode) {
        this.pukCode = pukCode;
    }

    public void setRatePlanName(String ratePlanName) {
        this.ratePlanName = ratePlanName;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setUnbilledAmount(String unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    public void setUnbilledAmountasOf(String unbilledAmountasOf) {
        this.unbilledAmountasOf = unbilledAmountasOf;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order. The four flags gprs, preferredNo,
     * principal and isMainLine are written together after displayName, and accountNo comes before
     * isMsim. Each boolean becomes one byte, 1 or 0. A new field must be added at the same
     * position here and in the Parcel constructor, or every later read gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceExpiredDate);
        dest.writeString(this.displayName);
        dest.writeByte(this.gprs ? (byte) 1 : (byte) 0);
        dest.writeByte(this.preferredNo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.principal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMainLine ? (byte) 1 : (byte) 0);
        dest.writeString(this.lob);
        dest.writeString(this.msisdn);
        dest.writeString(this.nickName);
        dest.writeString(this.pukCode);
        dest.writeString(this.ratePlanName);
        dest.writeString(this.serviceStatus);
        dest.writeString(this.unbilledAmount);
        dest.writeString(this.unbilledAmountasOf);
        dest.writeString(this.accountNo);
        dest.writeByte(this.isMsim ? (byte) 1 : (byte) 0);
        dest.writeString(this.msimPrimaryMsisdn);
        dest.writeString(this.sim);
        dest.writeString(this.jwtToken);
    }

    /**
     * Leaves every String null and every flag false until setters fill them.
     */
    public MSISDNDetails() {
    }

    /**
     * Reads in exactly writeToParcel's order, and any non-zero byte becomes true. unbilledAmount
     * is restored as written and does not pass through setDefaulValue again.
     */
    protected MSISDNDetails(Parcel in) {
        this.deviceExpiredDate = in.readString();
        this.displayName = in.readString();
        this.gprs = in.readByte() != 0;
        this.preferredNo = in.readByte() != 0;
        this.principal = in.readByte() != 0;
        this.isMainLine = in.readByte() != 0;
        this.lob = in.readString();
        this.msisdn = in.readString();
        this.nickName = in.readString();
        this.pukCode = in.readString();
        this.ratePlanName = in.readString();
        this.serviceStatus = in.readString();
        this.unbilledAmount = in.readString();
        this.unbilledAmountasOf = in.readString();
        this.accountNo = in.readString();
        this.isMsim = in.readByte() != 0;
        this.msimPrimaryMsisdn = in.readString();
        this.sim = in.readString();
        this.jwtToken = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild MSISDNDetails objects, one at a time or
     * as arrays.
     */
    public static final Creator<MSISDNDetails> CREATOR = new Creator<MSISDNDetails>() {
        @Override
        public MSISDNDetails createFromParcel(Parcel source) {
            return new MSISDNDetails(source);
        }

        @Override
        public MSISDNDetails[] newArray(int size) {
            return new MSISDNDetails[size];
        }
    };
}

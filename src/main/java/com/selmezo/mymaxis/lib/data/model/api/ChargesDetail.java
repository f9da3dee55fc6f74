/*
 * Carries a charge summary (total amount, SIM number and MSISDN) that Jackson fills from JSON and
 * that Android can pass between components as a Parcelable. The three JSON strings are read
 * through NullStringDeserializer, unknown keys are skipped, and null fields are left out on
 * output. The account number never comes from or goes to JSON. Code sets it, for example
 * ChargesDetailMapper when rows come from a cursor, and it still travels in the parcel.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChargesDetail implements Parcelable {
    @JsonIgnore
    private String accountNo;
    @JsonProperty("totalamount")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String totalAmount;
    @JsonProperty("simnumber")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String simNumber;
    @JsonProperty("msisdn")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String msisdn;

    public ChargesDetail() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Reads in exactly the order writeToParcel writes: account number, MSISDN, total amount, SIM
     * number. The parcel stores no field names, so changing one order without the other shifts
     * every value into the wrong field.
     */
    protected ChargesDetail(Parcel in) {
        accountNo = in.readString();
        msisdn = in.readString();
        totalAmount = in.readString();
        simNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(msisdn);
        dest.writeString(totalAmount);
        dest.writeString(simNumber);
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor above.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ChargesDetail> CREATOR = new Parcelable.Creator<ChargesDetail>() {
        @Override
        public ChargesDetail createFromParcel(Parcel in) {
            return new ChargesDetail(in);
        }

        @Override
        public ChargesDetail[] newArray(int size) {
            return new ChargesDetail[size];
        }
    };
}

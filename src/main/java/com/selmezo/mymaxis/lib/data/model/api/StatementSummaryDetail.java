/*
 * Carries one statement summary that Jackson reads from JSON and that Android passes between
 * components as a Parcelable. Jackson fills the strings and the charge list through the
 * @JsonProperty keys, skips any key it does not know, and leaves null fields out when writing
 * JSON. The account number is kept out of JSON entirely and reaches the object only through its
 * setter, which the cursor mapper in this package calls. Parceling writes the list first and then
 * the twelve strings, and the Parcel constructor reads them back in exactly that order, so those
 * two methods must always change together.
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

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class StatementSummaryDetail implements Parcelable {

    /**
     * Public no-argument constructor used by Jackson and by the cursor mapper; every field starts
     * null, including the charge list.
     */
    public StatementSummaryDetail() {
    }

    /**
     * Excluded from JSON in both directions, so after deserialization it stays null until a caller
     * sets it.
     */
    @JsonIgnore
    private String accountNo;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("overdue")
    private String overDue;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("servicetax")
    private String serviceTax;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("statementdate")
    private String statementDate;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("statementid")
    private String statementId;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("totalamountdue")
    private String totalAmountDue;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("totalamount")
    private String totalAmount;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("rebatediscount")
    private String rebateDiscount;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("othercharges")
    private String otherCharge;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("linecountindicator")
    private String lineCountIndicator;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("taxtype")
    private String taxType;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("totalcurrentcharges")
    private String totalCurrentCharges;
    /**
     * The only field without the custom null deserializer; a JSON array under this key becomes the
     * ChargesDetail list, and the cursor mapper never sets it.
     */
    @JsonProperty("chargesdetails")
    private List<ChargesDetail> chargesDetails;

    /**
     * Restores state in the same order writeToParcel wrote it: the list first, then the twelve
     * strings. Reordering one method without the other shifts every value into the wrong field.
     */
    protected StatementSummaryDetail(Parcel in) {
        // writeList records a null list as a negative length, so after a round trip this field
        // holds an empty list rather than null. The ChargesDetail class loader lets readList
        // rebuild each element.
        chargesDetails = new ArrayList<ChargesDetail>();
        in.readList(chargesDetails, ChargesDetail.class.getClassLoader());
        accountNo = in.readString();
        overDue = in.readString();
        serviceTax = in.readString();
        statementDate = in.readString();
        statementId = in.readString();
        totalAmountDue = in.readString();
        totalAmount = in.readString();
        rebateDiscount = in.readString();
        otherCharge = in.readString();
        lineCountIndicator = in.readString();
        taxType = in.readString();
        totalCurrentCharges = in.readString();
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<ChargesDetail> getChargesDetails() {
        return chargesDetails;
    }

    public String getLineCountIndicator() {
        return lineCountIndicator;
    }

    public String getOtherCharge() {
        return otherCharge;
    }

    public String getOverDue() {
        return overDue;
    }

    public String getRebateDiscount() {
        return rebateDiscount;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public String getStatementId() {
        return statementId;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public String getTotalCurrentCharges() {
        return totalCurrentCharges;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setChargesDetails(List<ChargesDetail> chargesDetails) {
        this.chargesDetails = chargesDetails;
    }

    public void setLineCountIndicator(String lineCountIndicator) {
        this.lineCountIndicator = lineCountIndicator;
    }

    public void setOtherCharge(String otherCharge) {
        this.otherCharge = otherCharge;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public void setRebateDiscount(String rebateDiscount) {
        this.rebateDiscount = rebateDiscount;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountDue(String totalAmountDue) {
        this.totalAmountDue = totalAmountDue;
    }

    public void setTotalCurrentCharges(String totalCurrentCharges) {
        this.totalCurrentCharges = totalCurrentCharges;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Elements are written one by one with Parcel.writeValue, so each ChargesDetail must be a
        // type Parcel can write.
        dest.writeList(chargesDetails);
        dest.writeString(accountNo);
        dest.writeString(overDue);
        dest.writeString(serviceTax);
        dest.writeString(statementDate);
        dest.writeString(statementId);
        dest.writeString(totalAmountDue);
        dest.writeString(totalAmount);
        dest.writeString(rebateDiscount);
        dest.writeString(otherCharge);
        dest.writeString(lineCountIndicator);
        dest.writeString(taxType);
        dest.writeString(totalCurrentCharges);
    }

    /**
     * The framework finds this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<StatementSummaryDetail> CREATOR = new Parcelable.Creator<StatementSummaryDetail>() {
        @Override
        public StatementSummaryDetail createFromParcel(Parcel in) {
            return new StatementSummaryDetail(in);
        }

        @Override
        public StatementSummaryDetail[] newArray(int size) {
            return new StatementSummaryDetail[size];
        }
    };
}

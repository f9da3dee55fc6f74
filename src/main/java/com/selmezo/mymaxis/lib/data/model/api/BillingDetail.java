/*
 * Models an account's billing summary as it arrives in JSON: account number, unbilled amount and
 * its as-of value, bill and due dates, credit, totals, a statement-release flag and a list of
 * StatementList entries. Jackson maps the lowercase JSON keys onto the fields and ignores unknown
 * keys. Most fields are read through the project's NullStringDeserializer or
 * NullBooleanDeserializer instead of Jackson's defaults. The object also travels inside Android
 * Parcels, for example nested in BillingInfo, so writeToParcel and the Parcel constructor form a
 * pair whose field order must stay identical.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingDetail implements  Parcelable{
    /**
     * This is the only public field, so code can read or assign it directly as well as through its
     * getter and setter.
     */
    @JsonProperty("accountno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String accountNo;
    @JsonProperty("accountunbilledamount")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String accountUnbilledAmount;
    @JsonProperty("accountunbilledamountasof")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String accountUnbilledAmountasOf;
    @JsonProperty("billdate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String billDate;
    @JsonProperty("billduedate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String billDueDate;
    @JsonProperty("credit")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String credit;
    /**
     * As a primitive it stays false when the JSON key is absent. A value that is present goes
     * through NullBooleanDeserializer rather than Jackson's boolean handling.
     */
    @JsonProperty("isstatementrelease")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean isStatementRelease;
    /**
     * Unlike the string fields, the statement list has no custom deserializer, and it stays null
     * when the JSON has no statementlist key.
     */
    @JsonProperty("statementlist")
    private List<StatementList> statementlist;
    @JsonProperty("totalamountdue")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String totalAmountDue;
    @JsonProperty("totalcurrentbill")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String totalCurrentBill;

    /**
     * Jackson uses this no-argument constructor to create an instance before it fills the
     * annotated fields.
     */
    public BillingDetail()
    {

    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountUnbilledAmount() {
        return accountUnbilledAmount;
    }

    public String getAccountUnbilledAmountasOf() {
        return accountUnbilledAmountasOf;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillDueDate() {
        return billDueDate;
    }

    public String getCredit() {
        return credit;
    }

    public boolean isStatementRelease() {
        return isStatementRelease;
    }

    public List<StatementList> getStatementlist() {
        return statementlist;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public String getTotalCurrentBill() {
        return totalCurrentBill;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountUnbilledAmount(String accountUnbilledAmount) {
        this.accountUnbilledAmount = accountUnbilledAmount;
    }

    public void setAccountUnbilledAmountasOf(String accountUnbilledAmountasOf) {
        this.accountUnbilledAmountasOf = accountUnbilledAmountasOf;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setBillDueDate(String billDueDate) {
        this.billDueDate = billDueDate;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setStatementRelease(boolean statementRelease) {

        isStatementRelease = statementRelease;
    }

    public void setStatementlist(List<StatementList> statementlist) {
        this.statementlist = statementlist;
    }

    public void setTotalAmountDue(String totalAmountDue) {
        this.totalAmountDue = totalAmountDue;
    }

    public void setTotalCurrentBill(String totalCurrentBill) {
        this.totalCurrentBill = totalCurrentBill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString. The flag is boxed and written with writeValue, which stores
     * a type tag before the value. The list goes through writeList. This order, which ends with
     * the two totals after the list, is exactly the order the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNo);
        dest.writeString(this.accountUnbilledAmount);
        dest.writeString(this.accountUnbilledAmountasOf);
        dest.writeString(this.billDate);
        dest.writeString(this.billDueDate);
        dest.writeString(this.credit);
        dest.writeValue(this.isStatementRelease);
        dest.writeList(this.statementlist);
        dest.writeString(this.totalAmountDue);
        dest.writeString(this.totalCurrentBill);
    }

    /**
     * Reads in writeToParcel's order. readValue returns the boxed Boolean written earlier, and the
     * cast to boolean unboxes it. The statement list is read into a new ArrayList with
     * StatementList's class loader, so the field is non-null after unparcelling.
     */
    protected BillingDetail(Parcel in) {
        this.accountNo = in.readString();
        this.accountUnbilledAmount = in.readString();
        this.accountUnbilledAmountasOf = in.readString();
        this.billDate = in.readString();
        this.billDueDate = in.readString();
        this.credit = in.readString();
        this.isStatementRelease = (boolean)in.readValue(Boolean.class.getClassLoader());
        this.statementlist = new ArrayList<StatementList>();
        in.readList(this.statementlist, StatementList.class.getClassLoader());
        this.totalAmountDue = in.readString();
        this.totalCurrentBill = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances, including when
     * BillingInfo reads its nested BillingDetail.
     */
    public static final Parcelable.Creator<BillingDetail> CREATOR = new Parcelable.Creator<BillingDetail>() {
        @Override
        public BillingDetail createFromParcel(Parcel source) {
            return new BillingDetail(source);
        }

        @Override
        public BillingDetail[] newArray(int size) {
            return new BillingDetail[size];
        }
    };
}

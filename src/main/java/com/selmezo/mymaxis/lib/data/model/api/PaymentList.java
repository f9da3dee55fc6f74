/*
 * Describes one payment with an amount and a date, both strings, which Jackson fills from JSON and
 * which can be packed into an Android Parcel. Jackson uses the public no-argument constructor and
 * the annotated fields. The parcel path writes the two fields in writeToParcel and reads them back
 * in the protected Parcel constructor through CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;
import com.selmezo.mymaxis.lib.rest.object.response.GetLastPaidPaymentListResponseBody;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentList extends GetLastPaidPaymentListResponseBody implements Parcelable{

    @JsonProperty("paymentamount")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String paymentAmount;
    @JsonProperty("paymentdate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String paymentDate;

    /**
     * Jackson needs this no-argument constructor, because declaring the Parcel constructor removes
     * the implicit default one.
     */
    public PaymentList() {}

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two fields are written, and their order must match the reads in
        // PaymentList(Parcel), amount first and then date; changing the order on one side only
        // would swap the values.
        dest.writeString(paymentAmount);
        dest.writeString(paymentDate);
    }

    protected PaymentList(Parcel in) {
        paymentAmount = in.readString();
        paymentDate = in.readString();
    }

    /**
     * The Parcelable contract requires this public static CREATOR field to rebuild instances and
     * arrays from a parcel.
     */
    public static final Creator<PaymentList> CREATOR = new Creator<PaymentList>() {
        @Override
        public PaymentList createFromParcel(Parcel in) {
            return new PaymentList(in);
        }

        @Override
        public PaymentList[] newArray(int size) {
            return new PaymentList[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}

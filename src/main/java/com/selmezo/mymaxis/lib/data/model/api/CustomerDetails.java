/*
 * Models a customer profile: account number, postal address, name, title, a status string, a list
 * of MSISDNDetails and a delivery address, on top of state inherited from AccountInfo. Jackson
 * fills it from JSON, and CustomerDetailsMapper fills a subset from a database cursor. As a
 * Parcelable it can move between Android components, and the Parcel constructor and writeToParcel
 * must stay in step field for field.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Both the older and the newer Jackson annotations leave null fields out when serializing.
 * writeToParcel covers the fields declared in this class and, of those inherited from
 * AccountInfo, the greeting name, email and OLO flag that CustomerDetailsMapper fills.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerDetails extends AccountInfo implements Parcelable {

    @JsonProperty("accountno")
    private String accountNo;
    @JsonProperty("address")
    private String address;
    @JsonProperty("customername")
    private String customerName;
    @JsonProperty("mocstatus")
    private String mocStatus;
    /**
     * A nested JSON array whose elements become MSISDNDetails. In the parcel it is written with
     * writeTypedList, so each element's own Parcelable code decides that part of the layout.
     */
    @JsonProperty("msisdndetails")
    private List<MSISDNDetails> msisdnDetails;
    @JsonProperty("title")
    private String title;
    /**
     * Unlike the lowercase keys above, this JSON key is camel case, and Jackson matches it only
     * with exactly this spelling.
     */
    @JsonProperty("deliveryAddress")
    private DeliveryAddress deliveryAddress;

    public CustomerDetails() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getMocStatus() {
        return mocStatus;
    }

    public List<MSISDNDetails> getMsisdnDetails() {
        return msisdnDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setMocStatus(String mocStatus) {
        this.mocStatus = mocStatus;
    }

    public void setMsisdnDetails(List<MSISDNDetails> msisdnDetails) {
        this.msisdnDetails = msisdnDetails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must read in the same sequence writeToParcel writes: the seven own fields, then greeting
     * name, email and the OLO byte. Any other AccountInfo state is not carried across the parcel.
     */
    protected CustomerDetails(Parcel in) {
        accountNo = in.readString();
        address = in.readString();
        customerName = in.readString();
        mocStatus = in.readString();
        msisdnDetails = in.createTypedArrayList(MSISDNDetails.CREATOR);
        title = in.readString();
        // readValue pairs with writeValue, which tags the value with its type, so a null delivery
        // address comes back as null; the class loader lets Android resolve DeliveryAddress.
        deliveryAddress = (DeliveryAddress) in.readValue(DeliveryAddress.class.getClassLoader());
        setGreetingName(in.readString());
        setEmail(in.readString());
        // The OLO flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        setOlo(in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(address);
        dest.writeString(customerName);
        dest.writeString(mocStatus);
        dest.writeTypedList(msisdnDetails);
        dest.writeString(title);
        dest.writeValue(deliveryAddress);
        dest.writeString(getGreetingName());
        dest.writeString(getEmail());
        dest.writeByte(isOlo() ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CustomerDetails> CREATOR = new Parcelable.Creator<CustomerDetails>() {
        @Override
        public CustomerDetails createFromParcel(Parcel in) {
            return new CustomerDetails(in);
        }

        @Override
        public CustomerDetails[] newArray(int size) {
            return new CustomerDetails[size];
        }
    };
}

/*
 * Models one deal from the deals API: voucher and transaction data, texts, images, dates,
 * merchant, several string and integer lists, and a sort order. Jackson builds it from JSON
 * through the no-argument constructor, mapping each capitalised key to its field, and most text
 * fields go through NullStringDeserializer. The same object is sent between Android components as
 * a Parcelable, where writeToParcel and the Parcel constructor must list the nineteen fields in
 * the same order. Nested VoucherInfoObject and MerchantObject values are parcelled through their
 * own CREATORs.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys the class doesn't declare are ignored, and null fields are omitted on output, so a
 * serialised deal carries only what was set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TransactionId",
        "VoucherInfo",
        "Id",
        "Title",
        "Desc",
        "Sdesc",
        "Locinfo",
        "Merchant",
        "Thumb",
        "Img",
        "Start",
        "End",
        "Cat",
        "Privilege",
        "State",
        "Keyword",
        "Url",
        "Contact",
        "Order"
})
public class DealObject implements Parcelable {

    @JsonProperty("TransactionId")
    private String transactionId;
    @JsonProperty("VoucherInfo")
    private VoucherInfoObject voucherInfo;
    @JsonProperty("Id")
    private String id;
    // Read through NullStringDeserializer rather than Jackson's default string handling, and the
    // same applies to each String annotated this way below.
    @JsonProperty("Title")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String title;
    @JsonProperty("Desc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String desc;
    @JsonProperty("Sdesc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String sdesc;
    @JsonProperty("Locinfo")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String locinfo;
    @JsonProperty("Merchant")
    private MerchantObject merchant;
    @JsonProperty("Thumb")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String thumb;
    @JsonProperty("Img")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String img;
    @JsonProperty("Start")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String start;
    @JsonProperty("End")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String end;
    // The four lists start as null, so a response without the key leaves the getter returning null
    // rather than an empty list, and callers must check for that.
    @JsonProperty("Cat")
    private ArrayList<String> cat = null;
    @JsonProperty("Privilege")
    private ArrayList<String> privilege = null;
    @JsonProperty("State")
    private ArrayList<Integer> state = null;
    @JsonProperty("Keyword")
    private ArrayList<String> keyword = null;
    @JsonProperty("Url")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String url;
    @JsonProperty("Contact")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String contact;
    // A primitive, so a missing Order key leaves it at 0, and it can never be null.
    @JsonProperty("Order")
    private int order;

    // Rebuilds a deal from a Parcel by reading values in the order writeToParcel wrote them.
    // Nested objects are restored through readValue, which finds their CREATOR with the given
    // class loader, and the lists come back as ArrayList instances holding their Strings or
    // Integers.
    protected DealObject(Parcel in) {
        transactionId = (String) in.readValue(String.class.getClassLoader());
        voucherInfo = (VoucherInfoObject) in.readValue(VoucherInfoObject.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
        sdesc = (String) in.readValue(String.class.getClassLoader());
        locinfo = (String) in.readValue(String.class.getClassLoader());
        merchant = (MerchantObject) in.readValue(MerchantObject.class.getClassLoader());
        thumb = (String) in.readValue(String.class.getClassLoader());
        img = (String) in.readValue(String.class.getClassLoader());
        start = (String) in.readValue(String.class.getClassLoader());
        end = (String) in.readValue(String.class.getClassLoader());
        cat = (ArrayList<String>) in.readValue(ArrayList.class.getClassLoader());
        privilege = (ArrayList<String>) in.readValue(ArrayList.class.getClassLoader());
        state = (ArrayList<Integer>) in.readValue(ArrayList.class.getClassLoader());
        keyword = (ArrayList<String>) in.readValue(ArrayList.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        contact = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel boxes the int to an Integer, so the value read here is an Integer that
        // unboxes back to the int, and it is not null because a primitive was written.
        order = (Integer) in.readValue(int.class.getClassLoader());
    }

    public static final Creator<DealObject> CREATOR = new Creator<DealObject>() {
        @Override
        public DealObject createFromParcel(Parcel in) {
            return new DealObject(in);
        }

        @Override
        public DealObject[] newArray(int size) {
            return new DealObject[size];
        }
    };

    // Getters and setters marked with JsonProperty name the JSON key explicitly, while the
    // unmarked ones below are linked by Jackson to their annotated fields by name.
    @JsonProperty("TransactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("VoucherInfo")
    public VoucherInfoObject getVoucherInfo() {
        return voucherInfo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getSdesc() {
        return sdesc;
    }

    public String getLocinfo() {
        return locinfo;
    }

    public MerchantObject getMerchant() {
        return merchant;
    }

    public String getThumb() {
        return thumb;
    }

    public String getImg() {
        return img;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    // Returns the stored list itself, not a copy, so changes made through this reference change
    // the deal.
    public List<String> getCat() {
        return cat;
    }

    public ArrayList<String> getPrivilege() {
        return privilege;
    }

    public ArrayList<Integer> getState() {
        return state;
    }

    public ArrayList<String> getKeyword() {
        return keyword;
    }

    public String getUrl() {
        return url;
    }

    public String getContact() {
        return contact;
    }

    public int getOrder() {
        return order;
    }

    @JsonProperty("TransactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JsonProperty("VoucherInfo")
    public void setVoucherInfo(VoucherInfoObject voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSdesc(String sdesc) {
        this.sdesc = sdesc;
    }

    public void setLocinfo(String locinfo) {
        this.locinfo = locinfo;
    }

    public void setMerchant(MerchantObject merchant) {
        this.merchant = merchant;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setCat(ArrayList<String> cat) {
        this.cat = cat;
    }

    public void setPrivilege(ArrayList<String> privilege) {
        this.privilege = privilege;
    }

    public void setState(ArrayList<Integer> state) {
        this.state = state;
    }

    public void setKeyword(ArrayList<String> keyword) {
        this.keyword = keyword;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    // Returns 0 because no file descriptors are written.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes all nineteen fields in a fixed order with writeValue, which tags each value with its
    // type, and the Parcel constructor depends on this exact sequence. VoucherInfoObject and
    // MerchantObject are written as Parcelables, and every list element must be a type writeValue
    // supports.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(transactionId);
        dest.writeValue(voucherInfo);
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(desc);
        dest.writeValue(sdesc);
        dest.writeValue(locinfo);
        dest.writeValue(merchant);
        dest.writeValue(thumb);
        dest.writeValue(img);
        dest.writeValue(start);
        dest.writeValue(end);
        dest.writeValue(cat);
        dest.writeValue(privilege);
        dest.writeValue(state);
        dest.writeValue(keyword);
        dest.writeValue(url);
        dest.writeValue(contact);
        dest.writeValue(order);
    }

    // Jackson uses this before it applies setters and field values.
    public DealObject() {
    }

}

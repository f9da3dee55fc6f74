/*
 * Models one roaming destination with a display name, web method name, web-view country id and
 * name, featured ranking and country code, all as strings. Jackson fills it from JSON through the
 * @JsonProperty keys and skips unknown keys. It moves between Android components through
 * writeToParcel and CREATOR. equals and hashCode use only displayname, so two entries with the
 * same display name but different codes count as the same in sets and maps.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Object encapsulate roaming country details
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoamingCountry extends AbstractModel {

    /**
     * Version UID for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the only field that equals and hashCode examine.
     */
    @JsonProperty("displayname")
    private String displayname;


    @JsonProperty("webmethodname")
    private String webmethodname;


    @JsonProperty("webviewcountryid")
    private String webViewCountryId;


    @JsonProperty("webviewcountry")
    private String webViewCountry;

    @JsonProperty("featuredranking")
    private String featuredranking;

    /**
     * The JSON key "countrycode" is also the column name that RoamingCountryMapper reads and
     * writes.
     */
    @JsonProperty("countrycode")
    private String countryCode;



    /**
     * Default constructor.
     */
    public RoamingCountry() {
        // Nothing to do.
    }



    /**
     * Constructor with parameter.
     * 
     * @param displayname displayname
     * @param webmethodname webmethodname
     * @param webviewcountryid webviewcountryid
     * @param webviewcountry webviewcountry
     * @param featuredranking featuredranking
     * @param countrycode countrycode
     */
    public RoamingCountry(String countrycode,String displayname, String webmethodname, String webviewcountryid,
            String webviewcountry, String featuredranking) {
        // In this constructor the countrycode argument comes first, ahead of displayname, unlike
        // the field order and the Parcel order.
        this.countryCode = countrycode;
        this.displayname = displayname;
        this.webmethodname = webmethodname;
        this.webViewCountryId = webviewcountryid;
        this.webViewCountry = webviewcountry;
        this.featuredranking = featuredranking;
    }

    /**
     * To return true if both object are same,false otherwise.
     * 
     * @param obj obj {@link Object}
     * @return flag
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // plain RoamingCountry.
        if (RoamingCountry.class != obj.getClass())
            return false;
        RoamingCountry other = (RoamingCountry) obj;
        // Only displayname is compared, and two null names count as equal. For example, a "Japan"
        // entry with code "JP" equals a "Japan" entry with a null code.
        if (displayname == null) {
            if (other.displayname != null)
                return false;
        } else if (!displayname.equals(other.displayname))
            return false;
        return true;
    }

    /**
     * get DisplayName
     * 
     * @return string
     */
    public String getDisplayname() {
        return this.displayname;
    }

    /**
     * get WebMethodName
     * 
     * @return string
     */
    public String getWebmethodname() {
        return this.webmethodname;
    }

    /**
     * get webviewcountry
     * 
     * @return webviewcountry
     */
    public String getWebViewCountry() {
        return this.webViewCountry;
    }

    /**
     * get getWebViewCountryId
     * 
     * @return WebViewCountryId
     */
    public String getWebViewCountryId() {
        return this.webViewCountryId;
    }

    /**
     * get getfeaturedranking
     * 
     * @return featuredranking
     */
    public String getFeaturedranking() {
        return this.featuredranking;
    }

    /**
     * get hashCode.
     * 
     * @return value
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same single field as equals, so equal objects hash alike. A null name gives 31
        // * 1 + 0 = 31.
        result = prime * result + ((displayname == null) ? 0 : displayname.hashCode());
        return result;
    }

    /**
     * set DisplayName
     * 
     * @param displayname displayname
     */
    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    /**
     * set WebMethodName
     * 
     * @param webmethodname webmethodname
     */
    public void setWebmethodname(String webmethodname) {
        this.webmethodname = webmethodname;
    }

    /**
     * set WebviewCountry
     * 
     * @param webviewcountry webviewcountry
     */
    public void setWebViewCountry(String webviewcountry) {
        this.webViewCountry = webviewcountry;
    }

    /**
     * set WebViewCountryId
     * 
     * @param webviewcountryid WebViewCountryId
     */
    public void setWebViewCountryId(String webviewcountryid) {
        this.webViewCountryId = webviewcountryid;
    }

    /**
     * set Featuredranking
     * 
     * @param featuredranking featuredranking
     */
    public void setFeaturedranking(String featuredranking) {
        this.featuredranking = featuredranking;
    }

    /**
     * to provide object complete description.
     * 
     * @return value
     */
    @Override
    public String toString() {
        // countryCode is not included in this text.
        return "RoamingCountry{" +
                "displayname='" + displayname + '\'' +
                ", webmethodname='" + webmethodname + '\'' +
                ", webviewcountryid='" + webViewCountryId + '\'' +
                ", webviewcountry='" + webViewCountry + '\'' +
                ", featuredranking='" + featuredranking + '\'' +
                '}';
    }

    /**
     * Get country code
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Set country code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings are written in the order displayname, webmethodname, webViewCountryId,
        // webViewCountry, featuredranking, countryCode. createFromParcel reads them back in this
        // same order, so both lists must change together.
        dest.writeString(this.displayname);
        dest.writeString(this.webmethodname);
        dest.writeString(this.webViewCountryId);
        dest.writeString(this.webViewCountry);
        dest.writeString(this.featuredranking);
        dest.writeString(this.countryCode);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild RoamingCountry instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<RoamingCountry> CREATOR = new Parcelable.Creator<RoamingCountry>() {
        @Override
        public RoamingCountry createFromParcel(Parcel source) {

            // Built with the default constructor, then the private fields are assigned directly.
            // The anonymous class can do this because it is nested in RoamingCountry.
            RoamingCountry roamingCountry = new RoamingCountry();

            roamingCountry.displayname = source.readString();
            roamingCountry.webmethodname = source.readString();
            roamingCountry.webViewCountryId = source.readString();
            roamingCountry.webViewCountry = source.readString();
            roamingCountry.featuredranking = source.readString();
            roamingCountry.countryCode = source.readString();

            return roamingCountry;

        }

        @Override
        public RoamingCountry[] newArray(int size) {
            return new RoamingCountry[size];
        }
    };
}

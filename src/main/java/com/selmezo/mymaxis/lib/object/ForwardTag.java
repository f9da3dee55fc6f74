/*
 * Carries a small set of navigation values between Android components as a Parcelable: an extra
 * string, an activity flag, a source module, a position, a topic key and a campaign id. The
 * constructors fill the first four values. Topic key and campaign id start as null and are set
 * only through setters. writeToParcel and the Parcel constructor must write and read the fields in
 * the same order. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.selmezo.mymaxis.lib.object;

import android.os.Parcel;
import android.os.Parcelable;

public class ForwardTag implements Parcelable{
    private boolean activity;
    private String extra;
    private String topicKey;
    private String campaignId;
    private String fromModule;
    private int position;

    /**
     * Shorthand for activity false, no source module and position 0.
     */
    public ForwardTag (String extra){
        this(extra,false, null, 0);
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getExtra() {
        return extra;
    }

    public String getFromModule() {
        return fromModule;
    }

    public int getPosition() {
        return position;
    }

    public String getTopicKey() {
        return topicKey;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFromModule(String fromModule) {
        this.fromModule = fromModule;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTopicKey(String topicKey) {
        this.topicKey = topicKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order extra, activity, fromModule, position, topicKey,
        // campaignId. The Parcel constructor reads them back in exactly this order, so adding or
        // moving a field means changing both places.
        dest.writeString(this.extra);
        // Parcel has no boolean writer here, so the flag is stored as one byte: 1 for true and 0
        // for false.
        dest.writeByte(this.activity ? (byte) 1 : (byte) 0);
        dest.writeString(this.fromModule);
        dest.writeInt(this.position);
        dest.writeString(this.topicKey);
        dest.writeString(this.campaignId);
    }

    public ForwardTag(String extra, boolean activity) {
        this(extra,activity,null,0);
    }

    public ForwardTag(String extra, String fromModule, int position) {
        this(extra,false,fromModule,position);
    }

    public ForwardTag(String extra, boolean activity, String fromModule, int position){
        this.extra = extra;
        this.activity = activity;
        this.fromModule = fromModule;
        this.position = position;
    }

    protected ForwardTag(Parcel in) {
        this.extra = in.readString();
        // Any non-zero byte reads back as true, so a written 1 gives true and a written 0 gives
        // false.
        this.activity = in.readByte() != 0;
        this.fromModule = in.readString();
        this.position = in.readInt();
        this.topicKey = in.readString();
        this.campaignId = in.readString();
    }

    public static final Parcelable.Creator<ForwardTag> CREATOR = new Parcelable.Creator<ForwardTag>() {
        @Override
        public ForwardTag createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the six values in the
            // order they were written.
            return new ForwardTag(source);
        }

        @Override
        public ForwardTag[] newArray(int size) {
            return new ForwardTag[size];
        }
    };
}

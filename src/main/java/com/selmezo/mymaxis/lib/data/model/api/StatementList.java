/*
 * Describes one billing statement: its id and date from JSON, plus local fields for a row id, the
 * owning account number and whether the statement has been downloaded. Jackson fills statementId
 * and statementDate and skips the rest. A Parcel carries only statementId, statementDate and the
 * downloaded flag, in that order, so id and accountNo read back as 0 and null after unparceling.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatementList implements Parcelable {


    private static final long serialVersionUID = 1L;

    /**
     * Ignored by Jackson, so it is set only through setId.
     */
    @JsonIgnore
    private int id;

    /**
     * Not read from JSON and not written to a Parcel, so it is filled only through setAccountNo.
     */
    @JsonIgnore
    private String accountNo;

    @JsonProperty("statementdate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String statementDate;

    @JsonProperty("statementid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String statementId;

    /**
     * Local flag that is never read from JSON. It stays false until setDownloaded(true) is called.
     */
    @JsonIgnore
    private boolean downloaded;

    public StatementList() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statementId);
        dest.writeString(this.statementDate);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.downloaded ? (byte) 1 : (byte) 0);
    }

    protected StatementList(Parcel in) {
        this.statementId = in.readString();
        this.statementDate = in.readString();
        // Any non-zero byte reads back as downloaded.
        this.downloaded = in.readByte() != 0;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Required by Android to rebuild statements from a Parcel. newArray returns an array of null
     * slots.
     */
    public static final Parcelable.Creator<StatementList> CREATOR = new Parcelable.Creator<StatementList>() {
        @Override
        public StatementList createFromParcel(Parcel source) {
            return new StatementList(source);
        }

        @Override
        public StatementList[] newArray(int size) {
            return new StatementList[size];
        }
    };
}

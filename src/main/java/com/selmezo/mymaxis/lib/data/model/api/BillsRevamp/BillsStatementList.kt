/*
 * Describes one bill statement entry from JSON, made up of close date, bill number and an optional
 * source code, and makes it Parcelable. writeToParcel and the private constructor must keep the
 * same field order. The nullable Int source travels behind a presence flag. getFileName turns the
 * close timestamp into a year and month and builds a PDF file name from it, falling back to the
 * bill number.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "billCloseDate",
    "billNumber"
)
class BillsStatementList (
    @JsonProperty("billCloseDate")
    var billCloseDate: String? = null,
    @JsonProperty("billNumber")
    var billNumber: String? = null,
    @JsonProperty("billSource")
    var billSource: Int?= null

) : Parcelable {

    // billSource is preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * A null source is written as one 0. A source of 3 is written as 1, then 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billCloseDate)
        parcel.writeString(billNumber)
        val source = billSource
        if (source == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds "maxis_ebill_<accountNo>_<yyyy_MM>.pdf" when both the account number and a parsed
     * close date exist, for example ending "_05.pdf" for a May close date.
     */
    fun getFileName(accountNo: String?): String {

        val oldFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val newFormat = "yyyy_MM"
        val newSDF = SimpleDateFormat(oldFormat, Locale.ENGLISH)
        // The pattern quotes Z as literal text, so the zone is not taken from the string. Setting
        // GMT here makes the timestamp read as UTC, while the output formatter uses the device's
        // default zone.
        newSDF.timeZone = TimeZone.getTimeZone("GMT")
        val sdf = SimpleDateFormat(newFormat, Locale.ENGLISH)
        // A null or empty close date skips parsing. A non-empty string that does not match the
        // pattern makes parse throw a ParseException.
        val finalDate = if(!billCloseDate.isNullOrEmpty()) newSDF.parse(this.billCloseDate!!) else null
        val actualFormattedDate = if (finalDate != null) sdf.format(finalDate) else null

        var actualFileName = String.format("maxis_ebill_%s_%s.pdf", accountNo, actualFormattedDate)
        // Falls back to the bill number. String.format prints a null bill number as "null".
        if (actualFormattedDate == null || accountNo == null) {
            actualFileName = String.format("maxis_ebill_%s.pdf", billNumber)
        }
        return actualFileName
    }

    /**
     * The platform finds this companion by the name CREATOR, and it rebuilds instances through the
     * private constructor.
     */
    companion object CREATOR : Parcelable.Creator<BillsStatementList> {
        override fun createFromParcel(parcel: Parcel): BillsStatementList {
            return BillsStatementList(parcel)
        }

        override fun newArray(size: Int): Array<BillsStatementList?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Builds a complaint case to submit. Its short description and its category and subcategory codes
 * come from the issue type at construction, and it adds fixed media, case-type and target-system
 * values plus a requester that carries the mobile number. Only the five constructor arguments go
 * into a Parcel. createFromParcel rebuilds the object through the constructor, so the derived
 * fields are recomputed from the issue type. Nullable list and enum values are preceded by an int
 * flag: 0 for null, 1 for present.
 */
package com.selmezo.mymaxis.lib.data.model.api.reportissue

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.selmezo.mymaxis.lib.`object`.IssueType
import java.util.ArrayList

class CaseMMB(
    @JsonIgnore
    val mobile: String?,
    val serviceNo: String?,
    val extAccountNo: String?,
    val descriptionAttributes: ArrayList<DescriptionAttribute>?,
    @JsonIgnore
    val issueType: IssueType?
) : Parcelable {
    /**
     * Has a private setter and nothing in this class assigns it, so it is null after construction
     * or unparcelling; the same holds for status and the two date fields.
     */
    var caseNumber: String? = null
        private set
    val mediaType = "MMB"
    val caseType = "Complaint"
    val targetSys = "ENT"
    /**
     * Built from the constructor's mobile only, so email and lastName take Requester's defaults.
     * An explicit null mobile replaces the default mobile with null.
     */
    val requester = Requester(mobile = mobile)
    val shortDescription: String
    val categoryCode: String
    val subcategoryCode: String
    var status: String? = null
        private set
    var lastUpdatedDate: String? = null
        private set
    var serviceNumber: String? = null
        private set
    var createdDate: String? = null
        private set

    /**
     * Every branch assigns all three vals, which Kotlin needs for them to be definitely
     * initialised. For example, IssueType.DATA yields category 145 and subcategory 368. CALL and
     * SIGNAL share the codes 4 and 197 and differ only in text.
     */
    init {
        when (issueType) {
            IssueType.CALL -> {
                shortDescription = "Unable to make & receive calls"
                categoryCode = "4"
                subcategoryCode = "197"
            }
            IssueType.DATA -> {
                shortDescription = "Unable to connect to mobile internet"
                categoryCode = "145"
                subcategoryCode = "368"
            }
            IssueType.BROWSE -> {
                shortDescription = "Experiencing slow browsing"
                categoryCode = "145"
                subcategoryCode = "367"
            }
            IssueType.SIGNAL -> {
                shortDescription = "No Maxis signal on your device"
                categoryCode = "4"
                subcategoryCode = "197"
            }
            else -> {
                shortDescription = ""
                categoryCode = ""
                subcategoryCode = ""
            }
        }
    }

    class Requester(
        val email: String = "contact@company.example",
        val lastName: String = "MMBCC",
        val mobile: String? = "60100000000"
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
            parcel.writeString(lastName)
            parcel.writeString(mobile)
        }

        companion object CREATOR : Parcelable.Creator<Requester> {
            override fun createFromParcel(parcel: Parcel): Requester {
                // Reads in the written order. email and lastName throw at !! if they were written
                // as null, while mobile may be null.
                return Requester(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<Requester?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must mirror createFromParcel: three strings, then the flagged list with its size and
     * elements, then the flagged enum name. Derived fields and the private-set fields are not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(serviceNo)
        parcel.writeString(extAccountNo)
        if (descriptionAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionAttributes.size)
            // Each element writes its own two strings inline with no per-element flag, so the
            // reader calls DescriptionAttribute's creator exactly size times.
            descriptionAttributes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (issueType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name. On read, valueOf throws if the name does not match
            // an IssueType constant.
            parcel.writeString(issueType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CaseMMB> {
        override fun createFromParcel(parcel: Parcel): CaseMMB {
            // Kotlin evaluates arguments left to right, which keeps these reads in the same order
            // as the writes.
            return CaseMMB(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // Flag 0 means the list was null. Otherwise the size follows: flag 1 and size
                    // 2 are followed by four strings for two attributes.
                    val hasNull = it.readInt() == 0
                    if (hasNull) null
                    else {
                        val size = it.readInt()
                        ArrayList<DescriptionAttribute>(size).also { list ->
                            repeat(size) {
                                list.add(DescriptionAttribute.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.let {
                    val hasNull = it.readInt() == 0
                    if (hasNull) null
                    else IssueType.valueOf(it.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<CaseMMB?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * BillingDetail holds one account's bill summary, filled by Jackson from the JSON keys named in
 * its annotations and passed between Android components as a Parcelable. The money strings and the
 * Hotlink flag are computed once when the object is built, and the display methods turn
 * billAmountType and the due date text into a colour or a label. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable ints and
 * lists are preceded by a 0/1 presence flag, and the nested ChargesDetail and HotlinkSubscription
 * entries are written and read by those types' own parcel code.
 */
package com.selmezo.mymaxis.model.bill

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil

@Keep
data class BillingDetail(
    @JsonProperty("accountNo")
    val accountNo: String = "",
    @JsonProperty("billAmountType")
    val billAmountType: Int? = null,
    @JsonProperty("billAmountDue")
    val billAmountDue: Double = 0.00,
    @JsonProperty("billDueDateText")
    val billDueDateText: String? = null,
    @JsonProperty("currentBillDate")
    val currentBillDate: String = "",
    @JsonProperty("billOverdueCharge")
    val billOverdueCharge: Double = 0.00,
    @JsonProperty("billPaymentDueDateText")
    val billPaymentDueDateText: String? = null,
    @JsonProperty("billCurrentCharges")
    val billCurrentCharges: String? = null,
    @JsonProperty("chargesdetails")
    var chargesDetails: List<ChargesDetail>? = null,
    @JsonProperty("billCreditLimit")
    val billCreditLimit: String? = null,
    @JsonProperty("isMigrated")
    val isMigrated: Boolean = true,
    @JsonProperty("billCycle")
    val billCycle: Int = 0,
    @JsonProperty("billPreviousAmount")
    val billPreviousAmount: String? = null,
    @JsonProperty("billAdjustmentsAmount")
    val billAdjustmentsAmount: String? = null,
    @JsonProperty("customerName")
    val customerName: String? = null,
    @JsonProperty("accountStatus")
    val accountStatus: String? = null,
    @JsonProperty("brand")
    var brand: String? = null,
    @JsonProperty("subscriptions")
    val subscriptions: List<HotlinkSubscription>? = arrayListOf()
) : Parcelable {

    /**
     * billAmountDue is a Double, so it is formatted from Double.toString(), for example 0.0
     * becomes "0.0", and unlike the lines below the pattern here has no 'RM' literal.
     */
    val amoutDue = FormatUtil(ValidateUtil()).formatMoneyWithRm(billAmountDue.toString(), "###,##0.00", false)

    /**
     * currentCharges and creditLimit pass their nullable source strings straight to formatMoney,
     * while overdueCharges formats the Double's toString().
     */
    val currentCharges = FormatUtil(ValidateUtil()).formatMoney(billCurrentCharges, "'RM'###,##0.00", false)

    val overdueCharges = FormatUtil(ValidateUtil()).formatMoney(billOverdueCharge.toString(), "'RM'###,##0.00", false)

    val creditLimit = FormatUtil(ValidateUtil()).formatMoney(billCreditLimit, "'RM'###,##0.00", false)

    /**
     * This is evaluated only at construction, so assigning the var brand later does not change
     * isHotlink.
     */
    val isHotlink = brand == "HOTLINK"

    /**
     * Amount types 1 and 2 give black when the amount due is above zero and grey when it is zero
     * or negative. Every other type, including a null one, gives the danger colour. For example,
     * type 2 with 0.0 gives grey_text_2, and type 3 with 50.0 gives danger.
     */
    fun getAmountDueColor(context: Context): Int {
        return when (billAmountType) {
            1, 2 -> {
                if (billAmountDue > 0) {
                    ContextCompat.getColor(context, R.color.black)
                } else {
                    ContextCompat.getColor(context, R.color.grey_text_2)
                }
            }
            else -> ContextCompat.getColor(context, R.color.danger)
        }
    }

    fun getDisplayAccountNumber(context: Context): String {
        return "${context.getString(R.string.lbl_account)} $accountNo"
    }

    fun getDisplayDueByDate(context: Context): String {
        // The trim predicate removes spaces and control characters at both ends. Null, blank and
        // the literal text "null" all fall back to "-" in the due-at label.
        if (billDueDateText == null || billDueDateText.trim { it <= ' ' } == "null" || billDueDateText.trim { it <= ' ' }.isEmpty()) return context.getString(R.string.bill_due_at, "-")
        return context.getString(R.string.bill_due_at, billDueDateText)
    }

    fun getDisplayDueDate(context: Context): String {
        // Any type other than 3, including null, gets the same due-at label as
        // getDisplayDueByDate. Type 3 instead puts the overdue label before billDueDateText as it
        // stands.
        return if (billAmountType != 3) {
            if (billDueDateText == null || billDueDateText.trim { it <= ' ' } == "null" || billDueDateText.trim { it <= ' ' }.isEmpty()) return context.getString(R.string.bill_due_at, "-")
            return context.getString(R.string.bill_due_at, billDueDateText)
        } else "${context.getString(R.string.lbl_overdue)} $billDueDateText"
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.accountNo)
        // A nullable Int is written as a flag, 0 for null, or 1 followed by the value.
        // createFromParcel reads the flag before deciding whether to read the value.
        if (this.billAmountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.billAmountType)
        }
        dest.writeDouble(this.billAmountDue)
        dest.writeString(this.billDueDateText)
        dest.writeString(this.currentBillDate)
        dest.writeDouble(this.billOverdueCharge)
        dest.writeString(this.billPaymentDueDateText)
        dest.writeString(this.billCurrentCharges)
        // The list is written as a presence flag, then its size, then each entry in order. The
        // reader uses the size to know how many entries to rebuild.
        if (this.chargesDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.chargesDetails!!.size)
            for (chargesDetail in this.chargesDetails!!) {
                chargesDetail.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.billCreditLimit)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        dest.writeInt(if (this.isMigrated) 1 else 0)
        dest.writeInt(this.billCycle)

        dest.writeString(this.billPreviousAmount)
        dest.writeString(this.billAdjustmentsAmount)
        dest.writeString(this.customerName)
        dest.writeString(this.accountStatus)
        dest.writeString(this.brand)

        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // gets back null or an empty list as it was.
        if (this.subscriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.subscriptions.size)
            for (subscription in this.subscriptions) {
                subscription.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingDetail> {
            override fun createFromParcel(source: Parcel): BillingDetail {
                // writeToParcel always writes accountNo and currentBillDate from non-null
                // properties, so the !! assertions hold for parcels produced by this class.
                val accountNo = source.readString()!!
                // The flag is read first, and a second readInt happens only when the flag is
                // non-zero, which mirrors the writer's branches.
                val billAmountType = if (source.readInt() != 0) source.readInt() else null
                val billAmountDue = source.readDouble()
                val billDueDateText = source.readString()
                val currentBillDate = source.readString()!!
                val billOverdueCharge = source.readDouble()
                val billPaymentDueDateText = source.readString()
                val billCurrentCharges = source.readString()
                // Each ChargesDetail is rebuilt by its own CREATOR, reading from the same parcel
                // position its writeToParcel left.
                val chargesDetails = if (source.readInt() != 0) {
                    val ChargesDetailSize = source.readInt()
                    val chargesList = ArrayList<ChargesDetail>(ChargesDetailSize)
                    for (i in 0 until ChargesDetailSize) {
                        val chargesDetail = ChargesDetail.CREATOR.createFromParcel(source)
                        chargesList.add(chargesDetail)
                    }
                    chargesList
                } else {
                    null
                }
                val billCreditLimit = source.readString()
                val isMigrated = source.readInt() != 0
                val billCycle = source.readInt()

                val billPreviousAmount = source.readString()
                val billAdjustmentsAmount = source.readString()
                val customerName = source.readString()
                val accountStatus = source.readString()
                val brand = source.readString()

                // Subscriptions are read last, since writeToParcel writes them after brand.
                val subscriptions: ArrayList<HotlinkSubscription>? = if (source.readInt() != 0) {
                    val subscriptionSize = source.readInt()
                    val subscriptionList = ArrayList<HotlinkSubscription>(subscriptionSize)
                    for (i in 0 until subscriptionSize) {
                        val subscription = HotlinkSubscription.CREATOR.createFromParcel(source)
                        subscriptionList.add(subscription)
                    }
                    subscriptionList
                } else {
                    null
                }

                // The arguments follow the constructor's declared order. The formatted money
                // properties and isHotlink are computed again from the restored values rather than
                // read from the parcel.
                return BillingDetail(
                    accountNo, billAmountType, billAmountDue, billDueDateText,
                    currentBillDate, billOverdueCharge, billPaymentDueDateText, billCurrentCharges, chargesDetails, billCreditLimit, isMigrated, billCycle,
                    billPreviousAmount, billAdjustmentsAmount, customerName, accountStatus, brand, subscriptions
                )
            }

            // Returns an array of the given size with every slot null, for the platform to fill.
            override fun newArray(size: Int): Array<BillingDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}

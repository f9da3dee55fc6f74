/*
 * Holds the prepaid top-up request and response models, plus a builder for the list of available
 * payment methods. Top-up amounts are carried as Parcelables: a response writes its list size and
 * then each amount, and reads them back in that same order. paymentMethods reads the stored top-up
 * method settings and keeps only the visible ones, each with a fixed id and a fixed place in the
 * list.
 */
package com.selmezo.mymaxis.lib.data.model.api.hotlink

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Action
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.hra.TopUpMethod

object TopUpData {

    enum class AmountType {
        ChargeToBill,
        Card,
        TopupTicket,
        OnlineBanking,
        EWallet
    }

    /**
     * isAmountType is set by paymentMethods: true for card, e-wallet and online banking, and false
     * for charge-to-bill and top-up ticket.
     */
    @Keep
    data class PaymentMethod(
            val id: Int,
            val value: String,
            val type: AmountType,
            val isAmountType: Boolean
    )

    @Keep
    data class TopUpTicketRequest(
            val pinNumber: String
    )

    @Keep
    data class TopUpTicketResponse(
            val status: String? = null,
            val responseData: String? = null,
            val violations: List<TopUpTicketViolation>,
            val message: String? = null
    )

    @Keep
    data class TopUpTicketViolation(
            val code: String? = null,
            val message: String? = null,
            val action: Action? = null)

    @Keep
    data class TopUpAmountResponse(val responseData: List<TopUpAmount>) : BaseMXLResponseObject(), Parcelable {

        /**
         * Reads a count and then that many amounts, mirroring writeToParcel, because a Parcel
         * keeps no field names. A parcel written with three amounts gives back a list of three.
         */
        private constructor(parcel: Parcel) : this(
            mutableListOf<TopUpAmount>().apply {
                val size = parcel.readInt()
                repeat(size) { add(TopUpAmount.CREATOR.createFromParcel(parcel)) } }
        )

        /**
         * Only responseData is written here, so reading must follow exactly this order: the size
         * first, then each amount.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(responseData.size)
            responseData.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopUpAmountResponse> = object : Parcelable.Creator<TopUpAmountResponse> {
                override fun createFromParcel(parcel: Parcel) : TopUpAmountResponse = TopUpAmountResponse(parcel)
                override fun newArray(size: Int): Array<TopUpAmountResponse?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class TopUpAmount(
            val amount: Int,
            val description: String,
            var isSelected: Boolean = false
    ): Parcelable {

        /**
         * The fields must be read in the same order writeToParcel writes them. isSelected is
         * stored as 1 or 0, and any nonzero value reads back as true. The !! throws if a null
         * string is read, but writeToParcel always writes the non-null description.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
            writeInt(amount)
            writeString(description)
            writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopUpAmount> = object : Parcelable.Creator<TopUpAmount> {
                override fun createFromParcel(parcel: Parcel) : TopUpAmount = TopUpAmount(parcel)
                override fun newArray(size: Int): Array<TopUpAmount?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class TopUpAidRequest(
            val donorMsisdn: String,
            val amount: Int
    )

    /**
     * Only accountNumber, amount and paymentMethod must be given; every other field falls back to
     * its default when omitted.
     */
    @Keep
    data class TopUpPaymentRequest(
            val accountNumber: String,
            val email: String = "",
            val amount: Int,
            val ipAddress: String = "192.168.1.9",
            val fulfillmentType: String = "topup",
            val returnType: String = "GET",
            val returnUrl: String = "topupapp://host.example/close",
            val paymentMethod: String,
            val paymentMethodDetails: String = "",
            val paymentToken: String = ""
    )

    /**
     * Each method is added at most once, because any() only checks for a match, so duplicate
     * stored entries add nothing extra. Ids stay fixed whatever is filtered out: if only card and
     * online_banking are visible, the result is [card id 1, onlinebanking id 4]. That means ids
     * are not list positions.
     */
    fun paymentMethods(context: Context): ArrayList<PaymentMethod> {
        val prepaidTopUpMethods = SharedPreferencesHelper(context).prepaidTopUpMethods
        val methodList = ArrayList<PaymentMethod>()
        /**
         * The !! throws a NullPointerException when no top-up methods are stored, so the settings
         * must be saved before this is called. An entry counts only if its name matches and it is
         * visible.
         */
        if(prepaidTopUpMethods!!.any { method -> method.method == "charge_to_bill" && method.visible }){
            methodList.add(PaymentMethod(0, "chargetobill", TopUpData.AmountType.ChargeToBill, false))
        }
        if(prepaidTopUpMethods.any { method -> method.method == "card" && method.visible }){
            methodList.add(PaymentMethod(1, "card", TopUpData.AmountType.Card, true))
        }
        if(prepaidTopUpMethods.any { method -> method.method == "topup_ticket" && method.visible }){
            methodList.add(PaymentMethod(2, "topupticket", TopUpData.AmountType.TopupTicket, false))
        }
        if(prepaidTopUpMethods.any { method -> method.method == "e-wallet" && method.visible }){
            methodList.add(PaymentMethod(3, "ewallet", TopUpData.AmountType.EWallet, true))
        }
        if(prepaidTopUpMethods.any { method -> method.method == "online_banking" && method.visible }){
            methodList.add(PaymentMethod(4, "onlinebanking", TopUpData.AmountType.OnlineBanking, true))
        }
        return methodList
    }
}

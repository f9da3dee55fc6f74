/*
 * Builds request messages for balance, roaming-booking and quota-sharing endpoints and hands each
 * one to RetrofitRevampWrapper, returning the Observable from performRequest. Every method follows
 * the same path: build a GeneralServerRequestMessage from mAccountSyncManager, then optionally set
 * a reset-cache flag, an MSISDN or a data payload, then pick a fixed URL. Some URLs are chosen
 * from the IsNewKenan and isMigrated user flags. Some calls use the wrapper form that takes an
 * extra integer argument.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context

import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimitQuad
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import rx.Observable

/**
 * Home Revamp Engine
 */

class HomeRevampEngine(context: Context) : BaseEngine(context) {
    /**
     * Making API call for the postpaid plan balance
     */
    fun getPlanSubscriptions(): Observable<*> {
        // No reset-cache flag, MSISDN or payload is set here, so the message holds only what the
        // builder takes from mAccountSyncManager.
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        val message: GeneralServerRequestMessage = builder.build()

        //postpaid
        val url: String
        // IsNewKenan is checked first and wins over isMigrated: a user with both flags true gets
        // the v2.1 enterprise path, one with only isMigrated gets v4.1, and one with neither gets
        // v1.0.
        url = if (mAccountSyncManager.getUserDataAsBoolean("IsNewKenan")) {
            "https://api-digital.carrier.example:443/prod/api/v2.1/data/enterprise/balance/postpaid"
        } else {
            //isMigrated
            if (mAccountSyncManager.getUserDataAsBoolean("isMigrated")) {
                "https://api-digital.carrier.example:443/prod/api/v4.1/data/balance/postpaid"
            } else {
                "https://api-digital.carrier.example:443/prod/api/v1.0/data/balance/postpaid"
            }
        }

        //postpaid
        return RetrofitRevampWrapper(message, url, context, mSharedPreferenceUtil).performRequest()
    }

    /**
     * Making API call for the postpaid plan balance
     */
    fun getPlanSubscriptions(isResetCache: Boolean?): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        val message: GeneralServerRequestMessage = builder.build()

        // Only an explicit true passes this check, so a null argument behaves the same as false
        // and leaves the cache flag unset.
        if (isResetCache == true) {
            message.setResetCache();
        }
        //postpaid
        var url: String
        // This is the same endpoint choice as the no-argument overload, which differs only in the
        // reset-cache step, so any URL change must be made in both places.
        url = if (mAccountSyncManager.getUserDataAsBoolean("IsNewKenan")) {
            "https://api-digital.carrier.example:443/prod/api/v2.1/data/enterprise/balance/postpaid"
        } else {
            //isMigrated
            if (mAccountSyncManager.getUserDataAsBoolean("isMigrated")) {
                "https://api-digital.carrier.example:443/prod/api/v4.1/data/balance/postpaid"
            } else {
                "https://api-digital.carrier.example:443/prod/api/v1.0/data/balance/postpaid"
            }
        }

        //postpaid
        return RetrofitRevampWrapper(message, url, context, mSharedPreferenceUtil).performRequest()
    }


    /**
     * Making API call for the roaming countries of a product quota
     */
    fun getProductQuotaRoamingCountries(productQuotaRoamingCountryId: String): Observable<GetProductQuotaRoamingCountries> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        val message: GeneralServerRequestMessage = builder.build()
        // The url keeps a literal {id} segment and this method does no substitution itself, so the
        // id reaches the request only as the message's data.
        message.setHolderOfData(productQuotaRoamingCountryId)
        //postpaid
        val url = "https://api-digital.carrier.example:443/prod/api/v4.1/data/balance/postpaid/roamingcountry/{id}"

        //postpaid
        return RetrofitRevampWrapper(message, url, context, mSharedPreferenceUtil).performRequest() as Observable<GetProductQuotaRoamingCountries>
    }

    /**
     * Making API call for quota share plan
     */
    val quotaSharingDetail: Observable<*>
        get() {
            // Because this is a property getter, every read of quotaSharingDetail builds a fresh
            // message and a new request Observable; nothing is cached here.
            val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
            val message: GeneralServerRequestMessage = builder.build()
            return RetrofitRevampWrapper(
                message,
                "https://api-digital.carrier.example:443/prod/api/v1.0/data/quotasharing",
                context,
                1,
                mSharedPreferenceUtil
            ).performRequest()
        }

    /**
     * Calls the same v4.0 quota-sharing URL as the msisdn overload below, but sets no MSISDN on
     * the builder.
     */
    fun getQuotaSharingDetailQuad(): Observable<GetQuotaSharingReponse> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        val message: GeneralServerRequestMessage = builder.build()
        val url = "https://api-digital.carrier.example:443/prod/api/v4.0/data/quotasharing"
        return RetrofitRevampWrapper(message, url, context, 1, mSharedPreferenceUtil).performRequest() as Observable<GetQuotaSharingReponse>
    }


    /**
     * Making API call to get the roaming bookings
     */
    fun getRoamingBookings(
        msisdn : String,
        isResetCache: Boolean?
    ): Observable<RoamingBookingData.RoamingBookingResponse> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        val message: GeneralServerRequestMessage = builder.build()
        if (isResetCache == true) {
            message.setResetCache();
        }
        // The msisdn travels as the message's data here, not through builder.setMSISDN as the
        // quota-sharing calls do.
        message.setHolderOfData(msisdn)
        return RetrofitRevampWrapper(
            message,
            "https://api-digital.carrier.example:443/prod/api/v4.0/orderdata/roaming/booking",
            context,
            1,
            mSharedPreferenceUtil
        ).performRequest() as Observable<RoamingBookingData.RoamingBookingResponse>
    }

    /**
     * Sends a QuotaSoftLimitQuad for the given msisdn, choosing the v4.0 URL for migrated users
     * and v1.0 otherwise; unlike getPlanSubscriptions, IsNewKenan is not consulted.
     */
    fun setQuotaShareSoftLimit(
        quotaSoftLimit: QuotaSoftLimitQuad,
        msisdn : String
    ): Observable<BaseMXLResponseObject> {
        val url: String
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        // The number is set on the builder before build() so that the built message is made with
        // it.
        builder.setMSISDN(msisdn)
        val message: GeneralServerRequestMessage = builder.build()

        if (mAccountSyncManager.getUserDataAsBoolean("isMigrated")) {
            url = "https://api-digital.carrier.example:443/prod/api/v4.0/data/quotasharing"
        } else {
            url = "https://api-digital.carrier.example:443/prod/api/v1.0/data/quotasharing"
        }
        // The soft-limit object is the payload, and the 3 passed to the wrapper is the only value
        // other than 1 used in that argument position in this class.
        message.setHolderOfData(quotaSoftLimit)
        return RetrofitRevampWrapper(
            message,
            url,
            context,
            3,
            mSharedPreferenceUtil
        ).performRequest() as Observable<BaseMXLResponseObject>
    }

    /**
     * Works like the no-argument getQuotaSharingDetailQuad, but builds the message with the given
     * msisdn.
     */
    fun getQuotaSharingDetailQuad(msisdn : String): Observable<GetQuotaSharingReponse> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        val message: GeneralServerRequestMessage = builder.build()
        val url = "https://api-digital.carrier.example:443/prod/api/v4.0/data/quotasharing"
        return RetrofitRevampWrapper(message, url, context, 1, mSharedPreferenceUtil).performRequest() as Observable<GetQuotaSharingReponse>
    }

    companion object {
        /**
         * One logger shared by all instances through the companion object.
         */
        private val LOG: Logger = LoggerFactory
            .getLogger(HomeRevampEngine::class.java)
    }
}

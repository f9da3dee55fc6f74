/*
 * Passes prepaid credit and data balance queries straight to an injected BFFApi and returns its
 * Observables unchanged.
 */
package com.selmezo.mymaxis.lib.rest

import android.content.Context
import com.selmezo.mymaxis.lib.injection.application.LibApplication
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import rx.Observable

/**
 * @description we wrap our BFF api queries here
 */

class BFFRestWrapper(context: Context) {


    /**
     * The application context must be a LibApplication; any other Application type fails this
     * cast.
     */
    init {
        (context.applicationContext as LibApplication).component.inject(this)
    }


    /**
     * Set by the injection in init; reading it while unset throws.
     */
    lateinit var bffApi: BFFApi

    fun getPrepaidCreditBalance(msisdn: String): Observable<CreditBalance> {
        return bffApi.getCreditBalance(msisdn)
    }

    fun getPrepaidDataBalance(ratePlanId: Int, msisdn: String): Observable<DataBalance> {
        return bffApi.getPrepaidDataBalance(ratePlanId, msisdn)
    }
}

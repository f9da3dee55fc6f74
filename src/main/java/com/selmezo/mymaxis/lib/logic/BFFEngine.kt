package com.selmezo.mymaxis.lib.logic

import android.content.Context
import com.selmezo.mymaxis.lib.rest.BFFRestWrapper
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import rx.Observable

/**
 * @description we will use this class method to query the prepaid credit and data balance
 */

class BFFEngine(private val context: Context) {
    /**
     * Each engine builds its own wrapper, and the wrapper's constructor injects bffApi. Both calls
     * below pass straight through with no caching.
     */
    private val bffRestWrapper = BFFRestWrapper(context)
    fun getPrepaidCreditBalance(msisdn: String): Observable<CreditBalance> {
        return bffRestWrapper.getPrepaidCreditBalance(msisdn)
    }

    fun getPrepaidDataBalance(ratePlanId: Int, msisdn: String): Observable<DataBalance> {
        return bffRestWrapper.getPrepaidDataBalance(ratePlanId = ratePlanId, msisdn = msisdn)
    }
}

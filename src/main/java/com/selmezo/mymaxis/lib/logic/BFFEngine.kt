package com.selmezo.mymaxis.lib.logic

import android.content.Context
import com.selmezo.mymaxis.lib.rest.BFFRestWrapper
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import xr.d_2

/**
 * @description we will use this class method to query the prepaid credit and data balance
 */

class BFFEngine(private val context: Context) {
    /**
     * Each engine builds its own wrapper, and the wrapper's constructor injects bffApi. Both calls
     * below pass straight through with no caching.
     */
    private val bffRestWrapper = BFFRestWrapper(context)
    fun getPrepaidCreditBalance(msisdn: String): d_2<CreditBalance> {
        return bffRestWrapper.getPrepaidCreditBalance(msisdn)
    }

    fun getPrepaidDataBalance(ratePlanId: Int, msisdn: String): d_2<DataBalance> {
        return bffRestWrapper.getPrepaidDataBalance(ratePlanId = ratePlanId, msisdn = msisdn)
    }
}

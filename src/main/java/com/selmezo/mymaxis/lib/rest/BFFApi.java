package com.selmezo.mymaxis.lib.rest;

import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance;
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The BFF (backend for frontend) endpoints for a prepaid line's balances, built by
 * BFFNetworkUtil.createBFFApi().
 */
public interface BFFApi {

    @GET("prepaid/balance/credit")
    Observable<CreditBalance> getCreditBalance(@Query("msisdn") String msisdn);

    @GET("prepaid/balance/data")
    Observable<DataBalance> getPrepaidDataBalance(@Query("ratePlanId") int ratePlanId, @Query("msisdn") String msisdn);
}

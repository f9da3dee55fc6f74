/*
 * Obtains and refreshes user access tokens on one users/token path. Each call builds a fresh
 * message from mAccountSyncManager and sends it through RetrofitRevampWrapper. generateToken
 * passes method code 3 and refreshToken passes 2. Both cast the untyped result to
 * Observable<TokenResponse>, which is checked only when a subscriber reads the items.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage
import rx.Observable

class TokenEngine(context: Context) : BaseEngine(context) {

    /**
     * Exchanges an authorisation code for a user access token.
     */
    fun generateToken(authCode: String, clientId: String, redirectUrl:String, brand: String): Observable<TokenResponse> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()

        // The four values are attached as a plain string map on holderOfData rather than as a
        // typed request class.
        val postData: MutableMap<String, String> = HashMap()
        postData["authCode"] = authCode
        postData["clientId"] = clientId
        postData["redirectUrl"] = redirectUrl
        postData["brand"] = brand
        request.holderOfData = postData

        val path: String = "https://api-digital.carrier.example:443/prod/api/v4.0/users/token"
        val httpMethod: Int = 3
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
            request,
            path,
            context,
            httpMethod,
            mSharedPreferenceUtil
        ).performRequest() as Observable<TokenResponse>
    }

    /**
     * Refreshes the user access token.
     */
    fun refreshToken(): Observable<TokenResponse> {
        // Unlike generateToken, no holderOfData is set, so the message carries only what the
        // builder supplies from mAccountSyncManager.
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        val path: String = "https://api-digital.carrier.example:443/prod/api/v4.0/users/token"
        val httpMethod: Int = 2
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
            request,
            path,
            context,
            httpMethod,
            mSharedPreferenceUtil
        ).performRequest() as Observable<TokenResponse>
    }
}

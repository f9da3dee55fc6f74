/*
 * Fetches the activation redirection URL for the account. A builder-made message goes through
 * RetrofitRevampWrapper without a method code, and the untyped Observable is cast to
 * Observable<BaseUrlResponse>. That cast is checked only when items reach a subscriber.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage
import rx.Observable

class SelfServeEngine(context: Context) : BaseEngine(context) {

    fun wifiInABoxUrl(): Observable<BaseUrlResponse> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        return RetrofitRevampWrapper<GeneralServerRequestMessage>(
            request,
            "https://api-digital.carrier.example:443/prod/api/v1.0/urlredirection/activation/url",
            context,
            mSharedPreferenceUtil
        ).performRequest() as Observable<BaseUrlResponse>
    }
}

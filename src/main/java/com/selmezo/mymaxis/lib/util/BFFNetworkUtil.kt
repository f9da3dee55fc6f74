package com.selmezo.mymaxis.lib.util

import android.content.Context
import com.fasterxml.jackson.databind.MapperFeature
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.rest.BFFApi
import com.selmezo.mymaxis.lib.rest.RxErrorHandlingCallAdapterFactory
import np.x_2
import retrofit2.Retrofit

class BFFNetworkUtil(private val context: Context) {

    /**
     * @description this fun creates the retrofit object which BFFApi have, with our default headers
     */
    fun createBFFApi(): BFFApi {
        // The helper is read inside the interceptor on every request, so later language or token
        // changes reach later calls. languageId is "0" only when the stored language is "ms",
        // otherwise "1".
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        val builder = x_2.b_2()
        val loggingInterceptor = yp.a_2()
        builder.i().add(loggingInterceptor)
        builder.a(nf.a_2())
        //add headers to every request before it is sent
        builder.a { chain ->
            chain.i()
                    .h()
                    .a("clientApiKey", "YOUR_CLIENT_API_KEY")
                    .a("clientversion", "8.105.1")
                    .a("platform", "android")
                    .a("Accept", "application/json")
                    .a("Content-Type", "application/json")
                    .a("languageId", if (sharedPreferencesHelper.language == "ms") "0" else "1")
                    .a("token", sharedPreferencesHelper.accountManager.accessToken)
                    .b()
                    .let {
                        // Proceeds with the rebuilt request, so every call carries the headers
                        // above.
                        chain.a(it)
                    }
        }

        val jacksonObjectMapper = KotlinExtensionUtil.createObjectMapper()
        // Lets JSON field names match Kotlin properties regardless of letter case.
        jacksonObjectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)

        val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://uat.api.example:4443/api/") //register our base url
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create()) //helps with rx call back
                .addConverterFactory(ur.a_2.f(jacksonObjectMapper)) //help us to convert json to kotlin object
                .client(builder.c()) //give retrofit some control from okhttp
        // Each call builds a fresh OkHttp client and Retrofit instance.
        val retrofit = retrofitBuilder.build()
        return retrofit.create(BFFApi::class.java)
    }
}

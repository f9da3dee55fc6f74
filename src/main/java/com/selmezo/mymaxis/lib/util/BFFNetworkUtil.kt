/*
 * Builds the BFFApi client from three parts: an OkHttp client whose interceptors stamp fixed and
 * per-user headers on each request, a Jackson mapper that ignores property-name case, and Retrofit
 * with the Rx error-handling call adapter. Each createBFFApi call builds a new set.
 */
package com.selmezo.mymaxis.lib.util

import android.content.Context
import com.fasterxml.jackson.databind.MapperFeature
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.rest.BFFApi
import com.selmezo.mymaxis.lib.rest.RxErrorHandlingCallAdapterFactory
import interceptor.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.Retrofit

class BFFNetworkUtil(private val context: Context) {

    /**
     * @description this fun creates the retrofit object which BFFApi have, with our default headers
     */
    fun createBFFApi(): BFFApi {
        val sharedPreferencesHelper = SharedPreferencesHelper(context)
        val builder = OkHttpClient.Builder()
        // Added first, so it sees each request before HeaderInterceptor and the header lambda
        // below add their headers.
        val loggingInterceptor = HttpLoggingInterceptor()
        builder.interceptors().add(loggingInterceptor)
        builder.addInterceptor(HeaderInterceptor())
        //add headers to every request before it is sent
        builder.addInterceptor(Interceptor { chain ->
            chain.request()
                    .newBuilder()
                    .addHeader("clientApiKey", "YOUR_CLIENT_API_KEY")
                    .addHeader("clientversion", "8.105.1")
                    .addHeader("platform", "android")
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("languageId", if (sharedPreferencesHelper.language == "ms") "0" else "1")
                    .addHeader("token", sharedPreferencesHelper.accountManager.accessToken)
                    .build()
                    .let {
                        // The language and token headers are read each time a request is sent, not
                        // once when the client is built. A language of "ms" gives languageId 0,
                        // and any other value, null included, gives 1.
                        chain.proceed(it)
                    }
        })
        // Receives the builder after all interceptors are added and before build, so any change it
        // makes applies to this client.
        BackendRedirect.apply(builder)

        val jacksonObjectMapper = KotlinExtensionUtil.createObjectMapper()
        // Matches JSON keys to properties regardless of case, so keys such as balance and Balance
        // bind to the same property.
        jacksonObjectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)

        val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://uat.api.example:4443/api/") //register our base url
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create()) //helps with rx call back
                .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper)) //help us to convert json to kotlin object
                .client(builder.build()) //give retrofit some control from okhttp
        // Retrofit needs the base URL to end with a slash, and build checks this.
        val retrofit = retrofitBuilder.build()
        return retrofit.create(BFFApi::class.java)
    }
}

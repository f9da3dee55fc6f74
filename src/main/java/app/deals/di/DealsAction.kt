package app.deals.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The deals client's network interceptor. What the original did at this point is not known; it
 * passes each request on unchanged.
 */
class DealsAction : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

package app.locator

import co.lanralia.feedback.data.network.ApiService
import com.google.gson.GsonBuilder
import com.selmezo.mymaxis.lib.util.BackendRedirect
import java.util.concurrent.atomic.AtomicReference
import lanralia.sdk.LanraliaSdk
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hands the survey SDK its HTTP API. The client is built on first use for the api url of the
 * SDK's config, and built again when that url changes; there is none before the SDK is set up.
 */
class ServiceLocator private constructor() {

    private var service: ApiService? = null
    private var serviceUrl: String? = null

    val apiService: ApiService?
        get() = ensureService()

    @Synchronized
    private fun ensureService(): ApiService? {
        val url = LanraliaSdk.config?.apiUrl?.takeIf { it.isNotBlank() } ?: return null
        if (service == null || serviceUrl != url) {
            service = Retrofit.Builder()
                .baseUrl(if (url.endsWith("/")) url else "$url/")
                .client(BackendRedirect.apply(OkHttpClient.Builder()).build())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                .build()
                .create(ApiService::class.java)
            serviceUrl = url
        }
        return service
    }

    companion object {
        @JvmField
        val holder: AtomicReference<ServiceLocator> = AtomicReference(ServiceLocator())
    }
}

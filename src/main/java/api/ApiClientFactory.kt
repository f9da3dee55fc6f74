/*
 * Builds the Retrofit clients for the API gateway and holds helpers for downloads over a raw
 * HttpURLConnection. In createApiClient, OkHttp interceptors run in the order they are added.
 * addHeaders sets auth, gateway key, channel and language before logging. handleDowntime then
 * scans each response for a code-98 violation and posts it as a downtime event. For the
 * HttpURLConnection path, setRequestHeaders goes first and downloadFile copies the body while
 * checking it for a JSON error payload. The caller closes the streams afterwards with
 * closeQuietly.
 */
package api

import android.content.Context
import app.io.Config
import app.io.CurlFormatter
import app.ui.CrashLogger
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.albelio.maxis.faceid.network.FaceIDApiService
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selmezo.base.http.ApiGatewayClient
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Action
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.event.ScheduleDowntimeEvent
import com.selmezo.mymaxis.lib.util.BackendRedirect
import com.selmezo.mymaxis.lib.util.KotlinExtensionUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import org.greenrobot.eventbus.EventBus
import interceptor.HeaderInterceptor
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/*
 * Static factory/utility functions relating to API
 */
object ApiClientFactory {

    /**
     * Encodes the string in the content type's declared charset, or UTF-8 when none is declared.
     * For example, "text/plain" is sent as UTF-8 and labelled "text/plain; charset=utf-8", while
     * "text/plain; charset=iso-8859-1" keeps its charset.
     */
    @JvmStatic
    fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
        // With no content type given, this stays null and the body is sent as UTF-8 with no media
        // type.
        var mediaType = contentType
        var charset = Charsets.UTF_8
        if (contentType != null) {
            val resolvedCharset = contentType.charset()
            if (resolvedCharset == null) {
                // No charset declared: send as UTF-8 and say so in the content type
                mediaType = "$contentType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = resolvedCharset
            }
        }
        var bytes = this.toByteArray(charset)
        return RequestBody.create(mediaType, bytes, 0, bytes.size)
    }

    /** The string as a JSON request body (application/json, UTF-8). */
    @JvmStatic
    fun String.toJsonRequestBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


    /**
     * Rewrites every request from createApiClient before it proceeds. It adds fixed JSON headers,
     * the stored access token and a languageId query parameter, then picks the gateway key by the
     * request's own channel header.
     */
    private fun addHeaders(helper: SharedPreferencesHelper, chain: Interceptor.Chain): Response {
        var original: Request = chain.request()
        // The default key depends on whether the configured channel is "mmb". It is used only when
        // the channel header is absent or "mma".
        val fetchApiKey: String = if ("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            "YOUR_MMB_API_KEY"
        } else {
            "YOUR_API_KEY"
        }
        val apiApiId = "YOUR_API_GATEWAY_ID"
        val builder = original.newBuilder()
                .header("Accept", "application/json")
                .header("Content-type", "application/json")
                .header("clientversion", "9.13.2")
                .header("platform", "android")
        // With no stored token, Authorization is still sent, as an empty string.
        val authHeader: String = helper.accountManager.accessToken ?: ""
        original = builder.header("Authorization", authHeader).build()
        // A language of "ms" gives languageId=0; any other value, including null, gives 1.
        val url = original.url.newBuilder().addQueryParameter("languageId", if (helper.language == "ms") "0" else "1").build()
        original = original.newBuilder().url(url).build()
        val channelName = original.header("channel")
        // Both a missing channel header and "mma" are replaced by the configured channel name.
        if (original.header("channel") == null) {
            original = original.newBuilder().header("channel", MaxisConfig.CHANNEL_NAME)
                    .header("x-api-key", fetchApiKey)
                    .header("x-apigw-api-id", apiApiId).build()
        } else if (channelName.equals("mma", ignoreCase = true)) {
            original = original.newBuilder().header("channel", MaxisConfig.CHANNEL_NAME)
                    .header("x-api-key", fetchApiKey)
                    .header("x-apigw-api-id", apiApiId).build()
        } else if (channelName.equals("hfa", ignoreCase = true)) {
            // These four branches keep the caller's channel header and only add that channel's own
            // key plus the gateway id.
            original = original.newBuilder()
                    .header("x-api-key", "YOUR_HFA_API_KEY")
                    .header("x-apigw-api-id", apiApiId).build()
        } else if (channelName.equals("hra", ignoreCase = true)) {
            original = original.newBuilder()
                    .header("x-api-key", "YOUR_HRA_API_KEY")
                    .header("x-apigw-api-id", apiApiId).build()
        } else if (channelName.equals("mmahfa", ignoreCase = true)) {
            original = original.newBuilder()
                    .header("x-api-key", "YOUR_MMAHFA_API_KEY")
                    .header("x-apigw-api-id", apiApiId).build()
        } else if (channelName.equals("mmahra", ignoreCase = true)) {
            original = original.newBuilder()
                    .header("x-api-key", "YOUR_MMAHRA_API_KEY")
                    .header("x-apigw-api-id", apiApiId).build()
        }
        // Any channel value not listed above proceeds with no x-api-key or x-apigw-api-id added
        // here.
        return chain.proceed(original)
    }

    /**
     * Wraps handleDowntime so it can be added as an interceptor; the response passes through
     * unchanged.
     */
    private fun responseInterceptor(): okhttp3.Interceptor {
        return okhttp3.Interceptor { chain ->
            val response = handleDowntime(chain)

            response
        }
    }

    /*
     * Intercept API response.
     * If an API returns a violation with code 98, post a downtime event.
     */
    private fun handleDowntime(chain: okhttp3.Interceptor.Chain): Response {
        // Reads the whole body as JSON and posts a ScheduleDowntimeEvent when the first violation
        // has code 98. The response is returned in every case.
        val request = chain.request()
        //if login API, don't check
        if (request.url.toString().contains("https://api.telco.example:443/prod/api/v4.0/users/token", false) && request.method.equals("POST", true)
        ) {
            // A POST to the token endpoint skips the downtime check and its body is not buffered.
            return chain.proceed(chain.request())
        }
        val response = chain.proceed(chain.request())

        val responseBody = response.body
        responseBody?.let {
            val source = responseBody.source()
            // The entire body is pulled into the source's buffer before it is inspected.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            val mediaType = responseBody!!.contentType()
            val charset = mediaType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // Reading from a clone leaves the original buffer intact, so the caller can still
            // consume the body.
            val bufferClone = buffer.clone()
            val json: String = bufferClone.readString(charset!!)
            try {
                val jsonObject = JSONObject(json)
                val violations: org.json.JSONArray? = jsonObject.optJSONArray("violations")
                if (violations != null && violations.length() > 0) {
                    // Only the first violation is checked; later violations with code 98 are
                    // ignored.
                    val jsonObjectViolation: JSONObject = violations.optJSONObject(0)
                    val jsonObjectAction = jsonObjectViolation.optJSONObject("action")
                    if (jsonObjectViolation.optInt("code") == 98) {
                        val action: Action = Action().apply {
                            this.title = jsonObjectAction.optString("title")
                            this.message = jsonObjectAction.optString("message")
                            this.startDate = jsonObjectAction.optString("startDate")
                            this.endDate = jsonObjectAction.optString("endDate")
                        }
                        // Post custom Downtime event to event bus, with Action param
                        EventBus.getDefault().post(ScheduleDowntimeEvent(action = action))
                        return response
                    }
                }
            } catch (e: JSONException) {
                // A body that is not a JSON object, such as a PDF, ends here and the response is
                // still returned.
                e.printStackTrace()
            }

        }
        return response
    }

    /**
     * Closes each non-null resource and ignores its failure, so one failing close does not stop
     * the rest. The buffered output is closed before the file stream so its final flush can still
     * reach the file.
     */
    fun closeQuietly(
        fileOutput: FileOutputStream?,
        bfOutput: BufferedOutputStream?,
        bfInput: BufferedInputStream?,
        urlConnection: HttpURLConnection?
    ) {
        if (bfOutput != null) {
            try {
                bfOutput.close()
            } catch (ignored: IOException) {
            }
        }
        if (bfInput != null) {
            try {
                bfInput.close()
            } catch (ignored: IOException) {
            }
        }
        if (urlConnection != null) {
            try {
                urlConnection.disconnect()
            } catch (ignored: Exception) {
            }
        }
        if (fileOutput != null) {
            try {
                fileOutput.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Builds the main gateway client with RxJava call adapters and a case-insensitive Jackson
     * mapper over the shared OkHttp client.
     */
    fun createApiClient(context: Context, sph: SharedPreferencesHelper): ApiGatewayClient {

        val httpClientBuilder = OkHttpClient.Builder()
        // Added first, so the logging, downtime, header and cURL interceptors below all see the
        // rewritten request.
        httpClientBuilder.addInterceptor { chain -> addHeaders(sph, chain) }
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Logged at full body level, but with the token and API key values masked.
        loggingInterceptor.redactHeader("Authorization")
        loggingInterceptor.redactHeader("x-api-key")
        httpClientBuilder.interceptors().add(loggingInterceptor)
        httpClientBuilder.addInterceptor(responseInterceptor())
        httpClientBuilder.addInterceptor(HeaderInterceptor())
        // Runs after HeaderInterceptor, so the cURL log reflects any headers that interceptor
        // adds.
        httpClientBuilder.addInterceptor(CurlLoggingInterceptor())
        BackendRedirect.apply(httpClientBuilder)
        httpClientBuilder.connectTimeout(60000, TimeUnit.MILLISECONDS)
        httpClientBuilder.readTimeout(60000, TimeUnit.MILLISECONDS)
        val objectMapper: ObjectMapper = KotlinExtensionUtil.createObjectMapper()
        objectMapper.registerModules(KotlinModule.Builder().build())
        // Lets response fields match model properties regardless of letter case.
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
        // Create and return a concrete implementation of the API:
        return Retrofit.Builder()
            .baseUrl("https://api.telco.example:443/prod/")
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(httpClientBuilder.build()) // <-- using the logging interceptor.
            .build()
            .create(ApiGatewayClient::class.java)
    }

    /**
     * The face-ID (document and face recognition) service, under the gateway like the other
     * APIs. Its models carry Moshi adapters, so it reads and writes JSON with Moshi.
     */
    @JvmStatic
    fun createFaceIDApiService(): FaceIDApiService {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // This client skips addHeaders and the downtime check, so its requests carry only what
        // HeaderInterceptor and the callers add.
        val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
        BackendRedirect.apply(httpClientBuilder)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return Retrofit.Builder()
            .baseUrl("https://api.telco.example:443/prod/api/v1.0/faceid/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClientBuilder.build())
            .build()
            .create(FaceIDApiService::class.java)
    }

    /**
     * Appends the values to the query string as given. For example, ("A1", "S9", "601", "en")
     * gives "...pdf?languageId=1&accountNumber=A1&msisdn=601&statementId=S9".
     */
    fun buildStatementPdfUrl(accountNo: String, statementId: String, msisdn: String, language: String): String {
        var url = "https://api.telco.example:443/prod/api/v3.0/bills/statements/pdf?languageId=" + if (language == "ms") "0" else "1"
        url = "$url&accountNumber=$accountNo"
        url = "$url&msisdn=$msisdn"
        url = "$url&statementId=$statementId"
        return url
    }

    /**
     * Returns null instead of throwing when the text cannot be read as a BaseMXLResponseObject.
     */
    fun parseResponse(response: String?): BaseMXLResponseObject? {
        var baseMXLResponseObject: BaseMXLResponseObject? = null
        try {
            val objectMapper = ObjectMapper()
            baseMXLResponseObject = objectMapper.readValue(response, BaseMXLResponseObject::class.java)
        } catch (e: IOException) {
            return null
        }
        return baseMXLResponseObject
    }

    /**
     * Copies the connection's body into bfOutput in chunks of up to 2048 bytes. If the body turns
     * out to be an error response with violations, it deletes the file and throws an exception
     * carrying the response text.
     */
    @Throws(Exception::class)
    fun downloadFile(file: File, bfInput: BufferedInputStream?, bfOutput: BufferedOutputStream, urlConnection: HttpURLConnection) {
        val bufferedInputStream = BufferedInputStream(urlConnection.inputStream)
        val outputStream = ByteArrayOutputStream()
        val data = ByteArray(2048)
        var count: Int
        while (bufferedInputStream.read(data).also { count = it } >= 0) {
            if (count > 0) {
                outputStream.write(data, 0, count)
                bfOutput.write(data, 0, count)
                // After each chunk, all bytes received so far are re-decoded and re-parsed. A
                // binary file never parses, so copying continues to the end.
                val responseString = String(outputStream.toByteArray(), StandardCharsets.UTF_8)
                val baseMXLResponseObject = parseResponse(responseString)
                if (baseMXLResponseObject != null) {
                    if (!baseMXLResponseObject.violations.isEmpty()) {
                        try {
                            file.delete()
                        } catch (e: Exception) {
                        }
                        // Bytes already written to bfOutput stay unflushed here; the caller is
                        // expected to close the streams.
                        throw Exception(responseString)
                    }
                }
            }
        }
        // bfOutput is left open so the caller can flush and close it, for example through
        // closeQuietly.
        outputStream.close()
    }

    /**
     * Sets headers on a raw connection: the token only when withToken is true, the default key
     * chosen by the "mmb" channel check, and a 60-second connect and read timeout.
     */
    fun setRequestHeaders(sph: SharedPreferencesHelper, urlConnection: HttpURLConnection, withToken: Boolean, isBrandHotlink: Boolean): HttpURLConnection {
        if (withToken) {
            urlConnection.setRequestProperty("Authorization", sph.accountManager.accessToken)
        }
        val fetchApiKey: String = if ("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            "YOUR_MMB_API_KEY"
        } else {
            "YOUR_API_KEY"
        }
        urlConnection.setRequestProperty("x-api-key", fetchApiKey)
        val apiApiId = "YOUR_API_GATEWAY_ID"
        urlConnection.setRequestProperty("x-apigw-api-id", apiApiId)
        urlConnection.setRequestProperty("channel", MaxisConfig.CHANNEL_NAME)

        if (isBrandHotlink) {
            // setRequestProperty replaces the earlier channel value, so brand hotlink requests go
            // out as "hfa" with the default key.
            urlConnection.setRequestProperty("channel", "hfa")
        }

        urlConnection.connectTimeout = 60000
        urlConnection.readTimeout = 60000
        return urlConnection
    }

    /**
     * This interceptor is responsible to loging cURL command to crash logs
     */
    class CurlLoggingInterceptor() : okhttp3.Interceptor {
        /**
         * Logs a cURL form of the request with the token and API key removed. Only that stripped
         * copy is logged; the unchanged request is the one that proceeds.
         */
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
            val request = chain.request()

            try {
                val loggedRequest = request.newBuilder()
                    .removeHeader("Authorization")
                    .removeHeader("x-api-key")
                    .build()
                val curlString = CurlFormatter(Config()).format(loggedRequest)
                CrashLogger.logKeyValue("CURL request", curlString)
            } catch (ingored: Exception) {
            }

            // Any failure while formatting or logging is swallowed above, so the call always
            // proceeds.
            return chain.proceed(request)
        }
    }
}

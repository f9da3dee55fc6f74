/*
 * Fetches SDK settings from a remote API, then asks a trigger endpoint whether a survey should be
 * shown and, if so, opens LanraliaActivity with the returned payload. fetchSdkDetail checks the
 * context, the network, the config and the request parameters, then queues the detail call and
 * saves the returned MobileCache. runHealthCheck runs that fetch and then calls triggerSurvey,
 * which passes the trigger response through the hide-widget, display_once and display_rate gates.
 * Only after every gate passes does it save the TriggerCache and either report success or launch
 * the activity. Each outcome goes either to the health-check callback or to the config's
 * actionListener through emitEvent.
 */
package survey

import android.content.Intent
import app.locator.ServiceLocator
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import app.widget.Customer
import app.widget.CustomerRequest
import app.widget.MobileCache
import app.widget.SurveyTitle
import app.widget.TriggerCache
import com.selmezo.mymaxis.lib.util.NetworkUtil
import lanralia.sdk.LanraliaConfig
import lanralia.sdk.LanraliaSdk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

object LanraliaSurveyHelper {
    /**
     * Holds the last values passed to runHealthCheck or triggerSurvey; the intent is built from
     * the parameters, not from these fields.
     */
    private var viewMode = ViewMode.DEFAULT
    private var dismissOnDrag = false

    /**
     * Gives an empty string when the SDK has no context, and buildBaseParams then fails its
     * bundle_id check.
     */
    private fun getPackageName(): String = LanraliaSdk.context?.applicationContext?.packageName.orEmpty()

    private fun logRequest(
        label: String,
        url: String,
        body: Map<String, Any?>,
    ) {
        // Copies the body so the request map is not changed, then overwrites the sensitive
        // entries; for example, a payload map with 3 keys is logged as "[keys=3]" and any customer
        // is logged as "[present]".
        val debugBody = hashMapOf<String, Any>().apply {
            body.forEach { (k, v) -> put(k, v as Any) }
            put("access_key", maskAccessKey(body["access_key"]?.toString()))
            if (body.containsKey("customer")) put("customer", "[present]")
            val payload = body["payload"]
            if (payload is Map<*, *>) put("payload", "[keys=${payload.keys.size}]") else if (payload != null) put("payload", "[present]")
        }
        SurveyLogger.log("LanraliaSDKHelper", "$label -> url=$url body=$debugBody")
    }

    // Returns true when the survey for this code has to be skipped because of display_once.
    private fun checkDisplayOnce(codeKey: String): Boolean {
        val cache = MobileCache.getInstance()
        // With display_once on, the delay period from the cache (0 when missing) goes to
        // DisplayRecord.isDelayBlocked; with it off, the record for this code is cleared and the
        // survey is never skipped here.
        return if (cache?.displayOnce == true) {
            val delay = cache.displayOnceDelayPeriod?.toLong() ?: 0L
            DisplayRecord.isDelayBlocked(codeKey, delay)
        } else {
            DisplayRecord.reset(codeKey)
            false
        }
    }

    // Keeps only the first and last four characters visible.
    private fun maskAccessKey(value: String?): String {
        val v = value.orEmpty()
        if (v.isBlank()) return ""
        // For example, "abcdefghij" (10 characters) becomes "abcd****ghij", while a key of 8
        // characters or fewer is hidden entirely.
        if (v.length <= 8) return "****"
        return v.take(4) + "****" + v.takeLast(4)
    }

    private fun getPlatformId(): String = "android"

    /**
     * Throws IllegalArgumentException before init has set a config; each caller of the param
     * builders catches Throwable and turns this into a failure result.
     */
    private fun requireConfig(): LanraliaConfig {
        return LanraliaSdk.config
            ?: throw IllegalArgumentException("LanraliaSDK is not initialized. Call LanraliaSDK.init(...) first.")
    }

    /**
     * A non-null override always wins over the config code and is trimmed, so "  ABC " becomes
     * "ABC". An override of "   " does not fall back to the config code: it trims to empty and the
     * check throws IllegalStateException.
     */
    private fun buildBaseParams(codeOverride: String?): HashMap<String, String> {
        val cfg = requireConfig()
        val code = (codeOverride ?: cfg.code).trim()
        check(code.isNotEmpty()) { "code cannot be empty. Provide it in init(...) or via code override." }

        val bundleId = getPackageName().trim()
        check(bundleId.isNotEmpty()) { "bundle_id cannot be empty (packageName)." }

        return hashMapOf(
            "app_id" to cfg.appId,
            "access_key" to cfg.accessKey,
            "code" to code,
            "platform_id" to getPlatformId(),
            "bundle_id" to bundleId
        )
    }


    /**
     * Only logs when the config or its actionListener is null.
     */
    private fun emitEvent(action: SurveyStatus) {
        SurveyLogger.log("LanraliaSDKHelper", "Triggering event: $action")
        LanraliaSdk.config?.actionListener?.onAction(action)
    }

    /**
     * Returns the base parameters plus the "customer" and "payload" keys, each added only when
     * non-null; it throws in the same cases as buildBaseParams.
     */
    private fun buildTriggerParams(
        customer: Customer?,
        payload: HashMap<String, String>?,
        codeOverride: String?
    ): HashMap<String, Any> {
        return buildBaseParams(codeOverride).let { base ->
            hashMapOf<String, Any>().apply {
                putAll(base)
                customer?.let { put("customer", it) }
                payload?.let { put("payload", it) }
            }
        }
    }


    /**
     * Throws IllegalArgumentException for null or "", but lets "   " through; after require,
     * Kotlin smart-casts the value, so the return type is non-null String.
     */
    fun requireNonEmpty(value: String?, message: String): String {
        require(!value.isNullOrEmpty()) { message }
        return value
    }


    /**
     * Calls onComplete exactly once on every path, synchronously for the early exits and from the
     * Retrofit callback otherwise. INIT events are sent only when triggerInitEvents is true.
     */
    fun fetchSdkDetail(
        codeOverride: String?,
        triggerInitEvents: Boolean,
        onComplete: (Boolean) -> Unit
    ) {
        val context = LanraliaSdk.context
        // This is the one failure that returns without sending INIT_FAILED, even when
        // triggerInitEvents is true.
        if (context == null) {
            onComplete(false)
            return
        }

        if (!NetworkUtil.isNetworkConnected(context)) {
            SurveyLogger.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: No Internet Connection")
            if (triggerInitEvents) {
                emitEvent(SurveyStatus.INIT_FAILED)
            }
            onComplete(false)
            return
        }

        val body: HashMap<String, String> = try {
            buildBaseParams(codeOverride)
        } catch (e: Throwable) {
            SurveyLogger.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: ${e.message}")
            if (triggerInitEvents) {
                emitEvent(SurveyStatus.INIT_FAILED)
            }
            onComplete(false)
            return
        }

        val service = ServiceLocator.holder.get().apiService
        val call = service?.getSdkDetail(body)

        if (call == null) {
            SurveyLogger.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: ApiService is null (ensureService returned null)")
            if (triggerInitEvents) {
                emitEvent(SurveyStatus.INIT_FAILED)
            }
            onComplete(false)
            return
        }

        // The URL comes from the prepared call, so it shows the full endpoint that will be queued.
        logRequest("SDK Detail Request", call.request().url.toString(), body)

        call.enqueue(object : Callback<MobileCache> {
            override fun onFailure(call: Call<MobileCache>, t: Throwable) {
                SurveyLogger.log("LanraliaSDKHelper", "SDK Detail Fetch Failed: ${t.message}")
                if (triggerInitEvents) {
                    emitEvent(SurveyStatus.INIT_FAILED)
                }
                onComplete(false)
            }

            override fun onResponse(call: Call<MobileCache>, response: Response<MobileCache>) {
                // Only exactly 200 counts as success, so a 204 or any other 2xx is reported as
                // failure. A 200 with a null body still reports success without saving anything.
                if (response.code() == 200) {
                    SurveyLogger.log("LanraliaSDKHelper", "SDK Detail Fetch Successful")
                    response.body()?.save()
                    if (triggerInitEvents) {
                        emitEvent(SurveyStatus.INIT_SUCCESS)
                    }
                    onComplete(true)
                } else {
                    // Caps the error body at 500 characters; $response prints Retrofit's Response
                    // summary, which includes the status code.
                    val err = response.errorBody()?.string()?.take(500)
                    SurveyLogger.log("LanraliaSDKHelper", "SDK Detail Fetch Failed. Response Code: $response errorBody=$err")
                    if (triggerInitEvents) {
                        emitEvent(SurveyStatus.INIT_FAILED)
                    }
                    onComplete(false)
                }
            }
        })
    }

    /**
     * Refreshes the SDK detail without INIT events and then triggers. If the fetch fails and
     * isForHealthCheck is false, nothing is reported to the caller. The trigger is always called
     * with title = null.
     */
    fun runHealthCheck(
        viewMode: ViewMode,
        title: SurveyTitle?,
        lanraliaCustomer: CustomerRequest?,
        language: String?,
        isForHealthCheck: Boolean,
        payload: HashMap<String, String>?,
        isHealthCheckSuccessful: ((Boolean) -> Unit)?,
        codeOverride: String?,
        dismissOnDrag: Boolean
    ) {
        this.viewMode = viewMode
        this.dismissOnDrag = dismissOnDrag
        fetchSdkDetail(codeOverride, false) { ok ->
            if (!ok) {
                if (isForHealthCheck) isHealthCheckSuccessful?.invoke(false)
                return@fetchSdkDetail
            }

            val customer = toCustomerModel(lanraliaCustomer)
            triggerSurvey(
                viewMode = viewMode,
                title = null,
                customer = customer,
                language = language,
                isForHealthCheck = isForHealthCheck,
                payload = payload,
                isHealthCheckSuccessful = isHealthCheckSuccessful,
                codeOverride = codeOverride,
                dismissOnDrag = dismissOnDrag
            )
        }
    }

    /**
     * Sends INIT_SUCCESS or INIT_FAILED to the listener and ignores the boolean result.
     */
    fun initialize() {
        fetchSdkDetail(codeOverride = null, triggerInitEvents = true) {}
    }


    fun triggerSurvey(
        viewMode: ViewMode,
        title: SurveyTitle?,
        customer: Customer?,
        language: String?,
        isForHealthCheck: Boolean,
        payload: HashMap<String, String>?,
        isHealthCheckSuccessful: ((Boolean) -> Unit)?,
        codeOverride: String?,
        dismissOnDrag: Boolean
    ) {


        // Reads the MobileCache saved by the last successful detail fetch. It returns before
        // viewMode and dismissOnDrag are stored, so a passive channel leaves both fields
        // unchanged.
        if (MobileCache.getInstance()?.mobileChannel?.status == "passive") {
            SurveyLogger.log("LanraliaSDKHelper", "Survey is passive")
            // This pattern recurs below: a caller in health-check mode that passes a callback gets
            // false, and any other caller gets an event instead.
            if (isForHealthCheck && isHealthCheckSuccessful != null) {
                isHealthCheckSuccessful.invoke(false)
            } else {
                emitEvent(SurveyStatus.CHANNEL_PASSIVE)
            }
            return
        }

        this.viewMode = viewMode
        this.dismissOnDrag = dismissOnDrag

        // When the SDK has no config, the block is skipped entirely, so no request is made and no
        // callback or event fires.
        LanraliaSdk.config?.let { config ->

            val body = try {
                // Failures to build the parameters reach only a health-check callback; no event is
                // sent.
                buildTriggerParams(customer, payload, codeOverride)
            } catch (e: Throwable) {
                SurveyLogger.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: ${e.message}")
                if (isForHealthCheck && isHealthCheckSuccessful != null) {
                    isHealthCheckSuccessful.invoke(false)
                }
                return
            }

            val service = ServiceLocator.holder.get().apiService
            val call = service?.getTrigger(body)

            if (call == null) {
                SurveyLogger.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: ApiService is null (ensureService returned null)")
                if (isForHealthCheck && isHealthCheckSuccessful != null) {
                    isHealthCheckSuccessful.invoke(false)
                }
                return
            }

            logRequest("SDK Trigger Request", call.request().url.toString(), body)
            call.enqueue(object : Callback<TriggerCache> {
                override fun onFailure(call: Call<TriggerCache>, t: Throwable) {
                    SurveyLogger.log("LanraliaSDKHelper", "Sdk Trigger Failed ${t.message}")
                    // Uses a safe call, so health-check mode with a null callback reports nothing.
                    if (isForHealthCheck) isHealthCheckSuccessful?.invoke(false)
                }

                override fun onResponse(
                    call: Call<TriggerCache>,
                    response: Response<TriggerCache>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // A successful response without a flowId is treated as failure (see
                            // the else branch below).
                            if (response.body()?.flowId != null) {
                                SurveyLogger.log("LanraliaSDKHelper", "SDK Trigger Fetch Successful")
                                if (response.body()?.hideWidget == true && response.body()?.hideWidgetType != null) {
                                    // Only the first entry of hideWidgetType decides the branch.
                                    // An empty list gives null, which falls into the "already
                                    // opened" branch and sends PREVENT_MULTIPLE_FEEDBACK.
                                    if (response.body()?.hideWidgetType?.firstOrNull() == "channel_quota_exceeded") {
                                        SurveyLogger.log("LanraliaSDKHelper", "The Quota Exceeded")
                                        if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                            isHealthCheckSuccessful.invoke(false)
                                        } else {
                                            emitEvent(SurveyStatus.CHANNEL_QUOTA_EXCEEDED)
                                        }
                                    } else {
                                        SurveyLogger.log("LanraliaSDKHelper", "The Customer Already Opened Survey")
                                        if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                            isHealthCheckSuccessful.invoke(false)
                                        } else {
                                            emitEvent(SurveyStatus.PREVENT_MULTIPLE_FEEDBACK)
                                        }
                                    }
                                    return
                                }
                                // Unlike buildBaseParams, this key is not trimmed, and it is ""
                                // when neither an override nor a config code exists. It is the key
                                // for DisplayRecord and the "code" extra.
                                val codeKey = codeOverride ?: (LanraliaSdk.config?.code ?: "")
                                if (checkDisplayOnce(codeKey)) {
                                    SurveyLogger.log("LanraliaSDKHelper", "Survey skipped due to display_once (already shown or delay period)")
                                    if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                        isHealthCheckSuccessful.invoke(false)
                                    } else {
                                        emitEvent(SurveyStatus.DISPLAY_ONCE)
                                    }
                                    return
                                }

                                // The trigger's displayRate comes first, then the cached one, then
                                // 100; for example, a null trigger rate with a cached rate of 30
                                // gives 30.
                                val rate = response.body()?.displayRate ?: MobileCache.getInstance()?.displayRate ?: 100
                                if (!DisplayRecord.isWithinRate(codeKey, rate)) {
                                    SurveyLogger.log("LanraliaSDKHelper", "Survey skipped due to display_rate=$rate")
                                    if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                        isHealthCheckSuccessful.invoke(false)
                                    }
                                    // Unlike the other gates, this event is sent even in
                                    // health-check mode, after the callback gets false.
                                    emitEvent(SurveyStatus.DISPLAY_RATE_LIMITED)
                                    return
                                }

                                // Saving only after every gate passes means a blocked trigger
                                // never replaces the stored TriggerCache.
                                response.body()?.save()
                                if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                    isHealthCheckSuccessful.invoke(true)
                                } else {
                                    // With no SDK context, nothing is launched and nothing is
                                    // reported.
                                    LanraliaSdk.context?.let { ctx ->
                                        val intent = Intent(ctx, LanraliaActivity::class.java)
                                        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an
                                        // activity from a non-Activity context such as the
                                        // application context; SINGLE_TOP delivers the intent to
                                        // an instance already at the top instead of stacking a new
                                        // one.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

                                        intent.putExtra("code", codeKey)
                                        // The flag is read again from the cache at launch time
                                        // rather than taken from checkDisplayOnce.
                                        intent.putExtra("displayOnce", MobileCache.getInstance()?.displayOnce == true)
                                        intent.putExtra("lang", language)
                                        intent.putExtra("base64String", response.body()?.payload ?: null)
                                        intent.putExtra("defaultViewMode", viewMode.value)
                                        intent.putExtra("dismissOnDrag", dismissOnDrag)
                                        // The casts pick the String or Serializable overload of
                                        // putExtra, since a bare null would make the call
                                        // ambiguous; all title extras are sent as null.
                                        intent.putExtra("titleText", null as String?)
                                        intent.putExtra("titleTextSize", null as Serializable?)
                                        intent.putExtra("titleTextStyle", null as Serializable?)
                                        intent.putExtra("titleTextColor", null as Serializable?)
                                        intent.putExtra("titleBackgroundColor", null as Serializable?)
                                        intent.putExtra("titleFontStyle", null as String?)
                                        ctx.startActivity(intent)
                                    }
                                }

                            } else {
                                SurveyLogger.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: flowId is null")
                                if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                    isHealthCheckSuccessful.invoke(false)
                                }
                            }
                        } else {
                            SurveyLogger.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: Response body is null")
                            if (isForHealthCheck && isHealthCheckSuccessful != null) {
                                isHealthCheckSuccessful.invoke(false)
                            }
                        }
                    } else {
                        val err = response.errorBody()?.string()?.take(500)
                        SurveyLogger.log("LanraliaSDKHelper", "SDK Trigger Fetch Failed: Response Code: $response errorBody=$err")
                        if (isForHealthCheck && isHealthCheckSuccessful != null) {
                            isHealthCheckSuccessful.invoke(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns null for a null request; customAttributes maps to customAttrs, and every other field
     * is copied by the same name.
     */
    fun toCustomerModel(lanraliaCustomer: CustomerRequest?): Customer? {
        return lanraliaCustomer?.let {
            Customer(
                name = it.name,
                externalId = it.externalId,
                email = it.email,
                phoneNumber = it.phoneNumber,
                customAttrs = it.customAttributes
            )
        }
    }


}

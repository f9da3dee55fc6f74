/*
 * Holds the single active config and decides how launch reaches a survey. setup must run first: it
 * stores the config and initializes the helper. Without setup, launch finds no context and
 * returns. launch takes one of three routes. It runs a health check when the runtime code differs
 * from the configured one. It triggers the survey directly when the resolved code matches the
 * cached code. In every other case it runs a health check. Outside the first route, it returns
 * silently when the context is gone or SurveyEligibility rejects it.
 */
package lanralia.sdk

import android.content.Context
import app.widget.CustomerRequest
import app.widget.MobileCache
import app.widget.SurveyTitle
import survey.LanraliaSurveyHelper
import survey.SurveyEligibility
import survey.SurveyLogger
import survey.ViewMode

object LanraliaSdk {

    var config: LanraliaConfig? = null
        private set

    /**
     * This is resolved from the weak reference on every access, so it becomes null once the
     * context is collected.
     */
    val context: Context?
        get() = config?.contextRef?.get()

    fun setup(lanraliaConfig: LanraliaConfig) {
        config = lanraliaConfig
        SurveyLogger.log("LanraliaSDK", "Setup Lanralia SDK")
        LanraliaSurveyHelper.initialize()
    }

    fun launch(
        viewMode: ViewMode = ViewMode.DEFAULT,
        title: SurveyTitle? = null,
        language: String? = null,
        payload: HashMap<String, String>? = null,
        lanraliaCustomer: CustomerRequest? = null,
        code: String? = null,
        dismissOnDrag: Boolean = false,
    ) {
        val configuredCode = config?.code
        // A blank or whitespace-only code counts as absent, and "  ABC " becomes "ABC".
        val runtimeCode = code?.trim()?.takeIf { it.isNotEmpty() }

        // A runtime code that differs from the configured one always goes through the health check
        if (runtimeCode != null && configuredCode != null && runtimeCode != configuredCode) {
            // This route skips the context and eligibility checks below.
            LanraliaSurveyHelper.runHealthCheck(
                viewMode,
                title,
                lanraliaCustomer,
                language,
                false,
                payload,
                null,
                runtimeCode,
                dismissOnDrag
            )
            return
        }

        val context = context ?: return

        if (!SurveyEligibility.isEligible(context)) return

        // Example: with no runtime code, a configured "X" and a cached " X " (trimmed to "X"),
        // useMobileCache is true.
        val resolvedCode = runtimeCode ?: configuredCode
        val mobileCache = MobileCache.getInstance()
        val cachedCode = mobileCache?.code?.trim()
        val useMobileCache =
            !resolvedCode.isNullOrBlank() && resolvedCode == cachedCode

        if (mobileCache != null && useMobileCache) {
            // Only this route converts the customer through toCustomerModel. Both routes pass
            // runtimeCode, which may be null, rather than resolvedCode.
            LanraliaSurveyHelper.triggerSurvey(
                viewMode,
                title,
                LanraliaSurveyHelper.toCustomerModel(lanraliaCustomer),
                language,
                false,
                payload,
                null,
                runtimeCode,
                dismissOnDrag
            )
            return
        }

        if (mobileCache == null) {
            SurveyLogger.log("LanraliaSDK", "Lanralia SDK init Failed before, getting SDK Detail...")
        }

        // This is reached when there is no cache, or when the cached code differs from the
        // resolved code or the resolved code is blank.
        LanraliaSurveyHelper.runHealthCheck(
            viewMode,
            title,
            lanraliaCustomer,
            language,
            false,
            payload,
            null,
            runtimeCode,
            dismissOnDrag
        )
    }
}

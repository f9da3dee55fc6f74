/*
 * Holds the SDK settings, which are gathered by a nested builder and copied into a read-only
 * config when build() runs. Each setter checks its argument with
 * LanraliaSurveyHelper.requireNonEmpty before storing it, and returns the builder so calls can be
 * chained. The config then turns any string that was never set into an empty string and an unset
 * dismissOnDrag into false. The context is held only through a weak reference, so the config does
 * not keep it alive.
 */
package lanralia.sdk

import android.content.Context
import survey.ActionListener
import survey.LanraliaSurveyHelper
import java.lang.ref.WeakReference

class LanraliaConfig(builder: LanraliaConfigBuilder) {
    /**
     * The reference can be cleared once the context is collected, so callers must handle get()
     * returning null.
     */
    val contextRef: WeakReference<Context> = WeakReference(builder.context)
    val appId: String = builder.appId.orEmpty()
    val accessKey: String = builder.accessKey.orEmpty()
    val code: String = builder.code.orEmpty()
    val apiUrl: String = builder.apiUrl.orEmpty()
    val feedbackUrl: String = builder.feedbackUrl.orEmpty()
    private val language: String = builder.language.orEmpty()
    val actionListener: ActionListener? = builder.actionListener
    val dismissOnDrag: Boolean = builder.dismissOnDrag ?: false

    class LanraliaConfigBuilder(
        val context: Context
    ) {

        /**
         * Setters are private, so a value only enters through the validating set methods below;
         * otherwise it stays null.
         */
        var appId: String? = null
            private set
        var accessKey: String? = null
            private set
        var code: String? = null
            private set
        var apiUrl: String? = null
            private set
        var feedbackUrl: String? = null
            private set
        var language: String? = null
            private set
        var actionListener: ActionListener? = null
            private set
        var dismissOnDrag: Boolean? = null
            private set

        fun setAppId(appId: String?) = apply {
            this.appId = LanraliaSurveyHelper.requireNonEmpty(appId, "application id cannot be empty")
        }

        fun setAccessKey(accessKey: String?) = apply {
            this.accessKey = LanraliaSurveyHelper.requireNonEmpty(accessKey, "access key cannot be empty")
        }

        fun setCode(code: String?) = apply {
            this.code = LanraliaSurveyHelper.requireNonEmpty(code, "code cannot be empty")
        }

        fun setApiUrl(apiUrl: String?) = apply {
            val url = LanraliaSurveyHelper.requireNonEmpty(apiUrl, "api url cannot be empty")!!
            this.apiUrl = url.trim().trimEnd('/')
        }

        fun setFeedbackUrl(feedbackUrl: String?) = apply {
            this.feedbackUrl = LanraliaSurveyHelper.requireNonEmpty(feedbackUrl, "feedback url cannot be empty")
        }

        fun setActionListener(actionListener: ActionListener) = apply {
            this.actionListener = actionListener
        }

        fun build(): LanraliaConfig {
            return LanraliaConfig(this)
        }
    }
}

/*
 * Bridges the survey page in a WebView to the host activity: the page calls receiveMessage with
 * string-encoded JSON events and resize with a content height. receiveMessage strips the outer
 * quoting and parses the event with Gson. Depending on the event type, it records a status in
 * ActionHolder and cancels the runnable pending on the handler shared through
 * LanraliaActivity.CallbackHolder. It then finishes the activity, starts an in-app review, or
 * closes after a delay. resize animates the web view's layout height on the UI thread. WebView
 * calls @JavascriptInterface methods on a background thread, not the main thread.
 */
package co.lanralia.feedback.presentation.activities

import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.widget.WidgetEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import survey.ActionHolder
import survey.SurveyLogger
import survey.SurveyStatus

/**
 * Provides methods that can be called from within WebView with native platform
 */
class LanraliaWebInterface(private var mContext: Activity, private var webView: WebView) {
    private fun requestReview() {
        val reviewManager: ReviewManager = ReviewManagerFactory.create(mContext)
        val request = reviewManager.requestReviewFlow()
        // The request completes asynchronously; only a successful request launches the review
        // flow, and a failed one is dropped without logging.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(mContext, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished.
                }
            }
        }
    }

    /**
     * Receives the data stream coming from the javascript
     */
    @JavascriptInterface
    fun receiveMessage(data: String): Boolean {
        SurveyLogger.log("LanraliaWebInterface", "=== receiveMessage CALLED ===")
        SurveyLogger.log("LanraliaWebInterface", "Raw data received: $data")
        
        // Drops the first and last characters and removes every backslash, including any inside
        // values: the raw text "{\"type\":\"X\"}", outer quotes included, becomes {"type":"X"}.
        // Input shorter than two characters makes substring throw.
        val eventData = data.substring(1, data.length - 1).replace("\\", "")
        SurveyLogger.log("LanraliaWebInterface", "Processed eventData: $eventData")
        
        val gson = Gson()
        val js = gson.fromJson(eventData, WidgetEvent::class.java)
        SurveyLogger.log("LanraliaWebInterface", "Parsed event: $js")
        SurveyLogger.log("LanraliaWebInterface", "Event type: ${js.type}")
        
        val eventType = js.type
        if (eventType != null) {
            SurveyLogger.log("LanraliaWebInterface", "Processing event type: $eventType")
            when (eventType) {
                "PSN_WEB_WIDGET_CLOSED" -> {
                    SurveyLogger.log("LanraliaWebInterface", "Action: PSN_WEB_WIDGET_CLOSED triggered - CLOSING ACTIVITY")
                    ActionHolder.currentAction = SurveyStatus.CLOSED
                    // Cancels the pending runnable and clears both holder fields before finishing,
                    // the same cleanup as the bottom sheet's close2.
                    LanraliaActivity.CallbackHolder.accessor.handler?.let { handler ->
                        LanraliaActivity.CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
                    }
                    LanraliaActivity.CallbackHolder.accessor.handler = null
                    LanraliaActivity.CallbackHolder.accessor.runnable = null
                    SurveyLogger.log("LanraliaWebInterface", "Finishing activity due to PSN_WEB_WIDGET_CLOSED")
                    mContext.finish()
                }
                "PSN_REDIRECT_TO_STORE" -> {
                    SurveyLogger.log("LanraliaWebInterface", "Action: REDIRECT_TO_STORE triggered")
                    ActionHolder.currentAction = SurveyStatus.REDIRECT_TO_STORE
                    // The pending runnable is cancelled, but the handler and runnable references
                    // are kept and the activity stays open while the review flow runs.
                    LanraliaActivity.CallbackHolder.accessor.handler?.let { handler ->
                        LanraliaActivity.CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
                    }
                    requestReview()
                }
                "PSN_FEEDBACK_SUBMITTED" -> {
                    SurveyLogger.log("LanraliaWebInterface", "Action: PSN_FEEDBACK_SUBMITTED triggered")
                    SurveyLogger.log("LanraliaWebInterface", "Event hasChat: ${js.hasChat}")
                    
                    // Eğer chat var ise kapatmaya gerek yok
                    if (js.hasChat != null && js.hasChat == true) {
                        SurveyLogger.log("LanraliaWebInterface", "Has chat, not closing activity")
                        LanraliaActivity.CallbackHolder.accessor.handler?.let { handler ->
                            LanraliaActivity.CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
                        }
                        SurveyLogger.log("LanraliaWebInterface", "=== receiveMessage COMPLETED ===")
                        return true
                    }
                    
                    SurveyLogger.log("LanraliaWebInterface", "No chat, will close after 3 seconds")
                    // Posts to a new main-thread handler, not the shared one, so clearing the
                    // shared holder does not cancel this close; SEND_FEEDBACK is stored only when
                    // the 3000 ms delay ends.
                    Handler(Looper.getMainLooper()).postDelayed({
                        SurveyLogger.log("LanraliaWebInterface", "Delayed close after feedback submission")
                        LanraliaActivity.CallbackHolder.accessor.handler?.let { handler ->
                            LanraliaActivity.CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
                        }
                        ActionHolder.currentAction = SurveyStatus.SEND_FEEDBACK
                        LanraliaActivity.CallbackHolder.accessor.handler = null
                        LanraliaActivity.CallbackHolder.accessor.runnable = null
                        SurveyLogger.log("LanraliaWebInterface", "Finishing activity after feedback submission")
                        mContext.finish()
                    }, 3000)
                }
                else -> {
                    SurveyLogger.log("LanraliaWebInterface", "Undefined Event type: $eventType")
                }

            }
        } else {
            SurveyLogger.log("LanraliaWebInterface", "ERROR: Event type is null!")
        }
        SurveyLogger.log("LanraliaWebInterface", "=== receiveMessage COMPLETED ===")
        // Returns true for every event that gets this far, including unknown and null types.
        return true
    }

    /**
     * Updates the height of the webview
     */
    @JavascriptInterface
    fun resize(height: String) {
        try {
            // A height that does not parse as a float is ignored without logging.
            java.lang.Float.parseFloat(height)
        } catch (ignored: Exception) {
            return
        }

        // Layout changes must happen on the UI thread, so the animation is started there.
        mContext.runOnUiThread {
            val n = intArrayOf(0, 0)
            val displayMetrics = Resources.getSystem().displayMetrics
            val windowHeight = Resources.getSystem().displayMetrics.heightPixels
            // Resizing stops 300 px short of the full screen height taken from the system display
            // metrics.
            val margin = 300
            val density = displayMetrics.density
            val layoutParams = webView.layoutParams
            try {
                // Animates from the current layout height; a null layoutParams throws here and is
                // caught and logged below.
                n[0] = layoutParams!!.height
                // The target is the height in dp converted to pixels, plus 2, truncated, plus 400:
                // for "300" at density 2.0 this gives 602 + 400 = 1002 px.
                n[1] = (java.lang.Float.parseFloat(height) * density + 2.0f).toInt() + 400
                val animator = ValueAnimator.ofInt(*n)
                animator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.getAnimatedValue() as Int
                    // Frames at or above windowHeight - 300 are skipped, so on a 2000 px screen
                    // the height never reaches 1700.
                    if (animatedValue < windowHeight - margin) {
                        layoutParams.height = animatedValue
                        webView.setLayoutParams(layoutParams)
                    }
                }
                animator.setDuration(200)
                animator.start()
            } catch (e: Exception) {
                SurveyLogger.log("LanraliaWebInterface", e.message.toString())
            }
        }
    }

    companion object
}

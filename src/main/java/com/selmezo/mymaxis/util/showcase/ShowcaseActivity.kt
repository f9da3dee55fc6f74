/*
 * Shows one tutorial step at a time in its own activity. The ShowcaseModel list and the current
 * index arrive as intent extras. TooltipView draws a ShowcaseOverlay around the current target's
 * rectangle, then places the tip text, arrow and highlight next to it, deferring each placement
 * with View.post so measured sizes are known. Pressing next does one of three things: it finishes
 * this activity and starts a fresh one for the following index; it posts a ShowcaseRepositionEvent
 * when the next target lies too low on screen; or, on the last step, it logs analytics and posts
 * the completion events.
 */
package com.selmezo.mymaxis.util.showcase

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import app.event.HomeTutorialCompletedEvent
import app.event.ShowcaseRepositionEvent
import app.event.TutorialCompleteEvent
import app.ui.dpToPx
import app.ui.getStatusBarOffset
import app.ui.setMargins
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import showcaseview.ShowcaseOverlay
import showcase.ShowcasePosition

class ShowcaseActivity : AppCompatActivity() {

    /**
     * Resolved from Koin on first use. NONE skips locking, which is fine because it is only read
     * in onCreate on the main thread.
     */
    private val analyticsApp: AnalyticsTracker by inject(mode = LazyThreadSafetyMode.NONE)


    /**
     * The fade applies to every finish, including those TooltipView triggers between steps, so
     * consecutive step activities cross-fade.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Back is ignored. A step ends only through the next button or through the failure path in
     * showStep.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {}

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // On every API level except Oreo (26), the screen is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val models = intent?.extras?.getParcelableArrayList<ShowcaseModel>("model")
        // The `!!` requires the intent to carry extras. createIntent always sets all three keys.
        val currentPosition = intent?.extras?.getInt("currentPosition", 0)!!
        val alreadyAdjustView = intent?.extras?.getBoolean("alreadyAdjustView", false)?: false

        // If the model list is missing, no content view is set and no screen is tracked.
        models?.let {
            setContentView(
                TooltipView(
                    this,
                    showcaseModels = models,
                    currentPosition = currentPosition,
                    alreadyAdjustView = alreadyAdjustView,
                    firebaseAnalyticsApp = analyticsApp

                )
            )
            
            // Only the first step reports a screen view, named from the first model's category.
            // Any category other than the three listed gives an empty name.
            if (currentPosition == 0){
                val screenName = when(models[0].category){
                    "Home" -> "Tutorial - Home"
                    "Bills" -> "Tutorial - Bills"
                    "Deals" -> "Tutorial - Deals"
                    else -> ""
                }
                analyticsApp.trackScreen(
                    eventName = screenName
                )
            }
        }
    }


    /**
     * Only built in code, because it needs the activity, the models and the tracker, which has no
     * default value.
     */
    @SuppressLint("ViewConstructor")
    class TooltipView @JvmOverloads constructor(
        private val activity: Activity,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        private val showcaseModels: ArrayList<ShowcaseModel> = arrayListOf(),
        private val currentPosition: Int = 0,
        private val alreadyAdjustView: Boolean = false,
        private val firebaseAnalyticsApp: AnalyticsTracker
    ) : ConstraintLayout(activity, attrs, defStyleAttr) {
        private lateinit var preferencesHelper: SharedPreferencesHelper

        /**
         * With attachToRoot true, the layout is inflated into this view. The findViewById calls
         * below therefore search these inflated children.
         */
        private val tooltipView: View = LayoutInflater.from(context).inflate(
            R.layout.view_tooltip, this, true
        )

        init {
            // Everything for the step (text, deferred positioning, click handling) is set up once
            // here, at construction.
            showStep(showcaseModels, currentPosition, alreadyAdjustView)
            preferencesHelper = SharedPreferencesHelper(context)
        }

        private fun showStep(showcaseModels: ArrayList<ShowcaseModel>, currentPosition: Int, alreadyAdjustView: Boolean) {
            try {
                val model = showcaseModels[currentPosition]
                // isLast holds when the index is at or past the final element. For example, with
                // three models, index 2 gives 3 - 1 <= 2.
                var isLast = false

                //check if last element
                if (showcaseModels.size - 1 <= currentPosition) isLast = true

                //highlight view
                tooltipView.findViewById<TextView>(R.id.tv_tip).post {
                    // Runs after tv_tip is laid out, so the measuredHeight that positionHighlight
                    // reads for non-bottom arrows is real.
                    positionHighlight(this, model)
                }
                tooltipView.findViewById<TextView>(R.id.tv_tip).text =
                    Html.fromHtml(model.message, Html.FROM_HTML_MODE_COMPACT).trim()
                // Only these three arrow positions get an alignment step. Each one waits for
                // iv_arrow_start to be laid out first.
                when (model.arrowPosition) {
                    ShowcasePosition.BOTTOM -> tooltipView.findViewById<View>(R.id.iv_arrow_start).post {
                        scheduleTooltipAlign(
                            this
                        )
                    }
                    ShowcasePosition.BOTTOM_END -> tooltipView.findViewById<View>(R.id.iv_arrow_start).post {
                        scheduleHorizontalAlign(
                            this,
                            model
                        )
                    }
                    ShowcasePosition.TOP -> tooltipView.findViewById<View>(R.id.iv_arrow_start).post {
                        alignArrowBelowTooltip(
                            this
                        )
                    }
                }

                // The category is only dereferenced on the last step. A null category there
                // throws, and the catch below ends the tutorial.
                if (isLast && !model.category!!.contains("Miya")) {
                    tooltipView.findViewById<TextView>(R.id.btn_next).text = activity.getString(R.string.tutorial_dismiss)
                }
                // The click captures this step's index and isLast. The next step gets a new
                // activity rather than reusing this view.
                tooltipView.findViewById<TextView>(R.id.btn_next).setOnClickListener {
                    onNextClicked(
                        isLast,
                        this,
                        showcaseModels,
                        currentPosition,
                        alreadyAdjustView,
                        it
                    )

                }
            }
            catch (e : Exception){
                // This catches only exceptions thrown synchronously in showStep, such as an index
                // outside the list. The posted callbacks run later, outside this try.
                EventBus.getDefault().post(TutorialCompleteEvent())
                activity.finish()
            }


        }

        private fun positionHighlight(
            tooltip: TooltipView,
            model: ShowcaseModel
        ) {
            // For bottom arrows the highlight starts at the target's bottom edge. Otherwise it
            // sits above the target by the tip height plus 60dp. For example, top 800 + offset 72
            // − (150 + 180 at 3x density) = 542.
            val view = tooltip.tooltipView.findViewById<View>(R.id.v_main_normal)
            view.setMargins(topMargin = if (model.arrowPosition == ShowcasePosition.BOTTOM
                    || model.arrowPosition == ShowcasePosition.BOTTOM_END
                )
                    (model.rectF.bottom.toInt() + tooltip.getStatusBarOffset())
                else
                    (model.rectF.top.toInt() + tooltip.getStatusBarOffset()) - (tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip).measuredHeight + dpToPx(60)),
            )

        }

        private fun scheduleTooltipAlign(
            tooltip: TooltipView
        ) {
            // This is a second post after the arrow's post, so the arrow's measured height is
            // available when the tip is pushed below it.
            tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip).post { alignTooltipToArrow(tooltip) }


        }

        /**
         * Places the tip directly under the arrow by using the arrow's height as the tip's top
         * margin.
         */
        private fun alignTooltipToArrow(tooltip: TooltipView) {
            val view = tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip)
            val height = tooltip.tooltipView.findViewById<View>(R.id.iv_arrow_start).measuredHeight
            view.setMargins(topMargin = height)
        }

        private fun scheduleHorizontalAlign(
            tooltip: TooltipView, model: ShowcaseModel
        ) {
            tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip).post { alignHorizontally(tooltip, model) }
        }

        private fun alignHorizontally(
            tooltip: TooltipView,
            model: ShowcaseModel
        ) {
            val view = tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip)
            val height = tooltip.tooltipView.findViewById<View>(R.id.iv_arrow_start).measuredHeight
            // The tip's start margin is the parent width minus the tip width minus 16dp, which
            // leaves a 16dp gap at the end edge.
            view.setMargins(startMargin = tooltip.width - tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip).measuredWidth - dpToPx(16),
                topMargin = height
            )
            val view1 = tooltip.tooltipView.findViewById<View>(R.id.iv_arrow_start)
            // The arrow's start margin is the width minus 1.5 times the target width. For example,
            // 1080 − 200 − 100 = 780.
            val margin = tooltip.width - model.rectF.width() - model.rectF.width() / 2
            view1.setMargins(startMargin = margin.toInt())

        }

        /**
         * For TOP, the arrow is pushed down by the tip's height so that it sits below the text.
         */
        private fun alignArrowBelowTooltip(tooltip: TooltipView) {
            val view = tooltip.tooltipView.findViewById<View>(R.id.iv_arrow_start)
            view.setMargins(topMargin = tooltip.tooltipView.findViewById<TextView>(R.id.tv_tip).measuredHeight)
        }

        private fun onNextClicked(
            isLast: Boolean,
            tooltip: TooltipView,
            list: ArrayList<ShowcaseModel>,
            position: Int,
            alreadyAdjustView: Boolean,
            view: View
        ) {
            if (!isLast) {
                val displayMetrics = DisplayMetrics()
                tooltip.activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height = displayMetrics.heightPixels
                // permit is the lowest on-screen bottom edge the next target may have, 74dp above
                // the display bottom. For example, 2000 − 222 at 3x density = 1778.
                val permit = height - dpToPx(74)


                // A target at or below permit is only reported once. After a reposition the caller
                // is expected to pass alreadyAdjustView true.
                if (list[position + 1].rectF.bottom >= permit && !alreadyAdjustView) {
                    // The scroll amount is the overshoot plus 61dp. For example, |1900 − 1778 +
                    // 183| = 305.
                    val margin = Math.abs(list[position + 1].rectF.bottom - permit + dpToPx(61))
                    tooltip.activity.finish()
                    EventBus.getDefault().post(ShowcaseRepositionEvent(position + 1, margin.toInt()))
                } else {
                    tooltip.activity.finish()
                    // The next step is launched with alreadyAdjustView left at false. This
                    // activity finishes first, and the new one fades in.
                    ShowcaseLauncher(list, position + 1).show(tooltip.activity)
                }
            } else {
                // The last step uses its own category for the same name mapping as onCreate.
                val eventName = when (list[position].category) {
                    "Home" -> "Tutorial - Home"
                    "Bills" -> "Tutorial - Bills"
                    "Deals" -> "Tutorial - Deals"
                    else -> ""
                }
                tooltip.firebaseAnalyticsApp.trackScreen(
                    eventName = eventName
                )
                tooltip.firebaseAnalyticsApp.trackAnalytics(
                    eventName = "finish_tutorial",
                    category = "Tutorial",
                    action = "Finish Tutorial",
                    label = "Got It",
                    screenName = eventName
                )

                // Home gets an extra event, and every category then gets TutorialCompleteEvent.
                if (list[position].category.equals("Home")) EventBus.getDefault().post(HomeTutorialCompletedEvent())
                EventBus.getDefault().post(TutorialCompleteEvent())
                tooltip.activity.finish()
            }
        }

        /**
         * The overlay is rebuilt on each draw from the current target's rectangle, the corner
         * radius, this view's size and the status bar offset.
         */
        override fun dispatchDraw(canvas: Canvas) {
            val model = showcaseModels[currentPosition]
            val overlay = ShowcaseOverlay(
                getStatusBarOffset(),
                width,
                height,
                model.rectF.left,
                model.rectF.top,
                model.rectF.right,
                model.rectF.bottom,
                model.cornerRadius
            )
            val color = Color.BLACK
            overlay.draw(color, 204, canvas)
            // Drawing the overlay before super.dispatchDraw places the tooltip children on top of
            // it.
            super.dispatchDraw(canvas)
        }
    }

    companion object {
        /**
         * The keys written here must match those read in onCreate. The list can travel as an extra
         * because ShowcaseModel is Parcelable.
         */
        fun createIntent(
            context: Context,
            showcaseModels: ArrayList<ShowcaseModel>,
            currentPosition: Int,
            alreadyAdjustView: Boolean
        ): Intent {
            return Intent(context, ShowcaseActivity::class.java).apply {
                putExtra("model", showcaseModels)
                putExtra("currentPosition", currentPosition)
                putExtra("alreadyAdjustView", alreadyAdjustView)
            }
        }
    }
}

/*
 * Hosts a web view in a bottom sheet dialog: the view inflates its layout and makes itself the
 * dialog's content. Its constructor then wires the sheet behaviour, the window's soft-input mode,
 * keyboard detection, back key handling and toolbar touches. Dialog dismissal, dragging the sheet
 * to hidden and the close button all lead to close2. close2 records CLOSED in ActionHolder,
 * cancels the runnable pending on the handler shared through LanraliaActivity.CallbackHolder, and
 * finishes the host activity. The close button gets its listener and localized text only once
 * updateToolbar is called. Touch downs outside the view's bounds are reported as OUTSIDE.
 */
package co.lanralia.feedback.presentation.activities

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.widget.MobileCache
import co.lanralia.feedback.presentation.views.NestedScrollWebView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmezo.mymaxis.R
import java.util.Locale
import lanralia.sdk.LanraliaSdk
import survey.ActionHolder
import survey.StringResolver
import survey.SurveyLogger
import survey.SurveyStatus

class FeedbackBottomSheetView(
    context: Context,private var activity:Activity, var titleText: String?, var lang: String?,private val dismissOnDrag:Boolean
) : FrameLayout(context)
{

    /**
     * Created from the constructor's context; init makes this view its content, and the behaviour,
     * window and listeners set up below all act on this one dialog.
     */
    var mBottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context)
    /**
     * applyTexts resolves its language strings through this context; while it is null, no
     * close-button text is set.
     */
    var mContext: Context? = null
    /**
     * Peek height handed to the behaviour as pixels after truncation to Int, 250.
     */
    private val peekHeight = 250f
    private var titleView: TextView? = null
    init {
        inflate(context, R.layout.feedback_bottom_sheet, this)
        Log.d("BottomSheet", "inflateLayout: $mBottomSheetDialog")
        mBottomSheetDialog.setContentView(this)
        mBottomSheetDialog.setCancelable(false)
        // Outside taps cancel the sheet only when the cached channel setting asks for it; a
        // missing cache or flag counts as false.
        mBottomSheetDialog.setCanceledOnTouchOutside(MobileCache.getInstance()?.closeOnOutsideClick ?: false)
        setupBehavior()
        // Installs a fresh main-thread handler in the shared holder; close2 and the web interface
        // remove the pending runnable from it and clear it when the survey ends.
        LanraliaActivity.CallbackHolder.accessor.handler = android.os.Handler(Looper.getMainLooper())
        // Routes every dismissal of the dialog, including the one from the back key below, through
        // close2.
        mBottomSheetDialog.setOnDismissListener { close2() }
        mBottomSheetDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                // While the web view has history, back goes back in it and the sheet stays open.
                if (webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
                // With no web history left, back dismisses the dialog, which reaches close2
                // through the dismiss listener; returning false leaves the event unconsumed.
                mBottomSheetDialog.dismiss()
                false
            } else {
                false
            }
        }

        configureWindow()
        setupGlobalLayoutListener()
        setupToolbarTouch()

    }
    private fun setupGlobalLayoutListener() {
        // First non-zero height of this view seen by the listener, kept across layout passes as
        // the height with the keyboard closed.
        var initialHeight = 0
        viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            getWindowVisibleDisplayFrame(r)
            val screenHeight = height

            if (initialHeight == 0)
                initialHeight = screenHeight

            // With adjustResize set in configureWindow, an open soft keyboard shrinks the view: a
            // first height of 1200 followed by 800 counts as open, and the sheet is expanded.
            if (screenHeight < initialHeight) {
                println("keyboard is open")
                val expanded = mBottomSheetDialog.behavior
                expanded.setState(BottomSheetBehavior.STATE_EXPANDED)
            } else
                println("keyboard is closed")

        }
    }
    private fun configureWindow() {
        val window = mBottomSheetDialog.window
        if (window != null)
            // Adjust-resize makes the window shrink for the soft keyboard, which the global layout
            // listener relies on; the hidden state keeps the keyboard closed when the sheet
            // appears.
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
    private fun setupBehavior() {
        // bottom sheet davranışı — yalnızca davranış ayarları
        val behavior = mBottomSheetDialog.behavior
        behavior.setDraggable(true)
        // The sheet can be dragged to hidden only when dismissOnDrag is true, and reaching the
        // hidden state closes everything through close2.
        behavior.setHideable(dismissOnDrag)
        behavior.setGestureInsetBottomIgnored(false)
        behavior.setPeekHeight(peekHeight.toInt())
        // The sheet opens half expanded, not at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val window = mBottomSheetDialog.window
                if (window != null)
                    // The soft-input mode is applied again on each state change, with the same
                    // flags as configureWindow.
                    window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

                //göre kapat
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    close2()
                }

                // Without dismissOnDrag the sheet may not rest collapsed, so a drag to collapsed
                // snaps back to half expanded.
                if (!dismissOnDrag && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }
        })

    }
    private fun applyTexts() {
        if (lang != null) {
            // The language code is lower-cased and compared with the resolved "en" and "tr"
            // strings; any other language, or a null context, leaves the close button text
            // unchanged.
            if (lang!!.lowercase(Locale.ROOT) == mContext?.let { StringResolver.resolveString(it, "en") }) {
                titleView?.text = mContext?.let { StringResolver.resolveString(it, "en_close") }
            } else if (lang!!.lowercase(Locale.ROOT) == mContext?.let { StringResolver.resolveString(it, "tr") }) {
                titleView?.text = mContext?.let { StringResolver.resolveString(it, "tr_close") }
            }
        }
        // The channel's primary colour string tints the close button; Color.parseColor throws on a
        // malformed string, which is logged and leaves the current colour.
        MobileCache.getInstance()?.mobileChannel?.primaryColor?.let {
            try {
                val color = Color.parseColor(it)
                titleView?.setTextColor(color)
            } catch (e: Exception) {
                // Color parse error, use default color
                SurveyLogger.log("BottomSheet", e.message.toString())
            }
        }
    }
    private fun setupToolbarTouch() {
        // Toolbar dokunma davranışı
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.isClickable = true
        // On each touch down, every ancestor is told it may intercept again, so an ancestor that
        // handles sheet dragging can take a drag that starts on the toolbar; returning false
        // leaves the touch to normal handling.
        toolbar.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                var parent = toolbar.parent
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    parent = parent.parent
                }
            }
            false
        }
    }


    override fun setOnTouchListener(l: OnTouchListener?) {
        super.setOnTouchListener(l)
        // Clearing the touch listener with null also expands the sheet fully.
        if (l == null) {
            val sheetBehavior = mBottomSheetDialog.behavior
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.d("BottomSheet", "dispatchTouchEvent:  " + ev.action)
        // Bounds are in this view's own coordinates, matching ev.x and ev.y, so a touch down
        // outside them falls beyond the sheet content.
        val outRect = Rect(0, 0, width, height)
        try {
            if (ev.action == MotionEvent.ACTION_DOWN && !outRect.contains(ev.x.toInt(), ev.y.toInt())) {
                val actionListener = LanraliaSdk.config?.actionListener
                actionListener?.onAction(SurveyStatus.OUTSIDE)
                // The outside touch is reported to the SDK listener and stored, but the event
                // still goes to super below and is not consumed here.
                ActionHolder.currentAction = SurveyStatus.OUTSIDE
            }
        } catch (e: java.lang.Exception) {
            SurveyLogger.log("BottomSheet", e.message.toString())
        }
        return super.dispatchTouchEvent(ev)
    }



    /**
     * Looked up by id on each access rather than cached.
     */
    val webView: NestedScrollWebView
        get() = findViewById(R.id.webView)


    fun updateToolbar(
        text: String?,
        textSize: Float?,
        textStyle: Int?,
        textColor: Int?,
        backgroundColor: Int?,
        fontStyle: Typeface?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTextView = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        toolbarTextView.text = text
        // textSize, textStyle, textColor and backgroundColor are asserted non-null, so a null for
        // any of them throws NullPointerException; text and fontStyle may be null.
        toolbarTextView.textSize = textSize!!
        toolbarTextView.setTypeface(fontStyle, textStyle!!)
        toolbarTextView.setTextColor(textColor!!)
        // titleView is set before applyTexts runs, since applyTexts writes its text and colour
        // into this view.
        titleView = findViewById<TextView>(R.id.closeButton)
        titleView?.setOnClickListener {
            SurveyLogger.log("BottomSheet", "=== CLOSE BUTTON CLICKED ===")
            SurveyLogger.log("BottomSheet", "Close button clicked, calling close() method")
            close2()
        }
        toolbar.setBackgroundColor(backgroundColor!!)

        applyTexts()
        titleText = text
        // A null or blank title hides the whole toolbar; nothing here shows it again for a later
        // non-blank title.
        if (text == null || text.isBlank()) {
            toolbar.visibility = View.GONE
        }
    }

    fun close2() {
        SurveyLogger.log("BottomSheet", "=== CLOSE METHOD CALLED ===")
        SurveyLogger.log("BottomSheet", "Dismissing bottom sheet dialog")
        mBottomSheetDialog.dismiss()
        SurveyLogger.log("BottomSheet", "Setting action to CLOSED")
        ActionHolder.currentAction = SurveyStatus.CLOSED
        SurveyLogger.log("BottomSheet", "Cleaning up handlers and runnables")
        // Cancels the runnable still queued on the shared handler, then clears both holder fields;
        // the web interface's close paths run the same cleanup.
        LanraliaActivity.CallbackHolder.accessor.handler?.let { handler ->
            LanraliaActivity.CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
        }
        LanraliaActivity.CallbackHolder.accessor.handler = null
        LanraliaActivity.CallbackHolder.accessor.runnable = null
        SurveyLogger.log("BottomSheet", "Finishing activity")
        activity.finish()
        SurveyLogger.log("BottomSheet", "=== CLOSE METHOD COMPLETED ===")
    }



    class HandlerHolder {
        companion object {
            /**
             * Companion-held handler, shared by all instances of this view.
             */
            var handler: android.os.Handler? = null
        }
    }

    companion object

}

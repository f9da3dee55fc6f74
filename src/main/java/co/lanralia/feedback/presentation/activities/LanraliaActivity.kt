/*
 * Shows a feedback survey page in a WebView, either full screen under a toolbar or inside a
 * FeedbackBottomSheetView dialog over a transparent window, depending on the defaultViewMode
 * extra. onCreate reads the intent extras and the TriggerCache and MobileCache singletons and
 * builds the page URL. It then configures the WebView, wires its JavaScript bridge and clients,
 * and loads the URL; configureWebView must come before setupWebView because it resets the
 * WebViewClient. Page messages reach LanraliaWebInterface, picked images return through
 * onActivityResult, and the SDK action listener hears OPENED on create and the current action on
 * destroy.
 */
package co.lanralia.feedback.presentation.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.selmezo.mymaxis.R
import lanralia.sdk.LanraliaSdk
import survey.ActionHolder
import survey.DisplayRecord
import survey.StringResolver
import survey.SurveyLogger
import survey.SurveyStatus
import survey.ViewMode
import app.widget.MobileCache
import app.widget.TriggerCache

@Keep
class LanraliaActivity : AppCompatActivity() {
  /**
   * Taken from the layout in the default mode or from the bottom sheet otherwise.
   */
  private var webView: WebView? = null
  /**
   * The pending WebView file-chooser callback, held from onShowFileChooser until onActivityResult
   * answers it once and clears it.
   */
  private var fileCallback: ValueCallback<Array<Uri>>? = null
  private var lang: String? = null
  /**
   * Appended without encoding as the responses query parameter.
   */
  private var base64Data: String? = null
  private var pageIndex = 0
  private var url: String? = null
  private var sdkConfig: TriggerCache? = null
  private var rootLayout: RelativeLayout? = null
  private var titleText: String? = null
  /**
   * Filled from the extras in onCreate; the size defaults to 20f and the color to black when those
   * keys are absent.
   */
  private var titleTextSize: Float? = null
  private var titleTextStyle: Int? = null
  private var titleTextColor: Int? = null
  private var titleBackgroundColor: Int? = null
  private var titleFontStyle: String? = null
  private var typeface: Typeface? = null
  private var viewMode: ViewMode = ViewMode.DEFAULT
  private var dismissOnDrag: Boolean = false
  private var code: String? = null
  /**
   * When true, loadUrlWithParams records code as displayed in DisplayRecord after the page load is
   * started.
   */
  private var displayOnce: Boolean = false

  @SuppressLint("AddJavascriptInterface")
  private fun setupWebView() {
    // Exposes LanraliaWebInterface to page scripts as window.Android, which the listener injected
    // below calls.
    webView?.addJavascriptInterface(LanraliaWebInterface(this, webView!!), "Android")
    webView?.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val logger = SurveyLogger
        logger.log("LanraliaActivity", "WebView page finished, setting up message listener")
        // Runs after every page load. It registers a window 'message' listener that
        // JSON-stringifies event.data and passes it to Android.receiveMessage, so messages posted
        // by the embedded widget reach native code.
        webView!!.loadUrl(
            "javascript:(function() {" +
                "console.log('Setting up message listener for Lanralia widget');" +
                "window.addEventListener ('message', function(event) { " +
                "console.log('Message received from widget:', event.data); " +
                "Android.receiveMessage(JSON.stringify(event.data));});" +
                "})()"
        )
        logger.log("LanraliaActivity", "Message listener setup completed")
      }
    }
    webView?.webChromeClient = object : WebChromeClient() {
      override fun onConsoleMessage(cm: ConsoleMessage?): Boolean {
        cm?.let {
          SurveyLogger.log(
              "LanraliaActivity",
              "WebView Console: ${it.messageLevel()} - ${it.message()} at ${it.sourceId()}:${it.lineNumber()}"
          )
        }
        return super.onConsoleMessage(cm)
      }

      // File chooser support
      override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
      ): Boolean {
        // Only one chooser request is kept. An earlier callback is answered with null, meaning
        // nothing was picked, before the new one replaces it.
        if (fileCallback != null) {
          fileCallback?.onReceiveValue(null)
        }
        fileCallback = filePathCallback

        // Opens a single-image picker, whose result arrives in onActivityResult under
        // REQUEST_CODE_FILE_CHOOSER; returning true tells WebView that the callback will be
        // answered.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
        return true
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun configureWebView(webView: WebView) {
    webView.settings.apply {
      javaScriptEnabled = true
      useWideViewPort = true
      loadWithOverviewMode = true
      databaseEnabled = true
      allowFileAccess = false
      domStorageEnabled = true
      // Prefixes the SDK name to the default user agent so the server can recognize requests from
      // the SDK.
      userAgentString = "LanraliaSDK; $userAgentString"
      builtInZoomControls = true
      setDisplayZoomControls(false)
    }

    // Remote debugging of web contents is enabled only when the app is built debuggable.
    WebView.setWebContentsDebuggingEnabled(
        (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    )
    // This sets the field, not the parameter; at both call sites they are the same WebView.
    // setupWebView runs afterwards so that its custom client is the one that stays.
    this@LanraliaActivity.webView!!.webViewClient = WebViewClient()
  }

  /**
   * Adds the parameter unencoded: "/f" with key node_id and value n1 gives "/f?node_id=n1", and
   * "/f?a=1" gives "/f?a=1&node_id=n1".
   */
  private fun appendQueryParam(url: String, param: String, paramKey: String): String {
    val hasQuery = url.contains("?")
    val delimiter = if (hasQuery) "&${paramKey}=" else "?${paramKey}="
    return url + delimiter + param
  }

  private fun loadUrlWithParams() {
    // Each addition starts with &, which assumes url already has a query string, as
    // appendQueryParam gives it in onCreate. For example, "/f?node_id=n1" with customer c, flow f
    // and lang en becomes "/f?node_id=n1&creator_id=c&flow_id=f&lang=en".
    sdkConfig?.takeIf { url != null }?.let { config ->
      if (!config.customerId.isNullOrBlank()) {
        url += "&creator_id=${config.customerId}"
      }
      if (!config.flowId.isNullOrBlank()) {
        url += "&flow_id=${config.flowId}"
      }
    }
    if (url != null && lang != null) url += "&lang=$lang"
    if (url != null && base64Data != null) url += "&responses=$base64Data"
    if (url != null) webView!!.loadUrl(url!!)
    if (displayOnce && code != null && !code!!.isBlank()) {
      DisplayRecord.markDisplayed(code!!, true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Resizes the window when the keyboard opens so the page's input fields stay visible.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    try {
      // This must come before any content is set; an exception is logged and startup continues.
      requestWindowFeature(Window.FEATURE_NO_TITLE)
    } catch (ex: Exception) {
      SurveyLogger.log(TAG, ex.message.toString())
    }

    val extras = intent.extras
    // The theme is chosen before super.onCreate so that it takes effect. A value that fromValue
    // rejects falls back to DEFAULT, and any mode other than DEFAULT gets the transparent theme
    // for the bottom-sheet overlay.
    val initialViewMode = ViewMode.fromValue(
        extras?.getInt("defaultViewMode") ?: 0
    ) ?: ViewMode.DEFAULT
    if (initialViewMode != ViewMode.DEFAULT) {
      setTheme(R.style.LanraliaTransparentTheme)
    } else {
      setTheme(R.style.LanraliaTheme)
    }

    super.onCreate(savedInstanceState)

    sdkConfig = TriggerCache.getInstance()
    val lanraliaSdk = LanraliaSdk
    // Without SDK config there is nothing to load, so the activity closes before any content is
    // set.
    if (lanraliaSdk.config == null) {
      finish()
      return
    }

    // Missing string extras leave their fields null. getInt with no default gives 0, which is the
    // normal text style and a fully transparent background color.
    intent.extras?.let { bundle ->
      bundle.getString("lang")?.let { lang = it }
      bundle.getString("base64String")?.let { base64Data = it }
      viewMode = ViewMode.fromValue(bundle.getInt("defaultViewMode")) ?: ViewMode.DEFAULT
      bundle.getString("titleText")?.let { titleText = it }
      titleTextSize = bundle.getFloat("titleTextSize", 20f)
      titleTextStyle = bundle.getInt("titleTextStyle")
      titleTextColor = bundle.getInt("titleTextColor", Color.BLACK)
      titleBackgroundColor = bundle.getInt("titleBackgroundColor")
      bundle.getString("titleFontStyle")?.let { titleFontStyle = it }
      bundle.getString("code")?.let {
        code = it
      }

      displayOnce = bundle.getBoolean("displayOnce", false)

      dismissOnDrag = bundle.getBoolean("dismissOnDrag", false)
    }
    // radius is truncated into pageIndex. url becomes the feedbackUrl with node_id appended; it
    // stays null when the cache, the config or the feedbackUrl is missing, and then no page is
    // loaded.
    MobileCache.getInstance().apply {
      if (this != null) {
        if (this.radius != null) {
          pageIndex = this.radius!!.toInt()
        }

        url = lanraliaSdk.config?.let { config ->
          config.feedbackUrl?.let { url ->
            // Node id'yi query parametresi olarak ekleyelim
            appendQueryParam(url, this.nodeId!!, "node_id")
          }
        }
      }
    }

    if (viewMode == ViewMode.DEFAULT) {
      setContentView(R.layout.lanralia_activity)
      webView = findViewById(R.id.webView)
      configureWebView(webView!!)
      val toolbar = findViewById<Toolbar>(R.id.toolbar)
      val titleTextView = toolbar.findViewById<TextView>(R.id.titleText)
      titleTextView.text = titleText
      titleTextView.textSize = titleTextSize!!
      if (titleFontStyle != null) {
        // titleFontStyle is used as the asset path of the font file.
        typeface = Typeface.createFromAsset(
            assets,
            titleFontStyle
        )
      }
      supportActionBar?.setBackgroundDrawable(ColorDrawable(titleBackgroundColor!!))
      // When typeface is null, TextView falls back to the default family in the given style.
      titleTextView.setTypeface(typeface, titleTextStyle!!)
      titleTextView.setTextColor(titleTextColor!!)
      supportActionBar?.setDisplayShowTitleEnabled(false)

      // A null or blank title hides the whole action bar.
      if (titleText == null || titleText!!.isBlank()) {
        supportActionBar?.hide()
      }
      setupToolBar()
      FeedbackBottomSheetView.HandlerHolder.handler = Handler(Looper.getMainLooper())
      setupWebView()
      loadUrlWithParams()
    } else {
      // The same layout is inflated, but its WebView and toolbar are hidden and the window is made
      // transparent and undimmed, so only the dialog shows.
      setContentView(R.layout.lanralia_activity)

      // Make activity background transparent
      window.setBackgroundDrawable(
          ColorDrawable(Color.TRANSPARENT)
      )
      window.setDimAmount(0f)
      // Remove any dimming
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

      // Hide the original UI elements since we'll use bottom sheet instead
      findViewById<WebView>(R.id.webView)?.visibility = View.GONE
      findViewById<View>(R.id.toolbar)?.visibility = View.GONE

      // Create bottom sheet view
      val bottomSheet = FeedbackBottomSheetView(this, this, titleText, lang, dismissOnDrag)
      bottomSheet.mContext = this

      // Use the webView from bottom sheet
      webView = bottomSheet.webView

      configureWebView(webView!!)
      setupWebView()
      loadUrlWithParams()

      if (titleFontStyle != null) {
        typeface = Typeface.createFromAsset(
            assets,
            titleFontStyle
        )
      }
      bottomSheet.updateToolbar(
          titleText,
          titleTextSize,
          titleTextStyle,
          titleTextColor,
          titleBackgroundColor,
          typeface
      )

      bottomSheet.mBottomSheetDialog.show()
      // Focus goes to the WebView so keyboard input reaches the page inside the dialog.
      bottomSheet.webView.requestFocus()
    }
    // Reported once either branch has finished setting up.
    lanraliaSdk.config?.actionListener?.onAction(SurveyStatus.OPENED)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Reports ActionHolder.currentAction, or OUTSIDE when none is set. It then cancels any pending
    // CallbackHolder runnable and clears both references, so the static holder keeps nothing past
    // this activity.
    LanraliaSdk.config?.actionListener?.onAction(
        ActionHolder.currentAction ?: SurveyStatus.OUTSIDE
    )
    rootLayout = null
    CallbackHolder.accessor.handler?.let { handler ->
      CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
    }

    CallbackHolder.accessor.handler = null
    CallbackHolder.accessor.runnable = null
  }

  
  /**
   * Used only in the default mode.
   */
  private fun setupToolBar() {
    val closeTextView = findViewById<TextView>(R.id.closeText)
    closeTextView.setOnClickListener {
      SurveyLogger.log(TAG, "=== LANRALIA ACTIVITY CLOSE BUTTON CLICKED ===")
      SurveyLogger.log(TAG, "Close button clicked in LanraliaActivity, finishing activity")
      finish()
    }
    // The lowercased lang is compared against the resolved en and tr strings; any other language
    // keeps the layout's close text.
    lang?.let {
      when (it.lowercase()) {
        StringResolver.resolveString(this, "en") -> closeTextView.text =
            StringResolver.resolveString(this, "en_close")

        StringResolver.resolveString(this, "tr") -> closeTextView.text =
            StringResolver.resolveString(this, "tr_close")
      }
    }
    // Color.parseColor throws on a malformed color string; that is caught and logged, and the
    // default color is kept.
    try {
      MobileCache.getInstance().let {
        it?.mobileChannel?.let { channel ->
          channel.primaryColor?.let { primaryColor ->
            closeTextView.setTextColor(Color.parseColor(primaryColor))
          }
        }
      }
    } catch (e: Exception) {
      SurveyLogger.log(TAG, e.message.toString())
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Only the chooser request is handled here. results stays null when the pick is cancelled or
    // returns no URI, which tells WebView that no file was chosen, and clearing the callback lets
    // the next chooser start fresh.
    if (requestCode == REQUEST_CODE_FILE_CHOOSER && fileCallback != null) {
      var results: Array<Uri>? = null

      if (resultCode == Activity.RESULT_OK && data != null) {
        val dataUri = data.data
        if (dataUri != null) {
          results = arrayOf(dataUri)
        }
      }
      fileCallback?.onReceiveValue(results)
      fileCallback = null
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    private const val TAG = "LanraliaActivity"
    private const val REQUEST_CODE_FILE_CHOOSER = 1
  }

  override fun onPause() {
    super.onPause()
    // The pending runnable is cancelled on pause, but the references are kept until onDestroy
    // clears them.
    CallbackHolder.accessor.handler?.let { handler ->
      CallbackHolder.accessor.runnable?.let { handler.removeCallbacks(it) }
    }
  }

  // Keeps a pending runnable and its handler so they can be cancelled on pause and destroy
  object CallbackHolder {
    var runnable: Runnable? = null
    private var handler: Handler? = null
    /**
     * Process-wide state shared by all instances of the activity. The accessor reads and writes
     * the same two fields, which gives outside code access to the private handler.
     */
    val accessor = HolderAccessor()

    class HolderAccessor {
      var handler: Handler?
        get() = CallbackHolder.handler
        set(value) { CallbackHolder.handler = value }
      var runnable: Runnable?
        get() = CallbackHolder.runnable
        set(value) { CallbackHolder.runnable = value }
    }
  }
}

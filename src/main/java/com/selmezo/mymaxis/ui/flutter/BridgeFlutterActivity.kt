package com.selmezo.mymaxis.ui.flutter

import app.binding.ActivityBridgeFlutterBinding
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.util.Log
import com.albelio.maxis.faceid.FaceIDManager
import com.albelio.maxis.faceid.FaceIDParent
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.singleton.FcmTokenManager
import com.selmezo.mymaxis.singleton.AuthenticatorClient
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.time.Instant
import org.koin.android.ext.android.inject

/**
 * Hosts a Flutter screen on a cached engine and answers the calls Flutter makes over a method
 * channel.
 */
class BridgeFlutterActivity : BaseActivity2<ActivityBridgeFlutterBinding, BridgeFlutterMvpView>(),
    BridgeFlutterMvpView {

    companion object {

        private const val BRIDGE_FLUTTER = "bridge_flutter"
        private const val EXTRA_ENGINE_ID = "engineId"
        private const val EXTRA_CHANNEL = "channel"
        private const val EXTRA_ROUTE = "route"
        private const val FLUTTER_FRAGMENT_TAG = "flutter_fragment"
        private const val CAMERA_PERMISSION_CODE = 1001
        private const val STORAGE_PERMISSION_CODE = 1002
        private const val FACE_ID_REQUEST = 1003

        private const val PERMISSION_REQUEST = 1000
        private const val AUDIO_PERMISSION_REQUEST = 2000
        private const val EXTRA_URL = "url"
        /**
         * route defaults to "/device-empty" and url to an empty string; a non-empty url later
         * sends Flutter to "/web" instead of route.
         */
        fun newIntent(context: Context, engineId: String, channel: String, route: String = "/device-empty", url: String = ""): Intent {
            return Intent(context, BridgeFlutterActivity::class.java).apply {
                putExtra(EXTRA_ENGINE_ID, engineId)
                putExtra(EXTRA_CHANNEL, channel)
                putExtra(EXTRA_ROUTE, route)
                putExtra(EXTRA_URL, url)
            }
        }

        /**
         * A null url is stored as "", which setupMethodChannel treats the same as no url.
         */
        fun start(context: Context, engineId: String, channel: String, route: String, url: String?) {
            context.startActivity(newIntent(context, engineId, channel, route, url ?: ""))
        }
    }

    override val presenter: BridgeFlutterPresenter by inject()

    override val mvpView: BridgeFlutterMvpView = this

    private var engineId: String? = null
    private var channel: String? = null
    private var route: String? = null
    private var url: String? = null
    private var flutterFragment: FlutterFragment? = null
    private var methodChannel: MethodChannel? = null
    private var fraClient: AuthenticatorClient? = null
    private lateinit var fcmTokenManager: FcmTokenManager
    private var pendingResult: MethodChannel.Result? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_bridge_flutter
    }

    /**
     * The extras must be read before attachFlutterFragment and setupMethodChannel, which fall back
     * to defaults when engineId or channel is null. fcmTokenManager is set first because
     * handleGetSessionInfo reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fcmTokenManager = FcmTokenManager(this)
        engineId = intent.getStringExtra(EXTRA_ENGINE_ID)
        channel = intent.getStringExtra(EXTRA_CHANNEL)
        route = intent.getStringExtra(EXTRA_ROUTE)
        url = intent.getStringExtra(EXTRA_URL)
        attachFlutterFragment()
        setupMethodChannel()
        fraClient = AuthenticatorClient.init(this)
    }

    private fun attachFlutterFragment() {
        // After recreation the fragment manager restores the fragment under this tag; reusing it
        // keeps a second copy out of the container.
        flutterFragment = supportFragmentManager.findFragmentByTag(FLUTTER_FRAGMENT_TAG) as? FlutterFragment

        if (flutterFragment == null) {
            // Without an engine id this falls back to "auth_engine_id"; an engine must already be
            // cached under that id.
            flutterFragment = FlutterFragment
                .withCachedEngine(engineId ?: "auth_engine_id")
                .build()

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.flutter_container,
                    flutterFragment!!,
                    FLUTTER_FRAGMENT_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    private fun setupMethodChannel() {
        // If no engine is cached under this id, no channel is set up, so invokeFlutterMethod and
        // navigateToRoute do nothing.
        val flutterEngine = FlutterEngineCache.getInstance()
            .get(engineId ?: "auth_engine_id")

        flutterEngine?.let { engine ->
            methodChannel = MethodChannel(
                engine.dartExecutor.binaryMessenger,
                channel ?: "com.selmezo.mymaxis/channel"
            )

            methodChannel?.setMethodCallHandler { call, result ->
                handleFlutterMethodCall(call, result)
            }

            // Navigation runs only when a route extra exists. With a url, Flutter goes to "/web"
            // with that url and the title "Maxis", and route's own value is unused.
            route?.let { route ->
                if(!url.isNullOrEmpty()) {
                    val arguments = mapOf<String, Any?>(
                        "route" to "/web",
                        "extra" to mapOf(
                            "url" to url,
                            "title" to "Maxis"
                        )
                    )
                    invokeFlutterMethod("navigateTo", arguments)
                } else {
                    navigateToRoute(route)
                }
            }
        }
    }

    private fun handleFlutterMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Unknown method names get notImplemented so the Flutter side still receives an answer.
        when (call.method) {
            "popToNative" -> handlePopToNative(result)
            "checkCameraPermission" -> handleCameraPermission(call, result)
            "getSessionInfo" -> handleGetSessionInfo(result)
            "createMechanismFromUri" -> handleCreateMechanismFromUri(call, result)
            "startEKYC" -> handleStartEKYC(call, result)
            else -> result.notImplemented()
        }
    }

    private fun handlePopToNative(result: MethodChannel.Result) {
        finish()
        // finish only schedules teardown, so this reply is still delivered.
        result.success(null)
    }



    private fun handleCameraPermission(call: MethodCall, result: MethodChannel.Result) {
        val permission = android.Manifest.permission.CAMERA
        val status = androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
        if (status == PERMISSION_GRANTED) {
            result.success(true)
        } else {
            // The reply waits for onRequestPermissionsResult; a second call before then overwrites
            // the earlier pending result.
            pendingResult = result
            androidx.core.app.ActivityCompat.requestPermissions(this, arrayOf(permission), CAMERA_PERMISSION_CODE)
        }
    }

    private fun handleGetSessionInfo(result: MethodChannel.Result) {
        try {
            // The reply is sent from this callback, after the method may have returned; the catch
            // below covers only exceptions thrown while this call runs.
            fcmTokenManager.fetchDeviceToken { deviceToken ->
                deviceToken?.let {
                    Log.e("tokentest", "Device Token received")

                    val headers = mapOf(
                        "Accept" to "application/json",
                        "clientversion" to "9.17",
                        "platform" to "android",
                        "channel" to MaxisConfig.CHANNEL_NAME,
                        "x-api-key" to "YOUR_API_KEY",
                        "x-apigw-api-id" to "YOUR_API_GATEWAY_ID"
                    )

                    val sessionData: MutableMap<String, Any?> = mutableMapOf(
                        "msisdn" to sphV2.sessionManager.msisdn,
                        "baseUrl" to "https://api-gateway.example:443/prod/api",
                        "headers" to headers,
                        "sessionId" to sphV2.sessionManager.sessionId,
                        "deviceId" to deviceToken
                    )

                    // accessToken is added only when present; accountNumber and greetingName are
                    // always set, possibly to null.
                    sphV2.sessionManager.authToken?.let {
                        sessionData["accessToken"] = it
                    }

                    // languageId is added only when a language is stored.
                    sphV2.language?.let {
                        sessionData["languageId"] = getLanguage()
                    }

                    val accountNumber = sphV2.sessionManager.accountNumber
                    sessionData["accountNumber"] = accountNumber

                    val name = sharedPreferencesHelper.getString("greetingName")
                    sessionData["greetingName"] = name


                    result.success(sessionData)
                } ?: result.error("SESSION_ERROR", "device token unavailable", null)
            }
        } catch (e: Exception) {
            result.error("SESSION_ERROR", e.message, null)
        }
    }

    private fun getLanguage(): String {
        // Gives "1" for "en" in any letter case, otherwise "0".
        return if(sphV2.language.equals("en", true)) "1" else "0"
    }

    private fun handleCreateMechanismFromUri(call: MethodCall, result: MethodChannel.Result) {
        try {
            // Expects a map argument holding a string "uri"; any other shape becomes null and is
            // rejected below.
            val uri = call.arguments.let { it as? Map<*, *> }?.get("uri") as? String

            if (uri.isNullOrEmpty()) {
                result.error("INVALID_URI", "missing or invalid URI", null)
                return
            }

            // The earlier mechanism is removed first, and any error from that is ignored so
            // creation still goes ahead.
            removeExistingMechanism()

            AuthenticatorClient.get()?.createMechanism(
                url = uri,
                onSuccess = { mechanism ->
                    result.success(mapOf(
                        "success" to true,
                        "mechanismUUID" to mechanism.mechanismUID,
                        "type" to mechanism.type,
                        "issuer" to mechanism.issuer,
                        "accountName" to mechanism.accountName,
                        "uid" to mechanism.uid,
                        "resourceId" to mechanism.resourceId,
                        "timeAdded" to convertMillisToISOFormat(mechanism.timeAdded.timeInMillis)
                    ))
                },
                onFailure = { error ->
                    result.error("FR_CREATE_MECHANISM_ERROR", error.message, null)
                }
            )
        } catch (e: Exception) {
            result.error("FR_CREATE_MECHANISM_ERROR", e.message, null)
        }
    }

    private fun handleStartEKYC(call: MethodCall, result: MethodChannel.Result) {
        // true only means the flow was started, not that it finished; a missing recordId starts
        // nothing and answers false.
        val recordId = call.argument<String>("recordId")

        if (recordId != null) {
            val parent = FaceIDParent(this)
            FaceIDManager.startFaceID(parent, CAMERA_PERMISSION_CODE, recordId = recordId, uiMode = "MMA")
            result.success(true)
        } else {
            result.success(false)
        }
    }


    private fun removeExistingMechanism() {
        try {
            AuthenticatorClient.get()?.removeMechanisms()
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing when no channel was set up.
     */
    fun invokeFlutterMethod(method: String, arguments: Any? = null) {
        methodChannel?.invokeMethod(method, arguments)
    }

    private fun navigateToRoute(route: String) {
        methodChannel?.let {
            if(url.isNotNullOrEmpty()) {
                methodChannel?.invokeMethod("navigateTo", route)
            } else {
                methodChannel?.invokeMethod("navigateTo", route)
            }
        }
    }

    fun finishWithResult(resultCode: Int, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request code answers the pending reply, which is cleared so it is
        // answered at most once.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            pendingResult?.success(grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED)
            pendingResult = null
        }
    }

    /**
     * Instant.toString gives ISO-8601 in UTC, e.g. 1500 becomes "1970-01-01T00:00:01.500Z".
     */
    fun convertMillisToISOFormat(millis: Long): String {
        return Instant.ofEpochMilli(millis).toString()
    }

}

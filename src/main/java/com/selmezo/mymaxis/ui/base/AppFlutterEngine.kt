/*
 * Starts a Flutter engine on the default Dart entrypoint, caches it under a fixed id, and builds
 * an intent that opens a FlutterActivity on that cached engine. One method channel carries calls
 * both ways: resetSession pushes a session check to Dart, and the handler from
 * setMethodCallHandler answers Dart with token, account and device values. Initializers run top to
 * bottom, so the helper exists before any handler reads it.
 */
package com.selmezo.mymaxis.ui.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper

import io.flutter.plugin.common.MethodChannel
import io.flutter.embedding.engine.dart.DartExecutor

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugins.pathprovider.PathProviderPlugin

class AppFlutterEngine(context: Context) {

    /**
     * Set in the first init block, before the engine is built, so every channel branch finds it
     * ready.
     */
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    init {
        sharedPreferencesHelper = SharedPreferencesHelper(context)
    }

    val flutterEngine = FlutterEngine(context)
    /**
     * The channel name must equal the one the Dart side opens, or calls from either side find no
     * listener.
     */
    private val methodChannel =
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.mymaxis/methodChannel")
    val intent: Intent

    init {
        // The intent only records the engine id, and the activity looks the engine up in
        // FlutterEngineCache when it starts, so the put below must run before the intent is
        // launched.
        intent =
            FlutterActivity.withCachedEngine("mymaxis_engine_id").build(context)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        flutterEngine.plugins.add(PathProviderPlugin())
        // Cache the engine under the id the activity intent refers to
        FlutterEngineCache.getInstance().put("mymaxis_engine_id", flutterEngine)
    }

    /**
     * Sends validateSession to Dart with no arguments and no result callback, so nothing reports
     * whether Dart handled it.
     */
    fun resetSession() {
        methodChannel.invokeMethod(AppFlutterMethod.validateSession.toString(), null)
    }

    /**
     * Replaces any earlier handler on the channel and captures the context for the microphone
     * check. valueOf needs call.method to match a constant name exactly, and any other name throws
     * before reaching a branch.
     */
    fun setMethodCallHandler(context: Context) {
        methodChannel.setMethodCallHandler { call, result ->
            when (AppFlutterMethod.valueOf(call.method)) {

                AppFlutterMethod.getAccessToken -> {
                    val token =
                        sharedPreferencesHelper.getAccountManager().getAccessToken()
                    Log.i("flutterbridge", "getAccessToken called")
                    result.success(token)
                }

                AppFlutterMethod.getRefreshToken -> {
                    val refreshToken =
                        sharedPreferencesHelper.getAccountManager().getRefreshToken()
                    Log.i("flutterbridge", "getRefreshToken called")
                    result.success(refreshToken)
                }

                AppFlutterMethod.saveNewToken -> {
                    result.notImplemented()
                }

                AppFlutterMethod.getAccountNumber -> {
                    val accountNo =
                        sharedPreferencesHelper.getAccountManager()
                            .getString("session_accountNo")
                    Log.i("flutterbridge", "accountNumber: $accountNo")
                    result.success(accountNo)
                }

                AppFlutterMethod.getMsisdn -> {
                    val msisdn =
                        sharedPreferencesHelper.getAccountManager()
                            .getCurrentMsisdn()
                    Log.i("flutterbridge", "msisdn: $msisdn")
                    result.success(msisdn)
                }

                // Reads the fid key straight from the helper, not from its account manager.
                AppFlutterMethod.getUuid -> {
                    val uuid =
                        sharedPreferencesHelper.getString("fid")
                    Log.i("flutterbridge", "uuid : $uuid")
                    result.success(uuid)
                }

                // Reports only whether RECORD_AUDIO is granted now and never asks the user for it.
                AppFlutterMethod.checkMicrophonePermission -> {
                    val hasPermission =
                        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                                PackageManager.PERMISSION_GRANTED
                    result.success(hasPermission)
                }

                // This and the remaining branches reply notImplemented, which Dart receives as a
                // MissingPluginException.
                AppFlutterMethod.closeModule -> {
                    Log.i("flutterbridge", "close module called")
                    result.notImplemented()
                }

                AppFlutterMethod.validateSession -> {
                    Log.i("flutterbridge", "validateSession called")
                    result.notImplemented()
                }

                AppFlutterMethod.openCountryList -> {
                    result.notImplemented()
                }

                AppFlutterMethod.openDeeplink -> {
                    result.notImplemented()
                }

                AppFlutterMethod.logout -> {
                        result.notImplemented()
                }

            }
        }
    }


    /**
     * Runs the same check as the checkMicrophonePermission branch, for native callers outside the
     * channel.
     */
    fun checkMicrophonePermissionStatus(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
    }

}

/*
 * Connects a Flutter method channel to Android so Dart code can add sticker packs to WhatsApp,
 * open WhatsApp, and ask whether a pack is installed. Engine callbacks register and remove the
 * channel handler, while activity callbacks supply the Activity and application context that the
 * calls rely on. Adding a pack is asynchronous: onMethodCall stores the caller's Result and starts
 * a chooser for result, and onActivityResult later answers that stored Result from the returned
 * code and extras. A full detach drops the context and pending result, while a
 * configuration-change detach keeps both until the activity reattaches.
 */
package moe.galribex.whatsapp_stickers_exporter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import app.plugin.ActivityAware
import app.plugin.ActivityPluginBinding

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class StickerExportPlugin: MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener, FlutterPlugin {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
   private lateinit var channel : MethodChannel
   /**
    * Set from the attached activity's application context and cleared only on a full detach.
    */
   private var appContext : Context? = null
   private var activity: Activity? = null

   /**
    * Only one result is held. Each add-pack call overwrites it, so onActivityResult answers
    * whichever add-pack call arrived last.
    */
   private var pendingResult: MethodChannel.Result? = null
   /**
    * Request code passed to startActivityForResult; onActivityResult uses it to recognise the
    * add-pack answer.
    */
   private var addPackRequestCode: Int = 200

  companion object {
    @JvmStatic
    fun getAuthority(context: Context): String {
      // Appends a fixed suffix to the package name, so package com.example.app gives
      // com.example.app.stickercontentprovider.
      return context.packageName + ".stickercontentprovider"
    }
  }

  /**
   * Builds the WhatsApp enable-pack intent. The three values go into extras as given, including
   * nulls.
   */
  fun createEnableIntent(authority:String?, identifier:String?, stickerPackName:String?) : Intent {
    val intent = Intent()
    intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
    intent.putExtra("sticker_pack_id", identifier)
    intent.putExtra("sticker_pack_authority", authority)
    intent.putExtra("sticker_pack_name", stickerPackName)
    return intent
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    if (requestCode == addPackRequestCode) {
      when (resultCode) {
        Activity.RESULT_CANCELED -> {
          // A cancel answers with the "validation_error" message when data carries one, and with
          // "cancelled" otherwise.
          val message = data?.getStringExtra("validation_error")
          if (message != null) {
            pendingResult?.error("error", message, "");
          } else {
            pendingResult?.error("cancelled", "cancelled", "");
          }
        }
        Activity.RESULT_OK -> {
          if (data != null) {
            // With no extras an empty Bundle is used, so neither key matches and the call answers
            // "success".
            val bundle = data.extras ?: Bundle()
            if (bundle.containsKey("add_successful")) {
              pendingResult?.success("add_successful")
            } else if (bundle.containsKey("already_added")) {
              pendingResult?.error("already_added", "already_added", "")
            } else {
              pendingResult?.success("success")
            }
          } else {
            pendingResult?.success("success")
          }
        }
        else -> {
          // Any result code other than cancel or OK answers "unknown" rather than an error.
          pendingResult?.success("unknown")
        }
      }
    }
    return true
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    appContext = binding.activity.applicationContext
    binding.addActivityResultListener(this)
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "whatsapp_stickers_exporter")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromActivity() {
    activity = null
    appContext = null
    pendingResult = null
  }

  /**
   * Only the activity is cleared here. appContext and pendingResult survive, so the answer to an
   * add-pack chooser can still reach the caller once onReattachedToActivityForConfigChanges
   * registers the listener again.
   */
  override fun onDetachedFromActivityForConfigChanges() {
    activity = null
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    // This is replaced only for the method that starts an activity.
    if (call.method == "addStickerPack") pendingResult = result
    when (call.method) {
      "addStickerPack" -> {
        try  {
          // The pack is saved and processed before the installation check, so it is stored even
          // when the call then fails because WhatsApp is missing.
          val stickerPack = StickerPackStorage.fromMethodCall(appContext, call)
          StickerPackStorage.savePack(appContext, stickerPack)
          appContext?.let { MviViewModel.processPack(it, stickerPack) }

          if (!WhatsAppUtils.isWhatsAppInstalled(appContext?.packageManager) && !WhatsAppUtils.isWhatsAppBusinessInstalled(appContext?.packageManager)) {
            throw StickerExportException(StickerExportException.WHATSAPP_NOT_INSTALLED, "WhatsApp is not installed on target device!")
          }

          val identifier = stickerPack.identifier
          val stickerPackName = stickerPack.name
          val authority = appContext?.let { getAuthority(it) }
          val intent = this.createEnableIntent(authority, identifier, stickerPackName)

          try {
            // No reply is sent here when the chooser starts. The stored pendingResult is answered
            // later in onActivityResult.
            activity?.startActivityForResult(Intent.createChooser(intent, "ADD Sticker"), addPackRequestCode)
          } catch (e: ActivityNotFoundException) {
            throw StickerExportException(StickerExportException.ACTIVITY_NOT_FOUND, "Sticker pack not added. If you'd like to add it, make sure you update to the latest version of WhatsApp.")
          }

        } catch (e: StickerExportException) {
          e?.message?.let { Log.e("ERROR", it) }
          // Only StickerExportException is turned into a channel error here, using its code and
          // message.
          result.error(e.getCode(), e.message, null)
        }
      }
      "launchWhatsApp" -> {
        try {
          // If there is no context or no launch intent, the !! throws, and the catch below answers
          // with error code "error".
          val intent = appContext?.packageManager?.getLaunchIntentForPackage(WhatsAppUtils.PACKAGE_NAME)!!
          activity?.startActivity(intent)
          result.success(true)
        } catch (e: Exception) {
          e?.message?.let { Log.e("TEST", it) }
          result.error("error", e.message, null)
        }
      }
      "isStickerPackInstalled" -> {
        call.argument<String>("identifier")?.let {
            identifier -> if (appContext != null) {
              result.success(WhatsAppUtils.isStickerPackInstalled(appContext!!, identifier))
            }
        }
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity
    binding.addActivityResultListener(this)
  }

}

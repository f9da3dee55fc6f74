package com.selmezo.mymaxis.singleton

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Hands the device's push (FCM) token to a callback, or null when Firebase cannot give one.
 */
class FcmTokenManager(private val context: Context) {

    fun fetchDeviceToken(callback: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            callback(if (task.isSuccessful) task.result else null)
        }
    }
}

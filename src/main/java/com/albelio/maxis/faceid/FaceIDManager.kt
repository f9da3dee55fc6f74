/*
 * Gives other code a way to start a face verification flow. createSession asks FaceIDApiRepository
 * for a new session and returns its record id. Each startFaceID overload launches
 * HRAFaceIDActivity or FaceIDActivity for a result, passing its parameters as intent extras keyed
 * by the EXTRA_ constants. One overload sends document, channel, callback, retry, language and
 * digital-ID settings and also sets the current locale. The other sends only a record id.
 */
package com.albelio.maxis.faceid

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import valvono.LocaleSettings

/**
 * FaceID manager.
 */

@Keep
object FaceIDManager {
    /**
     * Set by initialize on the first startFaceID call, and it stays true afterwards because
     * nothing resets it.
     */
    private var isLibraryInitialized = false

    /**
     * Intent extra keys; both activities read EXTRA_IS_MYDIGITALID back through this same
     * constant.
     */
    val EXTRA_DOCUMENT_TYPE = "com.albelio.maxis.faceid.document_type"
    val EXTRA_CHANNEL_ID = "com.albelio.maxis.faceid.extra_channel_id"
    val EXTRA_CALLBACK_URL = "com.albelio.maxis.faceid.callback_url"
    val EXTRA_RETRY_NO = "com.albelio.maxis.faceid.retry_no"
    val EXTRA_LANGUAGE = "com.albelio.maxis.faceid.language"
    val EXTRA_UIMODE = "com.albelio.maxis.faceid.uimode"
    val EXTRA_RECORD_ID = "com.albelio.maxis.faceid.recordId"
    val EXTRA_IS_MYDIGITALID = "com.albelio.maxis.faceid.isMyDigitalId"

    private fun initialize(context: Context) {
        isLibraryInitialized = true
    }

    /**
     * Creates a session and returns its record id, or null if the request fails.
     */

    suspend fun createSession(doctype: String?, channelId: String?, callbackUrl: String?, retryNo: Int, inputDocumentId: String? = null, language: String?, msisdn: String? = null, isDigId: Boolean = false): String? {
        var recordId: String? = null
        // A null doctype or channelId becomes an empty string, while the other nullable values
        // reach the repository unchanged.
        val response = FaceIDApiRepository.session(doctype.orEmpty(), channelId.orEmpty(), callbackUrl, retryNo, inputDocumentId, language, msisdn, isDigId)
        // An unsuccessful response and a missing body both leave recordId null, so the caller sees
        // the same null in either case.
        if(response.isSuccessful) {
            val responseBody = response.body()
            responseBody?.run {
                recordId = responseBody.recordId
            }
        }

        return recordId
    }



    fun startFaceID(
            parent: FaceIDParent, requestCode: Int, doctype: String, channelId: String, callbackURL: String,
            retryNo: Int, language: String, uiMode: String, isDigId: Boolean = false
    ) {
        // fromValue ignores case, so "HRA" and "hra" both give HRA. An unknown string gives null,
        // which is not among values(), so the check throws.
        val faceIdUiMode = FaceIDUiMode.fromValue(uiMode)
        if (faceIdUiMode !in FaceIDUiMode.values()) {
            throw IllegalArgumentException("Only ${FaceIDUiMode.values()
                .joinToString(", ")} UI modes are supported.")
        }

        if (!isLibraryInitialized) {
            initialize(parent.activity)
        }

        // The full-tag map is tried first and the short map second; when both miss, null is passed
        // to setCurrentLocale.
        LocaleSettings.setCurrentLocale( LocaleSettings.fullTagLocales[language] ?: LocaleSettings.shortLocales[language])
        // The type is lowercased before the lookup, so "MyKad" finds the "mykad" key. A type with
        // no entry falls back to the "mykad" label.
        val documentType = LocaleSettings.documentLabels[doctype.lowercase()]
            ?: LocaleSettings.documentLabels["mykad"]
        // HRA opens HRAFaceIDActivity; any other mode, which after the check above can only be
        // MMA, opens FaceIDActivity.
        val intent = when(faceIdUiMode) {
            FaceIDUiMode.HRA -> Intent(parent.activity, HRAFaceIDActivity::class.java)
            else -> Intent(parent.activity, FaceIDActivity::class.java)
        }
        intent.run {
            // This extra carries the looked-up label, not the raw doctype argument.
            putExtra(EXTRA_DOCUMENT_TYPE, documentType)
            putExtra(EXTRA_CHANNEL_ID, channelId)
            putExtra(EXTRA_CALLBACK_URL, callbackURL)
            putExtra(EXTRA_RETRY_NO, retryNo)
            putExtra(EXTRA_LANGUAGE, language)
            putExtra(EXTRA_IS_MYDIGITALID, isDigId)
        }
        // The parent sends the launch through its wrapped fragment or activity, so the result
        // returns to that object.
        parent.startActivityForResult(intent, requestCode)
    }

    /**
     * Unlike the other overload, this one leaves the current locale unchanged and sends only the
     * record id, with no digital-ID extra.
     */
    fun startFaceID(parent: FaceIDParent, requestCode: Int , recordId: String, uiMode: String) {
        val faceIdUiMode = FaceIDUiMode.fromValue(uiMode)
        if (faceIdUiMode !in FaceIDUiMode.values()) {
            throw IllegalArgumentException("Only ${FaceIDUiMode.values()
                .joinToString(", ")} UI modes are supported.")
        }

        if (!isLibraryInitialized) {
            initialize(parent.activity)
        }
        val intent = when(faceIdUiMode) {
            FaceIDUiMode.HRA -> Intent(parent.activity, HRAFaceIDActivity::class.java)
            else -> Intent(parent.activity, FaceIDActivity::class.java)
        }
        intent.run {
            putExtra(EXTRA_RECORD_ID, recordId)
        }
        parent.startActivityForResult(intent, requestCode)
    }
}

package com.albelio.maxis.faceid.models

import android.os.Parcelable
import com.selmezo.mymaxis.R
import kotlinx.parcelize.Parcelize

/**
 * An error the face-ID flow shows on its error screen: what it says ([titleRes], [messageRes] or
 * the server's [message]), whether the user may try again ([canRetry]) and how many screens a
 * retry goes back ([goBackSteps]).
 */
@Parcelize
data class FaceIDError(
    val code: String,
    val titleRes: Int,
    val messageRes: Int,
    val canRetry: Boolean,
    val goBackSteps: Int,
    val message: String? = null
) : Parcelable {
    companion object {
        val SessionExpired = FaceIDError(
            "SessionExpired", R.string.faceid_error_session_expired_title,
            R.string.faceid_error_session_expired_message, false, 0
        )
        val FaceVerification = FaceIDError(
            "FaceVerification", R.string.faceid_error_face_verification_title,
            R.string.faceid_error_face_verification_message, true, 1
        )
        val ServiceAvailability = FaceIDError(
            "ServiceAvailability", R.string.faceid_error_service_availability_title,
            R.string.faceid_error_service_availability_message, false, 0
        )

        private val known = listOf(SessionExpired, FaceVerification, ServiceAvailability)

        /**
         * The error a reply's code names, carrying the server's [message] when one is given; null
         * for a code the flow has no screen for.
         */
        fun fromCode(code: String?, message: String? = null): FaceIDError? =
            known.firstOrNull { it.code.equals(code, ignoreCase = true) }
                ?.let { if (message.isNullOrEmpty()) it else it.copy(message = message) }
    }
}

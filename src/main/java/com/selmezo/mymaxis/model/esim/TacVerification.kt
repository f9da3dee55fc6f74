package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class TacVerification(
    val tac: String,
    val deviceId: String,
    val callbackUrl: String = "mymaxis://esim-fr-success",
    val principalMsisdn: String? = null
) {
    /**
     * Both codes mean an invalid TAC, so check for either.
     */
    companion object {
        const val INVALID_TAC_1 = "TAC0002"
        const val INVALID_TAC_2 = "TAC0003"
    }
}

/*
 * Holds a msisdn, an account number and a result string for a main line.
 */
package com.selmezo.mymaxis.lib.data.model.api

import androidx.annotation.Keep

@Keep
data class MainLineResult(
    var msisdn: String,
    var accountNo: String,
    var result: String
)

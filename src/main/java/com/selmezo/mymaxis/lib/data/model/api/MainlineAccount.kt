/*
 * Pairs a main-line msisdn with its account number.
 */
package com.selmezo.mymaxis.lib.data.model.api

import androidx.annotation.Keep

@Keep
data class MainlineAccount(
    var mainlineMsisdn: String,
    var mainlineAccountNo: String
)

/*
 * Carries the values of a roaming resume-purchase deeplink; selectedDateTime defaults to null.
 */
package com.selmezo.mymaxis.model.roaming

data class RoamingResumePurchaseDeeplink(
    val msisdn: String,
    val boid: Int,
    val countryCode: String,
    val selectedMsisdns: List<String>,
    val selectedDateTime: String? = null
)

/*
 * Kept through code shrinking; pairs a boid string with a rate plan name.
 */
package com.selmezo.mymaxis.lib.data.model.remoteConfig

import androidx.annotation.Keep

@Keep
data class BOIDLimitedDataPool(val boid: String, val ratePlanName: String)

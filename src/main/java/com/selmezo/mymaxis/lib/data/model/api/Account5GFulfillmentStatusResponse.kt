/*
 * Holds whether 5G is enabled for an account, plus an optional amount.
 */
package com.selmezo.mymaxis.lib.data.model.api

import androidx.annotation.Keep

@Keep
data class Account5GFulfillmentStatusResponse(
	var is5GEnabled: Boolean,
	var amount: Int? = null
)

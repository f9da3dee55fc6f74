/*
 * Carries an optional responseData string read by Jackson, together with whatever the base
 * response object holds.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class ShopSsoResponse(@JsonProperty("responseData")
    val responseData: String? = null
) : BaseMXLResponseObject(), Parcelable

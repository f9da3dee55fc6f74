/*
 * Generic wrapper whose responseData JSON key binds to a nullable payload of type T.
 */
package com.selmezo.mymaxis.lib.data.model.api

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class BaseApiResponse<T> : BaseMXLResponseObject(), Parcelable {
    @JsonProperty("responseData")
    var responseData: T? = null
}

package com.albelio.maxis.faceid.models

import com.selmezo.mymaxis.R
import java.io.IOException
import retrofit2.Response

/**
 * Outcome of one face-ID API call: loading, success with the body, an error reply (the whole
 * [response] is kept), or an exception thrown by the call.
 */
class Resource<out T>(
    val status: ApiResultState,
    val data: T?,
    val message: String?,
    val messageResId: Int? = null,
    val response: Response<*>? = null
) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(ApiResultState.LOADING, data, null)

        fun <T> success(data: T?): Resource<T> = Resource(ApiResultState.SUCCESS, data, null)

        fun <T> error(response: Response<*>, data: T?): Resource<T> =
            Resource(ApiResultState.ERROR, data, response.message(), null, response)

        /** A failed connection carries the network message resource; anything else its own text. */
        fun <T> exception(e: Exception): Resource<T> =
            Resource(ApiResultState.ERROR, null, e.message, if (e is IOException) R.string.faceid_network_error else null)
    }
}

/*
 * Builds failed ApiResponse values with status "fail", no data and a single violation whose text
 * is the request_failed string.
 */
@file:JvmName("ApiResponseFactory")

package my.com.selmezo.deals.data.model


import com.selmezo.mymaxis.R
import android.content.Context
import retrofit2.Response

/**
 * Wraps the failure in a successful Retrofit Response with code 999, so callers read the error
 * from the body rather than the HTTP status.
 */
fun <T>createUnknownError(context: Context): Response<ApiResponse<T>> {
    val violations = listOf(
        ApiResponse.Violation("", 999, context.getString(R.string.request_failed))
    )
    return Response.success(ApiResponse(null, "fail", violations))
}

/**
 * Returns the body directly, copying the HTTP code, for example 404, into the violation.
 */
fun <T> fromHttpError(context: Context, response: Response<ApiResponse<T>>): ApiResponse<T> {
    val violations = listOf(
        ApiResponse.Violation("", response.code(), context.getString(R.string.request_failed))
    )
    return ApiResponse(null, "fail", violations)
}

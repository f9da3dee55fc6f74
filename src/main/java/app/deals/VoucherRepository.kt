/*
 * Serves cached deals from shared preferences and wraps several deals API calls, mapping each
 * retrofit Response into an ApiResponse. The cache lookups parse the same preference string again
 * on each call with a Moshi adapter created on first use. The download and deal-details calls turn
 * a failed request into createUnknownError and an error body into fromHttpError. The
 * rewards-points call instead answers both a failed request and an error body with a default
 * RewardsPoints response marked "success".
 */
package app.deals

import android.content.Context
import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.createUnknownError
import my.com.selmezo.deals.data.model.fromHttpError
import my.com.selmezo.deals.data.model.DealDetails
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.RewardsPoints
import my.com.selmezo.deals.data.network.DealsApi

import retrofit2.Response

open class VoucherRepository(
    private val dealsApi: DealsApi,
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi
) {

    /**
     * Created lazily on first use, then shared by every getDeal and getCategoryNames call on this
     * instance.
     */
    private val lazyAdapter: Lazy<JsonAdapter<ApiResponse<Deals>>> = lazy {
        val dealsType = Types.newParameterizedType(ApiResponse::class.java, Deals::class.java)
        moshi.adapter(dealsType)
    }

    private val LIST_CAP = 3

    private fun getAdapter(): JsonAdapter<ApiResponse<Deals>> {
        return lazyAdapter.value
    }

    /**
     * Returns null when the cache is missing or blank or the JSON parses to null. Otherwise it
     * returns the first deal with the given id, so a duplicate id resolves to its earliest entry.
     */
    fun getDeal(dealId: Int): Deals.Deal? {
        val deals = sharedPreferences.getString("deals_key_evoucher_4.33.3", "")
        if (deals.isNullOrBlank()) {
            return null
        }

        val servicePlans: ApiResponse<Deals>? = getAdapter().fromJson(deals)
        servicePlans ?: return null
        return servicePlans.responseData?.deals?.firstOrNull { it.id == dealId }
    }

    /**
     * Gathers names in the order of the input ids and looks at no more than LIST_CAP of them; a
     * missing category adds nothing. With LIST_CAP 3 and ids [2, 7] where only 7 is cached, the
     * result is the single name for 7.
     */
    fun getCategoryNames(categories: List<Int>): List<String> {
        val deals = sharedPreferences.getString("deals_key_evoucher_4.33.3", "")
        val categoryName = ArrayList<String>()
        if (!deals.isNullOrBlank()) {
            val servicePlans: ApiResponse<Deals>? = getAdapter().fromJson(deals)
            servicePlans?.let {
                it.responseData?.let { data ->
                    for (i in 0 until (if (categories.size < LIST_CAP) categories.size else LIST_CAP)) {
                        val category =
                            data.categories?.firstOrNull { categories[i] == it.id }
                        // Check if an category in the list is null
                        category?.let { categoryName.add(it.name) }
                    }
                }
            }
        }
        return categoryName
    }

    fun downloadDeal(
        context: Context,
        ratePlanId: String,
        languageId: String,
        token: String,
        downloadPath: String,
        channelName: String,
        msisdn: String,
        accountNo: String,
        dealId: Int
    ): Single<ApiResponse<DealTransaction>> {
        // An upstream error is swapped for createUnknownError(context) first, so the map below
        // handles it like any response. A present body takes priority over an error body.
        return dealsApi.postDownloadDeal(
                ratePlanId,
                ratePlanId,
                languageId,
                token,
                channelName,
                downloadPath,
                dealId,
                msisdn,
                accountNo
            )
            .onErrorReturn { createUnknownError(context) }
            .map { response ->
                when {
                    response.body() != null -> {
                        response.body()
                    }
                    response.errorBody() != null -> {
                        fromHttpError(context, response)
                    }
                    else -> {
                        null
                    }
                }
            }
    }

    fun getRewardsPoints(
        ratePlanId: String,
        languageId: String,
        token: String,
        channelName: String,
        msisdn: String,
        accountNo: String
    ): Single<ApiResponse<RewardsPoints>> {
        // Any failure of the request is replaced with a successful Response carrying an empty
        // RewardsPoints.Point, so downstream it looks the same as a normal body.
        return dealsApi.getRewardsPoints(
            ratePlanId,
            ratePlanId,
            languageId,
            ratePlanId,
            token,
            channelName,
            msisdn,
            accountNo
        )
            .onErrorReturn { Response.success(ApiResponse<RewardsPoints>(
                RewardsPoints(
                RewardsPoints.Point()
            ),
                "success",
                emptyList()
            )) }
            .map { response ->
                when {
                    response.body() != null -> {
                        response.body()
                    }
                    response.errorBody() != null -> {
                        // An HTTP error body is discarded and answered with the same default
                        // points response used for failed requests.
                        ApiResponse<RewardsPoints>(
                            RewardsPoints(
                                RewardsPoints.Point()
                            ),
                            "success",
                            emptyList()
                        )
                    }
                    else -> {
                        null
                    }
                }
            }
    }

    fun getDealDetails(
        context: Context,
        ratePlanId: String,
        languageId: String,
        token: String,
        dealId: Int,
        channelName: String,
        msisdn: String,
        accountNo: String,
    ): Single<ApiResponse<DealDetails>> {
        // Uses the same error handling as downloadDeal: failures become createUnknownError and
        // error bodies go through fromHttpError.
        return dealsApi.getDealDetails(
                ratePlanId,
                ratePlanId,
                languageId,
                token,
                channelName,
                dealId,
                msisdn,
                accountNo
            )
            .onErrorReturn { createUnknownError(context) }
            .map { response ->
                when {
                    response.body() != null -> {
                        response.body()
                    }
                    response.errorBody() != null -> {
                        fromHttpError(context, response)
                    }
                    else -> {
                        null
                    }
                }
            }
    }
}

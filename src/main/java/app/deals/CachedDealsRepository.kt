/*
 * Reads deals cached as JSON in shared preferences and sends voucher redemptions to the deals API.
 * Both lookups read the same preference string and parse it again on each call with one Moshi
 * adapter built on first use, so no parsed state is kept between calls. Redemption wraps the API's
 * Single of HTTP responses and maps each one into an ApiResponse. Transport errors and error
 * bodies are turned into error responses.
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
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.network.DealsApi

class CachedDealsRepository(
  private val dealsApi: DealsApi,
  private val sharedPreferences: SharedPreferences,
  private val moshi: Moshi
) {

  /**
   * Builds the adapter for the generic ApiResponse<Deals> type only on first access, then reuses
   * it for every later parse on this instance.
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
   * Returns null when nothing is cached, the string is blank, or parsing yields null. Otherwise it
   * returns the first cached deal whose id matches.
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
   * Looks up at most the first LIST_CAP ids, in input order, and skips ids with no cached
   * category. For ids [5, 9, 12, 20] with 9 not cached, only 5, 9 and 12 are tried and two names
   * come back.
   */
  fun getCategoryNames(categories: List<Int>): List<String> {
    val deals = sharedPreferences.getString("deals_key_evoucher_4.33.3", "")
    val categoryName = ArrayList<String>()
    if (!deals.isNullOrBlank()) {
      val servicePlans: ApiResponse<Deals>? = getAdapter().fromJson(deals)
      servicePlans?.let { it.responseData?.let {
          data -> for (i in 0 until (if (categories.size < LIST_CAP) categories.size else LIST_CAP)) {
            val category = data.categories?.firstOrNull { categories[i] == it.id }
            // Check if an category in the list is null
            category?.let { categoryName.add(it.name) }
          }
        }
      }
    }

    return categoryName
  }

  fun redeemVoucher(context: Context,
                    ratePlanId: String,
                    languageId: String,
                    token: String,
                    channelName: String,
                    msisdn: String,
                    accountNo: String,
                    dealId: Int): Single<ApiResponse<DealTransaction>> {
    // An upstream failure is replaced by createUnknownError(context) before mapping, so the map
    // step handles that replacement like any other response.
    return dealsApi.postRedeemVoucher(
      ratePlanId,
      ratePlanId,
      languageId,
      token,
      channelName,
      dealId,
      msisdn,
      accountNo)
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

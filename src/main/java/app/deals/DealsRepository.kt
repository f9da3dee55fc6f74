/*
 * Keeps a merged copy of the deals response in SharedPreferences as JSON and updates it from
 * DealsApi. getDeals compares the stored language with the requested one. If they match,
 * fetchDeals sends the cached deal, category and feature versions and the last sync time;
 * otherwise it forces a fresh fetch. handleDealsResponse merges the reply onto that cached copy,
 * and saveDeals writes the result back together with its language. getDealById, getCachedDeals and
 * getTopCategoryNames parse the same stored JSON without any network call, while downloaded and
 * history deals pass straight through, with HTTP errors converted.
 */
package app.deals

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Maybe
import io.reactivex.Single
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.createUnknownError
import my.com.selmezo.deals.data.model.fromHttpError
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DownloadedDeal
import my.com.selmezo.deals.data.network.DealsApi
import common.toFlag
import retrofit2.Response

class DealsRepository(private val preferences: SharedPreferences,
                      private val moshi: Moshi,
                      private val dealsApi: DealsApi) {

    /**
     * Built on first use, so the generic adapter is only created when the cache is first read or
     * written.
     */
    private val responseAdapter: JsonAdapter<ApiResponse<Deals>> by lazy { createResponseAdapter() }

    companion object {
        /**
         * Held in the companion, so the flag is shared by every DealsRepository instance.
         */
        private var cacheEnabled = true

        @JvmStatic
        fun setCacheEnabled(isCacheEnabled: Boolean) {
            cacheEnabled = isCacheEnabled
        }

        /**
         * Written as an extension so the companion can reach the instance's moshi.
         * newParameterizedType describes ApiResponse<Deals> at runtime, which a plain class
         * literal cannot do because of type erasure.
         */
        private fun DealsRepository.createResponseAdapter(): JsonAdapter<ApiResponse<Deals>> {
            val type = Types.newParameterizedType(ApiResponse::class.java, Deals::class.java)
            return moshi.adapter<ApiResponse<Deals>>(type)
        }
    }

   /**
    * The cache is only parsed when it is non-blank and was stored for the same language. Otherwise
    * all three versions stay "0", the sync time stays 0 and cachedDeals stays null, so
    * handleDealsResponse stores the reply as it is. forceUpdate reaches the API as the clearCache
    * flag through toFlag.
    */
   private fun fetchDeals(context: Context, ratePlanId: String, languageId: String, token: String, channelName: String, msisdn: String, accountNo: String, forceUpdate: Boolean = false): Single<ApiResponse<Deals>?> {
       val existingDeals = preferences.getString("deals_key_evoucher_4.33.3", "")
       val cachedLanguage = preferences.getString("deals_language", "")
       var cachedDeals: ApiResponse<Deals>? = null

       var dealVersion = "0"
       var categoryVersion = "0"
       var featureVersion = "0"
       var lastSyncDatetime = 0L
       // getString is declared nullable, hence the safe call; a blank string means nothing is
       // cached yet.
       existingDeals?.also {
           if (it.isNotBlank() && languageId == cachedLanguage) {
               cachedDeals = responseAdapter.fromJson(it)
           }
           dealVersion = cachedDeals?.responseData?.dealVersion ?: "0"
           categoryVersion = cachedDeals?.responseData?.categoryVersion ?: "0"
           featureVersion = cachedDeals?.responseData?.featureVersion ?: "0"
           lastSyncDatetime = cachedDeals?.responseData?.lastSyncDatetime ?: 0L
       }
       // handleDealsResponse gets the same cachedDeals whose versions went into this request, so
       // the merge is made against that copy.
       return dealsApi.getDeals(ratePlanId, ratePlanId, languageId = languageId, accessToken = token, clearCache = toFlag(forceUpdate), channelName = channelName, dealVersion = dealVersion, msisdn = msisdn, accountNumber = accountNo, categoryVersion = categoryVersion, featureVersion = featureVersion, lastSyncDatetime = lastSyncDatetime).map {
               handleDealsResponse(cachedDeals, languageId, context, it)
       }
   }

   /**
    * With a successful body and a cache, the two are merged and saved. With no cache, the body is
    * saved and returned. An unsuccessful body is returned unsaved, and no body falls through to
    * error conversion.
    */
   private fun handleDealsResponse(cachedDeals: ApiResponse<Deals>?, languageId: String, context: Context, response: Response<ApiResponse<Deals>>): ApiResponse<Deals>? {
       return response.body()?.let { body ->
           if (body.isSuccessful) {

               cachedDeals?.let {
                   cachedDeals.run {
                       val deals = ArrayList<Deals.Deal>()
                       // Cached deals are first de-duplicated by id, so each incoming deal can
                       // match at most one entry.
                       deals.addAll(responseData!!.deals.distinctBy { it.id })
                       // Each incoming deal replaces the cached deal with the same id or is
                       // appended. For example, cached ids [1,2] and reply ids [2,3] give [1, new
                       // 2, 3].
                       body.responseData?.deals?.forEach { newDeal ->
                           var dealExist = false
                           deals.forEachIndexed { index, deal ->
                               if (newDeal.id == deal.id) {
                                   deals[index] = newDeal
                                   dealExist = true
                               }
                           }
                           if (!dealExist) {
                               deals.add(newDeal)
                           }
                       }
                       val responseFeatures = ArrayList<Deals.Feature>()
                       responseFeatures.addAll(responseData!!.features)
                       // Cached features survive only when the reply has no features and the same
                       // feature version. Any other case replaces them with the reply's list, so a
                       // version change from "2" to "3" with no features leaves an empty list.
                       if (!(body.responseData?.features.isNullOrEmpty() && body.responseData?.featureVersion == cachedDeals.responseData?.featureVersion)) {
                           responseFeatures.clear()
                           body.responseData?.features?.forEach { newFeature ->
                               responseFeatures.add(newFeature)
                           }
                       }
                       val responseCategories = ArrayList<Deals.Category>()
                       val newCategories = body.responseData?.categories ?: emptyList()
                       // An empty or missing category list keeps the cached categories,
                       // de-duplicated by id. A non-empty list replaces them wholesale rather than
                       // merging the way deals do.
                       if (newCategories.isEmpty()) {
                           responseCategories.addAll(responseData!!.categories.distinctBy { cate -> cate.id })
                       } else {
                           responseCategories.addAll(newCategories)
                       }

                       // Versions, sync time and availabilities always come from the reply, so the
                       // next fetchDeals sends them. A null body.responseData makes the !! throw
                       // inside map, which the Single reports as an error.
                       val updatedDeals = cachedDeals.copy(
                               responseData = responseData!!.copy(
                                       categoryVersion = body.responseData!!.categoryVersion,
                                       dealAvailabilities = body.responseData!!.dealAvailabilities,
                                       deals = deals,
                                       dealVersion = body.responseData!!.dealVersion,
                                       lastSyncDatetime = body.responseData!!.lastSyncDatetime,
                                       categories = responseCategories,
                                       features = responseFeatures,
                                       featureVersion = body.responseData!!.featureVersion
                               )
                       )

                       saveDeals(updatedDeals, languageId)
                       updatedDeals
                   }

               } ?: run {
                   saveDeals(body, languageId)
                   body
               }
           } else {
               // An unsuccessful body is returned as it is and leaves the cache untouched.
               response.body()
           }
       } ?: run {
           // Reached only without a body. An error body becomes an ApiResponse through
           // fromHttpError, and if there is no error body either, the result is null.
           response.errorBody()?.let { errorBody -> fromHttpError(context, response) }
       }
   }

    /**
     * Returns the body, or an ApiResponse built from the error body; nothing is cached.
     */
    private fun parseDownloadedResponse(context: Context, response: Response<ApiResponse<List<DownloadedDeal>>>): ApiResponse<List<DownloadedDeal>>? {
        return response.body() ?: run {
            response.errorBody()?.let {
                fromHttpError(context, response)
            }
        }
    }

    /**
     * Same handling as parseDownloadedResponse, applied to the history response.
     */
    private fun parseHistoryResponse(context: Context, response: Response<ApiResponse<List<DownloadedDeal>>>): ApiResponse<List<DownloadedDeal>>? {
        return response.body() ?: run {
            response.errorBody()?.let {
                fromHttpError(context, response)
            }
        }
    }

    /**
     * Drops the "deals_key" entry and writes the JSON and its language in one edit; the edit
     * extension applies it asynchronously by default. getDeals later compares this language to
     * choose a normal or a forced fetch.
     */
    private fun saveDeals(deals: ApiResponse<Deals>?, languageId: String) {
        preferences.edit {
            remove("deals_key")
            putString("deals_key_evoucher_4.33.3", responseAdapter.toJson(deals))
            putString("deals_language", languageId)
        }
    }

   /**
    * A stored language that differs from languageId goes to the forced fetch. This includes a
    * first run, where nothing is stored and the stored value is "".
    */
   fun getDeals(context: Context, ratePlanId: String, languageId: String, token: String, channelName: String, msisdn: String, accountNo: String): Single<ApiResponse<Deals>?> {
        val cachedLanguage = preferences.getString("deals_language", "")
        return if (cachedLanguage == languageId)    //if user no change language
            fetchDeals(context, ratePlanId, languageId, token, channelName, msisdn, accountNo)
        else
            fetchDealsFromNetwork(context, ratePlanId, languageId, token, channelName, msisdn, accountNo)
    }

    /**
     * Only clearCache changes here. The cache still supplies versions when its language matches,
     * and the reply is still merged in handleDealsResponse.
     */
    fun fetchDealsFromNetwork(context: Context, ratePlanId: String, languageId: String, token: String, channelName: String, msisdn: String, accountNo: String): Single<ApiResponse<Deals>?> {
        return fetchDeals(context, ratePlanId, languageId, token, channelName, msisdn, accountNo, true)
    }

   fun getDownloadedDeals(context: Context, ratePlanId: String, languageId: String, channelName: String, msisdn: String, accountNo: String, token: String): Single<ApiResponse<List<DownloadedDeal>>?> {
        return dealsApi.getDownloadedDeals(ratePlanId, ratePlanId, languageId = languageId, channelName = channelName, msisdn = msisdn, accountNumber = accountNo, accessToken = token).map {
            parseDownloadedResponse(context, it)
        }
    }

    fun getHistoryDeals(context: Context, ratePlanId: String, languageId: String, channelName: String, msisdn: String, accountNo: String, token: String): Single<ApiResponse<List<DownloadedDeal>>?> {
        return dealsApi.getHistoryDeals(ratePlanId, ratePlanId, channelName, languageId, accessToken = token, msisdn = msisdn, accountNumber = accountNo).map {
            parseHistoryResponse(context, it)
        }
    }

    /**
     * Ignores the stored language. Returns null when nothing is stored, parsing yields null or no
     * deal has that id, and the whole JSON is parsed on every call.
     */
    fun getDealById(dealId: Int): Deals.Deal? {
        var selectedDeal: Deals.Deal? = null

        val existingDeals = preferences.getString("deals_key_evoucher_4.33.3", "")
        existingDeals?.also {
            if (it.isNotBlank()) {
                val cachedDeals = responseAdapter.fromJson(it)
                cachedDeals?.also {
                    selectedDeal = cachedDeals.responseData?.deals?.find { it.id == dealId }
                }
            }
        }
        return selectedDeal
    }

    fun getCachedDeals(): Single<ApiResponse<Deals>?> {
        // With nothing stored, the result is an empty source, which a Single reports as
        // NoSuchElementException. Otherwise it wraps the parsed cache, which may itself be null.
        var deals: Single<ApiResponse<Deals>?> = Maybe.empty<ApiResponse<Deals>?>().toSingle()

        val existingDeals = preferences.getString("deals_key_evoucher_4.33.3", "")
        existingDeals?.also {
            if (it.isNotBlank()) {
                val cachedDeals = responseAdapter.fromJson(it)
                deals = Single.just(cachedDeals)
            }
        }
        return deals
    }

    fun getTopCategoryNames(categories: List<Int>): List<String> {
        val existingDeals = preferences.getString("deals_key_evoucher_4.33.3", "")
        val categoryNames = mutableListOf<String>()
        existingDeals?.also {
            if (it.isNotBlank()) {
                val cachedDeals: ApiResponse<Deals>? = responseAdapter.fromJson(it)
                cachedDeals?.also {
                    // Looks up at most the first three ids, in the given order, and skips any id
                    // that is not cached. For example, ids [5,9,2,7] with only 5 and 2 cached give
                    // two names, and an empty cache gives an empty list.
                    var limit = 3
                    cachedDeals.responseData?.categories?.also { categoryList ->
                        if (categories.count() < limit) limit = categories.count()
                        (0 until limit).forEach { x ->
                            categoryList.find { cat -> cat.id == categories[x] }?.also { cat -> categoryNames.add(cat.name) }
                        }
                    }
                }
            }
        }
        return categoryNames
    }
}

/*
 * Loads the deals catalogue, keeps a cached copy in session preferences and feeds the result to
 * the view. getDeals sends the cached version markers so the server can answer with only what
 * changed, then merges and saves the response before calling processDeals. renderingDeals then
 * builds the banner and category data off the main thread and publishes the deals allowed for
 * ratePlanId, which only getDeals sets, so getDeals must run first. A separate chain,
 * getDownloadedDeals then getClaimedDeals, decides whether the downloaded-deals red dot is shown.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import api.model.Violation2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.deals.revamp.getCurrentRatePlanId
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class DealsLandingPresenter(private val httpManager: ApiRepository,
                            override val sph: SharedPreferencesHelper,
                            override val sphV2: SessionPreferences) : BasePresenter2<DealsLandingMvpView>(){

    /**
     * Written on the main thread in renderingDeals with only the deals that availableDeals allows
     * for ratePlanId.
     */
    val deals = MutableLiveData<List<DealsResponse.Deal>>()
    /**
     * Stays empty until getDeals runs, so renderingDeals filters against an empty plan id if it is
     * called first.
     */
    var ratePlanId = ""

    var rewardsCoordinatorLayoutHeight: Int = 0

    /**
     * These three are read once when the presenter is built, so later changes to the session are
     * not picked up.
     */
    val msisdn = sphV2.sessionManager.msisdn
    val accountNo = sphV2.sessionManager.accountNo
    val plan: String? = sphV2.sessionManager.accountDetailRevamp?.ratePlanBillingOfferId

    /**
     * Passes the stored reset counter as a number. Any failure falls back to the downloaded list
     * alone when deciding the red dot. Success resets the counter to "0" and shows the dot if
     * either list has items, for example 0 downloaded and 2 claimed shows it.
     */
    private fun getClaimedDeals(downloadedDeals: List<DealsResponse.Deal>) {
        val dealsRedeemResetCache = sphV2.getStringValue("dealsRedeemResetCache")
        val numDealsRedeemResetCache = dealsRedeemResetCache.toInt()
        httpManager.fetchClaimedDeals(accountNo, msisdn, numDealsRedeemResetCache, plan).subscribe(object : ApiSubscriber<List<DealsResponse.Deal>>("getClaimedDeals") {

            override fun error(violation: Violation2, requestId: String?) {
                mvpView?.showDownloadedDealsRedDot(downloadedDeals.isNotEmpty())
            }

            override fun onError(e: Throwable?) {
                mvpView?.showDownloadedDealsRedDot(downloadedDeals.isNotEmpty())
            }

            override fun retry() {
                getClaimedDeals(downloadedDeals)
            }

            override fun next(responseData: List<DealsResponse.Deal>) {
                sphV2.putStringAndCommit("dealsRedeemResetCache", "0")

                val dealsList = listOf(downloadedDeals, responseData).flatten()
                mvpView?.showDownloadedDealsRedDot(dealsList.isNotEmpty())
            }

        })
    }

    /**
     * Does nothing when downloads are blocked. Failures are ignored, so the red dot keeps its last
     * state, and success passes the list on to getClaimedDeals.
     */
    fun getDownloadedDeals() {
        val blocked = sphV2.isDealDownloadBlocked
        if(!blocked) {
            httpManager.fetchDownloadedDeals(accountNo, msisdn).subscribe(object : ApiSubscriber<List<DealsResponse.Deal>>("getDownloadedDeals") {

                override fun error(violation: Violation2, requestId: String?) {

                }

                override fun onError(e: Throwable?) {

                }

                override fun retry() {
                    getDownloadedDeals()
                }

                override fun next(responseData: List<DealsResponse.Deal>) {
                    getClaimedDeals(responseData)
                }

            })
        }
    }

    /**
     * Orders feature deals by the first place their id appears across all features. For features
     * [5,2] and [2,9], deals 9, 2 and 5 come out as 5, 2, 9, and deals in no feature are dropped.
     * Categories keep the order of availableCategories but only those used by at least one deal.
     * Null features give null banners, and null deals give null categories.
     */
    private fun getDealsByFeatures(dealsResponse: DealsResponse, availableCategories: List<DealsResponse.Category>?): DealsItem {
        var orderedFeatureDeals: List<DealsResponse.Deal>? = null
        dealsResponse.features?.let { featureList ->
            val dealsIdByFeature = mutableListOf<Int>()
            featureList.forEach { feature ->
                dealsIdByFeature.addAll(feature.deals ?: emptyList())
            }

            orderedFeatureDeals = dealsResponse.deals?.filter { deal ->
                dealsIdByFeature.contains(deal.id)
            }?.sortedWith(compareBy { deal -> dealsIdByFeature.indexOf(deal.id) })
        }

        var mergedCategoryId: MutableList<Int>? = null
        dealsResponse.deals?.let { dealList ->
            mergedCategoryId = mutableListOf()
            dealList.forEach { deal ->
                mergedCategoryId?.addAll(deal.categories ?: emptyList())
            }

            mergedCategoryId = mergedCategoryId?.distinct()?.toMutableList()
        }
        val deals = mergedCategoryId?.let { dealsList ->
            availableCategories?.filter { category ->
                dealsList.contains(category.id)
            }
        }

        return DealsItem(orderedFeatureDeals, deals)
    }

    /**
     * The stored language is what getDeals compares against later to detect a language switch.
     */
    private fun saveDeals(deals: DealsResponse): DealsResponse {
        sphV2.putStringAndCommit("dealsRevampKey_8.125", Gson().toJson(deals))
        sphV2.putStringAndCommit("dealsRevampLanguage", sphV2.language)
        return deals
    }

    /**
     * A null list in the new response stays null and the cached one is not used. A non-empty new
     * list replaces the cached one rather than being combined with it, and duplicate ids keep
     * their first entry. Version and sync fields come from the new response through copy.
     */
    private fun mergeDeals(oldDealsResponse: DealsResponse, newDealsResponse: DealsResponse): DealsResponse {
        // An empty list in the new response falls back to the cached one
        val newDeals = newDealsResponse.deals?.ifEmpty { oldDealsResponse.deals }
        val newCategories = newDealsResponse.categories?.ifEmpty { oldDealsResponse.categories }
        val newFeatures = newDealsResponse.features?.ifEmpty { oldDealsResponse.features }

        val mergedFeatures = newFeatures?.distinctBy { feature -> feature.id }
        val mergedDeals = newDeals?.distinctBy { deal -> deal.id }
        val mergedCategories = newCategories?.distinctBy { category -> category.id }

        return newDealsResponse.copy(
            deals = mergedDeals,
            categories = mergedCategories,
            features = mergedFeatures
        )
    }

    /**
     * Returns the response that was saved, so callers see exactly what is now cached.
     */
    fun updateNewDeals(newDeals: DealsResponse, oldDeals: DealsResponse?) = if(oldDeals == null) {
        saveDeals(newDeals)
    } else {
        saveDeals(mergeDeals(oldDeals, newDeals))
    }

    /**
     * Shows loading before starting, and both the success and the error path hide it again.
     * Categories are also written under AVAILABLE_CATEGORIES. Deeplinks are handled only when the
     * response has a deals list.
     */
    fun renderingDeals(dealsResponse: DealsResponse) {
        mvpView?.showDealLoading(true)
        Single.fromCallable { getDealsByFeatures(dealsResponse, dealsResponse.categories) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dealItem ->

                    mvpView?.showDealLoading(false)

                    // get available deals
                    deals.value = dealsResponse.availableDeals(ratePlanId)

                    dealItem.dealsBanners?.let {
                        mvpView?.loadDealsBanner(it)
                    }
                    dealItem.categories?.let {
                        sphV2.putStringAndCommit("AVAILABLE_CATEGORIES", Gson().toJson(it))
                        mvpView?.loadDealsCategory(it)
                    }

                    if (dealsResponse.deals != null) {
                        mvpView?.processDealsDeeplinks(dealsResponse)
                    }
                }, Action1<Throwable> {
                    mvpView?.showDealsRetrievingDataError()
                    mvpView?.showDealLoading(false)
                })
    }

    fun getDeals(isPullToRefresh: Boolean = false) {

        // Kept as a field because renderingDeals filters by it later.
        ratePlanId = getCurrentRatePlanId(sphV2, accountNo)
        val defaultRatePlanId = ratePlanId

        // A version of "0" asks for a full download. It is replaced only when a usable cache
        // exists, the language has not changed and this is not a pull-to-refresh.
        var dealVersion: String? = "0"
        var categoryVersion: String? = "0"
        var featureVersion: String? = "0"

        val dealsRevampType = object : TypeToken<DealsResponse>() {}.type
        val dealsRevampStringVersion = sphV2.getStringValue("dealsRevampKey_8.125")
        val saveDealsLanguage = sphV2.getStringValue("dealsRevampLanguage")
        val currentLanguage = sphV2.language
        val isSwitchingLanguage = saveDealsLanguage != currentLanguage
        // A language change is sent as forceUpdate 1, so the server resends content in the new
        // language.
        val forceUpdate = isSwitchingLanguage

        // Null when nothing parseable is stored, and then the response is saved without merging.
        val oldDeals: DealsResponse? = GsonBuilder().create().fromJson<DealsResponse?>(dealsRevampStringVersion, dealsRevampType)
        var isAvailableInCache = false
        // A cache with a null or empty dealVersion is treated as absent.
        if(oldDeals != null) oldDeals.dealVersion?.let { isAvailableInCache = it.isNotEmpty() }

        var lastSynDatetime = 0L

        // For example, a pull-to-refresh with a valid cache still sends "0" for each version and 0
        // for the sync time.
        if(isAvailableInCache && !isSwitchingLanguage && !isPullToRefresh && oldDeals!=null) {
            dealVersion = oldDeals.dealVersion
            categoryVersion = oldDeals.categoryVersion
            featureVersion = oldDeals.featureVersion
            lastSynDatetime = oldDeals.lastSyncDatetime
        }

        httpManager.fetchDeals(accountNo, msisdn, defaultRatePlanId, defaultRatePlanId, if (forceUpdate) 1 else 0, dealVersion ?: "0", categoryVersion ?: "0", featureVersion ?: "0", lastSynDatetime).subscribe(object : ApiSubscriber<DealsResponse>("getDeals") {
            override fun error(violation: Violation2, requestId: String?) {
                mvpView?.stopPullToRefresh()
                mvpView?.showDealsRetrievingDataError()
            }

            override fun onError(e: Throwable?) {
                mvpView?.stopPullToRefresh()
                mvpView?.showDealsRetrievingDataError()
            }

            override fun retry() {
                getDeals()
            }

            override fun next(responseData: DealsResponse) {
                mvpView?.stopPullToRefresh()

                // The merged response is saved in the cache, stored again under SAVED_DEALS, and
                // then handed to the view.
                val updatedFromCache = updateNewDeals(responseData, oldDeals)

                sphV2.putStringAndCommit("SAVED_DEALS", Gson().toJson(updatedFromCache))
                mvpView?.processDeals(updatedFromCache)
            }
        })
    }
}

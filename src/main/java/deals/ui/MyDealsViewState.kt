/*
 * Bundles the deals screen state: a loading flag, three deal lists and separate error texts; every
 * field has a default, and copy shares the mutable lists unless new ones are given.
 */
package deals.ui

import my.com.selmezo.deals.data.model.DownloadedDeal

data class MyDealsViewState(
    val loading: Boolean = false,
    val showSetting: Boolean = false,
    val downloadedDeals: MutableList<DownloadedDeal> = ArrayList(),
    val purchasedDeals: MutableList<DownloadedDeal> = ArrayList(),
    val historyDeals: MutableList<DownloadedDeal> = ArrayList(),
    val errorMessage: String = "",
    val dealsErrorMessage: String = "",
    val dealsEnabled: Boolean = true,
    val downloadedDealsError: String = "",
    val historyDealsError: String = "",
    val channelName: String = "",
    val errorCode: Int = 0,
)

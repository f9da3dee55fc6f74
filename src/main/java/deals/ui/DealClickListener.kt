/*
 * Callback interface passing a selected deal with its title, subtitle, transition view and history
 * flag.
 */
package deals.ui

import android.view.View

import my.com.selmezo.deals.data.model.DownloadedDeal

interface DealClickListener {
    fun onDealSelected(
        downloadedDeal: DownloadedDeal,
        title: String,
        subtitle: String,
        transitionView: View,
        historyDeal: Boolean
    )
}

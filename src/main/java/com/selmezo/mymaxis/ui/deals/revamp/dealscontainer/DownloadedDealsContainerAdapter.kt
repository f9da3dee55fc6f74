/*
 * Supplies the two pages of the downloaded-deals pager: position 0 is DownloadedDealsFragment,
 * every other position HistoryDealsFragment, titled from string resources.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals.DownloadedDealsFragment
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history.HistoryDealsFragment
import app.analytics.AnalyticsTracker

class DownloadedDealsContainerAdapter(
    val context: Context,
    fm: FragmentManager,
    val firebaseAnalytics: AnalyticsTracker
) : FragmentPagerAdapter(fm) {

    /**
     * Titles are resolved once at construction and their size drives getCount, so a new page needs
     * both a title here and a branch in getItem.
     */
    val tabs = listOf(
        context.getString(R.string.deals_downloadeddeals_available_tab_title),
        context.getString(R.string.deals_downloadeddeals_history_tab_title)
    )

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        return if (position == 0) DownloadedDealsFragment.newInstance()
        else HistoryDealsFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position]
    }
}

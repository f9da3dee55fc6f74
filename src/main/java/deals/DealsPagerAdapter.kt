/*
 * Supplies a two-tab pager: position 1 builds the downloaded-deals fragment wired to the tab
 * listener, and any other position builds the deals browsing fragment from the stored arguments
 * and selection ids. Titles are added at construction, so the page count is fixed at two.
 * setTabListener should run before the second page is created, because getItem reads the listener
 * only then. updateFragments pushes a new bundle into browsing fragments the manager already holds
 * and asks each to open its deeplink target.
 */
package deals


import com.selmezo.mymaxis.R
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import analytics.DealsTracker
import app.deals.browse.DealsFeatureFragment
import deals.ui.DownloadedDealsFragment2
class DealsPagerAdapter(private val arguments: Bundle?,
                        private val context: Context,
                        fm: FragmentManager,
                        private val tracker: DealsTracker,
                        private val selectedFeatureGroupId: Int,
                        private val selectedDealId: Int,
                        private val dealsContainerNavigator: DealsContainerNavigator?,
                        private val msisdn: String,
                        private val accountNo: String) : FragmentPagerAdapter(fm) {
    private val titles: List<String> = ArrayList()
    private val fragmentManager: FragmentManager = fm
    private var tabListener: TabListener? = null
    /**
     * Only fragments the manager currently holds are updated; pages created later get the
     * constructor arguments instead.
     */
    fun updateFragments(bundle: Bundle) {
        for (fragment in fragmentManager.fragments) {
            if (fragment is DealsFeatureFragment) {
                fragment.setArguments(bundle)
                fragment.openDeeplinkTarget()
            }
        }
    }

    /**
     * Insertion order sets tab order, so index 0 is the deals title and index 1 the my-deals
     * title, matching getItem.
     */
    init {
        (titles as ArrayList<String>).add(context.getString(R.string.DEALS))
        titles.add(context.getString(R.string.MY_DEALS))
    }

    fun setTabListener(tabListener: TabListener?) {
        this.tabListener = tabListener
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        val category: DealsFeatureFragment
        // Position 0, or any position other than 1, falls through to the browsing fragment.
        if (position == 1) {
            val myDeals: DownloadedDealsFragment2 = DownloadedDealsFragment2.create(tracker)
            myDeals.setNavigator(tabListener)
            return myDeals
        } else {
            category = DealsFeatureFragment.newInstance(arguments, tracker, selectedFeatureGroupId, selectedDealId, msisdn, accountNo)
            category.setNavigator(dealsContainerNavigator)
            return category
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}

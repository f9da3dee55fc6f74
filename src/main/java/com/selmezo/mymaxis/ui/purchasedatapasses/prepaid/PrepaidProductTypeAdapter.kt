/*
 * Turns each prepaid product type into one swipeable page with a matching tab title. All pages and
 * titles are built eagerly in the constructor. They are then served by position from two lists
 * that stay index-aligned.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance

class PrepaidProductTypeAdapter(fragmentManager: FragmentManager, subscription: TokenAccountSubscription, creditBalance: CreditBalance, productTypes: List<ProductGroups.ProductGroup.ProductType>, callback: PrepaidMiPassAdapter.OnPrepaidProductClickListener) : FragmentPagerAdapter(fragmentManager) {

    private val fragmentsList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    init {
        fragmentsList.clear()
        titleList.clear()

        // Every page gets the same subscription, balance and click callback, so any pass tap
        // reaches the activity.
        productTypes.forEach {
            val fragment = PrepaidProductTypeFragment.newInstance(subscription, creditBalance, it)
            fragmentsList.add(fragment)
            // A type without a title still adds an empty title, keeping titleList the same length
            // and order as fragmentsList.
            it.title?.let { title ->
                titleList.add(title)
            } ?: run { titleList.add("") }
            fragment.setProductClickListener(callback)
        }
    }

    /**
     * The page count equals the number of product types passed in.
     */
    override fun getCount() = fragmentsList.size

    override fun getItem(position: Int): Fragment = fragmentsList[position]

    override fun getPageTitle(position: Int): CharSequence = titleList[position]

}

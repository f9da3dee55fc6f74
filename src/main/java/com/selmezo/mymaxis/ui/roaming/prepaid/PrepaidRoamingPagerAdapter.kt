/*
 * Builds a pager with two tabs for a prepaid roaming screen. The first tab is a passes fragment
 * built from the credit balance, account, subscription, country, catalog and terms. The second tab
 * is a rates fragment that gets the country's display name and the call-rate URL from the terms.
 * Both lists are filled once in init in matching order, so one position selects a fragment and its
 * title together.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidRoamingCatalogResponseData
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingRatesFragment

class PrepaidRoamingPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    country: Country,
    responseData: PrepaidRoamingCatalogResponseData,
    tokenAccount: TokenAccount,
    creditBalance: CreditBalance,
    subscription: TokenAccountSubscription
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * This list and titleList must keep the same length and order, because getItem and
     * getPageTitle index both with the same position.
     */
    private val fragmentsList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    init {
        fragmentsList.clear()
        titleList.clear()

        fragmentsList.add(
            PrepaidRoamingDataFragment.getInstance(
                creditBalance = creditBalance,
                account = tokenAccount,
                subscription = subscription,
                country = country,
                catalog = responseData.catalog,
                tnc = responseData.tnc.tnc
            )
        )
        titleList.add(context.getString(R.string.lbl_roaming_passes))

        // Only the country name, the call-rate URL and "hra" are real values here; the other
        // arguments are passed as null or empty strings.
        fragmentsList.add(
            RoamingRatesFragment.getInstance(
                null,
                country.displayName,
                "",
                "",
                "",
                responseData.tnc.callrateurl,
                "hra"
            )
        )
        titleList.add(context.getString(R.string.roaming_rates_tab))
    }

    /**
     * The count is fixed rather than read from fragmentsList, so adding or removing a tab means
     * changing this number as well.
     */
    override fun getCount() = 2

    /**
     * Any position outside 0..1 throws IndexOutOfBoundsException from the ArrayList.
     */
    override fun getItem(position: Int): Fragment = fragmentsList[position]

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]
}

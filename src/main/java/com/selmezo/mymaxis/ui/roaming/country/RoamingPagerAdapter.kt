/*
 * Builds a two-page pager for one roaming country: page 0 lists passes and page 1 shows call and
 * SMS rates. Both fragments are created once in init, each with a tab title taken from string
 * resources. getCount, getItem and getPageTitle read two parallel lists by the same index, so any
 * new page must be added to both lists in the same order.
 */
package com.selmezo.mymaxis.ui.roaming.country

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingRatesFragment

class RoamingPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    roamingResponse: ProductCatalogsResponse,
    displayName: String,
    countryId: String,
    countryName: String,
    countryCode: String,
    accountDetail: AccountDetailRevamp? = null,
    channel: String?=null,
    msisdn: String?=null
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Index i here matches title i in titleList.
     */
    private val fragmentsList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    /**
     * Construction throws a NullPointerException if roamingResponse has no responseData or no tnc,
     * because the rates page is given that tnc's callrateurl.
     */
    init {
        fragmentsList.clear()
        titleList.clear()

        //Data passes Fragment
        fragmentsList.add(RoamingDataFragment.getInstance(displayName, countryId, countryName, countryCode, roamingResponse, accountDetail, channel, msisdn))
        titleList.add(context.getString(R.string.passes))

        //Roaming rates Fragment
        fragmentsList.add(RoamingRatesFragment
            .getInstance(
                accountDetail,
                displayName,
                countryName,
                countryId,
                countryCode,
                roamingResponse.responseData!!.tnc!!.callrateurl,
                channel
            )
        )
        titleList.add(context.getString(R.string.calls_and_sms))
    }

    override fun getCount(): Int {
        return fragmentsList.size
    }

    /**
     * Returns the prebuilt instance for each position instead of creating a new fragment: 0 is the
     * passes page and 1 is the rates page.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

}

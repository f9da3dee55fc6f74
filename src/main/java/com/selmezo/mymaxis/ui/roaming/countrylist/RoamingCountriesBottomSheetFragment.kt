/*
 * Shows a bottom sheet listing the roaming country names passed in its arguments, with a sticky
 * letter index and a fast scroller. getInstance packs the names, account details and a display
 * name into the arguments bundle. onCreateView reads them back into fields and creates the
 * analytics tracker. onViewCreated then sorts the names, wraps each in a Country and gives them to
 * RoamingCountryListAdapter. onResume logs a screen view with the display name and account
 * details, so onCreateView must have run first for `countries` and `root` to be set.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.util.RecyclerViewFastScroller
import com.selmezo.mymaxis.util.stickyindex.StickyIndex

import app.analytics.AnalyticsTracker

class RoamingCountriesBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var root: View
    private var firebaseAnalyticsApp: AnalyticsTracker? = null
    private var accountDetails: AccountDetailRevamp? = null
    /**
     * Starts as an empty list, but onCreateView replaces it with the bundle value, which is null
     * when the key is absent; onViewCreated then dismisses the sheet.
     */
    private var countries: ArrayList<String>? = arrayListOf()
    private var countryDisplayName: String? = null
    /**
     * Assigned only when a country list exists; both the index callback and the delayed runnable
     * read it, and both are created after the assignment.
     */
    private lateinit var adapter: RoamingCountryListAdapter

    companion object {
        private val EXTRA_ACCOUNT_DETAILS = "accountDetails"
        private val EXTRA_COUNTRIES = "countries"
        private val EXTRA_COUNTRY_DISPLAY_NAME = "countryDisplayName"


        /**
         * Use this factory rather than the constructor, because every value the sheet shows is
         * read back from arguments; the account details and display name may be null and are
         * stored as null.
         */
        fun getInstance(countries: ArrayList<String>, accountDetails: AccountDetailRevamp?, countryDisplayName: String?): RoamingCountriesBottomSheetFragment {
            val dialog = RoamingCountriesBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_ACCOUNT_DETAILS, accountDetails)
            args.putStringArrayList(EXTRA_COUNTRIES, countries)
            args.putString(EXTRA_COUNTRY_DISPLAY_NAME, countryDisplayName)

            dialog.arguments = args
            return dialog
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet cannot be closed by back press or an outside tap, so only btn_close or a
        // missing list dismisses it.
        isCancelable = false
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_roaming_countries_bottom_sheet, container, false)
        // If the fragment has no context, the tracker stays null and the `?.` in onResume skips
        // screen tracking.
        context?.let { context ->
            firebaseAnalyticsApp = AnalyticsTracker(context, SharedPreferencesHelper(context))
        }
        arguments?.let { bundle ->
            accountDetails = bundle.getParcelable(EXTRA_ACCOUNT_DETAILS)
            countries = bundle.getStringArrayList(EXTRA_COUNTRIES)
            countryDisplayName = bundle.getString(EXTRA_COUNTRY_DISPLAY_NAME)
        }

        return root
    }


    override fun onResume() {
        super.onResume()
        // The map is filled from an init block of an anonymous HashMap subclass; its single value
        // is null when no display name was passed.
        firebaseAnalyticsApp?.trackScreen("Eligible Roaming Country List", object : HashMap<String, String?>() {
            init {
                put("roaming_country", countryDisplayName)
            }
        }, accountDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root.findViewById<TextView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        if (countries != null) {
            // Sorts the bundle's list in place by name, ignoring case; rows and index entries follow this
            // order.
            countries!!.sortBy { it.lowercase() }
            // Each sorted name fills both middle Country arguments, and the outer two are empty
            // strings; for example, ["spain", "Italy"] becomes rows for "Italy", then "spain".
            var countryList: ArrayList<Country> = arrayListOf()
            for (item in countries!!) {
                countryList.add(Country("", item, item, ""))
            }
            adapter = RoamingCountryListAdapter(countryList, object : RoamingCountryListAdapter.OnCountryListInteractionListener {
                // Tapping a country row does nothing in this sheet.
                override fun onClickCountryListItem(item: Country, from: String) {

                }
                // The adapter calls this when its indexList is ready, and the sticky index is
                // refilled from it.
                override fun onSetIndexList() {
                    val stickyIndex = root.findViewById<StickyIndex>(R.id.sticky_index_container)
                    stickyIndex.setDataSet(adapter.indexList)
                }
            })
            root.findViewById<RecyclerView>(R.id.ls_country_list).adapter = adapter
            // Bind the sticky index to the list and fast scroller after a short delay
            Handler().postDelayed(Runnable {
                run {
                    val stickyIndex = root.findViewById<StickyIndex>(R.id.sticky_index_container)
                    stickyIndex.setDataSet(adapter.indexList)
                    root.findViewById<StickyIndex>(R.id.sticky_index_container).setOnScrollListener(root.findViewById<RecyclerView>(R.id.ls_country_list))
                    root.findViewById<StickyIndex>(R.id.sticky_index_container).bindFastScroller(root.findViewById<RecyclerViewFastScroller>(R.id.fastscroller))
                }
            }, 250)

            // The fast scroller is linked to the list and sticky index at once, while the index's
            // scroll listener and its link back to the scroller are set only in the delayed block.
            root.findViewById<RecyclerViewFastScroller>(R.id.fastscroller).setRecyclerView(root.findViewById<RecyclerView>(R.id.ls_country_list))
            root.findViewById<RecyclerViewFastScroller>(R.id.fastscroller).setStickyIndex(root.findViewById<StickyIndex>(R.id.sticky_index_container).stickyIndex)
        } else {
            // With no country list there is nothing to show, so the sheet closes itself.
            dismiss()
        }
    }

}

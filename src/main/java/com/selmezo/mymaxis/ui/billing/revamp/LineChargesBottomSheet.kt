/*
 * Shows a bottom sheet with two tabs of line charges, current and unbilled, each listed by its own
 * LineChargesAdapter. newInstance packs both data objects into the arguments, and onCreate reads
 * them back. onCreateView then fills both lists once and wires up the tabs, so switching tabs only
 * changes which section is visible and logs an analytics screen view. Either data object may be
 * absent; its list then gets an empty list or a zero placeholder.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.binding.LineChargesBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.LineChargesUnbilledResponse
import com.selmezo.mymaxis.model.bill.UnbilledDetail
import org.koin.android.ext.android.inject

class LineChargesBottomSheet : BottomSheetDialogFragment() {
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Null when the caller passed no current charges; onCreateView then gives the adapter an empty
     * list and shows linearContent.
     */
    private var currentLineCharges : BillingDetail? = null
    private var unbilledLineCharges : LineChargesUnbilledResponse? = null
    /**
     * Resolved lazily with no locking, which holds as long as it is first read on one thread; here
     * that is the main thread, in the tab callbacks.
     */
    private val firebaseAnalyticsApp: AnalyticsTracker by inject(mode = LazyThreadSafetyMode.NONE)

    private lateinit var binding: LineChargesBottomSheetBinding
    private lateinit var currentLineChargesAdapter: LineChargesAdapter
    private lateinit var unbilledLineChargesAdapter: LineChargesAdapter

    companion object {
        const val CURRENT_LINE_CHARGES = "currentLineCharges"
        const val UNBILLED_LINE_CHARGES = "unbilledLineCharges"

        /**
         * Each value is cast to its expected type, so a missing key yields null, but a value of
         * another type throws ClassCastException here.
         */
        fun newInstance(lineCharges: Map<String, Any?>): LineChargesBottomSheet {
            val fragment = LineChargesBottomSheet()
            val args = Bundle()
            args.putParcelable(CURRENT_LINE_CHARGES, lineCharges[CURRENT_LINE_CHARGES] as BillingDetail?)
            args.putParcelable(UNBILLED_LINE_CHARGES, lineCharges[UNBILLED_LINE_CHARGES] as LineChargesUnbilledResponse?)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLineCharges = arguments?.getParcelable(CURRENT_LINE_CHARGES)
        unbilledLineCharges = arguments?.getParcelable(UNBILLED_LINE_CHARGES)
    }

    /**
     * Opens fully expanded, can be swiped away since it is hideable, and can be cancelled because
     * isCancelable is true.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        bottomSheetDialog.behavior.run {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.behavior.isHideable = true

        isCancelable = true

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LineChargesBottomSheetBinding.inflate(inflater)

        // Each list gets its own adapter, so filling one never touches the other's data.
        currentLineChargesAdapter = LineChargesAdapter(SharedPreferencesHelper(requireContext()))
        unbilledLineChargesAdapter = LineChargesAdapter(SharedPreferencesHelper(requireContext()))
        binding.recyclerPrimary.adapter = currentLineChargesAdapter
        binding.recyclerSecondary.adapter = unbilledLineChargesAdapter

        // Stops the layout transition on relativeBottom from animating its parent views when its
        // children change visibility.
        binding.relativeBottom.layoutTransition.setAnimateParentHierarchy(false)

        // Both the object and its chargesDetails must be non-null; anything else goes to the empty
        // branch below.
        val hasCurrentLineCharges = currentLineCharges != null && currentLineCharges?.chargesDetails != null

        if (hasCurrentLineCharges) {
            // A present but empty details list is treated like missing data: the adapter gets an
            // empty list and linearContent is shown, which happens only when there are no current
            // charges to list.
            if (currentLineCharges?.chargesDetails?.isNotEmpty() != true)
            {
                currentLineChargesAdapter.setLineCharges(emptyList<Any>())
                binding.linearContent.visibility = View.VISIBLE
            }
            else
            {
                binding.linearContent.visibility = View.GONE
                currentLineChargesAdapter.setLineCharges(currentLineCharges)

            }
        }
        else {
            currentLineChargesAdapter.setLineCharges(emptyList<Any>())
            binding.linearContent.visibility = View.VISIBLE
        }

        // Same check for unbilled data; when unbilledDetails is null, the placeholder below shows
        // 0.00 even if totalUnbilledAmount is set.
        val hasUnbilledLineCharges = unbilledLineCharges != null && unbilledLineCharges?.unbilledDetails != null

        if (hasUnbilledLineCharges) {
            if (unbilledLineCharges?.unbilledDetails?.isNotEmpty() == true) {
                unbilledLineChargesAdapter.setLineCharges(unbilledLineCharges)
            }
            else {
                // With no detail rows, a single UnbilledDetail with an empty first field carries
                // the total, so a totalUnbilledAmount of 12.50 becomes one row of 12.50; with no
                // total it falls back to 0.00.
                if (unbilledLineCharges != null && unbilledLineCharges?.totalUnbilledAmount != null) {
                    unbilledLineChargesAdapter.setLineCharges(
                        UnbilledDetail(
                            "",
                            unbilledLineCharges?.totalUnbilledAmount!!
                        )
                    )
                }
                else {
                    unbilledLineChargesAdapter.setLineCharges(UnbilledDetail("", "0.00"))
                }
            }
        }
        else {
            unbilledLineChargesAdapter.setLineCharges(UnbilledDetail("", "0.00"))
        }

        // Tabs are built only while the fragment has an activity; position 0 is current charges
        // and position 1 is unbilled.
        activity?.let {
            val currentTab = binding.tabLayout.newTab()
            currentTab.text = getString(R.string.bill_tab_current)
            binding.tabLayout.addTab(currentTab)

            val unbilledTab = binding.tabLayout.newTab()
            unbilledTab.text = getString(R.string.bill_tab_unbilled)
            binding.tabLayout.addTab(unbilledTab)

            // The listener is added after both tabs, so the first tab's automatic selection in
            // addTab never reaches it. The starting visibility of the two sections therefore comes
            // from the layout, and no screen view is logged until the user switches tabs.
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any position other than 0 counts as the unbilled tab.
                    if (tab.position == 0) {
                        showCurrentLineCharges()
                    } else {
                        showUnbilledCharges()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        }

        return binding.root
    }

    /**
     * relativeTop and relativeFooter are shown one at a time; showUnbilledCharges below is the
     * exact inverse.
     */
    private fun showCurrentLineCharges() {
        firebaseAnalyticsApp.trackChannelEvent("screen_view", "Line Charges",
            "View Current Line Charges", "Current",
            screenName = "Line Charges Current")
        binding.relativeTop.visibility = View.VISIBLE
        binding.relativeFooter.visibility = View.GONE
    }

    private fun showUnbilledCharges() {
        firebaseAnalyticsApp.trackChannelEvent("screen_view", "Line Charges",
            "View Unbilled Line Charges", "Unbilled",
            screenName = "Line Charges Unbilled")
        binding.relativeTop.visibility = View.GONE
        binding.relativeFooter.visibility = View.VISIBLE
    }
}

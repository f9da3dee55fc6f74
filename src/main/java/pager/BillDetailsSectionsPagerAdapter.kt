/*
 * Builds the three pages of the bill detail pager from data handed over once, at construction.
 * getItem is asked for a page only when the FragmentManager holds no fragment for that position;
 * FragmentPagerAdapter keeps created pages and detaches them rather than destroying them, so a
 * page already made keeps the data it started with. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves
 * only the page on screen resumed. getItem and getPageTitle must map each position to the same
 * tab.
 */
package pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment
import com.selmezo.mymaxis.ui.billing.QuadPastBillFragment
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment

/**
 * The three tabs of the bill details screen (QuadBillingDetailActivity), in the order its page
 * listener expects: 0 Current, 1 Unbilled, 2 Past.
 */
class BillDetailsSectionsPagerAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val billingInfo: BillingInfoAdapterObject,
    private val billDetails: BillingDetails?,
    private val payments: List<PaymentList>?,
    private val statements: List<BillsStatementList>?,
    private val accountNumber: String?,
    private val unbilledCharges: UnbilledLineChargesResponseData?,
    private val isMigrated: Boolean,
    private val openDigitalSpendLimit: Boolean,
    private val msisdn: String?,
    private val isBrandHotlink: Boolean
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the branches of getItem and getPageTitle: any position from 2 up falls to their
     * else branch and shows Past again.
     */
    override fun getCount(): Int = 3

    /**
     * Position 2 reaches the else branch, so the Past page is the catch-all.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        // Only the Current page takes the digital spend limit flag.
        0 -> QuadCurrentBillFragment.newInstance(
            billingInfo, billDetails, isMigrated, openDigitalSpendLimit, msisdn, isBrandHotlink
        )
        // The Unbilled page gets its own charges data and none of the billing info, payments or
        // statements.
        1 -> QuadUnbilledFragment.newInstance(unbilledCharges, msisdn, isBrandHotlink)
        else -> QuadPastBillFragment.newInstance(
            billingInfo, payments, statements, accountNumber, isMigrated, msisdn, isBrandHotlink
        )
    }

    /**
     * The title is looked up through the context on each call, so it follows that context's
     * language.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (position) {
            0 -> R.string.bill_tab_current
            1 -> R.string.bill_tab_unbilled
            else -> R.string.bill_tab_past
        }
    )
}

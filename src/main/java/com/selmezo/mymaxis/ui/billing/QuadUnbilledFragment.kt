/*
 * Shows a list of unbilled charges: one row per phone line, then a total row. The factory puts the
 * charges object, a number and a flag into the fragment arguments. onCreateView inflates the
 * layout, injects dependencies, attaches the presenter and reads the arguments back.
 * onActivityCreated then runs populateUnbilled, which takes the rows from mapUnbilledUiData and
 * chooses a row layout by each row's type tag. Most callbacks from QuadBillingDetailMvpView are
 * empty or only call the base class.
 */
package com.selmezo.mymaxis.ui.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.binding.RelativeContentBinding

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.BillingUnbilledObject
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.ui.base.BaseFragment

import javax.inject.Inject

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class QuadUnbilledFragment : BaseFragment(), QuadBillingDetailMvpView {
    /**
     * Comes from the parcelled argument. It is null when newInstance received null, and then
     * populateUnbilled shows the header and adds no rows.
     */
    private var unbilledLineCharges = null as UnbilledLineChargesResponseData?
    private var billMsisdn = null as String?
    private var isBrandHotlink = false
    /**
     * Assigned in onCreateView, so using it before that throws, because it is lateinit.
     */
    private lateinit var binding: RelativeContentBinding

    @Inject
    lateinit var presenter: QuadBillingDetailPresenter

    override fun populateUnbilledCharges(data: UnbilledLineChargesResponseData) {
        super.populateUnbilledCharges(data)
    }

    /**
     * Returns null when there are no stored subscription details for the number, and the row then
     * hides its plan-name view.
     */
    private fun getRatePlanName(msisdn: String): String? {
        return sharedPreferencesHelper.accountManager.getSubscriptionDetails(msisdn)?.planName
    }

    /**
     * Callers must first check that unbilledLineCharges and its msisdnDetails are non-null,
     * because both are force-unwrapped here. The rows keep the order of msisdnDetails, and one
     * "total" row goes at the end, so two lines give three objects.
     */
    private fun mapUnbilledUiData(): ArrayList<BillingUnbilledObject> {
        val arrayList = ArrayList<BillingUnbilledObject>()
        for (msisdnDetail in unbilledLineCharges!!.msisdnDetails!!) {
            val billingUnbilledObject = BillingUnbilledObject()
            // A line is treated as multisim only when isMsim is true and sim is non-null and not
            // empty. If isMsim is true but sim is "", the line falls through to the plain "msisdn"
            // branch.
            if (msisdnDetail.isMsim && msisdnDetail.sim != null && !msisdnDetail.sim.equals(
                    "",
                    true
                )
            ) {
                // Multisim rows show the primary number, not the line's own number.
                billingUnbilledObject.msisdn = msisdnDetail.msimPrimaryMsisdn
                billingUnbilledObject.charges = mFormatUtil.formatMoneyWithRm(
                    msisdnDetail.unbilledAmount,
                    "###,##0.00",
                    false
                )
                billingUnbilledObject.type = "multisim"
                // Concatenating with "" turns sim into a String for the SIM label.
                billingUnbilledObject.simNo = "" + msisdnDetail.sim
            } else {
                billingUnbilledObject.msisdn = msisdnDetail.msisdn
                billingUnbilledObject.charges = mFormatUtil.formatMoneyWithRm(
                    msisdnDetail.unbilledAmount,
                    "###,##0.00",
                    false
                )
                billingUnbilledObject.type = "msisdn"
            }
            arrayList.add(billingUnbilledObject)
        }
        // The total row has no msisdn. Its charges come from totalUnbilledAmount as reported, not
        // from adding up the rows above.
        val billingUnbilledObject2 = BillingUnbilledObject()
        billingUnbilledObject2.type = "total"
        billingUnbilledObject2.charges = mFormatUtil.formatMoneyWithRm(
            unbilledLineCharges!!.totalUnbilledAmount,
            "###,##0.00",
            false
        )
        arrayList.add(billingUnbilledObject2)
        return arrayList
    }

    private fun populateUnbilled() {
        // This check guards the force-unwraps in mapUnbilledUiData. A null object or an empty
        // detail list shows the header and hides the title.
        if (unbilledLineCharges != null && !unbilledLineCharges!!.msisdnDetails.isNullOrEmpty()) {
            for (billingUnbilledObject in mapUnbilledUiData()) {
                // Types are compared ignoring case. Any type other than "multisim" or "msisdn"
                // gets the total layout, and mapUnbilledUiData produces only the single "total"
                // row of that kind.
                if (billingUnbilledObject.type.equals(
                        "multisim",
                        true
                    )
                ) {
                    // Inflating with attachToRoot false uses the parent to create layout params,
                    // and addView then attaches the row in list order.
                    val inflate = requireActivity().layoutInflater.inflate(
                        R.layout.view_line_charges_multisim,
                        binding.contentLayout,
                        false
                    )
                    (inflate.findViewById<View>(R.id.tv_msisdn) as TextView).text =
                        mFormatUtil.formatMsisdnNumber(
                            billingUnbilledObject.msisdn
                        )
                    (inflate.findViewById<View>(R.id.tv_charges) as TextView).text =
                        billingUnbilledObject.charges
                    (inflate.findViewById<View>(R.id.tv_multisim) as TextView).setText(
                        getString(R.string.lbl_sim, billingUnbilledObject.simNo)
                    )
                    binding.contentLayout.addView(inflate)
                } else if (billingUnbilledObject.type.equals(
                        "msisdn", true
                    )
                ) {
                    val inflate = requireActivity().layoutInflater.inflate(
                        R.layout.view_line_charges,
                        binding.contentLayout,
                        false
                    )
                    (inflate.findViewById<View>(R.id.tv_msisdn) as TextView).text =
                        mFormatUtil.formatMsisdnNumber(
                            billingUnbilledObject.msisdn
                        )
                    (inflate.findViewById<View>(R.id.tv_charges) as TextView).text =
                        billingUnbilledObject.charges
                    // The lookup uses the line's own number. Multisim rows skip it, because their
                    // layout has no plan-name view filled here.
                    val ratePlanName = getRatePlanName(billingUnbilledObject.msisdn)
                    if (ratePlanName != null) {
                        (inflate.findViewById<View>(R.id.tv_plan_name) as TextView).text =
                            ratePlanName
                    } else {
                        (inflate.findViewById<View>(R.id.tv_plan_name) as TextView).visibility =
                            View.GONE
                    }
                    binding.contentLayout.addView(inflate)
                } else {
                    val inflate = requireActivity().layoutInflater.inflate(
                        R.layout.view_unbilled_total_charges,
                        binding.contentLayout,
                        false
                    )
                    (inflate.findViewById<View>(R.id.tv_total_charges) as TextView).text =
                        billingUnbilledObject.charges
                    binding.contentLayout.addView(inflate)
                }
            }
        } else {
            // The empty state keeps the header and drops the title, and nothing is added to
            // contentLayout.
            binding.headerLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * This screen does not use these billing-detail callbacks, so they do nothing.
     */
    override fun populateLast3Payments(paymentList: List<PaymentList>) {}

    override fun populateLatestLineCharges(billingDetails: BillingDetails?) {}

    override fun populateLast3PdfFiles(billsStatementsList: List<BillsStatementList>) {}

    override fun showAnnualBillApplyConfirmationMessage(
        year: String,
        email: String,
        msisdn: String,
    ) {
    }

    override fun showAnnualBillApplyRequestedMessage(email: String) {}

    override fun showLoading() {
        super.showLoading()
    }

    override fun showAnnualBillAppliedMessage(message: String) {
        TODO("Not yet implemented")
    }

    override fun showPendingEbillMessage() {
    }

    override fun showTurnOnEbillMessage() {
    }

    override fun showBillMethodQuad(isEnable: Boolean, isPending: Boolean, isEmailVerified: Boolean)
    {

    }

    override fun hideManageDirectDebitStatusForError() {

    }

    override fun hideBillMethodForError() {

    }

    override fun showManageDirectDebitStatus(isEnabled: Boolean) {

    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the fragment reports the screen again.
        mGoogleAnalyticsApp.sendScreen("Account Unbilled Amount")

    }

    override fun stopLoading() {
        super.stopLoading()
    }

    /**
     * This runs after onCreateView, so binding and unbilledLineCharges are already set when the
     * rows are built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        populateUnbilled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is created here, and populateUnbilled later appends rows to its contentLayout.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.view_billing_detail_unbilled, container,
                false)
        // Injection must come before attachView, because presenter is a lateinit field filled by
        // the component.
        activityComponent.injectQuadUnbilledFragment(this)
        presenter.attachView(this)
        // requireArguments throws if the fragment was created without an arguments bundle, so
        // instances should come from newInstance.
        this.unbilledLineCharges =
            requireArguments().getParcelable(UNBILLED_LINE_CHARGES) as UnbilledLineChargesResponseData?
        this.billMsisdn = requireArguments().getString(MSISDN)
        this.isBrandHotlink = requireArguments().getBoolean(IS_BRAND_HOTLINK)
        return binding.root
    }

    companion object {
        private const val UNBILLED_LINE_CHARGES = "UNBILLED_LINE_CHARGES"
        private const val MSISDN = "MSISDN"
        private const val IS_BRAND_HOTLINK = "IS_BRAND_HOTLINK"
        private val LOG: Logger = LoggerFactory.getLogger(QuadUnbilledFragment::class.java)
        /**
         * Stores every value under the companion keys that onCreateView reads. A null charges
         * object is allowed and leads to the empty state.
         */
        fun newInstance(
            unbilledLineCharges: UnbilledLineChargesResponseData?,
            msisdn: String?,
            isBrandHotlink: Boolean = false,
        ): QuadUnbilledFragment {
            val quadBillingDetailUnbilledFragment = QuadUnbilledFragment()
            val bundle = Bundle()
            bundle.putParcelable(UNBILLED_LINE_CHARGES, unbilledLineCharges)
            bundle.putString(MSISDN, msisdn)
            bundle.putBoolean(IS_BRAND_HOTLINK, isBrandHotlink)
            quadBillingDetailUnbilledFragment.arguments = bundle
            return quadBillingDetailUnbilledFragment
        }
    }

    override fun openPTP(status: String) {
        super.openPTP(status)
    }

    override fun openWebCreditLimit(url: String) {
        super.openWebCreditLimit(url)
    }

    override fun openEInvoice(data: BaseUrlResponse.UrlResponseData) {
        super.openEInvoice(data)
    }

    override fun openWebDigitalSpendLimit(url: String) {
        super.openWebDigitalSpendLimit(url)
    }
}

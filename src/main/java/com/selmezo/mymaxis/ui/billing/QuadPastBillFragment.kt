/*
 * Shows a customer's past billing: up to three recent payments, a list of PDF statements and an
 * info bar saying when a new statement will be available. newInstance packs the data into fragment
 * arguments. onCreate unpacks them and attaches the injected presenter, onCreateView inflates the
 * binding, and onActivityCreated fills the three sections from the stored fields. Tapping a
 * statement asks the presenter to download it by one of two routes, chosen by the statement's
 * source; when the presenter calls promptOptionToViewPdf, the fragment opens PDFRenderActivity for
 * a result. A successful return from that activity posts a PaymentEvent on the default EventBus.
 */
package com.selmezo.mymaxis.ui.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BillBaseBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.billing.statement.BillStatementAdapter
import com.selmezo.mymaxis.ui.billing.statement.BillStatementAdapter.OnClickBillStatementListener
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity
import app.event.PaymentEvent
import org.greenrobot.eventbus.EventBus
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.slf4j.LoggerFactory

class QuadPastBillFragment : BaseFragment(), QuadPassBillMvpView {
    private lateinit var binding: BillBaseBinding
    /**
     * Set in onCreate only when the arguments hold a billing object; populateBillInfoBar checks
     * isInitialized before reading it, since reading an unset lateinit property throws.
     */
    lateinit var billingInfo:BillingInfoAdapterObject
    var paymentList: List<PaymentList>? = null
    var billsStatementList: ArrayList<BillsStatementList>? = null
    /**
     * When a source-1 statement is tapped, its date is converted from the list's "d MMM yy" text
     * to yyyyMMdd and kept here; it is later sent as the analytics label once the statement is
     * ready to view.
     */
    private var selectedStatementDate: String? = null
    var accountNo: String? = null
    /**
     * Chooses how parseDate reads bill dates: true means an ISO-style timestamp ending in a
     * literal Z, read as UTC, and false means a plain yyyyMMdd date.
     */
    var isMigrated: Boolean = false
    private var billMsisdn: String? = null
    private var isBrandHotlink:Boolean = false
    private var mAccountSyncManager: AccountSyncManager? = null

    /**
     * Filled by activityComponent.injectQuadPastBillFragment in onCreate, which must run before
     * attachView is called on it.
     */
    @Inject
    lateinit var quadPassBillPresenter: QuadPassBillPresenter

    /**
     * Builds the PDF download URL for statements from source 2
     */
    private fun generateSource2Url(statementId: String?, msisdn: String?): String {
        // Without an account number no URL is built and an empty string is returned; the other
        // parts are appended unencoded, and a null statementId or msisdn would appear as the text
        // null.
        val accountNo = accountNo ?: return ""
        // Only the "ms" language setting maps to languageId 0; every other value, including null,
        // maps to 1.
        val language: String? = if (mSharePreferencesHelper.language == "ms") "0" else "1"
        var url = "https://api-digital.example:443/prod/api/v3.0/bills/statements/pdf"
        url += "?languageId=$language"
        url += "&accountNumber=$accountNo"
        url += "&msisdn=$msisdn"
        url += "&statementId=$statementId"
        return url
    }
    /**
     * Reads the timestamp as UTC, moves it to Kuala Lumpur time (UTC+8), keeps the calendar date
     * and adds two days. For example, 17:00 UTC on day D is 01:00 on D+1 locally, so the result is
     * D+3, written as "d MMM yyyy" with the device locale's month name. Text that does not match
     * inputFormat throws DateTimeParseException.
     */
    private fun getStatementAvailableDate(inputdDate: String, inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String {
        return LocalDateTime.parse(inputdDate, DateTimeFormatter.ofPattern(inputFormat))
            .atZone(ZoneId.of("UTC"))
            .withZoneSameInstant(ZoneId.of("Asia/Kuala_Lumpur"))
            .toLocalDate()
            .plusDays(2)
            .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()))
    }
    private fun getStatementFilePath(statementId: String?): String {
        var filePath: String = ""
        val fileName = "${statementId!!}.pdf"
        filePath =
            Constants.LocalPath.getCachePath(getActivity()).path + java.lang.String.format("/%s", "pdf") + "/" + fileName
        return filePath
    }

    /**
     * Turns a bill date into a Date near the start of its day for the 48-hour check. Any parse
     * error is swallowed and the current time is returned, which makes the caller's time
     * difference close to zero.
     */
    private fun parseDate(dateString: String): Date {
        val dateFormat: DateFormat

        dateFormat = if (isMigrated)
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        else {
            SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        }

        try {
            if (isMigrated) {
                // The Z is only a quoted literal in the pattern, so the zone must be set
                // explicitly for the text to be read as UTC.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            }
            val convertedDate: Date
            val cal = Calendar.getInstance()
            convertedDate = dateFormat.parse(dateString)
            cal.time = convertedDate
            // Only hour and minute are zeroed; seconds and milliseconds keep their parsed values.
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0

            if (isMigrated) {
                cal.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            }
            return cal.time
        } catch (e: Exception) {
            return Date()
        }
    }


    /**
     * Opens PDFRenderActivity for the statement only when both accountNo and the statement's
     * billNumber are set; billMsisdn is asserted non-null at that point. The request code lets
     * onActivityResult recognise the return.
     */
    private fun performViewStatement(billStatement: BillsStatementList) {
        accountNo?.let {
            billStatement.billNumber?.let { billNumber ->

                startActivityForResult(
                    PDFRenderActivity.newIntent(
                        requireContext(),
                        billStatement,
                        accountNo!!,
                        billMsisdn!!,isBrandHotlink
                    ),
                    Constants.PDF_DOWNLOAD_REQUEST
                )
            }
        }
        // Runs whether or not the activity was launched, so the progress dialog shown on tap is
        // dismissed here in either case.
        hideProgressDialog()
    }
    /**
     * Bill info bar <br></br>
     * Note: Use setVisibiility(View.Gone) to hide when not applicable. <BR></BR>
     * <br></br>
     * Bill date exist: yes<br></br>
     * No billing info or bill date is '-' : no<br></br>
     * Bill date within the last 48 hours : show info bar with the statement available date<br></br>
     * Bill date older than 48 hours : hide info bar<br></br>
     */

    private fun populateBillInfoBar() {
        // no billing info
        if (!this::billingInfo.isInitialized) {
            binding.billInfoBar.setVisibility(View.GONE)
            return
        }
        // no bill date
        if (billingInfo.billDate == "-") {
            binding.billInfoBar.setVisibility(View.GONE)
            return
        }
        binding.billInfoBar.setVisibility(View.VISIBLE)
        val date = parseDate(billingInfo.billDate)
        // Milliseconds from the parsed bill date to now; the value is negative when the bill date
        // lies in the future.
        val diff = Calendar.getInstance().time.time - date.time
        Log.d("populateBillInfoBar", "diff = $diff")
        // The bar stays visible only for the first 48 hours (172,800,000 ms) after the bill date.
        // A bill dated yesterday at midnight gives about 24 h and keeps the bar; one from three
        // days ago gives about 72 h and hides it, and a future date hides it too.
        if ((0 <= diff) && (diff < TimeUnit.HOURS.toMillis(48))) {
            if (isMigrated){
                binding.billInfoBarText.setText(getContext()?.getString(R.string.pdf_bill_info_bar, getStatementAvailableDate(billingInfo!!.billDate)))
            }
            else{
                binding.billInfoBarText.setText(getContext()?.getString(R.string.pdf_bill_info_bar, getStatementAvailableDate(billingInfo!!.billDate)))

            }
        } else
            binding.billInfoBar.setVisibility(View.GONE)
    }

    /**
     * Fills up to three fixed payment rows from paymentList in list order; entries past index 2
     * are ignored, and a null or empty list shows only the no-payment view.
     */
    private fun populateLastThreePayment() {
        if (paymentList == null || paymentList!!.isEmpty()) {
            binding.noPaymentView.setVisibility(View.VISIBLE)
            return
        } else {
            binding.noPaymentView.setVisibility(View.GONE)
        }

        // A row is made visible only when a payment exists for it. Dates arrive as yyyyMMddHHmmss
        // and are shown as "d MMM yy"; amounts use a pattern that groups thousands and keeps two
        // decimals, so 1234.5 gives 1,234.50.
        for ((index: Int, payment: PaymentList) in paymentList!!.withIndex()) {
            when (index) {
                0 -> {
                    binding.paymentRow1.setVisibility(View.VISIBLE)
                    binding.paymentDate1!!.text = mFormatUtil.formatDate(
                        payment.paymentDate,
                        "yyyyMMddHHmmss",
                        "d MMM yy"
                    )
                    binding.paymentAmount1!!.text = mFormatUtil.formatMoneyWithRm(
                        payment.paymentAmount,
                        "###,##0.00",
                        false
                    )
                }
                1 -> {
                    binding.paymentRow2.setVisibility(View.VISIBLE)
                    binding.paymentDate2!!.text = mFormatUtil.formatDate(
                        payment.paymentDate,
                        "yyyyMMddHHmmss",
                        "d MMM yy"
                    )
                    binding.paymentAmount2!!.text = mFormatUtil.formatMoneyWithRm(
                        payment.paymentAmount,
                        "###,##0.00",
                        false
                    )
                }
                2 -> {
                    binding.paymentRow3.setVisibility(View.VISIBLE)
                    binding.paymentDate3!!.text = mFormatUtil.formatDate(
                        payment.paymentDate,
                        "yyyyMMddHHmmss",
                        "d MMM yy"
                    )
                    binding.paymentAmount3!!.text = mFormatUtil.formatMoneyWithRm(
                        payment.paymentAmount,
                        "###,##0.00",
                        false
                    )
                }
            }
        }
    }
    private fun setDate(dateStr: String?): String {
        if (dateStr == null || dateStr == "-") {
            return "-"
        }
        return mFormatUtil.formatDate(dateStr, "ddMMyyyy", "d MMM yy")!!
    }

    /**
     * Shows the statement list through BillStatementAdapter, or the empty view when there are no
     * statements, and wires the tap handler that starts a download.
     */
    private fun populateLastThreePdf() {
        if (billsStatementList == null || billsStatementList!!.isEmpty()) {
            binding.noStatementView.setVisibility(View.VISIBLE)
            return
        } else {
            binding.noStatementView.setVisibility(View.GONE)
        }
        // Disabling nested scrolling makes the list scroll with its enclosing scroll container
        // instead of on its own.
        binding.statementRecyclerView.setNestedScrollingEnabled(false)


        val adapter = BillStatementAdapter(requireContext(), mFormatUtil)
        adapter.addStatements(billsStatementList!!)
        binding.statementRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        binding.statementRecyclerView.setAdapter(adapter)
        adapter.setOnClickListener(object : OnClickBillStatementListener {
            override fun onBillStatementClick(statement: BillsStatementList, statementPdf: String, strDate: String, source: Int?) {
                // Source null or 1 goes through the presenter's eBill download with account and
                // msisdn; source 2 fetches from the URL built by generateSource2Url. Any other
                // source value does nothing.
                if (source == null || source == 1) {
                    // Hidden again in promptOptionToViewPdf and performViewStatement once the
                    // presenter calls back.
                    showProgressDialog()
                    selectedStatementDate = mFormatUtil.formatDate(
                        strDate,
                        "d MMM yy",
                        "yyyyMMdd"
                    )
                    // The download starts only when both accountNo and billMsisdn are set.
                    accountNo?.let {
                        billMsisdn?.let {
                                msisdn ->
                            quadPassBillPresenter.downloadEBill(statement, "cache", accountNo = accountNo!!, msisdn = billMsisdn!!, isBrandHotlink = isBrandHotlink)

                        }
                    }


                } else if (source == 2) {
                    // Requires a bill number and an msisdn. The bill number serves as the
                    // statementId in the URL, and the file name comes from the statement and the
                    // account number.
                    statement.billNumber?.let { billNumber ->
                        billMsisdn?.let { msisdn ->
                            val url = generateSource2Url(statementId = billNumber, msisdn = msisdn)
                            quadPassBillPresenter.download(
                                fileName = statement.getFileName(accountNo = accountNo),
                                billStatement = statement,
                                fileUrl = url,
                                downloadLocation = "cache",
                                msisdn = billMsisdn!!,
                                isBrandHotlink = isBrandHotlink
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAccountSyncManager = AccountSyncManager(getActivity())
        // Injection must come before attachView because quadPassBillPresenter is a lateinit
        // property filled by it.
        activityComponent.injectQuadPastBillFragment(this)
        quadPassBillPresenter.attachView(this)

        // These keys must match those written by newInstance. billingInfo is assigned only when
        // present, so it stays uninitialized otherwise.
        arguments?.let {
            if (it.getParcelable<BillingInfoAdapterObject>(BILLING_INFO) !=  null){
                billingInfo = it.getParcelable(BILLING_INFO)!!
            }
            paymentList = it.getParcelableArrayList(LAST3PAYMENTS)
            billsStatementList = it.getParcelableArrayList(
                LAST3PDFSTATEMENTS
            )
            accountNo = it.getString("accountno")
            isMigrated = it.getBoolean("isMigrated")
            billMsisdn = requireArguments().getString(MSISDN)
            isBrandHotlink = requireArguments().getBoolean(IS_BRAND_HOTLINK)
        }

    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself; the cast requires this layout to produce a BillBaseBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.view_billing_detail_past,
            container,
            false
        ) as BillBaseBinding

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        mGoogleAnalyticsApp.sendScreen("Account History")
    }

    override fun onDestroy() {
        // Cancels a statement lookup or download still running for this screen.
        quadPassBillPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Runs after onCreateView, so binding exists and the fields set in onCreate can be drawn; the
     * info bar is filled last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        populateLastThreePayment()
        populateLastThreePdf()
        populateBillInfoBar()
    }

    /**
     * Logs the successful download with the stored statement date as its label, then opens the
     * viewer.
     */
    private fun promptStatementActionOption(billStatement: BillsStatementList) {
        mGoogleAnalyticsApp.sendEvent(
            "Billing Informaton",
            "Download Statement - successful",
            selectedStatementDate
        )
        performViewStatement(billStatement)
    }

    /**
     * Presenter callback once a statement file is ready; it hides the progress shown on tap before
     * opening the file.
     */
    override fun promptOptionToViewPdf(billStatement: BillsStatementList) {
        hideProgressDialog()
        promptStatementActionOption(billStatement)
    }

    /**
     * Tells the user when the statement becomes available: billCloseDate is read with the default
     * UTC timestamp pattern and shown two days later in Kuala Lumpur time.
     */
    override fun showBillStatementAvailableDialog(billStatement: BillsStatementList) {
        ErrorDialogs.showErrorMessageWithDetail(
            getActivity(),
            getString(R.string.pdf_bill_popup, getStatementAvailableDate(billStatement.billCloseDate.toString())),
            null,
            null
        )
    }

    /**
     * Posts the after-download-bill event to the event bus
     */
    private fun sendPostEventForPaymentStatus() {
        val event = PaymentEvent(
            "afterDownloadBill",
            null
        )
        EventBus.getDefault().post(event)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == Constants.PDF_DOWNLOAD_REQUEST)
            && (resultCode == Activity.RESULT_OK)) {    // return result from PDFRenderActivity
            // Only an OK result from the PDF viewer request posts the event; a cancelled return
            // posts nothing.
            sendPostEventForPaymentStatus()
        }
    }
    /**
     * Shows a full-screen progress dialog while the presenter works; stopLoading hides it.
     */
    override fun showLoading() {
        FullScreenProgressDialog.showProgress(getContext())
    }

    override fun stopLoading() {
        FullScreenProgressDialog.hideProgress();
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(
            QuadPastBillFragment::class.java
        )

        /**
         * Argument keys shared by newInstance and onCreate; "accountno" and "isMigrated" are
         * inline literals instead, and they must also match on both sides.
         */
        private val BILLING_INFO = "BILLING_INFO"
        private val LAST3PAYMENTS = "LAST_3_PAYMENT"
        private val LAST3PDFSTATEMENTS = "LAST_3_PDF_STATEMENTS"
        private val MSISDN = "MSISDN"
        private val IS_BRAND_HOTLINK = "IS_BRAND_HOTLINK"

        /**
         * The lists are cast to ArrayList for the bundle, so callers must pass ArrayList instances
         * or null; any other List type throws ClassCastException. isBrandHotlink defaults to
         * false.
         */
        fun newInstance(
            billingInfo: BillingInfoAdapterObject,
            paymentList: List<PaymentList>?,
            billsStatementList: List<BillsStatementList>?,
            accountNo: String?,
            isMigrated: Boolean,
                        msisdn:String?,
                        isBrandHotlink:Boolean = false
        ): QuadPastBillFragment {
            val fragment = QuadPastBillFragment()

            val bundle = Bundle()
            bundle.putParcelable(BILLING_INFO, billingInfo)
            bundle.putParcelableArrayList(
                LAST3PAYMENTS,
                paymentList as ArrayList<PaymentList>?
            )
            bundle.putParcelableArrayList(
                LAST3PDFSTATEMENTS,
                billsStatementList as ArrayList<BillsStatementList>?
            )
            bundle.putString("accountno", accountNo)
            bundle.putBoolean("isMigrated", isMigrated)
            bundle.putString(MSISDN, msisdn)
            bundle.putBoolean(IS_BRAND_HOTLINK, isBrandHotlink)
            fragment.arguments = bundle
            return fragment
        }
    }
}

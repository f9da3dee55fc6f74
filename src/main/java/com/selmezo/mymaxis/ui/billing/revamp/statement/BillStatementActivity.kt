/*
 * Shows the past bill statements of one billing account, chosen from a dropdown of accounts passed
 * in through intent extras. onCreate reads the extras, then initView sets up the toolbar,
 * dropdown, list and footer, and asks the presenter for statements. The presenter answers through
 * the MvpView callbacks: showLoading, stopLoading and billStatementsComplete. Picking another
 * account updates currentBillAccountNo, hides the content and asks for statements again. Tapping a
 * statement opens the viewer through resultLauncher, and when it returns a PaymentEvent is posted
 * on the default EventBus. Most helpers look up the selected account in billAccounts on every call
 * instead of caching it.
 */
package com.selmezo.mymaxis.ui.billing.revamp.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ListContentBinding2
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.model.bill.BillStatement
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.ui.billing.revamp.statement.adapter.BillStatementAdapter
import com.selmezo.mymaxis.ui.dropdown.AccountDropdownAdapter
import com.pelteno.insider.Insider
import androidx.activity.result.contract.ActivityResultContracts
import app.event.PaymentEvent
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BillStatementActivity : BaseActivity2<ListContentBinding2, BillStatementMvpView>(), BillStatementMvpView {
    /**
     * The lazy delegate uses no locking, so the presenter must first be touched from a single
     * thread.
     */
    override val presenter: BillStatementPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    override val mvpView: BillStatementMvpView = this

    /**
     * The selected account. It drives the dropdown label, the hotlink check, the msisdn lookup and
     * the statement request, and it stays null only when the intent had no extras.
     */
    private var currentBillAccountNo: String? = null
    /**
     * When this is empty, the dropdown stays closed, its arrow is hidden and isHotlink() returns
     * false.
     */
    private var billAccounts: List<BillingDetail> = emptyList()

    private lateinit var billAccountAdapter: AccountDropdownAdapter
    private lateinit var billStatementAdapter: BillStatementAdapter

    /**
     * Flipped by header clicks and forced to false after an account is chosen.
     * toggleDropdownAccount() renders from it.
     */
    private var isAccountDropDownOpen = false

    /**
     * Registered while the activity is being built, since result launchers must be registered
     * before the activity starts. The callback ignores the result code and posts
     * "afterDownloadBill" for every return from the viewer.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { EventBus.getDefault().post(PaymentEvent("afterDownloadBill", null)) }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_bill_statements
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are set up and statements are requested only when extras are present.
        intent.extras?.let {
            currentBillAccountNo = it.getString(EXTRA_CURRENT_BILLING_ACCOUNT_NO).toString()
            billAccounts = it.getParcelableArrayList<BillingDetail>(EXTRA_BILLING_ACCOUNTS) as List<BillingDetail>

            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreenView(
            screenName = "Bills - Bill Statement"
        )
    }

    /**
     * Initiate view components
     */
    private fun initView() {
        // The list adapter must exist before getBillStatements(), because the presenter's
        // billStatementsComplete callback writes into the lateinit billStatementAdapter.
        initToolbar()
        initDropdown()
        initStatementsListing()
        getBillStatements()
        configureBillInfoBar()
    }

    private fun initToolbar() {
        binding.includeToolbar.btnBack.setOnClickListener { this.finish() }
        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.lbl_billing_detail_past_last_3_pdf)
    }

    private fun initDropdown() {
        binding.includeAccountDropdown.tvAccountNumber.text = "${getString(R.string.lbl_account)} ${currentBillAccountNo}"
        binding.includeAccountDropdown.tvAccountLabel.visibility = if (isHotlink()) View.VISIBLE else View.GONE

        // With no accounts, there is no click listener, billAccountAdapter is never created and
        // the arrow is hidden.
        if (billAccounts.isNotEmpty()) {
            binding.includeAccountDropdown.constraintLayoutAccountSelector.setOnClickListener {
                isAccountDropDownOpen = !isAccountDropDownOpen
                toggleDropdownAccount()
            }

            billAccountAdapter = AccountDropdownAdapter(this)
            billAccountAdapter.submitData(billAccounts)
            currentBillAccountNo?.let { billAccountAdapter.setCurrentAccountNo(it) }

            binding.includeAccountDropdown.elvAccountDropdown.adapter = billAccountAdapter
            billAccountAdapter.setOnClickListener(object : AccountDropdownAdapter.OnClickListener {
                override fun onItemClick(billInfo: BillingDetail) {
                    billAccountAdapter.setCurrentAccountNo(billInfo.accountNo)
                    isAccountDropDownOpen = false
                    toggleDropdownAccount()
                    // This is assigned before the label text and isHotlink() below, because both
                    // read it.
                    currentBillAccountNo = billInfo.accountNo
                    binding.includeAccountDropdown.tvAccountNumber.text =
                        "${getString(R.string.lbl_account)} ${currentBillAccountNo}"

                    // Hide hotlink mark when selected account is not hotlink
                    binding.includeAccountDropdown.tvAccountLabel.visibility = if (isHotlink()) View.VISIBLE else View.GONE

                    // The list and the empty state are both hidden until billStatementsComplete
                    // decides which one the new account gets.
                    binding.layoutStatements.visibility = View.GONE
                    binding.content.visibility = View.GONE

                    getBillStatements()
                }
            })
        } else {
            binding.includeAccountDropdown.ivArrow.visibility = View.GONE
        }
    }

    private fun initStatementsListing() {
        billStatementAdapter = BillStatementAdapter(this, formatUtil)

        binding.recyclerView.adapter = billStatementAdapter
    }

    private fun configureBillInfoBar() {
        // "-" marks an account with no current bill date, so the footer is hidden.
        if (currentBillingInfo().currentBillDate == "-") {
            binding.layoutFooter.visibility = View.GONE
        } else {
            binding.layoutFooter.visibility = View.VISIBLE

            // show bill info bar only when bill was generated less than 2days
            val billDate = parseDate(currentBillingInfo().currentBillDate)
            // Milliseconds from the bill date (hour and minute cleared) to now. For example, 30
            // hours shows the bar, while 50 hours, or a negative value for a future date, hides
            // it.
            val dateDifference = Calendar.getInstance().time.time - billDate.time
            // TimeUnit.HOURS.toMillis(48) is 172,800,000 ms. The window is open at zero and closed
            // at 48 hours.
            if (dateDifference >= 0 && dateDifference < TimeUnit.HOURS.toMillis(48)) {
                binding.tvTitle.text = getString(R.string.pdf_bill_info_bar,
                    getStatementAvailableDate(currentBillingInfo().currentBillDate))
            } else {
                binding.layoutFooter.visibility = View.GONE
            }
        }
    }

    /**
     * Requires currentBillAccountNo to match an entry in billAccounts, otherwise the !! throws a
     * NullPointerException.
     */
    private fun currentBillingInfo() = billAccounts.firstOrNull { it.accountNo == currentBillAccountNo }!!

    private fun getBillStatements() {
        // No request is made when no account is selected or no msisdn is found, so the loading
        // state is left unchanged.
        currentBillAccountNo?.let {
            val msisdn = getMsisdn(it)
            if (msisdn != null) {
                presenter.getBillStatements(it, msisdn, isHotlink())
            }
        }
    }

    private fun getMsisdn(accountNo: String): String? {
        // Hotlink accounts use the first subscription of their own BillingDetail. Other accounts
        // look up a subscription in the stored account manager. Either path may yield null.
        return if (isHotlink()) {
            if (currentBillingInfo().subscriptions.isNullOrEmpty()) null else currentBillingInfo().subscriptions?.get(0)?.msisdn
        } else {
            val subscription = sharedPreferencesHelper.accountManager.accounts.firstSubscriptionByAccountNo(accountNo)
            subscription?.msisdn
        }
    }

    private fun getStatementAvailableDate(
        dateString: String,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    ): String {
        // The string is read as UTC, moved to Malaysia time (UTC+8), and two days are added to
        // that local date. For example, a time of 20:00 UTC becomes 04:00 on the next local day,
        // so the result lands three days after the UTC date. The date is formatted as "d MMM yyyy"
        // in the device locale.
        return LocalDateTime.parse(dateString, DateTimeFormatter.ofPattern(dateFormat))
            .atZone(ZoneId.of("UTC"))
            .withZoneSameInstant(ZoneId.of("Asia/Kuala_Lumpur"))
            .toLocalDate()
            .plusDays(2)
            .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()))
    }

    private fun isHotlink(): Boolean {
        return if (billAccounts.isNotEmpty()) {
            // The brand must equal "HOTLINK" exactly, with case counted. An unmatched account
            // gives a null brand and therefore false.
            billAccounts.firstOrNull { it.accountNo == currentBillAccountNo }?.brand == "HOTLINK"
        } else {
            false
        }
    }

    private fun parseDate(dateString: String): Date {
        // SimpleDateFormat is not thread-safe, so a new formatter is made on each call.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        return try {
            inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance()
            calendar.time = inputDateFormat.parse(dateString)
            // Hour and minute are cleared in the device's default zone, because the calendar was
            // created with it. Seconds and milliseconds are kept.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
            calendar.time
        } catch (ex: Exception) {
            // Unparseable input returns the current moment, which makes the difference in
            // configureBillInfoBar about zero.
            Date()
        }
    }

    /**
     * View Components
     */
    private fun toggleDropdownAccount() {
        // All four views are derived from isAccountDropDownOpen. When it is open, the body is
        // hidden and the account list is shown, and when it is closed the reverse applies.
        binding.includeAccountDropdown.ivArrow.setImageResource(if (isAccountDropDownOpen) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        binding.layoutAccountHeader.setBackgroundColor(if (isAccountDropDownOpen) ContextCompat.getColor(this, R.color.bg_amount_any_color) else ContextCompat.getColor(this, R.color.white))
        binding.layoutBody.visibility = if (isAccountDropDownOpen) View.GONE else View.VISIBLE
        binding.includeAccountDropdown.elvAccountDropdown.visibility = if (isAccountDropDownOpen) View.VISIBLE else View.GONE
    }

    private fun setProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * View callbacks
     */
    override fun showLoading() {
        setProgressBar(true)
    }

    override fun stopLoading() {
        setProgressBar(false)
    }

    override fun billStatementsComplete(billStatements: List<BillStatement>) {
        // An empty list shows `content` instead of the statement list.
        if (billStatements.isNotEmpty()) {
            binding.layoutStatements.visibility = View.VISIBLE
            binding.content.visibility = View.GONE

            billStatementAdapter.submitData(billStatements)
            // The listener is reattached each time statements arrive.
            billStatementAdapter.setOnClickListener(object : BillStatementAdapter.OnClickListener {
                override fun onItemClick(statement: BillStatement, statementPdf: String, strDate: String, source: Int?) {
                    // The account is read at click time, so it reflects the latest dropdown
                    // choice.
                    currentBillAccountNo?.let { firebaseAccountNo ->
                        val insiderBuilder = Insider.Instance.tagEvent("viewed_bill_pdf")
                        insiderBuilder.addParameterWithString("account_number", firebaseAccountNo)
                        // Sends a "viewed_bill_pdf" event tagged with the account number before
                        // the analytics event.
                        insiderBuilder.build()

                        // monitor view pdf by clicking statement card
                        firebaseAnalytics.trackChannelEvent(
                            event = "click_statement_card",
                            action = "Click bill statement card",
                            label = strDate,
                            screenName = "Bill Statement"
                        )

                        // The viewer opens only when an msisdn is found, but both tracking events
                        // are recorded even when it is not.
                        if (getMsisdn(firebaseAccountNo) != null) {
                            // When the viewer finishes, control returns to resultLauncher's
                            // callback, which posts the payment event.
                            resultLauncher.launch(
                                BillStatementViewerActivity.newIntent(
                                    context = this@BillStatementActivity,
                                    billStatement = statement,
                                    accountNo = currentBillAccountNo!!,
                                    msisdn = getMsisdn(currentBillAccountNo!!)!!,
                                    isBrandHotlink = isHotlink()
                                )
                            )
                        }
                    }
                }
            })
        } else {
            binding.layoutStatements.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * These keys are shared by newIntent and onCreate, so the two must stay in sync.
         */
        private const val EXTRA_CURRENT_BILLING_ACCOUNT_NO = "currentBillingAccountNo"
        private const val EXTRA_BILLING_ACCOUNTS = "billingAccounts"

        fun newIntent(context: Context, currentBillingAccountNo: String, billAccounts: List<BillingDetail>): Intent {
            val intent = Intent(context, BillStatementActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_BILLING_ACCOUNT_NO, currentBillingAccountNo)
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type. onCreate reads it back with getParcelableArrayList.
            intent.putParcelableArrayListExtra(EXTRA_BILLING_ACCOUNTS, ArrayList(billAccounts))
            return intent
        }
    }
}

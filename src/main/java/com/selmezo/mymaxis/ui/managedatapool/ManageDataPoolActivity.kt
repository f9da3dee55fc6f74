/*
 * Shows how one account's data quota is shared, in two lists: one in secondaryRecyclerView and one
 * in recyclerView. The screen is started through newIntent. onCreate reads the account detail and
 * days-left text from the intent extras, then asks the presenter for quota data keyed by the
 * account's msisdn. The presenter answers through setProgressBar, showErrorMessageDialog,
 * populateQuotaSharingDetailQuad and accountDetailCompleted. Picking another account in the header
 * dropdown fetches that account's info, and accountDetailCompleted then reloads the quota for it.
 */
package com.selmezo.mymaxis.ui.managedatapool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertBottomSheetFragment
import app.binding.PullRefreshListBinding
import app.digitalid.QuotaSharingAdapter
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.dropdown.AccountDropdownAdapter
import javax.inject.Inject

class ManageDataPoolActivity : BaseActivityV2<PullRefreshListBinding>(), ManageDataPoolMvpView {
    @Inject lateinit var presenter: ManageDataPoolPresenter

    /**
     * Both adapters stay null until the first quota response arrives, so the clear() calls in
     * getQuotaSharing do nothing on the first load.
     */
    private var principleAdapter: QuotaSharingAdapter? = null
    private var subAdapter: QuotaSharingAdapter? = null
    /**
     * Set from the intent extra in onCreate and replaced in accountDetailCompleted. Its msisdn
     * drives every quota request, so reading it before the extra is parsed throws.
     */
    private lateinit var currentAccountDetail: AccountDetailRevamp
    private var subscriptionDaysLeft: String? = null
    /**
     * Holds totalSharedQuotaAllocation from the latest response and starts at "0" before any
     * response arrives.
     */
    private var allocation: String? = "0"

    private lateinit var accountAdapter: AccountDropdownAdapter
    private var isAccountDropDownOpen: Boolean = false
    /**
     * The account shown in the header title and marked in the dropdown. After a pick it changes at
     * once, while currentAccountDetail changes only when the account info call returns.
     */
    private var currentBillAccountNo: String? = null

    companion object{
        private const val SUBSCRIPTION_DAYS_LEFT = "subscriptiondaysleft"
        private const val ACCOUNT_DETAIL = "accountDetail"

        /**
         * Builds the intent that onCreate reads: the account detail as a parcelable under
         * ACCOUNT_DETAIL and the nullable days-left text under SUBSCRIPTION_DAYS_LEFT.
         */
        fun newIntent(context: Context,
                      accountDetail: AccountDetailRevamp,
                      subscriptionDaysLeft: String?): Intent {
            val intent = Intent(context, ManageDataPoolActivity::class.java)
            intent.putExtra(ACCOUNT_DETAIL, accountDetail)
            intent.putExtra(SUBSCRIPTION_DAYS_LEFT, subscriptionDaysLeft)
            return intent
        }
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectManageDataPoolActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_manage_data_pool
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any request is made so presenter callbacks reach this view; it is
        // detached in onDestroy.
        presenter.attachView(this)
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupBackActionBarPlain(this, getString(R.string.datapool_label), false)

        // Any exception below lands in the catch block, including the one thrown by reading
        // currentAccountDetail when the parcelable extra is absent. The catch block shows an alert
        // that finishes the activity on OK or on dismiss.
        try {
            intent?.let {
                intent.extras?.let {
                    it.getParcelable<AccountDetailRevamp?>(ACCOUNT_DETAIL)?.let {
                        currentAccountDetail = it
                    }
                }
                currentBillAccountNo = currentAccountDetail.accountNo
                subscriptionDaysLeft = intent.getStringExtra(SUBSCRIPTION_DAYS_LEFT)
                getQuotaSharing()
            }

            // initDropdown reads currentAccountDetail, so it must run after the extras are parsed.
            initDropdown()

            binding.secondaryRecyclerView.setHasFixedSize(true)
            binding.secondaryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            // Pull-to-refresh reissues the request for whichever account detail is current.
            binding.refreshLayout.setOnRefreshListener {
                getQuotaSharing()
            }
        } catch (e: Exception) {
            AlertBottomSheetFragment(
                icon = R.drawable.ic_alert_revamp,
                title = getString(R.string.lbl_error),
                message = getString(R.string.error_msg_opps_something_not_working),
                positiveTitle = getString(R.string.btn_ok),
                onPositiveClick = {
                    finish()
                },
                onNegativeClick = {
                },
                onDismiss = {
                    finish()
                }
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * Empties both lists before requesting, so rows from the previous account are not shown while
     * the new data loads.
     */
    private fun getQuotaSharing() {
        principleAdapter?.clear()
        subAdapter?.clear()

        presenter.getQuotaSharingQuad(true, currentAccountDetail.msisdn)
    }

    private fun initDropdown() {
        binding.header.tvTitle.text = "${getString(R.string.lbl_account)} ${currentAccountDetail.accountNo}"

        // Only accounts that hold a supplementary line are offered in the dropdown
        val billAccounts = mutableListOf<BillingDetail>()
        val accounts = sharedPreferencesHelper.accountManager.accounts
        accounts.forEach { account ->
            val subs = account.subscriptions
            when {
                // An account whose subscription list is empty is skipped without being checked.
                subs != null && subs.isEmpty() -> {

                }
                else -> {
                    if (subs.any { it.type == "Supplementary" }) {
                        val item = BillingDetail(account.accountNo)
                        billAccounts.add(item)
                    }
                }
            }
        }

        // With no eligible accounts, the header gets no click listener and its arrow is hidden.
        if (billAccounts.isNotEmpty()) {
            binding.header.layoutHeader.setOnClickListener {
                // The flag is flipped first because toggleDropdownAccount reads it to decide what
                // to show.
                isAccountDropDownOpen = !isAccountDropDownOpen
                toggleDropdownAccount()
            }

            accountAdapter = AccountDropdownAdapter(this)
            accountAdapter.submitData(billAccounts)
            currentBillAccountNo?.let { accountAdapter.setCurrentAccountNo(it) }
            binding.header.accountsList.adapter = accountAdapter
            accountAdapter.setOnClickListener(object : AccountDropdownAdapter.OnClickListener {
                override fun onItemClick(billInfo: BillingDetail) {
                    // Marks the pick, closes the dropdown and updates the title at once. The quota
                    // lists keep showing the old account until accountDetailCompleted reloads
                    // them.
                    accountAdapter.setCurrentAccountNo(billInfo.accountNo)

                    isAccountDropDownOpen = false
                    toggleDropdownAccount()

                    currentBillAccountNo = billInfo.accountNo
                                binding.header.tvTitle.text = "${getString(R.string.lbl_account)} $currentBillAccountNo"
                    billAccounts.forEach {
                        if (it.accountNo == currentBillAccountNo) {
                            return@forEach
                        }
                    }
                    // Finds the chosen account in sph.tokenAccountStore().tokenAccounts(). If that
                    // account has a subscription of type "Principle", requests account info for
                    // that line's msisdn. Example: picking the account already held in
                    // currentAccountDetail skips the request, so only the header changes.
                    val accountPrincipal = sph.tokenAccountStore().tokenAccounts().find { it.accountNo == currentBillAccountNo }
                    accountPrincipal?.apply {
                        subscriptions.find {
                            it.type == "Principle"
                        }?.let { sub ->
                            if (currentAccountDetail.accountNo != accountPrincipal.accountNo) {
                                presenter.getAccountInfoForSpecificMsisdn(sub.msisdn, accountPrincipal.accountNo)
                            }
                        }
                    }
                }
            })
        } else {
            binding.header.ivArrowToggle.visibility = View.GONE
        }
    }

    /**
     * Pairs with attachView in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * For request code 1 with RESULT_OK, records crash-log keys, relaunches this screen with the
     * same account detail and days-left text, and finishes this instance, which reloads
     * everything. Any other code or result does nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    CrashLogger.setCustomKey("class", "ManageDataPoolActivity")
                    CrashLogger.setCustomKey("onActivityResult", currentAccountDetail.toString())
                    startActivity(newIntent(this, currentAccountDetail, subscriptionDaysLeft))
                    finish()
                }
                else -> {

                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Forwarded on each stop of the activity, separately from detachView in onDestroy.
        presenter.onStop()
    }

    /**
     * Loading state set by the presenter, shown as the refresh layout's spinner.
     */
    override fun setProgressBar(show: Boolean) {
        when {
            show -> binding.refreshLayout.isRefreshing = true
            else -> binding.refreshLayout.isRefreshing = false
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null)
    }

    /**
     * Callback for getAccountInfoForSpecificMsisdn. A null result is ignored and the previous
     * account stays in place. Otherwise the new detail becomes current and the quota is reloaded
     * for its msisdn.
     */
    override fun accountDetailCompleted(accountDetailRevamp: AccountDetailRevamp?) {
        accountDetailRevamp?.apply {
            currentAccountDetail = this
            currentBillAccountNo = accountDetailRevamp.accountNo
            getQuotaSharing()
        }
    }

    /**
     * Both adapters are built from the same response and differ only in the last flag: true for
     * principleAdapter in secondaryRecyclerView, false for subAdapter in recyclerView. They are
     * rebuilt on every response rather than updated.
     */
    override fun populateQuotaSharingDetailQuad(quotaResponseData: QuotaSharingDetailQuad) {
        principleAdapter = QuotaSharingAdapter(
            this, currentAccountDetail.ratePlanBillingOfferId,
            quotaResponseData, sharedPreferencesHelper, subscriptionDaysLeft = null, true,
        )
        binding.secondaryRecyclerView.adapter = principleAdapter
        binding.secondaryRecyclerView.invalidate()

        subAdapter = QuotaSharingAdapter(
            this, currentAccountDetail.ratePlanBillingOfferId,
            quotaResponseData, sharedPreferencesHelper, subscriptionDaysLeft = null, false
        )
        binding.recyclerView.adapter = subAdapter
        binding.recyclerView.invalidate()

        allocation = quotaResponseData.totalSharedQuotaAllocation
    }

    /**
     * The open state hides both quota lists, shows the account list, points the arrow up and tints
     * emptyView. The closed state reverses each of these.
     */
    private fun toggleDropdownAccount() {
        binding.header.ivArrowToggle.setImageResource(if (isAccountDropDownOpen) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        binding.emptyView.setBackgroundColor(if (isAccountDropDownOpen) ContextCompat.getColor(this, R.color.bg_amount_any_color) else ContextCompat.getColor(this, R.color.white))
        binding.secondaryRecyclerView.visibility = if (isAccountDropDownOpen) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (isAccountDropDownOpen) View.GONE else View.VISIBLE
        binding.header.accountsList.visibility = if (isAccountDropDownOpen) View.VISIBLE else View.GONE
    }
}

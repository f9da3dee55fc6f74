/*
 * Shows one prepaid roaming pass and lets the user buy it for immediate activation. onCreate reads
 * four parcelable extras written by newIntent into lateinit fields. Only when all four are present
 * does setupView fill the layout; otherwise an error message is shown. The purchase button opens a
 * confirmation dialog whose Yes action asks the presenter to order the pass. The MvpView overrides
 * let the presenter drive the progress dialog and the success path, which opens the confirmation
 * screen and closes this one.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.HomeDashboardBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.formatPrice
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity

class PrepaidRoamingPassDetailActivity : BaseActivityV2<HomeDashboardBinding>(), PurchaseDataPassDialogMvpView {

    /**
     * Set through injectActivity, attached to this view in onCreate and detached in onDestroy.
     */
    lateinit var presenter: PurchaseDataPassDialogPresenter

    /**
     * These four fields are filled only from intent extras in onCreate. Reading one that was never
     * set throws UninitializedPropertyAccessException, which is why onCreate checks isInitialized
     * before using them.
     */
    private lateinit var product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product
    private lateinit var creditBalance: CreditBalance
    private lateinit var subscription: TokenAccountSubscription
    private lateinit var country: Country

    /**
     * Requires all four lateinit fields to be set. It hides the bottom bar, the summary and the
     * loading details, then fills the pass card from the product.
     */
    private fun setupView() {
        binding.tertiaryButton.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
        binding.bottomLayout.visibility = View.GONE
        binding.summaryLayout.visibility = View.GONE
        binding.loadingState.details.visibility = View.GONE
        binding.statusText.text = subscription.msisdn.formatMalaysianPhoneNumber()
        // Uses the text of the first icon, or null when the product has no icons, which leaves the
        // quota text empty.
        binding.loadingState.quota.text = product.icons.firstOrNull()?.iconText

        binding.loadingState.passName.text = product.title
        // The same formatted price appears on the card and on the action text.
        binding.loadingState.price.text = formatPrice("", product.price.toString(), true)
        binding.actionText.text = formatPrice("", product.price.toString(), true)
        val passDesc = product.description
        // When the product has no description, the description view is hidden instead of showing
        // empty text.
        if (passDesc != null) {
            binding.loadingState.roamingDescription.visibility = View.VISIBLE
            // The raw description is first corrected by RoamingConstants and then parsed as HTML,
            // so markup in it is rendered rather than shown as text.
            binding.loadingState.roamingDescription.text = Html.fromHtml(RoamingConstants.getHtmlCorrectedPassDetail(passDesc))
        } else {
            binding.loadingState.roamingDescription.visibility = View.GONE
        }
        binding.tertiaryButton.isEnabled = true
        // Tapping only logs an event and opens the confirmation dialog. No order is placed until
        // the user taps Yes there.
        binding.tertiaryButton.setOnClickListener {
            firebaseAnalytics.trackEventDetailed(
                "roaming_confirmation",
                "Roaming Passes",
                "Purchase",
                "Confirm",
                moreAnalyticsAdditionalParams(),
                AccountDetailRevamp(creditBalance.accountInfo.ratePlanName),
                "hra"
            )
            showConfirmationDialog()
        }
    }

    /**
     * A new map is built on each call. The fixed values describe one pass bought now, not
     * scheduled. The schedule date is the literal string "null", not a null value.
     */
    private fun moreAnalyticsAdditionalParams(): HashMap<String, String?> {
        val param = HashMap<String, String?>()
        param["roaming_country"] = country.displayName
        param["roaming_pass_type"] = product.title
        param["roaming_pass_schedule_date"] = "null"
        param["roaming_pass_quantity"] = "1"
        param["is_schedule"] = "NO"
        return param
    }

    /**
     * The dialog message combines the pass title, its formatted price and the subscriber's msisdn.
     */
    private fun showConfirmationDialog() {
        val passType = product.title
        val passPrice = formatPrice("", product.price.toString(), true)
        val purchaseData = getString(R.string.confirm_purchase_roaming_data_pass, passType, passPrice, subscription.msisdn)

        // Yes logs an event, sends the order to the presenter and shows a progress dialog. The
        // presenter later calls stopProgressDialog or showSuccessfulMessage. Cancel only logs an
        // event and places no order.
        DialogHelper.showRoamingConfirmDialog(
            activity = this,
            title = getString(R.string.confirm_roaming_pass_title),
            message = purchaseData,
            activationMessage = getString(R.string.immediate_activation),
            primaryBtn = getString(R.string.generic_yes),
            primaryBtnClick = {
                firebaseAnalytics.trackEventDetailed(
                    "roaming_confirmation",
                    "Roaming Passes",
                    "Validation",
                    "Yes",
                    moreAnalyticsAdditionalParams(),
                    AccountDetailRevamp(creditBalance.accountInfo.ratePlanName),
                    "hra"
                )
                presenter.prepaidOrderDataPass(
                    subscription.msisdn,
                    country.displayName,
                    product.maxisId,
                    "roaming",
                    creditBalance.accountInfo.ratePlanId.toString(),
                    "hra"
                )
                startProgressDialog()
            },
            secondaryBtn = getString(R.string.cancel),
            secondaryBtnClick = {
                firebaseAnalytics.trackEventDetailed(
                    "roaming_confirmation",
                    "Roaming Passes",
                    "Validation",
                    "Cancel",
                    moreAnalyticsAdditionalParams(),
                    AccountDetailRevamp(creditBalance.accountInfo.ratePlanName),
                    "hra"
                )
            },
        )

        // This runs right after the dialog is requested, so a confirmation screen view is logged
        // each time the dialog opens.
        firebaseAnalytics.trackChannelScreenView(
            "Roaming Passes Confirmation",
            moreAnalyticsAdditionalParams(),
            AccountDetailRevamp(creditBalance.accountInfo.ratePlanName),
            "hra"
        )
    }

    override fun getLayoutResourceId() = R.layout.activity_roaming_pass_detail

    override fun injectActivity(component: ActivityInjector) = component.injectPrepaidRoamingPassDetailActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is attached before the extras are read so that its callbacks can reach
        // this view.
        presenter.attachView(this)

        // If the intent has no extras, or an extra is missing, the matching field stays
        // uninitialized and the else branch shows the error.
        intent.extras?.run {
            getParcelable<PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product>(PRODUCT)?.let {
                product = it
            }
            getParcelable<CreditBalance>(CREDIT_BALANCE)?.let {
                creditBalance = it
            }
            getParcelable<TokenAccountSubscription>(SUBSCRIPTION)?.let {
                subscription = it
            }
            getParcelable<Country>(COUNTRY)?.let {
                country = it
            }
        }

        // The screen can only be built when every extra was passed in
        if (::product.isInitialized && ::creditBalance.isInitialized && ::subscription.isInitialized && ::country.isInitialized) {
            setupView()
            AppUiUtils.setLightStatusBar(window)
            // The empty-state layout serves as the toolbar here: a back button plus the product
            // title.
            binding.emptyState.rootView.visibility = View.VISIBLE
            binding.emptyState.btnBack.setOnClickListener { onBackPressed() }
            binding.emptyState.tvToolbarTitle.text = product.title
        } else {
            showDefaultErrorMessage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The details screen view is logged on every resume. Country and pass type are added only
        // for fields that were set.
        firebaseAnalytics.trackChannelScreenView(
            "Roaming Passes Details",
            HashMap<String, String?>().apply {
                if (::country.isInitialized)
                    put("roaming_country", country.displayName)
                if (::product.isInitialized)
                    put("roaming_pass_type", product.title)
            },
            AccountDetailRevamp(creditBalance.accountInfo.ratePlanName),
            "hra"
        )

        // Once a roaming purchase has been recorded as complete, returning to this screen closes
        // it instead of offering the same pass again.
        if (sharedPreferencesHelper.isRoamingPurchaseComplete) {
            finish()
        }
    }

    /**
     * Bridges the presenter's progress callbacks to the base activity's progress dialog.
     */
    override fun startProgressDialog() {
        showProgressDialog()
    }

    override fun stopProgressDialog() {
        hideProgressDialog()
    }

    override fun showSuccessfulMessage() {
        firebaseAnalytics.trackEventDetailed(
            "roaming_submitted",
            "Roaming Passes Purchase",
            "Fail",
            getString(R.string.ir_not_active_title),
            moreAnalyticsAdditionalParams(),
            AccountDetailRevamp(creditBalance.accountInfo.ratePlanName),
            "hra"
        )

        // Opens the confirmation screen for an immediate, non-scheduled purchase of this pass.
        // finish() then removes this detail screen from the back stack.
        startActivity(
            RoamingPurchaseConfirmationActivity.newIntent(
                context = this,
                from = Constants.PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY,
                title = getString(R.string.thank_you),
                message = getString(R.string.receive_roaming_pass_activate),
                passName = product.title,
                isSchedule = false,
                channel = "hra"
            )
        )
        finish()
    }

    companion object {
        /**
         * These keys are shared by newIntent and onCreate, so a change to one must be matched in
         * both.
         */
        private const val PRODUCT = "product"
        private const val CREDIT_BALANCE = "creditBalance"
        private const val SUBSCRIPTION = "subscription"
        private const val COUNTRY = "country"

        /**
         * Builds the intent with all four required values as non-null extras, so onCreate's
         * isInitialized check passes.
         */
        fun newIntent(
            context: Context,
            product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product,
            creditBalance: CreditBalance,
            subscription: TokenAccountSubscription,
            country: Country
        ): Intent {
            return Intent(context, PrepaidRoamingPassDetailActivity::class.java).apply {
                putExtra(PRODUCT, product)
                putExtra(CREDIT_BALANCE, creditBalance)
                putExtra(SUBSCRIPTION, subscription)
                putExtra(COUNTRY, country)
            }
        }
    }
}

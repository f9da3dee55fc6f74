/*
 * Shows the details of one internet pass (name, description, price, pass details and terms) and
 * lets the user buy it after a confirmation dialog. onCreate reads the pass, account, country,
 * plan type and payment origin from the intent extras that newIntent writes, then populateProduct
 * fills the views and wires the buy button to purchaseProduct. purchaseProduct picks one of three
 * confirmation dialogs from the channel and the cached home account's charge-to-bill flag, and
 * every confirm action hands the order to the injected presenter. The presenter answers through
 * the PurchaseDataPassDialogMvpView overrides, which open the payment web view or the thank-you
 * screen, or show an error. The presenter is attached in onCreate and detached in onDestroy, so
 * callbacks are only expected between those two calls.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.binding.DealBaseBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.BulletSpan2
import app.ui.ContextInjectable
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import app.ui.formatPrice
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity
import org.slf4j.LoggerFactory
import java.util.HashMap
import javax.inject.Inject

class QuadPurchaseDomesticPassDetailActivity :
    BaseActivityV2<DealBaseBinding>(), PurchaseDataPassDialogMvpView {
    /**
     * The pass being shown, read from EXTRA_DATA_PASS. The pricing and purchase code dereferences
     * it with !!, so the activity expects this extra to be present.
     */
    var product: SubCategoryProducts? = null
    /**
     * Holds the dialog returned by DialogHelper so the confirm callbacks can dismiss it before
     * placing the order.
     */
    private var confirmationDialog: Dialog? = null
    /**
     * Selects the analytics category and the "domestic"/"roaming" order type, and is forwarded to
     * the web view and thank-you screens.
     */
    var paymentFrom: Constants.PaymentFrom? = null
    var countryName: String? = null
    var screenName: String? = null

    var planType: String? = null
    private var isCTBEnabled: Boolean = false

    /**
     * Filled by injectActivity; it places every order and reports back through this activity's
     * view methods.
     */
    @Inject
    lateinit var presenter: PurchaseDataPassDialogPresenter

    /**
     * Optional account; when present, its msisdn is used instead of the session number, and its
     * account number and msisdn feed the charge-to-bill order.
     */
    var accountDetailRevamp: AccountDetailRevamp? = null

    /**
     * Stays null for any payment origin other than the two checked in onCreate.
     */
    var eventCategory: String? = null


    private var timeElapseUtils: ContextInjectable? = null


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_quad_purchase_domestic_pass_detail
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectQuadPurchaseDomesticPassDetailActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before the views are populated so that any purchase started from them can call
        // back into this activity.
        presenter.attachView(this)

        // The "hfa" channel swaps the header icons and button colour; the comparison is
        // case-sensitive, unlike the "mmb" check in getPricing.
        if (MaxisConfig.CHANNEL_NAME.equals("hfa")) {
            Glide.with(this).load(R.drawable.ic_details_hotlink).into(binding.ivFirst)
            Glide.with(this).load(R.drawable.ic_terms_hotlink).into(binding.ivSecond)
            binding.button.setBackgroundColor(ContextCompat.getColor(this, R.color.red_background))
        }



        timeElapseUtils = ContextInjectable(this)
        // The keys read here are the ones newIntent writes.
        product = intent.getParcelableExtra(EXTRA_DATA_PASS)
        accountDetailRevamp = intent.getParcelableExtra(EXTRA_ACCOUNT_DETAILS)
        countryName = intent.getStringExtra(EXTRA_COUNTRY_NAME)
        planType = intent.getStringExtra(EXTRA_PLAN_TYPE)
        // The cast is to a non-null type, so a missing PurchasePassFrom extra throws here; callers
        // must pass paymentFrom even though newIntent defaults it to null.
        paymentFrom = intent.getSerializableExtra(EXTRA_PURCHASE_PASS_FROM) as Constants.PaymentFrom
        // For example, "Internet Passes" becomes "Pass Details"; a missing extra leaves screenName
        // null.
        screenName = intent.getStringExtra(EXTRA_SCREEN_NAME)?.replace(
            "Internet Passes",
            "Pass Details"
        )

        if (paymentFrom == Constants.PaymentFrom.NORMAL_MI_ACTIVITY) {
            eventCategory = "Internet Pass Purchase"
        } else if (paymentFrom == Constants.PaymentFrom.ROAMING_ACTIVITY) {
            eventCategory = "Roaming Pass Purchase"
        }


        // Runs after product has been read from the intent, because it fills every view from that
        // field.
        populateProduct()
        AppUiUtils.setLightStatusBar(window)
        binding.header.tvToolbarTitle.text = getString(R.string.pass_details_title)
        binding.header.ivHotlink.visibility = View.GONE
        binding.header.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    private fun populateProduct() {
        // Copies the mutable property into a local so the whole method works with a single value.
        val product = this.product

        val iconUrl = product?.iconImageUrl
        // A remote icon takes precedence; without one, only the "hfa" channel loads a bundled
        // icon, and other channels keep the layout's default image.
        if (!iconUrl.isNullOrEmpty()) {
            Glide.with(this).load(iconUrl).into(binding.ivThird)
        } else if (MaxisConfig.CHANNEL_NAME.equals("hfa")) {
            Glide.with(this).load(R.drawable.ic_passes_data_hotlink).into(binding.ivThird)
        }

        with(binding) {
            tvSecond.text = product?.name

            val desc = product?.description
            // An empty or missing description hides the view instead of leaving a blank line.
            if (!desc.isNullOrEmpty()) {
                tvFirst.text = product?.description
            } else {
                tvFirst.visibility = View.GONE
            }

            // Both branches dereference product with !!, so reaching this point with no product
            // throws. The price comes from getPricing, so "mmb" shows the amount before tax.
            if (product?.isMonthly == true) {
                tvThird.text = formatUtil.formatMoneyWithRm(
                    getPricing(product!!),
                    "##,###",
                    false
                )+"/mth" //TODO - Fix hardcoded word.
            } else {
                // The !! on getPricing requires the chosen price field (amount, or amountBeforeTax
                // on "mmb") to be non-null for non-monthly passes.
                tvThird.text = formatPrice(
                    getString(R.string.currency_rm),
                    getPricing(product!!)!!,
                    false,
                    1f,
                    1f,
                    true,
                    false
                )
            }


            val passDetail = product?.passDetail
            // When pass detail is empty, tvFifth keeps whatever text the layout defines.
            if (!passDetail.isNullOrEmpty()) {
                tvFifth.text = formatTnC(passDetail)
            }


            // Without terms, both the terms section and the info block are hidden.
            if (product?.passTerm.isNullOrEmpty()) {
                layoutSecond.visibility = View.GONE
                includeInfo.root.visibility = View.GONE
            } else {
                tvSixth.text = product?.passTerm?.let { formatTnC(it) }
            }

            button.setOnClickListener { purchaseProduct() }
        }
    }


    /**
     * Logs the buy tap, resolves the phone number, shows the confirmation dialog that fits this
     * account, then logs the confirmation screen view.
     */
    private fun purchaseProduct() {
        product?.name?.let { nameValue ->
            firebaseAnalytics.trackEvent(
                "buy_now",
                "MI Pass",
                "Buy Now",
                "Buy Now",
                object : HashMap<String, String?>() {
                    init {
                        put("selected_mi_pass", nameValue)
                    }
                })
        }

        // Prefers the msisdn of the passed account and falls back to the session number that
        // accountSyncManager has stored.
        val phoneNumber = if (accountDetailRevamp != null) accountDetailRevamp!!.msisdn else {
            accountSyncManager.getUserDataAsString(
                "session_msisdn"
            )
        }

        // Branch choice: the MMA app shows a basic dialog without tax; otherwise a home account
        // flagged chargeToBill gets the two-action enterprise dialog; any other account gets a
        // basic dialog whose message includes the tax percentage.
        confirmationDialog = when {
            MaxisConfig.isMMA() -> {
                val title: String = getString(R.string.confirm_your_internet_pass_purchase)
                val message: String =
                    String.format(
                        getString(R.string.confirm_purchase_data_pass),
                        product!!.name,
                        AppUiUtils.formatAmount(product!!.amount)
                    )
                val actionOk: String = getString(R.string.btn_ok)
                val actionCancel: String = getString(R.string.btn_cancel)
                val phoneNumberStr = phoneNumber
                DialogHelper.showBasicDialog(
                    this,
                    title,
                    message,
                    actionOk,
                    {
                        firebaseAnalytics.trackEvent(
                            "confirm_mi_pass",
                            "MI Pass",
                            "MI Pass Purchase Confirmation",
                            "",
                            object : HashMap<String, String?>() {
                                init {
                                    put("selected_mi_pass", product!!.name)
                                }
                            },
                            null
                        )


                        confirmationDialog?.dismiss()
                        startProgressDialog()
                        // NORMAL_MI_ACTIVITY sends "domestic"; every other value, including
                        // ROAMING_ACTIVITY and null, sends "roaming".
                        presenter.quadOrderDataPass(
                            phoneNumberStr,
                            countryName,
                            product!!.boid,
                            if (paymentFrom == Constants.PaymentFrom.NORMAL_MI_ACTIVITY) "domestic" else "roaming",
                            null
                        )
                    },
                    actionCancel
                )
            }

            else -> {
                val cachedHomeDetail =
                    sharedPreferencesHelper.accountManager.currentHomeAccountDetail
                // The comparison with true treats a null flag as false, so such accounts take the
                // basic-dialog branch.
                if (cachedHomeDetail.chargeToBill == true) {
                    val title: String =
                        getString(R.string.confirm_purchase_data_pass_with_tax)
                    // The tax template is both the title string and the format pattern; it is
                    // filled with name, amount and tax percentage, then the payment method list is
                    // appended after two HTML line breaks.
                    val message: String =
                        String.format(
                            title,
                            product!!.name,
                            AppUiUtils.formatAmount(product!!.amount),
                            sharedPreferencesHelper.passTaxPercentage
                        ) + "<br/><br/>" + getString(R.string.payment_method_list)
                    val actionCancel: String = getString(R.string.btn_cancel)
                    val actionOk: String = getString(R.string.btn_ok)
                    val title2: String =
                        getString(R.string.confirm_your_internet_pass_purchase)
                    val phoneNumberStr = phoneNumber
                    // The first callback is paired with the OK label and charges the bill; the
                    // second is paired with the cancel label and starts self payment.
                    DialogHelper.showEnterpriseConfirmDialog(
                        this,
                        title2,
                        message,
                        actionOk,
                        {
                            firebaseAnalytics.trackEvent(
                                "mi_chargetobill",
                                "MI Pass",
                                "MI Charge to Bill",
                                "Charge to bill"
                            )
                            // Charge to bill reads only accountDetailRevamp and does not use the
                            // session number fallback, so without an account both values are
                            // passed as null.
                            val accountNumber = accountDetailRevamp?.accountNo
                            val mobileNumber = accountDetailRevamp?.msisdn
                            presenter.purchasePassEnterpriseChargeToBill(
                                accountNumber,
                                mobileNumber,
                                countryName,
                                product?.boid, "MI_PASS"
                            )

                        },
                        actionCancel,
                        {
                            firebaseAnalytics.trackEvent(
                                "mi_selfpayment",
                                "MI Pass",
                                "MI Self Payment",
                                "Self Payment"
                            )
                            confirmationDialog?.dismiss()
                            try {
                                presenter.orderDataPassUrl(
                                    phoneNumberStr,
                                    product?.packageType,
                                    planType,
                                    product?.planType,
                                    product?.boid,
                                    product?.name,
                                    product!!.amount!!.toDouble(),
                                    if (product?.packageType.equals("5")) "U" else "A",
                                    null,
                                    ""
                                )

                                startProgressDialog()
                            } catch (e: Exception) {
                                LOG.error("Self payment order failed", e)
                                stopProgressDialog()
                                showDefaultErrorMessageWithRequestId(null)
                            }
                        })

                } else {

                    val title: String = getString(R.string.confirm_your_internet_pass_purchase)
                    val message: String =
                        String.format(
                            getString(R.string.confirm_purchase_data_pass_with_tax),
                            product!!.name,
                            AppUiUtils.formatAmount(product!!.amount),
                            sharedPreferencesHelper.passTaxPercentage
                        )
                    val actionOk: String = getString(R.string.btn_ok)
                    val actionCancel: String = getString(R.string.btn_cancel)
                    val phoneNumberStr = phoneNumber
                    DialogHelper.showBasicDialog(
                        this,
                        title,
                        message,
                        actionOk,
                        {
                            firebaseAnalytics.trackEvent(
                                "confirm_mi_pass",
                                "MI Pass",
                                "MI Pass Purchase Confirmation",
                                "",
                                object : HashMap<String, String?>() {
                                    init {
                                        put("selected_mi_pass", product!!.name)
                                    }
                                },
                                null
                            )
                            confirmationDialog?.dismiss()
                            startProgressDialog()
                            // The same order as self payment, but the progress dialog is shown
                            // first and there is no catch, so a bad amount throws out of the click
                            // handler.
                            presenter!!.orderDataPassUrl(
                                phoneNumberStr,
                                product?.packageType,
                                planType,
                                product?.planType,
                                product?.boid,
                                product?.name,
                                product?.amount!!.toDouble(),
                                if (product?.packageType.equals("5")) "U" else "A",
                                null,
                                ""
                            )

                        },
                        actionCancel
                    )

                }
            }
        }
        // Runs once the dialog has been built, whichever branch was taken and before the user
        // answers.
        triggerConfirmationGA()
    }


    private fun triggerConfirmationGA() {

        // Nothing is logged when the pass has no name.
        product?.name?.let { nameValue ->
            firebaseAnalytics.trackChannelScreenView(
                "MI Pass Confirmation",
                object : HashMap<String, String?>() {
                    init {
                        put("selected_mi_pass", nameValue)
                    }
                }
            )
        }
    }

    override fun stopProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun startProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    override fun showRoamingNotActiveDialog() {

        ErrorDialogs.showErrorWithTitle(
            this,
            getString(R.string.ir_not_active_title),
            getString(R.string.ir_not_active_message),
            null
        )
    }


    /**
     * The presenter supplies the payment URL; paymentFrom and product are forwarded so the web
     * view can continue the same purchase.
     */
    override fun sendToMaxisPayWebView(url: String) {
        startActivity(
            MiPassMaxisPayWebViewActivity.newIntent(
                this,
                url,
                paymentFrom,
                product
            )
        )
    }


    /**
     * Requires non-null paymentFrom and product, which onCreate set from the intent.
     */
    override fun showSuccessfulMessage() {

        startActivity(
            ThankYouActivity.newIntent(
                this, paymentFrom!!, product!!.name, null
            )
        )
    }

    override fun showDefaultErrorMessageWithRequestId(requestId: String?) {
        ErrorDialogs.showErrorMessageWithDetail(
            this,
            getString(R.string.error_msg_opps_something_not_working),
            null,
            requestId
        ).show()
    }

    /**
     * The response is not read; a successful charge-to-bill order leads to the same thank-you
     * screen as a normal order.
     */
    override fun onPurchasePassEnterpriseSuccess(response: OrderDataPassEnterpriseResponse?) {
        startActivity(ThankYouActivity.newIntent(this, paymentFrom!!, product!!.name, null))
    }


    /**
     * Turns HTML pass text into a bulleted span. Text with no "<li>" is wrapped, so "Valid 30
     * days" becomes "</li>\n<li>Valid 30 days</li>\n</ul>", which the legacy HTML mode renders as
     * a single bullet item.
     */
    private fun formatTnC(descriptionOrTerms: String): SpannableStringBuilder {
        var descOrTerms = descriptionOrTerms

        if (!descOrTerms.contains("<li>")) {
            descOrTerms = "</li>\n" +
                    "<li>" + descOrTerms + "</li>\n" +
                    "</ul>"
        }

        val termsString = SpannableStringBuilder(
            HtmlCompat.fromHtml(descOrTerms, HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        // getSpans returns an array, so the loop works over a fixed set of spans while it swaps
        // them.
        val bullets = termsString.getSpans(0, termsString.length, BulletSpan::class.java)

        // Replace the default bullets with wider custom ones
        for (span in bullets) {
            val start = termsString.getSpanStart(span)
            val end = termsString.getSpanEnd(span)

            // The default span is removed before the custom one is set on the same range, so only
            // one bullet is drawn for each item.
            termsString.removeSpan(span)
            termsString.setSpan(BulletSpan2(8, 20), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return termsString
    }

    /**
     * The toolbar home item behaves the same as the header back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including the return from the payment and thank-you screens.
        firebaseAnalytics.trackScreenView("MI Pass")
    }

    /**
     * Logs the failed order with the account's rate plan and line of business; the request id is
     * added only when the presenter provides one.
     */
    override fun trackOrderDataPassError(requestId: String?) {
        firebaseAnalytics.trackScreenView(
            "Error Popup - Click Buy Now Button",
            object : HashMap<String, String?>() {
                init {
                    put("item_name", accountDetailRevamp?.ratePlanName)
                    put("item_brand", "Maxis")
                    put("item_category", accountDetailRevamp?.lob)
                    put("error_code", AppUiUtils.buildAppTag(this@QuadPurchaseDomesticPassDetailActivity))
                    requestId?.let {
                        put("x_amzn_RequestId", it)
                    }
                }
            },
            null
        )

    }

    companion object {

        /**
         * Used only by the self-payment catch block in purchaseProduct.
         */
        private val LOG = LoggerFactory.getLogger(
            QuadPurchaseDomesticPassDetailActivity::class.java
        )

        private const val EXTRA_COUNTRY_NAME = "countryName"
        private const val EXTRA_DATA_PASS = "datapass"
        private const val EXTRA_ACCOUNT_DETAILS = "accountDetails"
        private const val EXTRA_PURCHASE_PASS_FROM = "PurchasePassFrom"
        private const val EXTRA_SCREEN_NAME = "screenName"
        private const val EXTRA_PLAN_TYPE = "planType"
        private const val EXTRA_TRANSACTION_TYPE = "transactionType"

        /**
         * Only dataPass is required by the signature, but onCreate also needs paymentFrom and
         * every purchase needs a priced product. Null extras are still written under their keys.
         */
        fun newIntent(
            context: Context, dataPass: SubCategoryProducts,
            accountDetailRevamp: AccountDetailRevamp? = null, countryName: String? = null,
            screenName: String? = null, paymentFrom: Constants.PaymentFrom? = null,
            planType: String? = null, transactionType: String? = null
        ): Intent {
            val intent = Intent(context, QuadPurchaseDomesticPassDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA_PASS, dataPass)
            intent.putExtra(EXTRA_ACCOUNT_DETAILS, accountDetailRevamp)
            intent.putExtra(EXTRA_COUNTRY_NAME, countryName)
            intent.putExtra(EXTRA_SCREEN_NAME, screenName)
            intent.putExtra(EXTRA_PURCHASE_PASS_FROM, paymentFrom)
            intent.putExtra(EXTRA_PLAN_TYPE, planType)
            intent.putExtra(EXTRA_TRANSACTION_TYPE, transactionType)
            return intent
        }
    }

    /**
     * The "mmb" channel (matched case-insensitively) shows the amount before tax; every other
     * channel shows amount. For example, on "MMB" a pass with both fields set displays
     * amountBeforeTax.
     */
    private fun getPricing(product: SubCategoryProducts): String? {
        var pricing: String? = product.amount
        if ("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            pricing = product.amountBeforeTax
        }
        return pricing
    }
}

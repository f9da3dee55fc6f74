/*
 * Shows one prepaid pass's details and lets the user buy it. onCreate reads the subscription,
 * credit balance and product from the intent built by newIntent, and fills the views only when all
 * three are present; otherwise it shows the default error. The buy button opens a confirmation
 * dialog whose OK action shows a progress overlay and asks the presenter to order the pass.
 * Results come back through the PurchaseDataPassDialogMvpView overrides: success opens the
 * thank-you screen, and errors show a dialog or set a flag. The presenter is attached in onCreate
 * and detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.View
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity
import app.binding.DealBaseBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import app.ui.formatPrice
import javax.inject.Inject

class PrepaidMiPassActivity: BaseActivityV2<DealBaseBinding>(), PurchaseDataPassDialogMvpView {

    @Inject
    lateinit var presenter: PurchaseDataPassDialogPresenter

    override fun injectActivity(component: ActivityInjector) {
        component.injectPrepaidMiPassActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_quad_purchase_domestic_pass_detail
    }

    private var subscription: TokenAccountSubscription? = null
    private var creditBalance: CreditBalance? = null
    /**
     * Set only from the intent in onCreate; every later use dereferences it with !!, which relies
     * on onCreate's null check.
     */
    internal var product: ProductGroups.ProductGroup.ProductType.ProductCategory.Product? = null
    private var requestId: String? = null

    /**
     * Set by trackOrderDataPassError and cleared by the next onResume, so exactly one screen-view
     * event is skipped.
     */
    private var isOrderDataPassError = false

    /**
     * Carriage returns and line feeds are stripped first, so only '#' separates items, e.g.
     * "Fast#Cheap" becomes the two bullets "Fast" and "Cheap".
     */
    private fun hashToBullet(word: String): Spannable {
        return listToBulletWithNewLine(word
            .replace("\r", "")
            .replace("\n","")
            .replace("\r\n","")
            .split("#"))
    }

    /**
     * Builds one span per list item; a one-item list takes the first branch, because index 0 is
     * also lastIndex.
     */
    private fun listToBulletWithNewLine(listOfText: List<String>): Spannable {
        val providedString = SpannableStringBuilder()
        listOfText.forEachIndexed { index, text ->
            val temp = when (index) {
                listOfText.lastIndex -> SpannableString(text)
                0 -> SpannableString(text)
                else -> SpannableString(text + "\n")
            }
            // The bullet covers only the item's own text, so any appended "\n" stays outside the
            // span.
            temp.setSpan(BulletSpan(10), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            providedString.append(temp)
        }

        return SpannableString.valueOf(providedString)
    }

    private fun purchaseProduct() {
        // A non-null retailPrice takes priority; only when it is null is the product's amount
        // shown in the dialog.
        val amount = product!!.retailPrice?.toInt() ?: product!!.amount
        val headerStringId = R.string.confirm_your_internet_pass_purchase
        DialogHelper.showBasicDialog(this,
                getString(headerStringId),
                String.format(getString(R.string.confirm_purchase_data_pass), product!!.title,formatPrice("", amount.toString(), false)),
                getString(R.string.btn_ok), View.OnClickListener {
            // Runs only when the user presses OK; Cancel passes a null listener, so nothing is
            // logged or ordered.
            firebaseAnalytics.trackChannelEvent(
                "confirm_mi_pass",
                "MI Pass",
                "MI Pass Purchase Confirmation",
                "",
                object : HashMap<String, String?>(){
                    init {
                        put("selected_mi_pass", product!!.title)
                    }
                },
                null,
                "hra"
            )

            // The overlay goes up before the request, and stopProgressDialog is the only method
            // here that hides it.
            startProgressDialog()
            // subscription and creditBalance are dereferenced with !!; this is reached only
            // through the button that setup wires, and setup runs only when both are non-null.
            presenter.prepaidOrderDataPass(subscription!!.msisdn, "", product!!.maxisId,"domestic", creditBalance!!.getRatePlanId().toString(),"mmahra",)
        }, getString(R.string.btn_cancel), null)

        // Logged as soon as the dialog is shown, whatever the user then chooses.
        firebaseAnalytics.trackChannelScreenView(
            "MI Pass Confirmation",
            object : HashMap<String, String?>(){
                init {
                    put("selected_mi_pass", product!!.title)
                }
            },
            null,
            "hra")
    }

    private fun setup() {
        binding.tvSecond.text = product!!.title
        binding.tvFirst.visibility = View.GONE
        // Uses the same price choice as purchaseProduct, but formats it with the currency label.
        val amount: Spannable = product!!.retailPrice?.toInt()?.let {
            formatPrice(getString(R.string.currency_rm), it.toString(), true)
        } ?: formatPrice(getString(R.string.currency_rm), product!!.amount.toString(), true)
        binding.tvThird.text = amount

        // A null description clears the field rather than leaving any earlier text.
        binding.tvFifth.text = if (product!!.description != null) hashToBullet(
                product!!.description!!
        ) else null

        binding.tvSixth.text = if (product!!.termsAndConditions != null) hashToBullet(
                product!!.termsAndConditions!!
        ) else null

        binding.button.setOnClickListener {
            firebaseAnalytics.trackChannelEvent(
                "buy_now",
                "MI Pass",
                "Buy Now",
                "Buy Now",
                object : HashMap<String, String?>(){
                    init {
                        put("selected_mi_pass", product!!.title)
                    }
                },
                null,
                "hra"
            )

            purchaseProduct()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before any order can start, so presenter callbacks have a view to call.
        presenter.attachView(this)

        // Each extra is assigned only when the bundle exists and holds a non-null value under its
        // key; otherwise the field stays null.
        if (intent.extras != null && intent.extras!!.getParcelable<Parcelable>(SUBSCRIPTION) != null)
            subscription = intent.extras!!.getParcelable(SUBSCRIPTION)
        if (intent.extras != null && intent.extras!!.getParcelable<Parcelable>(CREDIT_BALANCE) != null)
            creditBalance = intent.extras!!.getParcelable(CREDIT_BALANCE)
        if (intent.extras != null && intent.extras!!.getParcelable<Parcelable>(PRODUCT) != null)
            product = intent.extras!!.getParcelable(PRODUCT)

        // Because the buy button is wired only inside setup, missing data leaves the button
        // without a listener, and only the error message is shown.
        if (subscription != null && creditBalance != null && product != null) {
            setup()
        } else {
            showDefaultErrorMessage()
        }

        // The toolbar is configured in both branches, so the back button works even after the
        // error message.
        AppUiUtils.setLightStatusBar(window)
        binding.header.tvToolbarTitle.text = getString(R.string.pass_details_title)
        binding.header.btnBack.visibility = View.VISIBLE
        binding.header.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun showSuccessfulMessage() {
        startActivity(ThankYouActivity.newIntentPrepaid(this, product!!.title, Constants.PaymentFrom.PREPAID_MI_ACTIVITY))
    }

    override fun startProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun stopProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // A flagged call returns before logging and resets the flag, so a later real resume logs
        // the details screen again.
        if (isOrderDataPassError) {
            isOrderDataPassError = false
            return
        }
        firebaseAnalytics.trackChannelScreenView(
            "MI Pass Details",
            null,
            null,
            "hra"
        )
    }

    /**
     * Passes the request id to the error dialog so it can be shown with the message.
     */
    override fun showDefaultErrorMessageWithRequestId(requestId: String?) {
        ErrorDialogs.showErrorMessageWithDetail(this, resources.getString(R.string.error_msg_opps_something_not_working), null, requestId)
    }

    /**
     * Stores the id and calls onResume directly; with the flag set, that call skips the
     * screen-view event.
     */
    override fun trackOrderDataPassError(requestId: String) {
        isOrderDataPassError = true
        this.requestId = requestId
        onResume()
    }

    companion object {
        /**
         * These keys tie newIntent's extras to the lookups in onCreate and must stay identical in
         * both places.
         */
        private const val SUBSCRIPTION = "subscription"
        private const val CREDIT_BALANCE = "creditBalance"
        private const val PRODUCT = "product"

        fun newIntent(
            context: Context,
            subscription: TokenAccountSubscription,
            creditBalance: CreditBalance,
            product: ProductGroups.ProductGroup.ProductType.ProductCategory.Product,
        ): Intent {
            val intent = Intent(context, PrepaidMiPassActivity::class.java)
            intent.putExtra(SUBSCRIPTION, subscription)
            intent.putExtra(CREDIT_BALANCE, creditBalance)
            intent.putExtra(PRODUCT, product)
            return intent
        }
    }
}

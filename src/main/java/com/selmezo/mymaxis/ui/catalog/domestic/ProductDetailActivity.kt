/*
 * Shows one pass product passed in by intent and lets the user buy it for the account that came
 * with it. newIntent packs the account detail, product and optional channel as extras, and
 * onCreate reads them back, closing the screen if either parcelable is missing. populateProduct
 * fills the views and wires the buy button to purchaseProduct, which asks for confirmation and
 * then has the presenter place the order. The presenter reports back through the view overrides
 * further down. isOrderDataPassError and requestId carry an order failure from
 * trackOrderDataPassError into onResume, which logs either that error or a normal screen view.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity

import javax.inject.Inject

import app.binding.DealBaseBinding
import app.injection.ActivityInjector
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import app.ui.formatPrice
import app.ui.AppUiUtils

class ProductDetailActivity : BaseActivityV2<DealBaseBinding>(), PurchaseDataPassDialogMvpView {

    companion object {
        private const val EXTRA_ACCOUNT_DETAIL: String = "accountDetail"
        private const val EXTRA_PRODUCT: String = "product"
        private const val EXTRA_CHANNEL: String = "channel"
        /**
         * Channel defaults to null, so callers that do not pass one store a null extra that is
         * read back as null in onCreate.
         */
        fun newIntent(context: Context, accountDetail: AccountDetailRevamp,
                product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product,
                channel: String? = null
        ): Intent {
            val intent: Intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            intent.putExtra(EXTRA_PRODUCT, product)
            intent.putExtra(EXTRA_CHANNEL, channel)
            return intent
        }
    }

    /**
     * Injected by injectActivity, which BaseActivityV2 is expected to run before onCreate here
     * reads the field, otherwise attachView would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var presenter: PurchaseDataPassDialogPresenter

    private lateinit var accountDetail: AccountDetailRevamp
    private lateinit var product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product
    /**
     * Kept so the confirm callback, the roaming error and the success path can all dismiss the
     * same dialog; it is null until the buy button is first pressed.
     */
    private var confirmationDialog: Dialog? = null
    /**
     * Set only by trackOrderDataPassError and cleared by the next onResume, so exactly one error
     * event is logged per failure.
     */
    private var isOrderDataPassError = false
    private var requestId: String? = null
    private var channel: String? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_quad_purchase_domestic_pass_detail

    override fun injectActivity(component: ActivityInjector) {
        component.injectProductDetailActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached before the extras are checked, so an early finish still reaches
        // onDestroy, which detaches it.
        presenter.attachView(this)
        setupToolBar()

        // The channel is read only once the account detail is present; a missing account detail
        // finishes the activity and skips reading the product.
        intent.extras?.getParcelable<AccountDetailRevamp>(EXTRA_ACCOUNT_DETAIL)?.let {
            accountDetail = it
            channel = intent.getStringExtra(EXTRA_CHANNEL)
        } ?: return finish()

        // The product field is assigned before populateProduct runs, so the button listener set
        // there can rely on it being initialized.
        intent.extras?.getParcelable<PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product>(EXTRA_PRODUCT)?.let {
            product = it
            populateProduct(it)
        } ?: return finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // When reached from trackOrderDataPassError this branch sends the error event; on an
        // ordinary resume it logs the screen view instead.
        if (isOrderDataPassError) {
            isOrderDataPassError = false
            firebaseAnalytics.trackEvent(
                "Error Popup - Click Buy Now Button",
                extraParam =
                object : HashMap<String, String?>() {
                    init {
                        put("item_name", accountDetail.ratePlanName)
                        put("item_brand", "Maxis")
                        put("item_category", accountDetail.lob)
                        put("error_code", AppUiUtils.buildAppTag(this@ProductDetailActivity))
                        // The request id key is added only when one was recorded, so the map has
                        // four entries without it and five with it.
                        this@ProductDetailActivity.requestId?.let {
                            put("x_amzn_RequestId", it)
                        }
                    }
                },
                accountDetail = null
            )
        } else {
            firebaseAnalytics.trackChannelScreenView(
                screenName = "MI Pass Details",
                channel = "hfa"
            )
        }
    }

    private fun populateProduct(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product) {
        // Internet passes use the data icon, other passes the content icon; the data icon is the fallback
        val icon = product.icons.firstOrNull()
        binding.ivThird.setImageDrawable(
            if (icon != null) {
                (if (icon.iconSubText.contains("Internet", ignoreCase = true)) {
                    ContextCompat.getDrawable(this, R.drawable.ic_passes_data)
                } else {
                    ContextCompat.getDrawable(this, R.drawable.ic_data_pass_content)
                }) ?: ContextCompat.getDrawable(this, R.drawable.ic_passes_data)
            } else {
                ContextCompat.getDrawable(this, R.drawable.ic_passes_data)
            }
        )
        binding.tvSecond.text = product.title
        // The price is turned into a string first and formatted with the currency label as prefix.
        binding.tvThird.text = formatPrice(getString(R.string.currency_rm),
          product.price.toString(), true)
        // The product description is parsed as HTML in compact mode and trimmed, removing the
        // leading and trailing whitespace that block tags can leave.
        binding.tvFifth.text = Html.fromHtml(product.description, Html.FROM_HTML_MODE_COMPACT).trim()
        // These views from the shared layout are hidden because this screen has no content for
        // them.
        binding.tvFirst.visibility = View.GONE
        binding.layoutSecond.visibility = View.GONE
        binding.includeInfo.root.visibility = View.GONE
        binding.button.setOnClickListener {
            purchaseProduct()
        }
    }

    private fun purchaseProduct() {
        firebaseAnalytics.trackChannelEvent(
                "buy_now",
                "MI Pass",
                "Buy Now",
                "Buy Now",
                object : HashMap<String, String?>() {
                    init {
                        put("selected_mi_pass", product.title)
                    }
                }, channel = "hfa"
        )
        // The message fills the confirm string with the title and a price formatted without a
        // currency label; the cancel action is an empty lambda, so cancelling only closes the
        // dialog.
        confirmationDialog = DialogHelper.showEnterpriseConfirmDialog(this,
                getString(R.string.confirm_your_internet_pass_purchase),
                String.format(getString(R.string.confirm_purchase_data_pass),
                        product.title, formatPrice("", product.price.toString(), false)) ,
                getString(R.string.btn_ok),
                {
                    firebaseAnalytics.trackChannelEvent(
                            "confirm_mi_pass",
                            "MI Pass",
                            "MI Pass Purchase Confirmation",
                            "",
                            object : HashMap<String, String?>() {
                                init {
                                    put("selected_mi_pass", product.title)
                                }
                            },
                            null,
                            channel = "hfa"
                    )
                    // The dialog is dismissed and the progress shown before the order call, so the
                    // user cannot confirm twice while it runs.
                    confirmationDialog?.dismiss()
                    startProgressDialog()
                    // The order is placed for the account's msisdn and the product's maxisId with
                    // a fixed "domestic" type and the channel from the intent, which may be null.
                    presenter.quadOrderDataPass(
                            accountDetail.msisdn,
                            "",
                            product.maxisId,
                            "domestic",
                            channel
                    )
                }, getString(R.string.btn_cancel), {})

        // The confirmation screen view is logged right after the dialog is requested, not when the
        // user confirms.
        triggerConfirmationGA()
    }

    private fun setupToolBar() {
        AppUiUtils.setLightStatusBar(window)
        binding.header.apply {
            tvToolbarTitle.text = getString(R.string.pass_details_title)
            btnRightMenu.visibility = View.VISIBLE
            btnBack.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Progress is started here in the confirm callback; stopProgressDialog is the matching view
     * call that hides it.
     */
    override fun startProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun stopProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun showDefaultErrorMessageWithRequestId(requestId: String?) {
        ErrorDialogs.showErrorMessageWithDetail(this,
                resources.getString(R.string.error_msg_opps_something_not_working), null, requestId)
    }

    /**
     * The roaming error dialog is shown and the confirmation dialog, if any, is dismissed as well.
     */
    override fun showRoamingNotActiveDialog() {
        ErrorDialogs.showErrorWithTitle(this, getString(R.string.ir_not_active_title),
                getString(R.string.ir_not_active_message), null)
        confirmationDialog?.dismiss()
    }

    /**
     * The thank-you screen receives the product title and the channel from the intent, and this
     * activity stays open behind it.
     */
    override fun showSuccessfulMessage() {
        confirmationDialog?.dismiss()

        startActivity(
            ThankYouActivity.newIntent(
                this, Constants.PaymentFrom.NORMAL_MI_ACTIVITY, product.title, channel = channel
            )
        )
    }

    /**
     * onResume is called directly so the error event goes out at once, using the flag and request
     * id stored just before.
     */
    override fun trackOrderDataPassError(requestId: String) {
        isOrderDataPassError = true
        this.requestId = requestId
        onResume()
    }

    /**
     * Sent with the "hfa" channel and the selected title, matching the buy and confirm events
     * above.
     */
    private fun triggerConfirmationGA() {
        firebaseAnalytics.trackChannelScreenView(
                screenName = "MI Pass Confirmation",
                extraParam = object : HashMap<String, String?>() {
                    init {
                        put("selected_mi_pass", product.title)
                    }
                },
                channel = "hfa"
        )
    }
}

/*
 * Shows the details of one offer that arrives through the launching intent, and lets the user
 * continue to buy it. onCreate unpacks the offer and picks its first eligible offer and that
 * offer's first recommended plan. init then fills the header and detail views from that plan, and
 * initActions wires the buttons. Continue either asks the injected presenter for a commerce URL or
 * opens an acceptance or share-line screen, chosen by offer category. The presenter answers
 * through the view callbacks below. Most offer fields are read from so1Payload when it is present
 * and from the top-level offer otherwise. Analytics calls branch on offerCategory, so they rely on
 * onCreate having set it first.
 */
package com.selmezo.mymaxis.ui.so1.line

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticRedirectUrlResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticResultResponse
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoMvpView
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoPresenter
import app.binding.ProgressContentBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import javax.inject.Inject

/**
 * Implements the presenter's view interface so that the presenter can show progress and errors and
 * hand back commerce results.
 */
class SO1LineInfoActivity : BaseActivityV2<ProgressContentBinding>(), SO1OfferInfoMvpView {

    companion object {

        /**
         * These keys are written by newIntent and read back in onCreate, so both sides must use
         * the same constant.
         */
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_IS_HOME = "isHome"

        /**
         * isHome defaults to true here and again when read in onCreate; it is passed on unchanged
         * to the presenter's commerce calls.
         */
        fun newIntent(context: Context, so1Offer: SO1Offer, isHome: Boolean = true): Intent {
            val intent = Intent(context, SO1LineInfoActivity::class.java)
            intent.putExtra(EXTRA_OFFER, so1Offer)
            intent.putExtra(EXTRA_IS_HOME, isHome)
            return intent
        }

    }

    /**
     * This is attached to this activity in onCreate before any commerce request can be made.
     */
    @Inject
    lateinit var presenter: SO1OfferInfoPresenter

    /**
     * Holds the first entry of the eligible-offer list. A null value means there is nothing to
     * show, and onCreate then shows an error and closes the screen.
     */
    private var eligibleOffer: EligibleOffer? = null

    /**
     * Assigned from the extras in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var so1Offer: SO1Offer

    /**
     * Holds the first recommended plan. While it is null, init fills no views and the Continue
     * button ignores taps.
     */
    private var plan: RecommendedPlan? = null

    /**
     * Built by concatenating with an empty string, so a null category becomes the text "null".
     * That text matches neither "CRP" nor "SHARELINE", so no analytics are sent.
     */
    private lateinit var offerCategory: String

    private var isHome: Boolean = true

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1LineInfoActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_crp_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // When the intent has no extras this whole block is skipped and the lateinit fields stay
        // unset, so later reads of so1Offer or offerCategory throw.
        intent.extras?.apply {
            // The unchecked cast throws if the extra is missing or holds some other Parcelable
            // type.
            so1Offer = getParcelable<Parcelable>(EXTRA_OFFER) as SO1Offer
            isHome = getBoolean(EXTRA_IS_HOME, true)
            // The payload's list takes priority over the top-level list. An empty or null list in
            // the chosen source gives null, even if the other source has entries.
            val eligibleOffer = if (so1Offer.so1Payload != null) {
                if (so1Offer.so1Payload?.eligibleOffer != null && so1Offer.so1Payload?.eligibleOffer!!.size > 0) so1Offer.so1Payload?.eligibleOffer!![0] else null
            } else {
                if (so1Offer.eligibleOffer != null && so1Offer.eligibleOffer!!.size > 0) so1Offer.eligibleOffer!![0] else null
            }
            // The !! on offerInfo throws when the chosen source has no offer info, even before the
            // eligible-offer check.
            offerCategory = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo!!.offerCategory + "" else so1Offer.offerInfo!!.offerCategory + ""
            this@SO1LineInfoActivity.eligibleOffer = eligibleOffer
            // With no eligible offer, the dialog's callback finishes the activity and a throwable
            // is logged. init is skipped, so no views or click listeners are set.
            if (eligibleOffer == null) {
                ErrorDialogs.showErrorMessage(this@SO1LineInfoActivity, getString(R.string.so1_error_not_available)) { finish() }
                CrashLogger.recordThrowable(Throwable("ACE SO1 Eligible Offer is null"))
            } else {
                // An empty or null plan list leaves plan null, so init fills nothing and Continue
                // stays inert.
                if (eligibleOffer.recommendedPlan != null) {
                    val plans = eligibleOffer.recommendedPlan!!
                    if (plans.size > 0) {
                        plan = plans[0]
                    }
                }
                init()
            }
        }
        // The toolbar is set up in every case, so the close button also works while the error
        // dialog is shown.
        setSupportActionBar(binding.footerBinding.toolbar)
        AppUiUtils.setupCloseToolbar(
            this,
            getString(R.string.exclusive_offer),
            binding.footerBinding.toolbar,
            true
        )
    }

    /**
     * Does nothing for offers without a payload. A targetSys of exactly "PEGA" selects the Pega
     * request; any other value, including null, uses the general one.
     */
    private fun continueCommerceSO1() {
        if (so1Offer.so1Payload != null) {
            if (so1Offer.targetSys == "PEGA") {
                presenter.postCommercePegaUrl(this, so1Offer, isHome)
            } else {
                presenter.postCommerceUrl(this, so1Offer, isHome)
            }
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    override fun showFullScreenProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideFullScreenProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * Sets the shop refresh flag, then opens the URL only when launchType is "inapp". An inAppType
     * of "custom" or null opens the in-app web page, and any other value opens a custom tab. A
     * null URL or any other launch type opens nothing. The activity finishes in every case.
     */
    override fun onOfferCommerceUrl(response: GetDeviceCommerceResponse) {
        sharedPreferencesHelper.isShopRefresh = true

        if (response.responseData?.url != null) {
            if (response.responseData?.launchType == "inapp") {
                if (response.responseData?.inAppType != null) {
                    if (response.responseData?.inAppType == "custom") { // WebView
                        AppUiUtils.openWebPage(
                            this,
                            response.responseData?.url,
                            getString(R.string.exclusive_offer)
                        )
                    } else { // Custom Tab
                        AppUiUtils.openCustomTab(
                            this,
                            response.responseData?.url,
                            getString(R.string.exclusive_offer)
                        )
                    }
                } else { //WebView default
                    AppUiUtils.openWebPage(
                        this,
                        response.responseData?.url,
                        getString(R.string.exclusive_offer)
                    )
                }
            }
        }
        finish()
    }

    /**
     * The refresh flag is set and the screen closes only when the dialog's callback runs, not when
     * the dialog is first shown.
     */
    override fun onOfferCommerceExpiry(message: String) {
        ErrorDialogs.showErrorMessageWithDetail(this, message, {
            sharedPreferencesHelper.isShopRefresh = true
            finish()
        }, null).show()
    }

    /**
     * The body runs only when plan is set, with plan as the receiver, so ratePlanName, price and
     * so1OfferPrice are read from the plan. The !! on eligibleOffer holds because init is only
     * called after that value is checked for null.
     */
    private fun init() {
        plan?.run {
            binding.headerBinding.labelMonthly.text = "Monthly commitment: "
            binding.headerBinding.labelOffer.text = "Offer: "

            val placeHolder = AppCompatResources.getDrawable(this@SO1LineInfoActivity, R.drawable.ic_image_placeholder)
            binding.textTwo.text = ratePlanName

            Glide.with(this@SO1LineInfoActivity)
                .load(eligibleOffer!!.imageUrl)
                .placeholder(placeHolder)
                .into(binding.imageView)

            // Shows the plan's regular price in both the body and the header. When price is null,
            // these views keep their layout text.
            price?.let { originalPrice ->
                binding.textFour.text = getString(R.string.home_so1_fiber_price_label, originalPrice)
                binding.headerBinding.priceValue.text = getString(R.string.home_so1_fiber_price_label, originalPrice)

            }
            // For example, price 99 with an offer price of 99 hides both regular-price views
            // because there is no discount. A null price keeps them visible.
            so1OfferPrice?.let { offerPrice ->
                val offerPriceInt = offerPrice.toInt()
                price?.let {
                    if (offerPriceInt == it) {
                        binding.textFour.visibility = View.GONE
                        binding.headerBinding.priceValue.visibility = View.GONE
                    } else {
                        binding.textFour.visibility = View.VISIBLE
                        binding.headerBinding.priceValue.visibility = View.VISIBLE
                    }
                } ?: run {
                    binding.textFour.visibility = View.VISIBLE
                    binding.headerBinding.priceValue.visibility = View.VISIBLE
                }
                // Any offer price of zero or below is shown as the free label, as is a missing
                // offer price.
                if (offerPriceInt > 0) {
                    binding.textThree.text = getString(R.string.home_so1_fiber_price_label, offerPriceInt)
                    binding.headerBinding.priceOfferValue.text = getString(R.string.home_so1_fiber_price_label, offerPriceInt)
                } else {
                    binding.textThree.text = getString(R.string.free)
                    binding.headerBinding.priceOfferValue.text = getString(R.string.free)
                }
            } ?: run {
                binding.textThree.text = getString(R.string.free)
                binding.headerBinding.priceOfferValue.text = getString(R.string.free)
            }

            // Without a rebate description, the body text, the header text and the "Offer: " label
            // are all hidden together.
            cpRebateCompDesc?.let {
                binding.textOne.text = it
                binding.headerBinding.rebateDesc.text = it
            } ?: kotlin.run {
                binding.textOne.visibility = View.GONE
                binding.headerBinding.rebateDesc.visibility = View.GONE
                binding.headerBinding.labelOffer.visibility = View.GONE
            }

            // The short name is HTML-formatted. offerInfo!! throws if the chosen source lacks
            // offer info, which onCreate would already have hit.
            kotlin.run {
                val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                binding.detailBinding.offerShortName.text = AppUiUtils.toHtmlSpanned(offerInfo!!.offerShortName)
            }

            binding.headerBinding.ratePlanName.text = ratePlanName

            kotlin.run {
                val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                binding.headerBinding.offerLongName.text = AppUiUtils.toHtmlSpanned(offerInfo!!.offerLongName)
            }

            // Click listeners are only set here, so when there is no plan neither button reacts.
            initActions()
        }
    }

    private fun initActions() {
        // Only a non-empty FAQ URL opens the FAQ screen. It is taken from the payload when
        // present, otherwise from the top-level offer, and is passed along with the offer
        // category. The analytics event is sent before the screen starts.
        binding.statusBinding.btnNeedHelp.setOnClickListener {
            val faq = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.faq else so1Offer.faq
            faq?.url?.run {
                if (this.isNotEmpty()) {
                    triggerFA("need_help", "Click Need Help Offer Details Screen")
                    val intent = Intent(this@SO1LineInfoActivity, SO1FaqActivity::class.java)
                    intent.putExtra("faq_url", this)
                    val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                    intent.putExtra("offer_category", offerInfo!!.offerCategory)
                    startActivity(intent)
                }

            }
        }
        binding.button.setOnClickListener {
            // This guard stops the !! in startNextPage from running on a screen that has no offer
            // or plan.
            if (eligibleOffer == null || plan == null) {
                return@setOnClickListener
            }
            triggerFA("select_promotion", "Continue Details SO1 Banner")
            startNextPage()
        }
    }

    private fun startNextPage() {
        // Offers with a payload go straight to commerce without checking the offer category
        if (so1Offer.so1Payload != null) {
            continueCommerceSO1()
            return
        }
        // For offers without a payload, the category picks the next screen. A category other than
        // "CRP" or "SHARELINE" does nothing on tap, and a null category throws.
        when (so1Offer.offerInfo!!.offerCategory!!) {
            "CRP" -> {
                startActivity(
                    SO1LineAcceptanceActivity.newIntent(this, so1Offer, eligibleOffer!!, plan!!)
                )
            }

            "SHARELINE" -> {
                startActivity(
                    SO1ShareLineActivity.newIntent(
                        this,
                        so1Offer,
                        eligibleOffer!!,
                        plan!!
                    )
                )
            }
        }
    }

    /**
     * Sends a click event for the current offerCategory using the first recommended plan, which is
     * the same entry held in plan. Any other category sends nothing.
     */
    private fun triggerFA(event: String, action: String) {
        when (offerCategory) {
            "CRP" -> {
                eligibleOffer!!.recommendedPlan?.let { recommendedPlans ->
                    if (recommendedPlans.isNotEmpty()) {
                        val plan = recommendedPlans[0]
                        val ratePlanName = plan.ratePlanName
                        val cpRebateCompDesc = plan.cpRebateCompDesc
                        // The CRP branch uses a fixed label and passes the rebate text through
                        // resolvePlanDescription. The SHARELINE branch below uses the plan name as
                        // the label and sends the rebate text unchanged.
                        firebaseAnalytics.trackEvent(
                            event,
                            "Promotion SO1", action,
                            "Maxis Postpaid CRP", object : HashMap<String, String?>() {
                                // The map is an anonymous HashMap subclass whose init block fills
                                // in the parameters, so values may be null, for example a missing
                                // targetSys.
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                                    put("SO1_Offer_ID", offerInfo!!.coID)
                                    put("SO1_Offer_Type", "CRP")
                                    put(
                                        "SO1_Offer_Details",
                                        firebaseAnalytics.resolvePlanDescription(cpRebateCompDesc)
                                    )
                                    put("SO1_Offer_Plan", ratePlanName)
                                    put(
                                        "SO1_Offer_Segment",
                                        "Mobile Base SO1"
                                    )
                                    put("SO1_Recommended_Product", ratePlanName)
                                    put("SO1_Selected_Product", ratePlanName)
                                    put("offer_engine", so1Offer.targetSys)
                                }
                            })
                    }
                }
            }
            "SHARELINE" -> {
                eligibleOffer!!.recommendedPlan?.let { recommendedPlans ->
                    if (recommendedPlans.isNotEmpty()) {
                        val plan = recommendedPlans[0]
                        val ratePlanName = plan.ratePlanName
                        val cpRebateCompDesc = plan.cpRebateCompDesc
                        firebaseAnalytics.trackEvent(
                            event,
                            "Promotion SO1",
                            action,
                            ratePlanName,
                            object : HashMap<String, String?>() {
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                                    put("SO1_Offer_ID", offerInfo!!.coID)
                                    put(
                                        "SO1_Offer_Type",
                                        "Maxis Postpaid Shareline"
                                    )
                                    put("SO1_Offer_Details", cpRebateCompDesc)
                                    put("SO1_Offer_Plan", ratePlanName)
                                    put(
                                        "SO1_Offer_Segment",
                                        "Mobile Base SO1"
                                    )
                                    put("SO1_Recommended_Product", ratePlanName)
                                    put("SO1_Selected_Product", ratePlanName)
                                    put("offer_engine", so1Offer.targetSys)
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * The toolbar's home (close) button sends the close event and finishes; other items go to the
     * base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            triggerEventInsider()
            triggerFA("close_screen", "Close Offer Details Screen")
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun triggerEventInsider() {}

    /**
     * This runs on every resume, so the screen view is logged again each time the user returns
     * from the FAQ, acceptance or web screens. Safe calls here mean a null eligible offer just
     * skips tracking, but offerCategory must already be set.
     */
    override fun onResume() {
        super.onResume()
        when (offerCategory) {
            "CRP" -> {
                eligibleOffer?.recommendedPlan?.let { recommendedPlans ->
                    if (recommendedPlans.isNotEmpty()) {
                        val plan = recommendedPlans[0]
                        val ratePlanName = plan.ratePlanName
                        val cpRebateCompDesc = plan.cpRebateCompDesc
                        firebaseAnalytics.trackScreen(
                            "Maxis Postpaid CRP Offer Details",
                            object : HashMap<String, String?>() {
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                                    put("SO1_Offer_ID", offerInfo!!.coID)
                                    put("SO1_Offer_Type", "CRP")
                                    put(
                                        "SO1_Offer_Details",
                                        firebaseAnalytics.resolvePlanDescription(cpRebateCompDesc)
                                    )
                                    put("SO1_Offer_Plan", ratePlanName)
                                    put("SO1_Offer_Segment", "Mobile Base SO1")
                                    put("SO1_Recommended_Product", ratePlanName)
                                    put("SO1_Selected_Product", ratePlanName)
                                    put("offer_engine", so1Offer.targetSys)
                                }
                            })
                    }
                }
            }
            "SHARELINE" -> {
                eligibleOffer?.recommendedPlan?.let { recommendedPlans ->
                    if (recommendedPlans.isNotEmpty()) {
                        val plan = recommendedPlans[0]
                        val ratePlanName = plan.ratePlanName
                        val cpRebateCompDesc = plan.cpRebateCompDesc
                        firebaseAnalytics.trackScreen(
                            "Maxis Postpaid Shareline Offer Details",
                            object : HashMap<String, String?>() {
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    val offerInfo = if (so1Offer.so1Payload != null) so1Offer.so1Payload!!.offerInfo else so1Offer.offerInfo
                                    put("SO1_Offer_ID", offerInfo!!.coID)
                                    // The screen view uses "ASL_SO1" as the share-line offer type,
                                    // while the share-line click events use a different label.
                                    put("SO1_Offer_Type", "ASL_SO1")
                                    put("SO1_Offer_Details", cpRebateCompDesc)
                                    put("SO1_Offer_Plan", ratePlanName)
                                    put("SO1_Offer_Segment", "Mobile Base SO1")
                                    put("SO1_Recommended_Product", ratePlanName)
                                    put("SO1_Selected_Product", ratePlanName)
                                    put("offer_engine", so1Offer.targetSys)
                                }
                            })
                    }
                }
            }
        }
    }
    /**
     * The qualified super call runs the interface's own implementation of this callback; the
     * activity adds no handling of its own.
     */
    override fun onSafeDeviceDiagnosticResult(response: DiagnosticRedirectUrlResponse, diagnosticResultResponse: DiagnosticResultResponse) {
        super<SO1OfferInfoMvpView>.onSafeDeviceDiagnosticResult(response, diagnosticResultResponse)
    }
}

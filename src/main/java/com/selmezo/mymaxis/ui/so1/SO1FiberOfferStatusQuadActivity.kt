/*
 * Three builders share intentOf, which always puts the offer, eligible offer, plan and address,
 * and each builder adds its own set of extras. onCreate reads back the offer, plan, address,
 * router device, contacts, numbers and date into fields and fills the summary views. The primary
 * button then packs those fields into an AcceptOfferQuadRequestBody for the presenter. The
 * presenter reports back through the progress overrides and onSuccessAcceptOffer, which ends the
 * screen with RESULT_OK. It is attached in onCreate, before the button can fire, and detached in
 * onDestroy.
 */
package com.selmezo.mymaxis.ui.so1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.binding.ScrollDetailBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.FullScreenProgressDialog
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.HomeDeviceContract
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Review of a fibre / FWBB / home-device offer before acceptance: the chosen plan, installation
 * address, contact and date; the primary button accepts the offer.
 */
class SO1FiberOfferStatusQuadActivity : BaseActivityV2<ScrollDetailBinding>(), SO1FiberOfferStatusMvpView {

    /**
     * Keys shared by the builders and onCreate; changing a key on one side only makes onCreate
     * read null.
     */
    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_RATE_PLAN = "selectedRatePlan"
        private const val EXTRA_ADDRESS = "deliveryAddress"
        private const val EXTRA_DATE_TIME = "selectedDateTime"
        private const val EXTRA_EMAIL = "contactEmail"
        private const val EXTRA_CONTACT_NUMBER = "contactNumber"
        private const val EXTRA_SOURCE_SYSTEM = "sourceSystem"
        private const val EXTRA_ROUTER_DEVICE = "routerDevice"
        private const val EXTRA_CONTRACT = "homeDeviceContract"
        private const val EXTRA_CANCEL_WIFI = "isCancelWifi"
        private const val EXTRA_OPERATOR = "nominatedNetworkOperator"
        private const val EXTRA_NOMINATED_NUMBER = "nominatedNumber"
        private const val EXTRA_NEW_NUMBER = "newNumber"

        private fun intentOf(
            context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer,
            selectedRatePlan: RecommendedPlan, deliveryAddress: DeliveryAddress?
        ) = Intent(context, SO1FiberOfferStatusQuadActivity::class.java)
            .putExtra(EXTRA_OFFER, so1Offer)
            .putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            .putExtra(EXTRA_RATE_PLAN, selectedRatePlan)
            .putExtra(EXTRA_ADDRESS, deliveryAddress)

        /**
         * Null arguments are still put and read back as null, so the matching views stay empty.
         */
        fun createIntent(
            context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer,
            selectedRatePlan: RecommendedPlan, deliveryAddress: DeliveryAddress? = null,
            selectedDateTime: Calendar? = null, contactEmail: String? = null,
            contactNumber: String? = null, sourceSystem: String? = null,
            routerDevice: RouterDevice? = null, homeDeviceContract: HomeDeviceContract? = null
        ): Intent = intentOf(context, so1Offer, eligibleOffer, selectedRatePlan, deliveryAddress)
            .putExtra(EXTRA_DATE_TIME, selectedDateTime)
            .putExtra(EXTRA_EMAIL, contactEmail)
            .putExtra(EXTRA_CONTACT_NUMBER, contactNumber)
            .putExtra(EXTRA_SOURCE_SYSTEM, sourceSystem)
            .putExtra(EXTRA_ROUTER_DEVICE, routerDevice)
            .putExtra(EXTRA_CONTRACT, homeDeviceContract)

        /**
         * Puts no date, email or contact number, so those summary views stay empty in this flow.
         */
        fun newIntent(
            context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer,
            selectedRatePlan: RecommendedPlan, selectedAddress: DeliveryAddress? = null,
            selectedRouterDevice: RouterDevice? = null, isCancelWifi: Boolean = false,
            selectedContractPeriod: HomeDeviceContract? = null
        ): Intent = intentOf(context, so1Offer, eligibleOffer, selectedRatePlan, selectedAddress)
            .putExtra(EXTRA_ROUTER_DEVICE, selectedRouterDevice)
            .putExtra(EXTRA_CANCEL_WIFI, isCancelWifi)
            .putExtra(EXTRA_CONTRACT, selectedContractPeriod)

        /**
         * Passes no address, so the address view keeps its layout text; addressType goes under the
         * source-system key and defaults to amdocs.
         */
        fun newIntentFromShareLine(
            context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer,
            selectedRatePlan: RecommendedPlan, addressType: String = "amdocs",
            nominatedNetworkOperator: String? = null, nominatedNumber: String? = null,
            newNumber: String? = null
        ): Intent = intentOf(context, so1Offer, eligibleOffer, selectedRatePlan, null)
            .putExtra(EXTRA_SOURCE_SYSTEM, addressType)
            .putExtra(EXTRA_OPERATOR, nominatedNetworkOperator)
            .putExtra(EXTRA_NOMINATED_NUMBER, nominatedNumber)
            .putExtra(EXTRA_NEW_NUMBER, newNumber)
    }

    /** Launch from the device offer screen, which hands over its lead and session details. */
    object OfferStatusLauncher {
        /**
         * leadId, promoCode and sessionId use literal keys; source shares the source-system key
         * with the other builders.
         */
        fun newIntent(
            context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer,
            recommendedPlan: RecommendedPlan, deliveryAddress: DeliveryAddress,
            leadId: String?, promoCode: String?, source: String?, sessionId: String?
        ): Intent = intentOf(context, so1Offer, eligibleOffer, recommendedPlan, deliveryAddress)
            .putExtra("leadId", leadId)
            .putExtra("promoCode", promoCode)
            .putExtra(EXTRA_SOURCE_SYSTEM, source)
            .putExtra("sessionId", sessionId)
    }

    /**
     * Attached in onCreate and detached in onDestroy; the accept request goes through it.
     */
    @Inject
    lateinit var presenter: SO1FiberOfferStatusPresenter

    /**
     * Public but set only in onCreate; reading it earlier throws.
     */
    lateinit var so1Offer: SO1Offer
    private lateinit var selectedRatePlan: RecommendedPlan
    /**
     * These stay null when the matching extra was not put, and the request body then carries null.
     */
    private var deliveryAddress: DeliveryAddress? = null
    private var routerDevice: RouterDevice? = null
    private var contactEmail: String? = null
    private var contactNumber: String? = null
    private var newNumber: String? = null
    private var nominatedNumber: String? = null

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectSO1FiberOfferStatusQuadActivity(this)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_so1_fiber_offer_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        setSupportActionBar(binding.includeToolbar.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.exclusive_offer), binding.includeToolbar.toolbar, true)
        // Offer and plan are cast without a null check, so every launch must carry both; all the
        // builders here do.
        so1Offer = intent.getParcelableExtra<Parcelable>(EXTRA_OFFER) as SO1Offer
        selectedRatePlan = intent.getParcelableExtra<Parcelable>(EXTRA_RATE_PLAN) as RecommendedPlan
        deliveryAddress = intent.getParcelableExtra(EXTRA_ADDRESS)
        routerDevice = intent.getParcelableExtra(EXTRA_ROUTER_DEVICE)
        contactEmail = intent.getStringExtra(EXTRA_EMAIL)
        contactNumber = intent.getStringExtra(EXTRA_CONTACT_NUMBER)
        newNumber = intent.getStringExtra(EXTRA_NEW_NUMBER)
        nominatedNumber = intent.getStringExtra(EXTRA_NOMINATED_NUMBER)
        // The Calendar travels as a Serializable; it is null when the launcher passed no date.
        val dateTime = intent.getSerializableExtra(EXTRA_DATE_TIME) as Calendar?

        binding.textViewHeader.text = selectedRatePlan.ratePlanName
        binding.textViewAmount.text = selectedRatePlan.ratePlanPrice
        // Null parts are dropped, then blank ones, so address1 "A", address2 "" and postcode "B"
        // show as "A, B".
        deliveryAddress?.let { a ->
            binding.includeSectionTwo.addressText.text =
                listOfNotNull(a.address1, a.address2, a.address3, a.postcode, a.city, a.state)
                    .filter { it.isNotBlank() }.joinToString(", ")
        }
        binding.includeSectionTwo.emailText.text = contactEmail
        binding.includeSectionTwo.contactNoText.text = contactNumber
        // Only the date part is shown, in the default locale's default date style.
        dateTime?.let { binding.includeSectionThree.tvInstallationDate.text = DateFormat.getDateInstance().format(it.time) }
        binding.buttonPrimary.setOnClickListener { acceptOffer() }
    }

    private fun acceptOffer() {
        presenter.acceptOfferQuad(
            this, AcceptOfferQuadRequestBody(
                offerType = so1Offer.offerType,
                targetSys = so1Offer.targetSys,
                serviceID = so1Offer.serviceID,
                coID = so1Offer.offerInfo?.coID,
                emailAddress = contactEmail,
                contactNumber = contactNumber,
                selectedRouterDevice = routerDevice,
                shareLineNewNumber = newNumber ?: nominatedNumber
            )
        )
    }

    override fun showFullScreenProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideFullScreenProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun onSuccessAcceptOffer(acceptOfferReponse: AcceptOfferReponse) {
        // The shop refresh flag is set before the result is returned, as the offer info screens
        // also do after a commerce reply.
        sharedPreferencesHelper.isShopRefresh = true
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}

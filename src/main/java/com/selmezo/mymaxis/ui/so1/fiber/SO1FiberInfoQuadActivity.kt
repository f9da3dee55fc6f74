/*
 * Shows one offer's details, lets the user pick a rate plan from a carousel, and then routes to
 * the next step of the order flow based on the offer category string. onCreate reads the offer, an
 * optional preselected plan and an editing flag from the intent. It keeps the first eligible offer
 * and a starting plan, then calls bindOfferDetails, which builds the carousel, fills the texts and
 * hands off to setupFwbbOfferView or setupFibreOfferView by category. Each carousel change runs
 * onRatePlanScrolled, which redraws prices and replaces the shared selectedRatePlan. The continue
 * handlers forward that plan, the delivery address and the contact fields to the next screen.
 * Results come back through onActivityResult, which updates those same fields and rebinds the
 * screen.
 */
package com.selmezo.mymaxis.ui.so1.fiber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.InstallationAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.HomeDeviceContract
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity
import com.selmezo.mymaxis.ui.so1.fwbb.SO1FWBBRouterActivity
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import helpers.ActionBarHelper
import helpers.DialogUtils
import helpers.ErrorReporter
import helpers.TrackingEvents
import injection.ActivityComponent
import kotlinx.android.synthetic.main.activity_so1_fiber_info.*
import resources.DrawableLoader
import so1adapters.ContractPeriodAdapter
import so1adapters.RatePlanAdapter
import so1adapters.RouterDeviceAdapter
import java.util.Calendar

/**
 * The overrides below supply BaseActivity's hooks for the layout, dependency injection, toolbar
 * setup and API error handling.
 */
class SO1FiberInfoQuadActivity : BaseActivity() {
    /**
     * Set only in onCreate when the intent has extras, and replaced by a 1001 result. onResume
     * reads it unconditionally, so the activity must be started with the offer extra, as
     * createIntent does.
     */
    private lateinit var offer: SO1Offer
    /**
     * First entry of the offer's eligible list, or null when that list is null or empty. When
     * null, onCreate shows the not-available dialog and never binds the views.
     */
    private var eligibleOffer: EligibleOffer? = null
    /**
     * First recommended device of the eligible offer, or null when that list is missing or empty.
     */
    private var recommendedDevice: RecommendedDevice? = null
    /**
     * Items shown in the rate plan carousel, taken as-is from the first eligible offer.
     */
    private var recommendedPlans: ArrayList<RecommendedPlan>? = null
    /**
     * Router devices of the first eligible offer, copied in onCreate.
     */
    private var routerDevices: ArrayList<RouterDevice>? = null
    /**
     * Comes from the intent, otherwise from the first recommended plan, and is replaced on every
     * carousel change. The continue handlers pass it on with !!, so navigation needs it non-null.
     */
    private var selectedRatePlan: RecommendedPlan? = null

    /**
     * Created at most once, in bindOfferDetails, and only when there are plans; the isInitialized
     * checks stop a rebind from rebuilding the carousel.
     */
    private lateinit var ratePlanAdapter: RatePlanAdapter
    /**
     * Filled by formatDeliveryAddressText as a side effect, by the coverage search result (1000),
     * by a 32 result and by a 1001 result. It is forwarded to the next screens.
     */
    private var deliveryAddress: DeliveryAddress? = null
    /**
     * Only ever set from a 1001 result and then forwarded again to the status screen.
     */
    private var selectedDateTime: Calendar? = null
    /**
     * Contact email returned by a 1001 result; null until such a result carries it.
     */
    private var contactEmail: String? = null
    /**
     * Contact number returned by a 1001 result; null until such a result carries it.
     */
    private var contactNumber: String? = null
    /**
     * Built the first time the carousel lands on a FIBRE_HD or FWBB_HD plan that has home device
     * contracts. Continue handlers check isInitialized before reading the selected contract.
     */
    private lateinit var deviceContractAdapter: ContractPeriodAdapter
    /**
     * When true, the fallback continue branch returns the chosen plan to the caller instead of
     * moving forward.
     */
    private var isEditing = false
    /**
     * Exists only for FWBB_HD offers that have router devices; its selected device is read in the
     * FWBB_HD continue branch.
     */
    private lateinit var routerDeviceAdapter: RouterDeviceAdapter

    /**
     * Starts as "amdocs" and switches to "mapits" once the coverage search returns an address. It
     * is passed to the share-line and status screens.
     */
    private var sourceSystem = "amdocs"

    /**
     * This layout also provides the synthetic views used directly below, such as
     * offer_DescriptionTextView and ll_device_info.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_fiber_info
    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Sets the toolbar as the action bar, then lets ActionBarHelper title it with the
        // exclusive-offer string; the true flag is passed through to that helper.
        ActionBarHelper.initToolbar(this, getString(R.string.exclusive_offer), findViewById<Toolbar>(R.id.toolbar), true)
    }

    override fun onApiError(error: ErrorObject?) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras nothing is read or bound, and offer stays uninitialised.
        intent.extras?.let {
            // Non-null cast, so the offer extra must be present; createIntent always puts it.
            offer = it.getParcelable<Parcelable>("EXTRA_SO1_OFFER") as SO1Offer
            // Nullable cast, so a missing plan extra is allowed and handled just below.
            selectedRatePlan = it.getParcelable<Parcelable>("EXTRA_SELECTED_RATE_PLAN") as RecommendedPlan?
            isEditing = it.getBoolean("EXTRA_IS_EDITING", false)
            // Only the first eligible offer is used; later entries are ignored.
            eligibleOffer = if (offer.eligibleOffer != null && offer.eligibleOffer!!.size > 0) offer.eligibleOffer!![0] else null
            // With no eligible offer, dismissing the dialog finishes the activity and the case
            // goes to the error reporter. bindOfferDetails is skipped, so no views or adapters are
            // set up.
            if (eligibleOffer == null) {
                DialogUtils.showMessageDialog(this,
                        getString(R.string.so1_error_not_available)) { finish() }
                ErrorReporter.report(Throwable("ACE SO1 Eligible Offer is null"))
            } else {
                // Same first-element rule as for eligibleOffer; a null or empty list gives null.
                recommendedDevice = if (eligibleOffer!!.recommendedDevice != null && eligibleOffer!!.recommendedDevice!!.size > 0) eligibleOffer!!.recommendedDevice!![0] else null
                recommendedPlans = eligibleOffer!!.recommendedPlan
                routerDevices = eligibleOffer!!.routerDevices
                // A plan passed in the intent takes priority. For example, with plans [A, B] and
                // no extra, A becomes selected; with extra B, B stays selected.
                if (selectedRatePlan == null)
                    selectedRatePlan =
                            if (recommendedPlans == null || recommendedPlans!!.isEmpty()) null
                            else eligibleOffer!!.recommendedPlan!![0]
                // Must run after the assignments above, because binding reads eligibleOffer,
                // recommendedPlans and selectedRatePlan.
                bindOfferDetails()
            }
        }
    }

    /**
     * Keeps the carousel position and the adapter's highlighted item in step. It needs
     * ratePlanAdapter to exist, which holds because it is only posted from the block in
     * bindOfferDetails that creates the adapter.
     */
    private fun scrollToRatePlan(position: Int) {
        findViewById<DiscreteScrollView>(R.id.discreteScrollView).scrollToPosition(position)
        ratePlanAdapter.setSelectedPosition(position)
    }

    /**
     * @param line4 postcode
     * @param line5 city
     * @param line6 state
     * @return formatted address
     */
    private fun formatAddress(
            line1: String?,
            line2: String?,
            line3: String?,
            line4: String?,
            line5: String?,
            line6: String?
    ): String {
        // Joins the non-empty parts with newlines and puts the postcode and city on one line. For
        // example ("Street 1", null, null, "50000", "City", "State") gives "Street 1\n50000
        // City\nState". If line1 is empty but line2 is not, the result starts with a newline.
        var response = ""
        if (!line1.isNullOrEmpty()) {
            response += line1
        }
        if (!line2.isNullOrEmpty()) {
            response = response + "\n" + line2
        }
        if (!line3.isNullOrEmpty()) {
            response = response + "\n" + line3
        }
        if (!line4.isNullOrEmpty()) {
            // The trailing space separates the postcode from the city that is appended to the same
            // line. When the city is empty, the space stays at the end of the line.
            response = response + "\n" + line4 + " "
        }

        if (!line5.isNullOrEmpty()) {
            // the city shares the postcode's line when a postcode is present
            response += if (line4.isNullOrEmpty()) "\n$line5" else line5
        }
        // The state always goes on its own line after the postcode/city line.
        if (!line6.isNullOrEmpty()) {
            response = response + "\n" + line6
        }
        return response
    }

    /**
     * Only delegates to the default back behaviour; the toolbar home button reaches it through
     * onOptionsItemSelected.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * bindOfferDetails calls this for HUF_ROUTER, HUF_MOBILE, HUF_FIBRE, FWBB, FWBB_HD and
     * HUF_CRP. It wires continue to onContinueClicked and decides how the address section looks.
     */
    private fun setupFwbbOfferView() {
        findViewById<Button>(R.id.continueButton).setOnClickListener { view ->
            onContinueClicked(view) }
        // bindOfferDetails only gets here for exact category strings, so these case-insensitive
        // checks act like exact matches. Every category listed here hides the address block.
        if (offer.offerInfo.offerCategory.equals("FWBB", true)
                || offer.offerInfo.offerCategory.equals("HUF_CRP", true)
                || offer.offerInfo.offerCategory.equals("HUF_MOBILE", true)
                || offer.offerInfo.offerCategory.equals("HUF_ROUTER", true)) {
            findViewById<View>(R.id.addressLinearLayout).visibility = View.GONE
        } else if (offer.offerInfo.offerCategory.equals("HUF_FIBRE", true)) {
            findViewById<ImageView>(R.id.arrowIcon).visibility = View.GONE
            findViewById<TextView>(R.id.changeInstallationTextView).visibility = View.VISIBLE
            val addressTitleTextView = findViewById<TextView>(R.id.addressTitleTextView)
            addressTitleTextView.text = getString(R.string.installation_address)
            val deliveryAddressTitleTextView =
                    findViewById<TextView>(R.id.deliveryAddressTitleTextView)
            deliveryAddressTitleTextView.text = getString(R.string.installation_address)
            val deliveryAddressTextView = findViewById<TextView>(R.id.deliveryAddressTextView)
            // Besides producing the text, this fills deliveryAddress, which HUF_FIBRE's continue
            // branch later passes with !!.
            deliveryAddressTextView.text = formatDeliveryAddressText()
            val changeInstallationTextView =
                    findViewById<TextView>(R.id.changeInstallationTextView)
            // Opens the coverage search with request 1000; its result replaces the shown address
            // and deliveryAddress.
            changeInstallationTextView.setOnClickListener { view ->
                onChangeInstallationAddressClicked(view)
            }
        } else if (offer.offerInfo.offerCategory.equals("FWBB_HD", true)) {
            findViewById<View>(R.id.addressLinearLayout).visibility = View.GONE
        }
    }

    /**
     * Logs the continue tap first, then starts a screen chosen by the exact category string.
     */
    private fun onContinueClicked(v: View) {

        trackOfferEvent(
                offer,
                "click_continue",
                "Click Continue",
                "Continue",
                "Continue"
        )

        // Every branch needs eligibleOffer and selectedRatePlan to be non-null, which holds once
        // onCreate found plans. HUF_MOBILE goes to share-line and HUF_ROUTER to the status screen
        // with the first router device. FWBB_HD goes to the status screen for result 1001, adding
        // address, appointment, contact, router and contract when their adapters exist. HUF_FIBRE
        // and HUF_CRP go to the router screen, with HUF_CRP passing no address.
        when (offer.offerInfo.offerCategory) {

            "HUF_MOBILE" -> startActivity(
                    SO1ShareLineActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!, sourceSystem, true, true
                    )
            )

            "HUF_ROUTER" -> startActivity(
                    SO1FiberOfferStatusQuadActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!,
                            routerDevice = offer.eligibleOffer?.get(0)?.routerDevices?.firstOrNull()
                    )
            )

            "FWBB_HD" -> startActivityForResult(
                    SO1FiberOfferStatusQuadActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!, deliveryAddress,
                            selectedDateTime, contactEmail, contactNumber, sourceSystem,
                            if (::routerDeviceAdapter.isInitialized) routerDeviceAdapter.getSelectedDevice() else null,
                            homeDeviceContract = if (::deviceContractAdapter.isInitialized) deviceContractAdapter.getSelectedContract() else null
                    ), 1001
            )

            "HUF_FIBRE" -> startActivity(
                    SO1FWBBRouterActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!, deliveryAddress!!
                    )
            )

            "HUF_CRP" -> startActivity(
                    SO1FWBBRouterActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!
                    )
            )

            else -> {
                // Other categories go on to the router screen, or return the chosen plan when editing
                formatDeliveryAddressText()
                // The formatDeliveryAddressText call above runs for its side effect: it fills
                // deliveryAddress from the account data when none is set, so the null check below
                // normally passes. FWBB is the main category routed into this fallback.
                if (!isEditing) {

                    // If any of the three is null, the tap does nothing beyond the tracking
                    // already logged.
                    if (selectedRatePlan != null && eligibleOffer != null && deliveryAddress != null) {

                        // Uses request 1001, so a returned offer, address or contact data rebinds
                        // this screen.
                        startActivityForResult(
                                SO1FWBBRouterActivity.createIntent(
                                        this, offer, eligibleOffer!!, selectedRatePlan!!, deliveryAddress!!
                                ), 1001
                        )
                    }
                } else {
                    // In editing mode the current plan goes back under the same extra key that
                    // createIntent uses, and the activity closes.
                    val returnIntent = Intent()
                    returnIntent.putExtra("EXTRA_SELECTED_RATE_PLAN", selectedRatePlan)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Only opens the search when the offer has a first recommended plan. The plan name passed is
     * always that first plan's, while the rebate text and rate plan name come from the currently
     * selected plan.
     */
    private fun onChangeInstallationAddressClicked(v: View) {
        trackScreenView("Change Installation Address")
        val selectedPlanName = fetchSelectedRatePlanName()
        if (selectedPlanName != null) {
            startActivityForResult(
                    SO1FiberCoverageSearchActivity.createIntent(
                            this,
                            offer,
                            offer.offerInfo.coID,
                            selectedRatePlan?.cpRebateCompDesc,
                            selectedRatePlan?.ratePlanName,
                            selectedPlanName,
                            offer.offerInfo.offerCategory
                    ),
                    1000
            )
        }
    }

    /**
     * bindOfferDetails calls this for HF_RATE PLAN CONTRACT, FIBRE, HF_MOBILE, HF_CRP and
     * FIBRE_HD. HF_RATE PLAN CONTRACT matches no branch below, so it only gets the continue
     * handler.
     */
    private fun setupFibreOfferView() {
        when (offer.offerInfo.offerCategory) {
            "FIBRE_HD" -> {
                // FIBRE_HD shows the formatted address, whose call also fills deliveryAddress,
                // under installation titles. Its link goes to onViewInstallationClicked, which
                // also logs a promotion event.
                findViewById<TextView>(R.id.deliveryAddressTextView).text =
                        formatDeliveryAddressText()
                findViewById<ImageView>(R.id.arrowIcon).visibility = View.GONE
                findViewById<TextView>(R.id.addressTitleTextView).text =
                        getString(R.string.installation_address)
                findViewById<TextView>(R.id.deliveryAddressTitleTextView).text =
                        getString(R.string.installation_address)
                findViewById<TextView>(R.id.changeInstallationTextView).setOnClickListener { view ->
                    onViewInstallationClicked(view)
                }
            }

            "FIBRE" -> {
                // FIBRE has the same address display as FIBRE_HD, but its link goes to
                // onChangeAddressClicked, which logs a screen view instead.
                findViewById<TextView>(R.id.deliveryAddressTextView).text =
                        formatDeliveryAddressText()
                findViewById<ImageView>(R.id.arrowIcon).visibility = View.GONE
                findViewById<TextView>(R.id.addressTitleTextView).text =
                        getString(R.string.installation_address)
                findViewById<TextView>(R.id.deliveryAddressTitleTextView).text =
                        getString(R.string.installation_address)
                findViewById<TextView>(R.id.changeInstallationTextView).setOnClickListener { view ->
                    onChangeAddressClicked(view)
                }
            }

            "HF_MOBILE" -> {
                // The address block is hidden, but this call still fills deliveryAddress from the
                // stored data.
                formatDeliveryAddressText()
                findViewById<View>(R.id.addressLinearLayout).visibility = View.GONE
            }

            "HF_CRP" -> {
                // HF_CRP shows the first eligible offer's installation address read-only, with
                // both the arrow and the change link hidden.
                findViewById<ImageView>(R.id.arrowIcon).visibility = View.GONE
                findViewById<TextView>(R.id.changeInstallationTextView).visibility = View.GONE
                findViewById<TextView>(R.id.addressTitleTextView).text =
                        getString(R.string.fibre_address)
                findViewById<TextView>(R.id.deliveryAddressTitleTextView).text =
                        getString(R.string.fibre_address)
                // The text comes from the offer's installationAddress, which must be present (!!),
                // not from deliveryAddress. deliveryAddress stays null here until a result sets
                // it.
                findViewById<TextView>(R.id.deliveryAddressTextView).text =
                        offer.eligibleOffer?.get(0)?.let { formatInstallationAddress(it.installationAddress!!) }
            }

        }

        // Set for every category routed here, including those with no branch above.
        findViewById<Button>(R.id.continueButton).setOnClickListener { view ->
            onFibreContinueClicked(view)
        }
    }

    /**
     * Logs a "Change Address" screen view, then uses the same search launch and request 1000 as
     * the installation-address handler.
     */
    private fun onChangeAddressClicked(v: View) {
        trackScreenView("Change Address")
        val selectedPlanName = fetchSelectedRatePlanName()
        if (selectedPlanName != null) {
            startActivityForResult(
                    SO1FiberCoverageSearchActivity.createIntent(
                            this,
                            offer,
                            offer.offerInfo.coID,
                            selectedRatePlan?.cpRebateCompDesc,
                            selectedRatePlan?.ratePlanName,
                            selectedPlanName,
                            offer.offerInfo.offerCategory
                    ),
                    1000
            )
        }
    }

    /**
     * Nothing happens, not even tracking, unless a first recommended plan exists; its name becomes
     * the event's type.
     */
    private fun onViewInstallationClicked(v: View) {
        val selectedPlanName = fetchSelectedRatePlanName()
        if (selectedPlanName != null) {
            trackOfferEvent(
                    offer,
                    "change_address",
                    "Open On View Installation Page",
                    selectedPlanName,
                    "Change Address"
            )
            // Request 1000, handled in onActivityResult like the other address searches.
            startActivityForResult(
                    SO1FiberCoverageSearchActivity.createIntent(
                            this,
                            offer,
                            offer.offerInfo.coID,
                            selectedRatePlan?.cpRebateCompDesc,
                            selectedRatePlan?.ratePlanName,
                            selectedPlanName,
                            offer.offerInfo.offerCategory
                    ),
                    1000
            )
        }
    }

    /**
     * Same tracking as onContinueClicked, but with fibre-side routing.
     */
    private fun onFibreContinueClicked(v: View) {
        trackOfferEvent(
                offer,
                "click_continue",
                "Click Continue",
                "Continue",
                "Continue"
        )


        // HF_MOBILE goes to the share-line screen. FIBRE_HD and every other category open the
        // status screen for result 1001. FIBRE_HD also passes the chosen home device contract once
        // that adapter exists, which happens after a plan with contracts has been shown.
        when (offer.offerInfo.offerCategory) {

            "HF_MOBILE" -> startActivity(
                    SO1ShareLineActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!, sourceSystem, true, true
                    )
            )

            "FIBRE_HD" -> startActivityForResult(
                    SO1FiberOfferStatusQuadActivity.createIntent(
                            this, offer, eligibleOffer!!, selectedRatePlan!!, deliveryAddress,
                            selectedDateTime, contactEmail, contactNumber, sourceSystem,
                            homeDeviceContract = if (::deviceContractAdapter.isInitialized) deviceContractAdapter.getSelectedContract() else null
                    ), 1001
            )

            else -> {
                // Covers FIBRE, HF_CRP and HF_RATE PLAN CONTRACT. For HF_CRP, deliveryAddress can
                // still be null here because its setup never formats it.
                startActivityForResult(
                        SO1FiberOfferStatusQuadActivity.createIntent(
                                this, offer, eligibleOffer!!, selectedRatePlan!!, deliveryAddress,
                                selectedDateTime, contactEmail, contactNumber, sourceSystem
                        ), 1001
                )
            }
        }
    }

    /**
     * Logs the help tap, then opens the FAQ with the offer's FAQ url (null when the offer has
     * none), the offer id and the category.
     */
    private fun openFaq() {
        trackOfferEvent(offer,"click_need_help","Click Need Help?","Need Help?","Help")


        startActivity(Intent(this, SO1FaqActivity::class.java).apply {
            putExtra("faq_url", offer.faq?.url)
            putExtra("offerid", offer.offerInfo.coID)
            putExtra("offer_category", offer.offerInfo.offerCategory)
        })
    }

    /**
     * Maps the category to a fixed analytics category label; any unlisted category sends null.
     */
    private fun trackScreenView(screenName: String) {

        val category = when (offer.offerInfo.offerCategory) {
            "FWBB" -> "FWBB SO1"
            "HUF_ROUTER" ->  "FWBB SO1 Homebase"
            "HUF_MOBILE" ->  "FWBB SO1 Homebase"
            "HF_MOBILE" ->  "Fibre SO1 Homebase"
            "FIBRE" -> "Fibre SO1"
            "FIBRE_HD" -> "Fibre_HD"
            "FWBB_HD" -> "Fwbb_HD"
            "HUF_FIBRE" -> "Fibre SO1 Homebase"
            "HUF_CRP" -> "FWBB SO1 Homebase"
            "HF_CRP" -> "Fibre SO1 Homebase"
            else -> null
        }

        // The params are rebuilt on each call, so they reflect selectedRatePlan at the moment of
        // the call.
        analyticsManager.trackEvent(
                "SO1 - Offer Details",
                "SO1",
                screenName,
                category,
                buildAnalyticsParams()
        )
    }

    /**
     * For FIBRE_HD and FWBB_HD, logs a promotion built from the first eligible offer's first
     * recommended plan, not the selected one; if either list is empty, nothing is logged. Every
     * other category falls back to trackScreenView with offerDetails as the screen name, so event,
     * screenName and type go unused.
     */
    private fun trackOfferEvent(
            offer: SO1Offer, event: String, screenName: String, type: String,
            offerDetails: String
    ) {
        if (offer.offerInfo.offerCategory == "FIBRE_HD"){
            if (!offer.eligibleOffer.isNullOrEmpty()){
                // This local shadows the eligibleOffer field and always re-reads the offer's first
                // entry.
                val eligibleOffer = offer.eligibleOffer?.get(0)
                val recommendedPlan = eligibleOffer?.recommendedPlan
                if (!recommendedPlan.isNullOrEmpty()) {
                    val plan = recommendedPlan[0]
                    firebaseAnalytics.logPromotion(
                            event,
                            "Promotion SO1",
                            screenName,
                            type,
                            hashMapOf<String, String?>().apply {
                                put("user_SO1_segment", "Mobile Base SO1")
                                put("SO1_Offer_ID", offer.offerInfo.coID)
                                put("SO1_Offer_Type", "Maxis Fibre")
                                // The details and plan fields both carry the first plan's name.
                                put("SO1_Offer_Details", plan.ratePlanName)
                                put("SO1_Offer_Plan", plan.ratePlanName)
                            }
                    )
                }
            }
        }
        else if (offer.offerInfo.offerCategory == "FWBB_HD"){
            if (!offer.eligibleOffer.isNullOrEmpty()){
                val eligibleOffer = offer.eligibleOffer?.get(0)
                val recommendedPlan = eligibleOffer?.recommendedPlan
                if (!recommendedPlan.isNullOrEmpty()) {
                    val plan = recommendedPlan[0]
                    firebaseAnalytics.logPromotion(
                            event,
                            "Promotion SO1",
                            screenName,
                            type,
                            hashMapOf<String, String?>().apply {
                                // Same payload shape as the FIBRE_HD branch, with different
                                // segment and offer type values.
                                put("user_SO1_segment", "FWBB SO1")
                                put("SO1_Offer_ID", offer.offerInfo.coID)
                                put("SO1_Offer_Type", "Maxis FWBB")
                                put("SO1_Offer_Details", plan.ratePlanName)
                                put("SO1_Offer_Plan", plan.ratePlanName)
                            }
                    )
                }
            }
        }
        else{

            // Only offerDetails is used on this path.
            trackScreenView(offerDetails)
        }
    }

    /**
     * Fills per-category values into a map keyed by integer slots. Categories with no branch still
     * send the offer id under key 2 and nulls under the other keys.
     */
    private fun buildAnalyticsParams(): HashMap<Int, String?> {
        var contractPeriod: String? = null
        var regularPrice: String? = null
        var singPlanName: String? = null
        var dealType: String? = null
        var previousPlan: String? = null
        var upgradePlan: String? = null
        var eventName: String? = null
        var category: String? = null

        when (offer.offerInfo.offerCategory) {
            "HUF_MOBILE" -> {
                category = "Maxis Postpaid Rate Plan"
                // String concatenation turns a null price into the text "null", so with no
                // selected plan the value reads "RMnull/month".
                regularPrice = "RM" + selectedRatePlan?.price + "/month"
                singPlanName = selectedRatePlan?.ratePlanName
                dealType = "Offer Details"
                previousPlan = "maxispostpaidconsumer"
                // Stores the first recommended plan's name, not a period. It requires that plan
                // list to be non-empty, or the !! throws.
                contractPeriod = offer.eligibleOffer!![0].recommendedPlan!![0].ratePlanName
                upgradePlan = selectedRatePlan?.ratePlanName
                eventName = "FWBB_Upsell MOP"
            }

            "HUF_ROUTER" -> {
                category = "Maxis Home 4G WiFi"
                regularPrice = "Router Free"
                singPlanName = "Maxis Home 4G WiFi K2 Router"
                dealType = "Offer Details"
                previousPlan = "maxispostpaidconsumer"
                eventName = "FWBB K2 Router"
            }

            "FIBRE_HD" -> {
                category = "Maxis Fibre"
                singPlanName = selectedRatePlan?.ratePlanName
            }

            "FWBB" -> {
                category = "Maxis Home 4G Wifi"
                // For FWBB the plan-name slot holds the offer price as "RM<price>/month", for
                // example "RM99/month".
                singPlanName = "RM" + selectedRatePlan?.so1OfferPrice + "/month"
            }

            "FIBRE" -> {
                category = "Maxis Fibre"
                singPlanName = selectedRatePlan?.ratePlanName
            }

            "FWBB_HD" -> {
                category = "Maxis Home 4G Wifi"
                singPlanName = "RM" + selectedRatePlan?.so1OfferPrice + "/month"
            }

            "HF_MOBILE" -> {
                category = "Maxis Postpaid Rate Plan"
                regularPrice = "RM" + selectedRatePlan?.price + "/month"
                singPlanName = selectedRatePlan?.ratePlanName
                dealType = "Offer Details"
                previousPlan = "maxispostpaidconsumer"
                contractPeriod = offer.eligibleOffer!![0].recommendedPlan!![0].ratePlanName
                upgradePlan = selectedRatePlan?.ratePlanName
                eventName = "Fibre_Upsell MOP"
            }

            "HUF_FIBRE" -> {
                category = "Maxis Fibre"
                regularPrice = "RM" + selectedRatePlan?.price + "/month"
                singPlanName = selectedRatePlan?.ratePlanName
                dealType = "Offer Details"
                previousPlan = "maxispostpaidconsumer"
                // HUF_FIBRE, like HUF_MOBILE, fills every slot, again using the first plan's name
                // as the period value.
                contractPeriod = offer.eligibleOffer!![0].recommendedPlan!![0].ratePlanName
                upgradePlan = selectedRatePlan?.ratePlanName
                eventName = "FWBB_Upsell Fibre"
            }

            "HUF_CRP" -> {
                category = "Maxis Home 4G WiFi"
                regularPrice = "RM" + selectedRatePlan?.price + "/month"
                singPlanName = "Maxis Home 4G WiFi Upgrade"
                dealType = "Offer Details"
                previousPlan =  "maxispostpaidconsumer"
                // HUF_CRP sets no contract or upgrade values; it is also one of the two categories
                // whose keys 11 and 12 are left out below.
                eventName =  "FWBB Plan Upgrade"
            }

            "HF_CRP" -> {
                category = "Maxis Fibre"
                regularPrice = "RM" + selectedRatePlan?.price + "/month"
                singPlanName = selectedRatePlan?.ratePlanName
                dealType = "Offer Details"
                previousPlan = "maxispostpaidconsumer"
                contractPeriod = offer.eligibleOffer!![0].recommendedPlan!![0].ratePlanName
                upgradePlan = selectedRatePlan?.ratePlanName
                eventName = "Fibre Plan Upgrade"
            }
        }

        val fixedOffer = offer.offerInfo.offerCategory
        val map = hashMapOf<Int, String?>().apply {
            put(2, offer.offerInfo.coID)
            put(6, category)
            put(7, regularPrice)
            put(8, singPlanName)
            put(9, dealType)
            put(10, previousPlan)
            // HUF_ROUTER and HUF_CRP leave keys 11 and 12 out of the map entirely, rather than
            // storing nulls under them.
            if (fixedOffer != "HUF_ROUTER" && fixedOffer != "HUF_CRP") {
                put(11, contractPeriod)
                put(12, upgradePlan)
            }
            // The event name stays null for categories whose branch sets none, such as FIBRE or
            // FWBB.
            put(18, eventName)
        }
        return map
    }

    /**
     * Reads the current deliveryAddress, or the account's stored address fields when none is set,
     * with nulls turned into empty strings. It then rewrites deliveryAddress from those strings,
     * so after the first call it is non-null and later calls reuse it instead of the account data.
     */
    private fun formatDeliveryAddressText(): String {

        val addressLine1: String
        val addressLine2: String
        val addressLine3: String
        val postCode: String
        val city: String
        val state: String

        if (deliveryAddress != null) {
            addressLine1 = deliveryAddress!!.address1 ?: ""
            addressLine2 = deliveryAddress!!.address2 ?: ""
            addressLine3 = deliveryAddress!!.address3 ?: ""
            postCode = deliveryAddress!!.postcode ?: ""
            city = deliveryAddress!!.city ?: ""
            state = deliveryAddress!!.state ?: ""
        } else {
            // Falls back to the user data keys of the synced account; a missing key becomes an
            // empty string.
            addressLine1 = mAccountSyncManager.getUserDataAsString("addressLine1")
                ?: ""
            addressLine2 = mAccountSyncManager.getUserDataAsString("addressLine2")
                ?: ""
            addressLine3 = mAccountSyncManager.getUserDataAsString("addressLine3")
                ?: ""
            postCode = mAccountSyncManager.getUserDataAsString("postcode")
                ?: ""
            city = mAccountSyncManager.getUserDataAsString("city") ?: ""
            state = mAccountSyncManager.getUserDataAsString("state") ?: ""
        }

        // Produces the display text with the same layout rules as formatAddress.
        val address =
                formatAddress(addressLine1, addressLine2, addressLine3, postCode, city, state)
        // The fresh object replaces any nulls with empty strings, so later readers see no null
        // fields.
        deliveryAddress =
                DeliveryAddress(addressLine1, addressLine2, addressLine3, postCode, city, state)
        return address
    }

    /**
     * Uses only two street lines, with the third passed as null. Missing fields become empty
     * strings and formatAddress then skips them.
     */
    private fun formatInstallationAddress(subscriberAddress: InstallationAddress): String {
        val address1 = subscriberAddress.address1 ?: ""
        val address2 = subscriberAddress.address2 ?: ""
        val postCode = subscriberAddress.postcode ?: ""
        val city = subscriberAddress.city ?: ""
        val state = subscriberAddress.state ?: ""
        return formatAddress(address1, address2, null, postCode, city, state)
    }

    /**
     * Returns the first eligible offer's first recommended plan name, whatever selectedRatePlan
     * is. It returns null when either list is null or empty, and callers then skip navigation or
     * logging.
     */
    private fun fetchSelectedRatePlanName(): String? {
        return offer.eligibleOffer?.takeIf { eligibleOffers -> eligibleOffers.isNotEmpty() }
                ?.get(0)?.recommendedPlan?.takeIf { recommendedPlans -> recommendedPlans.isNotEmpty() }
                ?.get(0)?.ratePlanName
    }

    /**
     * Runs from onCreate and again after a 1001 result. The isInitialized guards keep adapters and
     * carousel listeners from being added twice, so a rebind refreshes texts and visibility but
     * keeps the existing carousel items.
     */
    private fun bindOfferDetails() {
        // Records the offer details screen with params for the plan selected at bind time.
        analyticsManager.trackScreen("SO1 - Offer Details", buildAnalyticsParams())
        findViewById<TextView>(R.id.paymentLabelTextView).text = getString(R.string.fibre_payment) + ": "
        findViewById<TextView>(R.id.discountLabelTextView).text = getString(R.string.discount) + ": "

        val bannerImageUrl = eligibleOffer?.imageUrl
        // Loads the eligible offer's banner image into the header image view, with the placeholder
        // drawable supplied through the request chain.
        Glide.with(this).load(bannerImageUrl).a0(DrawableLoader.getDrawable(this, R.drawable.ic_image_placeholder)).into(findViewById<ImageView>(R.id.imageView))

        // The carousel is built only once and only when plans exist; with no plans, later carousel
        // code never runs.
        if (!::ratePlanAdapter.isInitialized && !recommendedPlans.isNullOrEmpty()) {
            ratePlanAdapter = RatePlanAdapter(this, mFormatUtil, offer.offerInfo.offerCategory)
            // The rebate text comes from the plan selected at bind time; scrolling does not update
            // it here.
            ratePlanAdapter.setRebateDescription(selectedRatePlan?.cpRebateCompDesc)
            ratePlanAdapter.setItems(recommendedPlans!!)
            // For HUF_ROUTER, the carousel cards show the first router's name.
            if(offer.offerInfo.offerCategory == "HUF_ROUTER") {
                if (eligibleOffer?.routerDevices.isNullOrEmpty().not()) {
                    ratePlanAdapter.setRouterName(eligibleOffer?.routerDevices?.get(0)?.name)
                }
            }
            findViewById<DiscreteScrollView>(R.id.discreteScrollView).setAdapter(ratePlanAdapter)

            // Finds the selected plan by ratePlanId. Posting delays the scroll until after the
            // adapter is attached. If ids repeat, each match posts a scroll and the last one wins.
            if (selectedRatePlan != null) {
                recommendedPlans!!.forEachIndexed { position, p ->
                    if (p.ratePlanId == selectedRatePlan!!.ratePlanId) {
                        findViewById<DiscreteScrollView>(R.id.discreteScrollView).post { scrollToRatePlan(position) }
                    }
                }
            }
            // Each settled position is posted to onRatePlanScrolled, which updates the price views
            // and selectedRatePlan.
            findViewById<DiscreteScrollView>(R.id.discreteScrollView).addOnItemChangedListener { _, position ->
                findViewById<DiscreteScrollView>(R.id.discreteScrollView).post { onRatePlanScrolled(position) }
            }
            // The centred card shows at full size and its neighbours shrink toward 0.85, scaled
            // around the horizontal centre.
            findViewById<DiscreteScrollView>(R.id.discreteScrollView).setItemTransformer(ScaleTransformer
                    .Builder().setMaxScale(1.0f).setMinScale(0.85f).setPivotX(Pivot.X.CENTER).build())
        }

        // Offer names are rendered as HTML; a missing name hides its text view instead of leaving
        // it blank.
        if (offer.offerInfo.offerShortName != null) {
            offer_DescriptionTextView.text =
                    ActionBarHelper.fromHtml(offer.offerInfo.offerShortName)
        } else {
            offer_DescriptionTextView.visibility = View.GONE
        }

        if (offer.offerInfo.offerLongName != null) {
            offer_DescriptionTextView2.text =
                    ActionBarHelper.fromHtml(offer.offerInfo.offerLongName)
        } else {
            offer_DescriptionTextView2.visibility = View.GONE
        }


        // Built once, and only for FWBB_HD with router devices. The adapter gets the first
        // recommended plan (!!), so that list must be non-empty.
        if (offer.offerInfo.offerCategory == "FWBB_HD" && !::routerDeviceAdapter.isInitialized) {
            if (!eligibleOffer?.routerDevices.isNullOrEmpty()) {
                findViewById<View>(R.id.routerDeviceview).visibility = View.VISIBLE
                routerDeviceAdapter = RouterDeviceAdapter(this, mFormatUtil, eligibleOffer?.recommendedPlan!![0])
                routerDeviceAdapter.setItems(eligibleOffer?.routerDevices!!)
                findViewById<View>(R.id.routerDeviceview).findViewById<RecyclerView>(R.id.deviceRecyclerView).adapter = routerDeviceAdapter
                // Taps move the selection; onContinueClicked reads it through getSelectedDevice
                // for FWBB_HD.
                routerDeviceAdapter.setOnItemClickListener(object : RouterDeviceAdapter.OnItemClickListener {
                    override fun onItemClick(v: View, position: Int) {
                        routerDeviceAdapter.setSelectedPosition(position)
                    }
                })
            }
        }

        //SO1 Router bundle Details
        if (offer.offerInfo.offerCategory == "FWBB") {
            // For FWBB, only the first router device is shown. An empty billingOfferId hides the
            // whole device block.
            eligibleOffer?.routerDevices?.let { devices ->
                if (devices.isNotEmpty()) {
                    val device = devices[0]
                    if (device.attributes.billingOfferId.isEmpty()) {
                        ll_device_info.visibility = View.GONE
                    } else {
                        ll_device_info.visibility = View.VISIBLE
                        tv_device_name.text = device.name
                        if (device.deviceUpfrontPrice != null) {
                            // A positive upfront price shows as "RM <n>" in bold, a price of 0
                            // shows FREE, and a null price hides the price line.
                            if (device.deviceUpfrontPrice!!.toInt() > 0) {
                                tv_device_price.text =
                                        ActionBarHelper.fromHtml(getString(R.string.router_device_payment) + ": <b>RM " + device.deviceUpfrontPrice?.toInt() + "</b>")
                            } else {
                                tv_device_price.text =
                                        ActionBarHelper.fromHtml(getString(R.string.router_device_payment) + ": <b>FREE</b>")
                            }
                        } else {
                            tv_device_price.visibility = View.GONE
                        }
                        if (!device.details.isNullOrEmpty()) {
                            tv_device_detail.text =
                                    ActionBarHelper.fromHtml(device.details?.replace("<br>", " "))
                        } else {
                            tv_device_detail.visibility = View.GONE
                        }
                        // The contract line reads "<n> months" in bold; a null duration hides it.
                        if (device.contractDuration != null) {
                            tv_contract_desc.text =
                                    ActionBarHelper.fromHtml(getString(R.string.contract_period) + ": " + "<b>" + device.contractDuration + " months</b>")
                        } else {
                            tv_contract_desc.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Home WiFi router details
        if (offer.offerInfo.offerCategory.equals("HUF_CRP", true) || offer.offerInfo.offerCategory.equals("HUF_ROUTER", true)) {
            // HUF_CRP and HUF_ROUTER always show the first router as free, with fixed labels,
            // whatever its price.
            eligibleOffer?.routerDevices?.let { devices ->
                if (devices.isNotEmpty()) {
                    val device = devices[0]

                    ll_device_info.visibility = View.VISIBLE
                    tv_device_name.text = device.name
                    tv_device_payment.text = "Home Wifi Router: "
                    tv_device_price.text = getString(R.string.free)


                    if (!device.details.isNullOrEmpty()) {
                        tv_device_detail.text =
                                ActionBarHelper.fromHtml(device.details?.replace("<br>", " "))
                    } else {
                        tv_device_detail.visibility = View.GONE
                    }
                    tv_contract_desc.text = "Contract period: " + device.contractDuration + " months"
                }
            }
        }
        // A router-only offer has no plan pricing, so the contract, price and description rows are
        // hidden.
        if (offer.offerInfo.offerCategory == "HUF_ROUTER") {
            findViewById<LinearLayout>(R.id.contractPeriodLinearLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.originalPriceLinearLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.discountedPriceLinearLayout).visibility = View.GONE
            findViewById<TextView>(R.id.rate_plan_description).visibility = View.GONE
        }

        // HUF_FIBRE shows no device block and no long description.
        if (offer.offerInfo.offerCategory == "HUF_FIBRE") {
            ll_device_info.visibility = View.GONE
            findViewById<TextView>(R.id.offer_DescriptionTextView2).visibility = View.GONE
        }

        // These upgrade categories never show a discount or original price.
        when (offer.offerInfo.offerCategory) {
            "HF_CRP", "HUF_CRP", "HF_MOBILE", "HUF_MOBILE" -> {
                findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE

            }

            "HUF_FIBRE" -> {
                findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
            }
        }

        // The HD categories show a home device row built from the plan selected at bind time.
        // onRatePlanScrolled later rewrites it for each plan.
        if(offer.offerInfo.offerCategory == "FIBRE_HD" || offer.offerInfo.offerCategory == "FWBB_HD") {
            findViewById<LinearLayout>(R.id.discountedPriceLinearLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.devicesLinearLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.downPaymentAmountTextView).text = selectedRatePlan?.homeDeviceName
            findViewById<TextView>(R.id.devicePriceTextView).text =
                    getString(R.string.home_so1_fiber_price_label, selectedRatePlan?.homeDevicePrice)
            findViewById<TextView>(R.id.rebateDescriptionTextView).text = selectedRatePlan?.cpRebateCompDesc
            // Appends " months" to the duration's text; a null duration shows as "null months".
            findViewById<TextView>(R.id.contractPeriodTextView).text =
                    selectedRatePlan?.homeDeviceContractDuration.toString() + " months"
        }

        // FWBB_HD shows the first router as free, using the same layout as the HUF_CRP/HUF_ROUTER
        // block above.
        if(offer.offerInfo.offerCategory == "FWBB_HD"){

            //SO1 Router bundle Details

            eligibleOffer?.routerDevices?.let { devices ->
                if (devices.isNotEmpty()) {
                    val device = devices[0]

                    ll_device_info.visibility = View.VISIBLE
                    tv_device_name.text = device.name
                    tv_device_payment.text = "Home Wifi Router: "
                    tv_device_price.text = getString(R.string.free)


                    if (!device.details.isNullOrEmpty()) {
                        tv_device_detail.text =
                                ActionBarHelper.fromHtml(device.details?.replace("<br>", " "))
                    } else {
                        tv_device_detail.visibility = View.GONE
                    }
                    tv_contract_desc.text = "Contract period: " + device.contractDuration + " months"
                }
            }
        }

        // With a rebate description, FWBB hides the discount only when the list price equals the
        // offer price, and the listed upgrade categories always hide it. The others compare it
        // with the price text now on screen: if equal, the discount is hidden; if different, the
        // description shows as the original price. Without a description, the discount is always
        // hidden.
        if (selectedRatePlan?.cpRebateCompDesc != null) {
            if (offer.offerInfo.offerCategory == "FWBB") {
                // The offer price is cut to Int before comparing; for example, a price of 99 with
                // an offer price of 99 hides the discount label.
                if (selectedRatePlan?.price == selectedRatePlan?.so1OfferPrice?.toInt()
                ) {
                    findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                    findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
                }
                findViewById<TextView>(R.id.originalPriceValueTextView).text = selectedRatePlan?.cpRebateCompDesc

            } else if (offer.offerInfo.offerCategory == "HF_CRP" || offer.offerInfo.offerCategory == "HUF_CRP"
                    || offer.offerInfo.offerCategory == "HF_MOBILE" || offer.offerInfo.offerCategory == "HUF_MOBILE"
                    || offer.offerInfo.offerCategory == "HUF_FIBRE" || offer.offerInfo.offerCategory == "HUF_ROUTER") {
                findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
            } else {
                // The text compared here comes from the layout or from an earlier
                // onRatePlanScrolled call that wrote the rebate description into it.
                if (findViewById<TextView>(R.id.priceValueTextView).text !=
                        selectedRatePlan?.cpRebateCompDesc
                ) {
                    findViewById<TextView>(R.id.originalPriceValueTextView).text = selectedRatePlan?.cpRebateCompDesc
                } else {
                    findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                    findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
                }
            }
        } else {
            findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
            findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
        }

        // The help text and the second image both open the FAQ; the category-specific setup
        // follows right after.
        findViewById<TextView>(R.id.help_TextView).setOnClickListener {
            openFaq()
        }
        findViewById<ImageView>(R.id.imageView2).setOnClickListener {
            openFaq()
        }
        // offer specific interactions
        when (offer.offerInfo.offerCategory) {

            "HUF_ROUTER", "HUF_MOBILE", "HUF_FIBRE", "FWBB", "FWBB_HD", "HUF_CRP" -> setupFwbbOfferView()

            "HF_RATE PLAN CONTRACT", "FIBRE", "HF_MOBILE", "HF_CRP", "FIBRE_HD" -> setupFibreOfferView()
        }

    }



    /**
     * Runs posted after the carousel settles. It marks the position, redraws the price and device
     * views for that plan, then makes it the selectedRatePlan and logs the choice. Items that are
     * not RecommendedPlan change only the highlight.
     */
    private fun onRatePlanScrolled(position: Int) {
        ratePlanAdapter.setSelectedPosition(position)
        val item = ratePlanAdapter.getItem(position)
        if (item is RecommendedPlan) {
            when (offer.offerInfo.offerCategory) {
                "FIBRE_HD", "FWBB_HD" -> {
                    // The HD categories show the plan name, list price and the plan's home device
                    // with its price and contract length.
                    findViewById<TextView>(R.id.rate_plan_description)
                        .text = item.ratePlanName
                    findViewById<TextView>(R.id.priceTextView)
                        .text =
                        getString(R.string.home_so1_fiber_price_label,
                            item.price)
                    findViewById<TextView>(R.id.downPaymentAmountTextView)
                        .text = item.homeDeviceName
                    findViewById<TextView>(R.id.devicePriceTextView)
                        .text =
                        getString(R.string.home_so1_fiber_price_label,
                            item.homeDevicePrice)
                    findViewById<TextView>(R.id.contractPeriodTextView).text =
                            item.homeDeviceContractDuration.toString() +" months"
                    // The rebate row appears only for a positive amount. If the original-price
                    // text already equals the rebate description, the discount views are hidden to
                    // avoid showing the same value twice.
                    if (item.cpRebateAmount != null) {
                        if (item.cpRebateAmount!!.toInt() > 0) {
                            findViewById<LinearLayout>(R.id.originalPriceLinearLayout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.priceValueTextView).text = item.cpRebateCompDesc
                            if (findViewById<TextView>(R.id.originalPriceValueTextView).text == item.cpRebateCompDesc) {
                                findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
                            }
                        }
                    }
                    val so1OfferPrice = item.so1OfferPrice
                    if (so1OfferPrice != null) {
                        // The list price stays visible only when it differs from the offer price.
                        // For example, price 120 with offer price 99 shows both and the title
                        // shows 99; an offer price of 0 makes the title read free.
                        if (so1OfferPrice.toInt() != item.price) {
                            findViewById<TextView>(R.id.priceTextView).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.priceTextView).visibility = View.GONE
                        }
                        if (so1OfferPrice.toInt() > 0) {
                            findViewById<TextView>(R.id.rateplan_titel_TextView).text =
                                    getString(R.string.home_so1_fiber_price_label, so1OfferPrice.toInt())
                        } else {
                            findViewById<TextView>(R.id.rateplan_titel_TextView).text = getString(R.string.free)
                        }
                    }
                    // Plans with home device contracts swap the single device info view for a
                    // contract list.
                    if (!item.homeDeviceContract.isNullOrEmpty()) {
                        findViewById<View>(R.id.homeDeviceInfoView).visibility = View.GONE
                        findViewById<View>(R.id.deviceContractView).visibility = View.VISIBLE
                        // On first use the list is built from this plan's contracts, and the first
                        // contract is pushed to the carousel adapter.
                        if (!::deviceContractAdapter.isInitialized) {
                            ratePlanAdapter.setHomeDeviceContract(item.homeDeviceContract!![0])
                            deviceContractAdapter = ContractPeriodAdapter(this, item)
                            deviceContractAdapter.setRatePlanPosition(position)
                            // The list is cast to ArrayList because setItems is called with that
                            // type here.
                            deviceContractAdapter.setItems(item.homeDeviceContract as ArrayList<HomeDeviceContract>)
                            findViewById<View>(R.id.deviceContractView)
                                    .findViewById<RecyclerView>(R.id.deviceContractRecyclerView).adapter = deviceContractAdapter
                            deviceContractAdapter.setOnItemClickListener(object : ContractPeriodAdapter.OnItemClickListener {
                                override fun onItemClick(v: View, position: Int) {
                                    deviceContractAdapter.setSelectedPosition(position)
                                    ratePlanAdapter.setHomeDeviceContract(deviceContractAdapter.getSelectedContract())
                                }
                            })
                        } else {
                            // On later calls, contracts reload only when the carousel moved to
                            // another plan position; they reset to the first contract. The click
                            // listener is attached again each time.
                            if (position != deviceContractAdapter.getRatePlanPosition()) {
                                deviceContractAdapter.setItems(item.homeDeviceContract!!)
                                deviceContractAdapter.setRatePlanPosition(position)
                                deviceContractAdapter.setSelectedPosition(0)
                                ratePlanAdapter.setHomeDeviceContract(item.homeDeviceContract!![0])
                            }
                            deviceContractAdapter.setOnItemClickListener(object : ContractPeriodAdapter.OnItemClickListener {
                                override fun onItemClick(v: View, position: Int) {
                                    deviceContractAdapter.setSelectedPosition(position)
                                    ratePlanAdapter.setHomeDeviceContract(deviceContractAdapter.getSelectedContract())
                                }
                            })
                        }
                    }
                }

                "HUF_ROUTER" -> {
                    // A router-only offer hides all price labels and shows the first router's name
                    // as the description.
                    findViewById<TextView>(R.id.rate_plan_description).visibility = View.GONE
                    findViewById<TextView>(R.id.rateplan_titel_TextView).visibility = View.GONE
                    findViewById<TextView>(R.id.priceTextView).visibility = View.GONE
                    findViewById<TextView>(R.id.paymentLabelTextView).visibility = View.GONE
                    findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                    if (!eligibleOffer?.routerDevices.isNullOrEmpty()) {
                        val device = eligibleOffer?.routerDevices?.get(0)
                        findViewById<TextView>(R.id.rate_plan_description).text = device?.name
                        ratePlanAdapter.setRouterName(device?.name)
                    }
                }

                else -> {
                    // Non-HD categories get the same price, rebate and offer-price rules as the HD
                    // branch, without the home device fields.
                    findViewById<TextView>(R.id.rate_plan_description).text = item.ratePlanName
                    findViewById<TextView>(R.id.priceTextView).text =
                            getString(R.string.home_so1_fiber_price_label, item.price)
                    if (item.cpRebateAmount != null) {
                        if (item.cpRebateAmount!!.toInt() > 0) {
                            findViewById<LinearLayout>(R.id.originalPriceLinearLayout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.priceValueTextView).text = item.cpRebateCompDesc
                            if (findViewById<TextView>(R.id.originalPriceValueTextView).text == item.cpRebateCompDesc) {
                                findViewById<TextView>(R.id.discountLabelTextView).visibility = View.GONE
                                findViewById<TextView>(R.id.originalPriceValueTextView).visibility = View.GONE
                            }
                        }
                    }
                    val so1OfferPrice = item.so1OfferPrice
                    if (so1OfferPrice != null) {
                        if (so1OfferPrice.toInt() != item.price) {
                            findViewById<TextView>(R.id.priceTextView).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.priceTextView).visibility = View.GONE
                        }
                        if (so1OfferPrice.toInt() > 0) {
                            findViewById<TextView>(R.id.rateplan_titel_TextView).text =
                                    getString(R.string.home_so1_fiber_price_label, so1OfferPrice.toInt())
                        } else {
                            findViewById<TextView>(R.id.rateplan_titel_TextView).text = getString(R.string.free)
                        }
                    }
                }
            }
            // The plan is replaced before tracking, so the screen view's params describe the newly
            // selected plan.
            selectedRatePlan = item
            TrackingEvents.AnalyticsTrackerHolder.logEvent(offer, "selected_so1_plan",
                    mapOf("plan" to item.ratePlanName))
            trackScreenView("View Offer Options")
        }
    }


    /**
     * Handles results from the address and next-step screens launched above, matched by request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {

            // Request 32 with result code 10 carries the address as separate string extras. The
            // third line is set to null here and then rewritten as empty by
            // formatDeliveryAddressText.
            32 -> {
                if (resultCode == 10 && data != null) {
                    deliveryAddress = DeliveryAddress(data.getStringExtra("address1"), data.getStringExtra("address2"), null,
                            data.getStringExtra("postcode"), data.getStringExtra("city"), data.getStringExtra("state"))
                    findViewById<TextView>(R.id.deliveryAddressTextView).text =
                            formatDeliveryAddressText()
                }
            }

            // A cancelled coverage search leaves the address and sourceSystem unchanged.
            1000 ->{
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                if (data != null) {
                    // Replaces the address even when the extra is absent, which sets it to null.
                    deliveryAddress = data.getParcelableExtra<DeliveryAddress>("EXTRA_ADDRESS")
                    sourceSystem = "mapits"
                    // This formats without going through formatDeliveryAddressText, so the
                    // returned address keeps its fields as received.
                    val address = formatAddress(deliveryAddress?.address1, deliveryAddress?.address2, deliveryAddress?.address3,
                            deliveryAddress?.postcode, deliveryAddress?.city, deliveryAddress?.state)
                    findViewById<TextView>(R.id.deliveryAddressTextView).text = address
                }
            }

            // A cancelled or non-OK result leaves the screen as it is.
            1001 ->{
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        // These locals shadow the fields of the same names, so the assignments
                        // below use this.
                        val soOffer: SO1Offer? = extras.getParcelable("EXTRA_SO1_OFFER")
                        val deliveryAddress: DeliveryAddress? = extras.getParcelable("EXTRA_SO1_INSTALLATION_ADDRESS")
                        val selectedDateTime = extras.getSerializable("EXTRA_SELECTED_DATE_TIME") as Calendar?
                        val contactEmail = extras.getString("EXTRA_EMAIL")
                        val contactNumber = extras.getString("EXTRA_CONTACT_NUMBER")

                        // Only non-null extras overwrite the stored values, so a result without an
                        // address keeps the earlier one.
                        if (soOffer != null) {
                            this.offer = soOffer
                        }
                        if (deliveryAddress != null) {
                            this.deliveryAddress = deliveryAddress
                        }
                        if (selectedDateTime != null) {
                            this.selectedDateTime = selectedDateTime
                        }
                        if (contactEmail != null) {
                            this.contactEmail = contactEmail
                        }
                        if (contactNumber != null) {
                            this.contactNumber = contactNumber
                        }
                        // Scrolls back to the top before the rebind.
                        findViewById<NestedScrollView>(R.id.BodyScrollView).scrollTo(0, 0)
                        // The rebind may use a new offer, but eligibleOffer, recommendedPlans and
                        // selectedRatePlan keep their values from onCreate and later scrolls.
                        bindOfferDetails()
                    }
                }
            }

        }
    }

    /**
     * The toolbar home button goes back, then logs a close event (a promotion for the HD
     * categories, otherwise a screen view) and an exit event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            val selectedPlanName = fetchSelectedRatePlanName()
            if (selectedPlanName != null) {
                trackOfferEvent(
                        offer,
                        "close_screen",
                        "Close Offer Details Screen",
                        selectedPlanName,
                        "Close Confirmation"
                )
            }
            TrackingEvents.AnalyticsTrackerHolder.logEvent(
                    offer,
                    "exited_so1", mapOf("source" to "Offer Details"))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On every resume, the HD categories log a screen view built from the first eligible offer's
     * first recommended plan. Nothing is logged when either list is empty.
     */
    override fun onResume() {
        super.onResume()

        if (offer.offerInfo.offerCategory == "FIBRE_HD" || offer.offerInfo.offerCategory == "FWBB_HD") {
            val category = offer.offerInfo.offerCategory
            if (!offer.eligibleOffer.isNullOrEmpty()) {
                val eligibleOffer = offer.eligibleOffer?.get(0)
                val recommendedPlan = eligibleOffer?.recommendedPlan
                if (!recommendedPlan.isNullOrEmpty()) {
                    val plan = recommendedPlan[0]
                    val screenName = if(category == "FIBRE_HD") "Maxis SO1 FIBER Exclusive Offer"
                    else "Maxis SO1 FWBB Exclusive Offer"
                    // FIBRE_HD also sends a segment of "NA". The plan field it sets here is
                    // written again below with the same value.
                    val params = hashMapOf<String, String?>().apply {
                        if(category == "FIBRE_HD") {
                            put("user_SO1_segment", "Mobile Base SO1")
                            put("SO1_Offer_Type", "Maxis Fibre")
                            put("SO1_Offer_Segment", "NA")
                            put("SO1_Offer_Plan", plan.ratePlanName)
                        }
                        else {
                            put("user_SO1_segment", "FWBB SO1")
                            put("SO1_Offer_Type", "Maxis FWBB")
                        }

                        put("SO1_Offer_ID", offer.offerInfo.coID)
                        put("SO1_Offer_Details", plan.ratePlanName)
                        put("SO1_Offer_Plan", plan.ratePlanName)
                    }
                    firebaseAnalytics.logScreen(
                            screenName,
                            params)
                }
            }
        }
    }


    companion object {
        /**
         * Its extra keys match those read in onCreate. A null plan lets onCreate pick the first
         * recommended one, and isEditing true makes the fallback continue return the chosen plan.
         */
        fun createIntent(context: Context, so1Offer: SO1Offer, selectedRatePlan: RecommendedPlan? = null,
                        isEditing: Boolean = false
        ): Intent {
            return Intent(context, SO1FiberInfoQuadActivity::class.java).apply{
                putExtra("EXTRA_SO1_OFFER", so1Offer)
                putExtra("EXTRA_SELECTED_RATE_PLAN", selectedRatePlan)
                putExtra("EXTRA_IS_EDITING", isEditing)
            }
        }
    }
}

/*
 * Lets the user check fibre coverage at an address and return a chosen installation address to the
 * screen that started it. A caller builds the launch intent with newIntent, and onCreate reads
 * those extras back and wires up the form. The search button sends address, city and postcode to
 * the injected presenter, which calls back through showProgress, hideProgress and
 * onCoverageAddresses. Results fill the address adapter, picking a row enables the submit button,
 * and submit returns the selected address under EXTRA_ADDRESS with RESULT_OK. Analytics events and
 * screens are sent only for the "FIBRE_HD" category, and a not-found flag links the empty-result
 * screen log to onResume.
 */
package com.selmezo.mymaxis.ui.so1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.adapters.SO1FiberAddressAdapter

import app.analytics.AnalyticsTracker
import app.binding.FormBinding2
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.InsiderTracker

import javax.inject.Inject

/**
 * Implements the view interface that the presenter calls back into; onCreate attaches it before
 * any listener can start a search.
 */
class SO1FiberCoverageSearchActivity : BaseActivityV2<FormBinding2>(), SO1FiberCoverageSearchMvpView {

    /**
     * Set when a search returns no addresses, and consumed when the not-found screen is logged.
     */
    private var isCoverageAddressError: Boolean = false

    companion object {
        private const val EXTRA_OFFER = "EXTRA_OFFER"

        /**
         * Public so the caller can read the chosen address from the returned intent; the other
         * keys are used only by newIntent and onCreate.
         */
        const val EXTRA_ADDRESS = "EXTRA_ADDRESS"

        private const val EXTRA_OFFER_ID = "EXTRA_OFFER_ID"
        private const val EXTRA_OFFER_DETAIL = "EXTRA_OFFER_DETAIL"
        private const val EXTRA_OFFER_PLAN = "EXTRA_OFFER_PLAN"
        private const val EXTRA_OFFER_RECOMMENDED_PLAN = "EXTRA_OFFER_RECOMMENDED_PLAN"
        private const val EXTRA_OFFER_CATEGORY = "EXTRA_OFFER_CATEGORY"

        /**
         * Any argument may be null, and each one is stored under its own key. onCreate reads them
         * back with the same keys, so the two must change together.
         */
        fun newIntent(
            context: Context, offer: SO1Offer?,
            offerId: String?, offerDetail: String?, offerPlan: String?,
            offerRecommendedPlan: String?, offerCategory: String?
        ): Intent {
            val intent = Intent(context, SO1FiberCoverageSearchActivity::class.java)
            intent.putExtra(EXTRA_OFFER, offer)
            intent.putExtra(EXTRA_OFFER_ID, offerId)
            intent.putExtra(EXTRA_OFFER_DETAIL, offerDetail)
            intent.putExtra(EXTRA_OFFER_PLAN, offerPlan)
            intent.putExtra(EXTRA_OFFER_RECOMMENDED_PLAN, offerRecommendedPlan)
            intent.putExtra(EXTRA_OFFER_CATEGORY, offerCategory)
            return intent
        }
    }

    @Inject
    lateinit var presenter: SO1FiberCoverageSearchPresenter

    @Inject
    lateinit var mSharedPreferencesHelper: SharedPreferencesHelper

    /**
     * These mirror the string extras and feed the analytics screen parameters; they stay null when
     * the activity starts without extras.
     */
    private var offerId: String? = null
    private var offerDetail: String? = null
    private var offerPlan: String? = null
    private var offerRecommendedPlan: String? = null
    private var offerCategory: String? = null

    /**
     * Event tracking reads the category from this offer's offerInfo, while screen tracking uses
     * the offerCategory extra, so the two checks can disagree.
     */
    private var offer: SO1Offer? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_fiber_coverage_search_activity
    }

    override fun onCoverageAddressError() {
        super.onCoverageAddressError()
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1FiberCoverageSearchActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)

        // Extras are read only when present; otherwise every offer field keeps its null default.
        if (intent.extras != null) {
            offer = intent.extras!!.getParcelable<Parcelable>(EXTRA_OFFER) as SO1Offer
            offerId = intent.extras!!.getString(EXTRA_OFFER_ID)
            offerDetail = intent.extras!!.getString(EXTRA_OFFER_DETAIL)
            offerPlan = intent.extras!!.getString(EXTRA_OFFER_PLAN)
            offerRecommendedPlan = intent.extras!!.getString(EXTRA_OFFER_RECOMMENDED_PLAN)
            offerCategory = intent.extras!!.getString(EXTRA_OFFER_CATEGORY)

            InsiderTracker.OfferTracker.trackOfferById(offerId, "Fernwick Fibre", "so1_check_fibre_coverage")
        }

        // Only the search form is shown at first, and submitSearch stays disabled until the
        // address field has text.
        binding?.emptyMessagePanel?.root?.visibility = View.GONE
        binding?.resultPanel?.visibility = View.GONE
        binding?.submitButton?.visibility = View.GONE
        binding?.submitSearch?.isEnabled = false

        setEmptyMessage()

        // The adapter must be set before the search button can be tapped, because its handler
        // clears the adapter; onAddressClick already exists by now because property initializers
        // run at construction.
        addressAdapter = SO1FiberAddressAdapter(this, onAddressClick)
        binding?.rvFibreAddress?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.rvFibreAddress?.adapter = addressAdapter

        binding?.edtSearchAddress?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the address field gates searching, so empty city and postcode values are still
            // sent. For example, typing "1" enables the button and deleting it disables it again.
            override fun afterTextChanged(s: Editable?) {
                binding?.submitSearch?.isEnabled = binding?.edtSearchAddress?.text.toString().isNotEmpty()
            }
        })

        // Tapping the not-found message logs the helpline event; links inside the message are
        // handled by the movement method set in setEmptyMessage.
        binding?.emptyMessagePanel?.emptyMessageView?.setOnClickListener {
            triggerSO1FA(offer!!, "click_call_123", "Direct to fernwick helpline", offerPlan!!)
        }

        binding?.submitSearch?.setOnClickListener {
            var fiberAddress = binding?.edtSearchAddress?.text.toString()
            var fiberCity = binding?.edtSearchCity?.text.toString()
            var fiberPostcode = binding?.edtSearchPostcode?.text.toString()

            // The old results are cleared before each search because onCoverageAddresses only
            // appends. Without this, a second search would show both lists.
            addressAdapter.clear()
            presenter.searchFiberCoverage(fiberAddress, fiberCity, fiberPostcode)

            hideSoftKeyboard()

            triggerSO1FA(offer!!, "check_coverage", "Trigger check coverage results", offerPlan!!)
        }

        binding?.submitButton?.setOnClickListener {
            triggerSO1FA(offer!!, "click_use_location", "Confirming Installation Address", offerPlan!!)

            // The returned address is whatever the adapter holds as selected; submit is enabled
            // only from onAddressSelected.
            var intent = Intent()
            intent.putExtra(EXTRA_ADDRESS, addressAdapter.getSelectedAddress())

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        setSupportActionBar(binding?.toolbarContainer?.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.installation_address), binding?.toolbarContainer?.toolbar, true)
    }

    /**
     * A null list and an empty list take the same not-found path.
     */
    override fun onCoverageAddresses(response: BaseApiResponse<ArrayList<DeliveryAddress>>) {
        val data = response.responseData
        if (data == null || data.isEmpty()) {
            // empty response
            InsiderTracker.OfferTracker.trackOfferById(offerId, "Fernwick Fibre", "so1_check_fibre_coverage_not_found")

            binding?.emptyMessagePanel?.root?.visibility = View.VISIBLE
            binding?.resultPanel?.visibility = View.GONE
            binding?.submitButton?.visibility = View.VISIBLE
            binding?.submitButton?.isEnabled = false
            // The flag makes the following call log the "not found" screen once.
            isCoverageAddressError = true
            // Logs the not-found screen without repeating the other resume tracking
            trackCoverageAddressNotFound()
        } else {
            InsiderTracker.OfferTracker.trackOfferById(offerId, "Fernwick Fibre", "so1_check_fibre_coverage_found")

            binding?.emptyMessagePanel?.root?.visibility = View.GONE
            binding?.resultPanel?.visibility = View.VISIBLE
            binding?.submitButton?.visibility = View.VISIBLE
            // Submit is shown but disabled until a row is picked, so a new result list cannot be
            // confirmed without a selection.
            binding?.submitButton?.isEnabled = false

            addressAdapter.addAddresses(data)
        }
    }

    override fun onResume() {
        super.onResume()

        // This logs only while the flag is set; onCoverageAddresses sets the flag and consumes it
        // in the same call, so here it acts only if the flag is still pending.
        trackCoverageAddressNotFound()

        // The exclusive-offer screen is logged on every resume, including a return from another
        // app, but only when the category extra is "FIBRE_HD".
        if("FIBRE_HD" == offerCategory) {
            // The anonymous HashMap fills itself in its init block, and its String? value type
            // lets null offer fields pass through unchanged.
            AnalyticsTracker.trackScreen(
                firebaseAnalytics, "Fernwick SO1 FIBER Exclusive Offer",
                object :
                    HashMap<String, String?>() {
                    init {
                        put("user_SO1_segment", "Mobile Base SO1")
                        put("SO1_Offer_ID", offerId)
                        put("SO1_Offer_Type", "Fernwick Fibre")
                        put("SO1_Offer_Details", offerDetail)
                        put("SO1_Offer_Plan", offerPlan)
                        put("SO1_Offer_Segment", "NA")
                        put("SO1_Recommended_Product", offerRecommendedPlan)
                        put("SO1_Selected_Product", offerPlan)
                    }
                })
        }
    }

    /**
     * The flag is cleared before the category check, so it is used up even when nothing is logged
     * for other categories.
     */
    private fun trackCoverageAddressNotFound() {
        if (isCoverageAddressError) {
            isCoverageAddressError = false

            if("FIBRE_HD" == offerCategory) {
                AnalyticsTracker.trackScreen(
                    firebaseAnalytics, "Installation Address Not Found",
                    object :
                        HashMap<String, String?>() {
                        init {
                            put("user_SO1_segment", "Mobile Base SO1")
                            put("SO1_Offer_ID", offerId)
                            put("SO1_Offer_Type", "Fernwick Fibre")
                            put("SO1_Offer_Details", offerDetail)
                            put("SO1_Offer_Plan", offerPlan)
                            put("SO1_Offer_Segment", "NA")
                            put("SO1_Recommended_Product", offerRecommendedPlan)
                            put("SO1_Selected_Product", offerPlan)
                        }
                    })
            }
        }
    }

    /**
     * The message string is parsed as HTML and given a link movement method, so any links in it
     * can be tapped.
     */
    private fun setEmptyMessage() {
        var message = getString(R.string.coverage_not_exist_message)
        binding?.emptyMessagePanel?.emptyMessageView?.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
        binding?.emptyMessagePanel?.emptyMessageView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A selection stores the position in the adapter and enables submit. Submit then stays enabled
     * for later picks until the next search's progress or result handling disables or hides it.
     */
    private val onAddressClick = object: SO1FiberAddressAdapter.OnAddressClick {
        override fun onAddressSelected(position: Int) {

            triggerSO1FA(offer!!, "click_radio_address", "Select Installation Address", offerPlan!!)

            addressAdapter.setSelectedPosition(position)

            binding?.submitButton?.isEnabled = true

        }

    }

    /**
     * This is assigned in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressAdapter: SO1FiberAddressAdapter

    /**
     * The home arrow logs a close event and then goes back without calling setResult, so the
     * caller receives RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home is represented by: android.R.id.home
        if (android.R.id.home == item.itemId) {

            triggerSO1FA(offer!!, "close_address", "Close Installation Address Page", offerPlan!!)

            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
    }

    /**
     * Hides every result panel and the submit button so stale results cannot be confirmed while a
     * search runs. hideProgress removes only the cover, leaving onCoverageAddresses to decide what
     * reappears.
     */
    override fun showProgress() {
        binding!!.progressCover.visibility = View.VISIBLE
        binding!!.emptyMessagePanel.root.visibility = View.GONE
        binding!!.resultPanel.visibility = View.GONE
        binding!!.submitButton.visibility = View.GONE
    }

    override fun hideProgress() {
        binding!!.progressCover.visibility = View.GONE
    }

    private fun hideSoftKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Sends an event only when the offer's own category is "FIBRE_HD", it has at least one
     * eligible offer, and the first one has a non-empty recommended plan, whose first entry goes
     * into the params. For example, a single eligible offer with an empty recommendedPlan sends
     * nothing. Every caller here passes offerPlan as the label.
     */
    private fun triggerSO1FA(offer: SO1Offer, event: String, action: String, label: String) {
        if ("FIBRE_HD" == offer.offerInfo!!.offerCategory && !offer.eligibleOffer.isNullOrEmpty()) {
            if (!offer.eligibleOffer?.get(0)?.recommendedPlan.isNullOrEmpty()) {
                val recommended = offer.eligibleOffer?.get(0)?.recommendedPlan?.get(0)
                AnalyticsTracker.trackEvent(
                    firebaseAnalytics,
                    event, "Promotion SO1",
                    action,
                    label,
                    SO1FiberCoverageSearchTriggerParams(offer, recommended!!)
                )
            }
        }
    }
}

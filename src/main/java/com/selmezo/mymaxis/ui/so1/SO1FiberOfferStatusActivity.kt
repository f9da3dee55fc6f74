/*
 * Drives one screen that either collects the choices needed to accept an offer or shows a placed
 * order read-only, depending on whether the offer carries an order id. Intent extras supply the
 * offer, the rate plan and an optional address. onCreate reads them, address and date pickers
 * report back through onActivityResult, and the presenter reports holidays and the accept result
 * through the view callbacks. The fields offer, selectedAddress, selectedDateTime, dateChosen and
 * holidays are shared state that the listener classes below read, and validateOffer must run after
 * any input changes so the accept button matches them. The success dialog's listener writes the
 * result into the offer, reopens this screen in order mode and goes home.
 */
package com.selmezo.mymaxis.ui.so1

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import app.analytics.AnalyticsTracker
import app.binding.FiberOrderBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.FullScreenProgressDialog
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList
import com.selmezo.mymaxis.lib.data.model.api.so1.TargetRatePlanList
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptedOfferInfo
import com.selmezo.mymaxis.lib.rest.`object`.request.DeliveryInfo
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Review and status of a fibre offer or order (an OfferList with its chosen rate plan): before
 * acceptance the installation address and date can be changed and the offer accepted once the
 * terms are ticked; after acceptance (or opened from the order list) the order status is shown.
 */
class SO1FiberOfferStatusActivity : BaseActivityV2<FiberOrderBinding>(), SO1FiberOfferStatusMvpView {

    /**
     * Extra keys and request codes pair the intents built here with the results read in
     * onActivityResult. The getters and run helpers expose the activity's state and actions to
     * callers that hold an instance.
     */
    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_RATE_PLAN = "selectedRatePlan"
        private const val EXTRA_ADDRESS = "selectedAddress"
        /**
         * The two request codes must stay distinct, because onActivityResult picks its branch by
         * comparing against them.
         */
        private const val REQUEST_ADDRESS = 1000
        private const val REQUEST_DATE = 1001

        /**
         * The address may be null, but the offer and rate plan must be present: onCreate unwraps
         * both with !! and throws if either is absent.
         */
        fun newIntent(
            context: Context, offer: OfferList, selectedRatePlan: TargetRatePlanList, selectedAddress: DeliveryAddress?
        ): Intent = Intent(context, SO1FiberOfferStatusActivity::class.java)
            .putExtra(EXTRA_OFFER, offer)
            .putExtra(EXTRA_RATE_PLAN, selectedRatePlan)
            .putExtra(EXTRA_ADDRESS, selectedAddress)

        fun getOffer(activity: SO1FiberOfferStatusActivity) = activity.offer
        fun getSelectedRatePlan(activity: SO1FiberOfferStatusActivity) = activity.selectedRatePlan
        fun getSelectedDateTime(activity: SO1FiberOfferStatusActivity) = activity.selectedDateTime
        fun getHolidays(activity: SO1FiberOfferStatusActivity) = activity.holidays
        fun runBackToHomeScreen(activity: SO1FiberOfferStatusActivity) = activity.runBackToHomeScreen()
        fun runValidateOffer(activity: SO1FiberOfferStatusActivity) = activity.validateOffer()
    }

    @Inject
    lateinit var presenter: SO1FiberOfferStatusPresenter

    /**
     * Assigned in onCreate; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offer: OfferList
    lateinit var selectedRatePlan: TargetRatePlanList
    var selectedAddress: DeliveryAddress? = null
    /**
     * Defaults to now, but it counts as chosen only once dateChosen is set by the date picker
     * result or by the holiday default.
     */
    var selectedDateTime: Calendar = Calendar.getInstance()
    /**
     * Holiday days are matched as strings against formatServerDateOf output, so entries only match
     * in that ddMMyyyy form.
     */
    var holidays: ArrayList<String> = ArrayList()
    /**
     * Gates the accept button together with the terms checkbox and the address.
     */
    private var dateChosen = false

    val analytics: AnalyticsTracker get() = firebaseAnalytics
    val ns_root: NestedScrollView get() = binding.scrollView

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectSO1FiberOfferStatusActivity(this)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_so1_fiber_offer_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        setSupportActionBar(binding.includeToolbar.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.exclusive_offer), binding.includeToolbar.toolbar, true)
        // Both extras are required; a missing one throws NullPointerException here.
        offer = intent.getParcelableExtra<OfferList>(EXTRA_OFFER)!!
        selectedRatePlan = intent.getParcelableExtra<TargetRatePlanList>(EXTRA_RATE_PLAN)!!
        selectedAddress = intent.getParcelableExtra(EXTRA_ADDRESS)
        showAddress()
        binding.includeSectionTwo.emailText.text = offer.email
        binding.includeSectionTwo.contactNoText.text = offer.contactNumber

        // A null or empty order id means the offer is not yet accepted, so the editable flow is
        // wired; otherwise the stored order status is shown read-only.
        if (offer.orderId.isNullOrEmpty()) {
            binding.layoutFooter.visibility = View.GONE
            binding.includeSectionOne.btnEditAddress.setOnClickListener(InstallAddressClickListener(this))
            binding.includeSectionThree.btnEditDate.setOnClickListener(PreferredDateClickListener(this))
            binding.includeSectionTen.cbAcceptTnc.setOnCheckedChangeListener(TncCheckedListener(this))
            binding.buttonPrimary.setOnClickListener { acceptOffer() }
            ns_root.viewTreeObserver.addOnScrollChangedListener(ScrollToBottomListener(this))
            // Runs once at start, so the button begins disabled because no date has been chosen
            // yet.
            validateOffer()
            // Loads holidays for the preselected state, and the reply may set a default date.
            // Without a preselected address, nothing is requested until one is picked.
            selectedAddress?.state?.let { presenter.getHolidays(it) }
        } else {
            // The footer with status and note appears only for placed orders.
            binding.layoutFooter.visibility = View.VISIBLE
            binding.textViewStatus.text = offer.orderStatusTitle
            binding.textViewNote.text = offer.fullfillmentStatus
            binding.includeSectionThree.tvInstallationDate.text = offer.deliveryDate
            binding.includeSectionThree.tvInstallationTime.text = offer.fibrePreferredInstallationTime
            binding.includeSectionOne.btnEditAddress.visibility = View.GONE
            binding.includeSectionThree.btnEditDate.visibility = View.GONE
            binding.includeSectionTen.layoutTncNotice.visibility = View.GONE
            binding.buttonPrimary.visibility = View.GONE
        }
    }

    private fun showAddress() {
        // Joins the non-blank parts in order with commas, e.g. parts "A", "", "B" give "A, B"; a
        // null address leaves the text null.
        binding.includeSectionOne.tvInstallationAddress.text = selectedAddress?.let { a ->
            listOfNotNull(a.address1, a.address2, a.address3, a.postcode, a.city, a.state)
                .filter { it.isNotBlank() }.joinToString(", ")
        }
    }

    private fun showDate() {
        // The date uses the device locale's default style, while the time uses a fixed US 12-hour
        // pattern.
        binding.includeSectionThree.tvInstallationDate.text = DateFormat.getDateInstance().format(selectedDateTime.time)
        binding.includeSectionThree.tvInstallationTime.text = formatTimeOf(selectedDateTime.time)
    }

    /**
     * Two-digit day, two-digit month and four-digit year with no separators. Used both for the
     * request and as the key for holiday matching.
     */
    fun formatServerDateOf(date: Date): String = SimpleDateFormat("ddMMyyyy", Locale.US).format(date)

    /**
     * Twelve-hour clock with an AM/PM marker, e.g. 14:30 becomes "02:30 PM".
     */
    fun formatTimeOf(date: Date): String = SimpleDateFormat("hh:mm a", Locale.US).format(date)

    /**
     * All three conditions are required; call this after each change to the checkbox, address or
     * date.
     */
    fun validateOffer() {
        binding.buttonPrimary.isEnabled =
            binding.includeSectionTen.cbAcceptTnc.isChecked && selectedAddress != null && dateChosen
    }

    fun runBackToHomeScreen() {
        finish()
        startActivity(Intent(this, ContainerActivity::class.java))
    }

    private fun acceptOffer() {
        // Without an address nothing is sent. A null email becomes an empty string inside the
        // delivery info but is passed unchanged at the top level.
        val address = selectedAddress ?: return
        presenter.acceptOfferQuad(
            this, AcceptOfferQuadRequestBody(
                coID = offer.offerId,
                deliveryInfo = DeliveryInfo(
                    deliveryAddr1 = address.address1, deliveryAddr2 = address.address2,
                    deliveryAddr3 = address.address3, deliveryZip = address.postcode,
                    deliveryCity = address.city, deliveryState = address.state,
                    deliveryDt = formatServerDateOf(selectedDateTime.time), email = offer.email ?: ""
                ),
                acceptedOfferInfo = AcceptedOfferInfo(
                    selectedRatePlan = selectedRatePlan.ratePlanId, selectedRatePlanName = selectedRatePlan.ratePlanName
                ),
                emailAddress = offer.email,
                contactNumber = offer.contactNumber
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves the current choices unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_ADDRESS) {
            // A result without this extra sets the address to null, which disables the button
            // through validateOffer below.
            selectedAddress = data.getParcelableExtra(SO1FiberCoverageSearchActivity.EXTRA_ADDRESS)
            showAddress()
            // A new state reloads holidays; if the presenter reports settingDefault, the date is
            // reset to the first free day.
            selectedAddress?.state?.let { presenter.getHolidays(it) }
        } else if (requestCode == REQUEST_DATE) {
            // The cast throws if the extra is missing or is not a Calendar.
            selectedDateTime = data.getSerializableExtra(SO1FiberCalendarActivity.EXTRA_SELECTED_DATE) as Calendar
            dateChosen = true
            showDate()
        }
        // Runs for both request codes so the button reflects the new inputs.
        validateOffer()
    }

    override fun onGetHolidays(holidays: ArrayList<String>?, settingDefault: Boolean) {
        // A null list is treated as no holidays.
        this.holidays = holidays ?: ArrayList()
        if (settingDefault) {
            // The first day from tomorrow on that is not a holiday.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            // If tomorrow and the day after are both listed, the loop stops on the third day from
            // today.
            while (this.holidays.contains(formatServerDateOf(day.time))) day.add(Calendar.DAY_OF_MONTH, 1)
            selectedDateTime = day
            dateChosen = true
            showDate()
            validateOffer()
        }
    }

    override fun showFullScreenProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideFullScreenProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave through OK, whose listener
     * records the order and navigates away.
     */
    override fun onSuccessAcceptOffer(acceptOfferReponse: AcceptOfferReponse) {
        AlertDialog.Builder(this)
            .setTitle(acceptOfferReponse.responsedata.title)
            .setMessage(acceptOfferReponse.responsedata.message)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok, AcceptOfferClickListener(this, acceptOfferReponse))
            .show()
    }

    override fun onBackPressed() {
        // A placed order closes at once. An open offer asks for confirmation first, and Cancel
        // only closes the dialog.
        if (!offer.orderId.isNullOrEmpty()) {
            super.onBackPressed()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.exit_offer_title)
            .setMessage(R.string.exit_offer_message)
            .setPositiveButton(R.string.btn_ok, CloseConfirmListener(this))
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate.
        presenter.detachView()
        super.onDestroy()
    }
}

/**
 * Fires on every scroll change while the end is visible, so the event can be sent more than once.
 */
private class ScrollToBottomListener(private val activity: SO1FiberOfferStatusActivity) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // The scroll view's first child is the scrolling content whose bottom edge is measured.
        val contentView = activity.ns_root.getChildAt(0)
        // The content's bottom edge is within the visible area: the user has reached the end.
        if (contentView.bottom <= activity.ns_root.height + activity.ns_root.scrollY){

            // With a content bottom of 2000 and a view height of 800, the event fires once scrollY
            // reaches 1200.
            activity.analytics.trackEvent(
                category = "SO1",
                action = "SO1 - Offer Review",
                label = "Scroll To Bottom",
                subAction =  "Read Offer Acceptance",
                parameters = ScrollAnalyticsParams(listener = this)
            )
        }
    }
    /**
     * Numbered custom parameter map; key 2 carries the offer id.
     */
    private class ScrollAnalyticsParams(listener: ScrollToBottomListener)  : HashMap<Int, String?>(){
        init {
            put(2, listener.activity.offer.offerId)
        }
    }
}

/**
 * Handles OK on the success dialog: it records analytics, copies the accepted choices and the
 * server's order fields into the offer, and reopens it as a placed order.
 */
private class AcceptOfferClickListener(
    private val activity: SO1FiberOfferStatusActivity,
    private val acceptOfferReponse: AcceptOfferReponse
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        activity.analytics.trackEvent(
            category = "SO1",
            action = "SO1 - Offer Acknowledgement",
            label = "Acknowledgment",
            subAction = "Fibre SO1",
            parameters = AcknowledgementAnalyticsParams(listener = this)
        )

        dialog.dismiss()
        activity.offer.deliveryAddress = activity.selectedAddress
        activity.offer.selectedRatePlanID = activity.selectedRatePlan.ratePlanId
        activity.offer.selectedRatePlan = activity.selectedRatePlan.ratePlanName
        // Stores the date in server form and the time in 12-hour form; the order screen shows
        // these strings as they are.
        activity.offer.deliveryDate = activity.formatServerDateOf(activity.selectedDateTime.time)
        activity.offer.fibrePreferredInstallationTime = activity.formatTimeOf(activity.selectedDateTime.time)
        activity.offer.orderStatusTitle = acceptOfferReponse.responsedata.orderStatusTitle
        // A non-empty orderId makes the reopened screen take its read-only branch, because
        // onCreate checks this field.
        activity.offer.orderId = acceptOfferReponse.responsedata.orderId
        activity.offer.fullfillmentStatus = acceptOfferReponse.responsedata.fullfillmentStatus
        activity.offer.offerStatus = "PROCESSING"
        // The offer goes into the intent after these updates, so the new screen sees them.
        activity.startActivity(
            SO1FiberOfferStatusActivity.newIntent(
                activity,
                activity.offer,
                activity.selectedRatePlan,
                activity.selectedAddress
            )
        )

        // Finishes this screen and opens the home container.
        activity.runBackToHomeScreen()
    }
    /**
     * Keys 2 and 6 to 9 carry the offer id, a fixed provider label, the rebate text, the plan name
     * and a fixed popup label.
     */
    private class AcknowledgementAnalyticsParams(listener: AcceptOfferClickListener)  : HashMap<Int, String?>(){
        init {
            put(2, listener.activity.offer.offerId)
            put(6, "Northwind Broadband")
            put(7, listener.activity.offer.rebateComponentDesc)
            put(8, listener.activity.selectedRatePlan.ratePlanName)
            put(9, "Offer Acknowledgement Popup")
        }
    }

}

/**
 * Closes the given dialog when the view is clicked; the next two classes do the same.
 */
private class DialogDismissListener(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

private class DialogDismissListener2(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

private class DialogDismissListener3(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

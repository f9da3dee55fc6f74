/*
 * Shows one account's roaming bookings in one of two modes, chosen by an intent flag. In scheduled
 * mode the presenter fetches the bookings on resume. In pending mode, incomplete purchases passed
 * in the intent are listed, with swipe-to-delete backed by shared preferences. Tapping a pending
 * item either opens the confirmation screen directly or, after a confirm dialog, asks the
 * presenter for a charge-to-bill schedule purchase; the presenter's success and error callbacks
 * then open the confirmation screen and close this one. The presenter is attached in onCreate and
 * detached in onDestroy, so its callbacks land only while the activity is alive.
 */
package com.selmezo.mymaxis.ui.roaming.booking

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData.RoamingBooking
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData.RoamingPendingItem
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.pending.RoamingPendingBookingAdapter
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity
import app.injection.ActivityInjector
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import swipe.RvSwipeController
import swipe.SwipeActionListener
import app.ui.AppUiUtils
import app.ui.DialogHelper
import app.ui.putParcelableExtra

/**
 * Serves as the view the presenter calls back into. Both modes share the single RecyclerView
 * pList, so whichever adapter was set last is the one shown.
 */
class RoamingBookingsActivity : BaseActivityV2<ListBinding>(), RoamingBookingsMvpView {

    @Inject
    lateinit var presenter: RoamingBookingPresenter

    @Inject
    lateinit var preferencesHelper: SharedPreferencesHelper

    /**
     * Replaced by the intent's pending list in onCreate and by a fresh read from preferences after
     * each delete. The delete dialog indexes it by adapter position, so it must hold items in the
     * same order as the pending adapter.
     */
    private var roamingPendingList: ArrayList<RoamingPendingItem>? = ArrayList<RoamingPendingItem>()

    /**
     * Set only when the intent carries the account extra, which newIntent always adds because its
     * parameter is non-null. The click handlers, onResume and the error callback all read it.
     */
    private lateinit var accountDetail: AccountDetailRevamp

    private lateinit var roamingBookingAdapter: RoamingBookingAdapter

    private lateinit var roamingPendingBookingAdapter : RoamingPendingBookingAdapter

    /**
     * Filled from the JSON extra in onCreate and replaced whenever the presenter delivers
     * bookings.
     */
    private var bookings: List<RoamingBooking>? = null

    /**
     * False, the default when the extra is absent, means scheduled mode; true means pending mode.
     */
    private var isPending: Boolean = false

    /**
     * Keeps a second ItemTouchHelper and decoration from being attached when the list is
     * repopulated after a delete.
     */
    private var isSwipeEnabled: Boolean = false

    companion object {
        private const val EXTRA_BOOKINGS = "bookings"
        private const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        private const val EXTRA_IS_PENDING = "isPending"
        private const val EXTRA_ROAMING_PENDING = "roamingPending"

        /**
         * bookings is a JSON array of RoamingBooking, parsed with Gson in onCreate. The optional
         * extras are added only when non-null, so the matching reads in onCreate return null and
         * their branches are skipped.
         */
        fun newIntent(
            context: Context,
            bookings: String? = null,
            accountDetail: AccountDetailRevamp,
            isPending: Boolean = false,
            roamingPending: ArrayList<RoamingPendingItem>? = null
        ): Intent {
            val intent = Intent(context, RoamingBookingsActivity::class.java)
            if (bookings != null) {
                intent.putExtra(EXTRA_BOOKINGS, bookings)
            }
            intent.putParcelableExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            intent.putExtra(EXTRA_IS_PENDING, isPending)
            if(roamingPending != null){
                intent.putParcelableArrayListExtra(EXTRA_ROAMING_PENDING, roamingPending)
            }
            return intent
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_roaming_bookings
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectRoamingBookingsActivity(this)
    }

    /**
     * With one entry or none on the fragment back stack, the activity finishes instead of popping.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any code that can lead to presenter callbacks; it is detached in
        // onDestroy.
        presenter.attachView(this)
        val extras = intent.extras
        if (extras != null) {
            isPending = extras.getBoolean(EXTRA_IS_PENDING)
           if(isPending){
                binding.incompletePassText.visibility = View.VISIBLE
            }
        }

        // A missing extra leaves accountDetail uninitialised, and any later read of it would
        // throw.
        val accRevamp = intent.getParcelableExtra<AccountDetailRevamp>(
            EXTRA_ACCOUNT_DETAIL
        )
        if (accRevamp != null) {
            this.accountDetail = accRevamp
        }
        val bookingsString = intent.getStringExtra(
            EXTRA_BOOKINGS
        )
        if (bookingsString != null) {
            // The anonymous TypeToken subclass keeps the generic type List<RoamingBooking> at
            // runtime, so Gson builds RoamingBooking elements instead of generic maps.
            val t = object : TypeToken<List<RoamingBooking>>() {}.type

            this.bookings = GsonBuilder().create().fromJson<Any>(bookingsString, t) as List<RoamingBooking>
        }

        // Despite the name this is the parcelable pending list; in scheduled mode it is normally
        // absent.
        val pendingString = intent.getParcelableArrayListExtra<RoamingPendingItem>(
            EXTRA_ROAMING_PENDING
        )

        if(pendingString != null){
            this.roamingPendingList = pendingString
            // Sets the pending adapter and turns on swipe-to-delete.
            populateRoamingPendingList(pendingString)
        }

        setSupportActionBar(binding.pToolbar.toolbar)
        // The toolbar title follows the mode.
        if(isPending){
            AppUiUtils.setupBackActionBar(this, getString(R.string.ir_incomplete_title), true)
        }else{
            AppUiUtils.setupBackActionBar(this, getString(R.string.scheduled_roaming_passes_p1), true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun startProgressDialog() {
        super.showProgressDialog()
    }

    override fun stopProgressDialog() {
        super.hideProgressDialog()
    }

    /**
     * Builds a new adapter on every delivery, so each fetch triggered from onResume replaces the
     * list shown.
     */
    override fun onRoamingBookings(roamingBookings: List<RoamingBooking>) {
        this.bookings = roamingBookings
        this.roamingBookingAdapter = RoamingBookingAdapter(roamingBookings)
        binding.pList.adapter = roamingBookingAdapter
        roamingBookingAdapter.setOnItemClickListener(object :
            RoamingBookingAdapter.OnRoamingBookingClickListener {
            override fun onClickRoamingBookingItem(v: View, roamingBooking: RoamingBooking) {
                // The country parameter is the fixed label "Pre-Purchased Country", not the
                // booking's own country.
                firebaseAnalytics.trackEvent("click_prepurchased_roaming_list",
                    "Pre Purchased Roaming Passes",
                    "Open Pre Purchased Roaming Passes Details Screen",
                    roamingBooking.product?.name,
                    object: HashMap<String, String?>(){
                        init {
                            put("roaming_country","Pre-Purchased Country")
                            put("roaming_pass_type", roamingBooking.product?.name)
                        }
                    }, accountDetail)
                startActivity(
                    RoamingBookingDetailActivity.newIntent(
                        this@RoamingBookingsActivity,
                        roamingBooking,
                        accountDetail
                    )
                )
            }
        })
    }


    override fun showRoamingNotActiveDialog() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only scheduled mode refetches, so coming back from the detail screen reloads the bookings.
     * Pending mode keeps showing the list from the intent or from preferences.
     */
    override fun onResume() {
        super.onResume()
        if (!isPending) {
            val accRevamp = intent.getParcelableExtra<AccountDetailRevamp>(
                EXTRA_ACCOUNT_DETAIL
            )
            if (accRevamp != null) {
                this.accountDetail = accRevamp
                presenter.getRoamingBookings(accountDetail)
                firebaseAnalytics.trackScreen("Pre Purchased Roaming Passes", null, accountDetail)
            }
        }
    }

    override fun onPurchaseRoamingPassEnterpriseScheduleSuccess(
        pendingItem: RoamingPendingItem,
        response: OrderDataPassEnterpriseResponse?
    ) {
        // Records completion in preferences before opening the confirmation screen. finish() then
        // removes this screen, so going back from the confirmation screen does not return here.
        sharedPreferencesHelper.setIsRoamingPurchaseComplete(true)
        val from = Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY
        val title = getString(R.string.roaming_pass_thank_you_title)
        val message = getString(R.string.roaming_pass_thank_you_message)
        val passName = pendingItem.product?.name
        startActivity(
            RoamingPurchaseConfirmationActivity.newIntent(
                this, from, title = title,
                message = message, passName = passName
            )
        )
        finish()
    }

    override fun onPurchaseRoamingPassEnterpriseScheduleError(
        pendingItem: RoamingPendingItem,
        errorObject: ErrorObject,
        isNotEligible: Boolean
    ) {
        // A not-eligible error shows only the server's description. Otherwise, for example with
        // code X and UI message Y, the text is the generic unsuccessful message followed by a
        // blank line and "(Error X: Y)".
        val message = if (isNotEligible) {
            errorObject.errorDescription
        } else {
            getString(
                R.string.purchase_unsuccessful_message
            ) + "\n\n(Error " + errorObject.errorCode + ": " + errorObject.errorUiMessage + ")"
        }
        val from = Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY
        val title = getString(R.string.purchase_unsuccessful)
        val passName = pendingItem.product?.name
        // Passes an empty share-line list and the principal account's msisdn along with the failed
        // pending item's details.
        startActivity(
            RoamingPurchaseConfirmationActivity.newIntent(
                this, from, R.drawable.ic_status_failed, title,
                message, passName, passPurchaseBatchMsisdnPrinciple = accountDetail.msisdn,
                product = pendingItem.product, country = pendingItem.countryName,
                shareLines = ArrayList(),
                activationDateTime = pendingItem.activationDateTime
            )
        )
        finish()
    }

    /**
     * Swaps pList over to a new pending adapter built on the given list; a null list leaves the
     * adapter untouched.
     */
    private fun populateRoamingPendingList(list: ArrayList<RoamingPendingItem>?){
        val pendingList = list
        if(pendingList != null){
            roamingPendingBookingAdapter = RoamingPendingBookingAdapter(pendingList)
            binding.pList.adapter = roamingPendingBookingAdapter
            roamingPendingBookingAdapter.setOnItemClickListener(object : RoamingPendingBookingAdapter.OnRoamingPendingClickListener{
                override fun onClick(
                    v: View,
                    roamingPending: RoamingPendingItem
                ) {
                    // In this configuration, tapping skips the purchase request and opens the
                    // confirmation screen with the item's stored passPurchaseResult, msisdn, share
                    // lines and id.
                    if(MaxisConfig.isMMA()) {
                        startActivity(
                            RoamingPurchaseConfirmationActivity.newIntent(
                                this@RoamingBookingsActivity, Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,  null,
                                getString(R.string.roaming_pass_thank_you_title),
                                getString(
                                    R.string.roaming_pass_thank_you_message
                                ),
                                roamingPending.product?.name, true, roamingPending.msisdn, roamingPending.passPurchaseResult,
                                accountDetail, roamingPending.product, roamingPending.countryName,
                                ArrayList(roamingPending.shareLines), roamingPending.activationDateTime, roamingPending.id, true
                            )
                        )
                        finish()
                    } else {

                        val dot = getString(R.string.currency_rm)
                        // The product amount is converted to Float, formatted with PRICE_FORMAT_00
                        // and prefixed with the currency string.
                        val price = RoamingConstants.PRICE_FORMAT_00.format(roamingPending.product?.amount?.toFloat())
                        val tempPrice = dot + price

                        // The message is filled with the pass name, the formatted price and the
                        // tax percentage stored in preferences.
                        val formatMessage = getString(
                            R.string.confirm_roaming_schedule_pass_message_with_tax,
                            roamingPending.product?.name,
                            tempPrice,
                            sharedPreferencesHelper.passTaxPercentage
                        )


                        DialogHelper.showRoamingConfirmDialog(this@RoamingBookingsActivity,
                            getString(R.string.confirm_roaming_pass_title), formatMessage,
                            getString(R.string.schedule_pass_charge_to_bill),
                            "Activate On " + roamingPending.selectedDateTime,
                            getString(R.string.generic_yes), { view ->
                                val formatter =
                                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                                // The schedule purchase is sent only when the item has an
                                // activationDateTime; if it is null, tapping Yes just dismisses
                                // the dialog. The result arrives through the success or error
                                // callback.
                                roamingPending.activationDateTime?.let { datetime ->
                                    presenter.purchaseRoamingEnterpriseChargeToBill(
                                        accountDetail.accountNo,
                                        accountDetail.msisdn,
                                        roamingPending.countryName,
                                        roamingPending.product?.boid,
                                        "SCHEDULE_ROAMING",
                                        String.format(datetime, formatter),
                                        roamingPending
                                    )
                                }
                            }, getString(R.string.cancel), null)

                    }
                }


            })
        }
        // The first call attaches the swipe handling; later repopulations reuse it, since it is
        // bound to pList rather than to the adapter.
        if (!isSwipeEnabled) {
            enableSwipeToDeleteAndUndo()
            isSwipeEnabled = true
        }
    }


    /**
     * The controller handles the swipe gesture through ItemTouchHelper, and the item decoration's
     * onDraw lets it paint its swipe UI on each redraw of pList.
     */
    private fun enableSwipeToDeleteAndUndo(){
        val swipeController = RvSwipeController(this, object : SwipeActionListener{
            override fun onRightClicked(position: Int) {
                // Rebinds the swiped row before asking, so its swipe offset is redrawn while the
                // dialog is open.
                roamingPendingBookingAdapter.notifyItemChanged(position)
                promptDeleteIncompleteRoamingPurchase(position)
            }
        })

        val itemTouchhelper = ItemTouchHelper(swipeController)
        itemTouchhelper.attachToRecyclerView(binding.pList)
        binding.pList.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun onDraw(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                swipeController.draw(c,parent)
            }
        })
    }

    /**
     * Choosing "keep it" only rebinds the row. Choosing yes deletes the item by id and msisdn,
     * reloads the list for the current msisdn, then finishes if nothing is left or repopulates the
     * list otherwise.
     */
    private fun promptDeleteIncompleteRoamingPurchase(
        position: Int
    ) {
        DialogHelper.showBasicDialog(
            this,
            getString(R.string.ir_delete_purchase_journey_title),
            message = "",
            getString(R.string.ir_keep_it), { view ->
                roamingPendingBookingAdapter.notifyItemChanged(position)
            },
            getString(R.string.generic_yes),
            {view ->
                if (roamingPendingList != null && !roamingPendingList.isNullOrEmpty()) {
                    // position comes from the pending adapter and is used as an index into
                    // roamingPendingList.
                    sharedPreferencesHelper.deleteRoamingPendingItem(
                        roamingPendingList!![position].id,
                        roamingPendingList!![position].msisdn)
                    roamingPendingList = sharedPreferencesHelper.
                    getRoamingPendingList(sharedPreferencesHelper.accountManager.currentMsisdn)
                    if (roamingPendingList.isNullOrEmpty()) {
                        finish()
                    } else {
                        populateRoamingPendingList(sharedPreferencesHelper.
                        getRoamingPendingList(sharedPreferencesHelper.accountManager.currentMsisdn))
                    }
                }
            }
        )
    }

}

/*
 * Shows the details of one deal and lets the user download, buy or view it, driven by intent
 * extras and a view model. onCreate reads the extras into fields, subscribes render to the
 * view-state stream and trigger to the one-off view-effect stream, both on the main thread, then
 * merges one-shot load and dismiss events with action-button clicks into viewModel.dispatch.
 * render rebuilds the list rows and settles the action button through a chain of checks in which
 * later calls override earlier ones. trigger sends tracking and moves on to the confirmation
 * screen, the purchase deep link or the voucher sheet. The list rows and dialogs call back into
 * this activity through the listener interfaces, and onDestroy releases both subscription holders.
 */
package my.com.selmezo.deals.ui.dealdetails


import com.selmezo.mymaxis.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.voucher.VoucherDetailsFragment
import adapter.AdapterItem
import adapter.DealDetailsAdapter
import com.squareup.picasso.Picasso
import com.pelteno.insider.Insider
import dealdetails.DealActionItem
import dealdetails.DealDetailsListener
import dealdetails.DealDetailsViewState
import dealdetails.HotDealItem
import dealdetails.TermsItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding3.view.RxView
import logging.Logger2
import common.DateFormatter
import core.Dialogs
import core.DialogListener
import app.ui.copyToClipboard
import my.com.selmezo.deals.data.model.DealDetails
import my.com.selmezo.deals.data.model.DownloadedDeal
import my.com.selmezo.deals.ui.deals.confirmation.ConfirmationActivity
import my.com.selmezo.deals.ui.locations.LocationsActivity
import base.BaseActivity
import session.SessionStore
import ui.binding.ButtonRecyclerBinding
import io.reactivex.disposables.CompositeDisposable
import androidx.core.view.ViewCompat
import my.com.selmezo.deals.ui.deals.DistanceCalculator
import location.LocationClickListener
import location.LocationItem
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The activity passes itself to LocationItem, DealActionItem and Dialogs.showDialog, so the phone,
 * website, location and dialog callbacks below land here.
 */
class DealDetailsActivity: BaseActivity<ButtonRecyclerBinding>(), DealDetailsListener,
    LocationClickListener, DialogListener {

    /**
     * NONE mode skips locking, so the first access must stay on one thread; onCreate resolves it
     * on the main thread.
     */
    private val viewModel: DealDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DealDetailsViewModel>()
    }

    /**
     * Holds only the events-to-dispatch pipeline; the view-state and view-effect subscriptions
     * live in disposables, and onDestroy releases both.
     */
    private var subscription: Disposable? = null
    /**
     * Non-null means the screen was opened for an already downloaded deal, which changes click
     * mapping, the button label, the row dates, tracking and the screen name.
     */
    private var downloadedDeal : DownloadedDeal? = null
    /**
     * Kept between onCall and onRequestPermissionsResult so the call can still be placed once
     * permission arrives.
     */
    private var phoneUri :Uri? = null

    /**
     * Set by markPurchased; render checks it last, so the purchased label wins over every other
     * button state.
     */
    private var purchaseCompleted :Boolean = false
   private var isHistoryDeal: Boolean = false
    private var dealId: Int = 0
    private var dealRedPoints = 0
    /**
     * Filled by render only when the view state carries a positive price; null leaves clicks
     * mapped to RetryEvent and tracking values at 0.
     */
    private var price: Int? = null
    private var fullyRedeemed: Boolean = false
    private var soldOut: Boolean = false
    private var personalizedDeal = false
    private var hotDealImageId: Int = 0
    /**
     * The same code is matched in onRequestPermissionsResult to resume the pending call.
     */
    private val PERMISSION_REQUEST_CODE = 999
    /**
     * Created on first access, which is the recycler setup in onCreate.
     */
    private val adapter by lazy {
        createAdapter()
    }
    private var dealTrackableLabel: String = ""
    private var dealTitle: String = ""

    private val disposables = CompositeDisposable()
    /**
     * Replaced in onCreate for history or downloaded deals and used as the screen name in tracking
     * and in the extra sent to LocationsActivity.
     */
    private var dealsScreenName = "Deals"

    private var placeholderText = ""
    private var emptyText = ""

    override fun getLayoutResourceId() = R.layout.activity_deal_details

    private fun createAdapter(): DealDetailsAdapter {
        return DealDetailsAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 51 is the purchase confirmation request started in startPurchaseFlow
        if (resultCode == Activity.RESULT_OK && requestCode == 51) {
            // Only a RESULT_OK return marks the purchase; a cancelled confirmation leaves the
            // screen unchanged.
            markPurchased()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the shared-element transition name on the icon before any image is loaded into it.
        ViewCompat.setTransitionName(binding.iconImage, "extraImage")
        // The parcelable under this key is absent for new deals, which leaves downloadedDeal null;
        // every missing extra below falls back to 0, false or an empty string.
        downloadedDeal = intent.getParcelableExtra("isDownloadDealMode")
        dealId = intent.getIntExtra("dealId", 0)
        dealRedPoints = intent.getIntExtra ("dealRedPoints",0)
        soldOut = intent.getBooleanExtra ("dealSoldOut",false)
        fullyRedeemed = intent.getBooleanExtra ("dealFullyRedeemed",false)
        personalizedDeal = intent.getBooleanExtra("personalizedDeal",false)
        hotDealImageId = intent.getIntExtra ("hotDealImageId",0)
        isHistoryDeal = intent.getBooleanExtra("isHistoryDeal", false)
        val imageUrl = intent.getStringExtra("imageUrl") ?: ""
        dealTrackableLabel = intent.getStringExtra("dealTrackableLabel") ?: ""
        dealTitle = intent.getStringExtra("title") ?: ""
        // Loading the intent's image here fills the icon before the first view state arrives;
        // render loads vs.imageUrl into the same view later.
        if (imageUrl.isNotBlank())
            Picasso.get().load(imageUrl).f(R.drawable.icon_placeholder).into(binding.iconImage)
        // Both values are stored as strings, so dealId 42 becomes "42" and the flag becomes "true"
        // or "false".
        SessionStore.instance["dealId"] = dealId.toString()
        SessionStore.instance["isHistoryDeal"] = isHistoryDeal.toString()

        // Action bar title from the intent extra
        with(supportActionBar) {
            this?.title = intent.getStringExtra("title") ?: ""
            this?.u(true)
            this?.v(true)
        }

        // When getDeal returns null the view event is not tracked; categoriesNamed is filled first
        // because the whole deal object goes to the tracker.
        viewModel.getDeal(dealId)?.also {
            it.categoriesNamed = viewModel.getDealsByCategories(it.categories)
            viewModel.tracker.trackEventWithDealDetail("deals_details_view", "Deals", it.name, "Deal Details", it)
        }

        binding.itemsRecycler.apply {
            layoutManager = LinearLayoutManager(this@DealDetailsActivity)
            adapter = this@DealDetailsActivity.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Clearing the animator keeps rows from animating each time render submits a new list.
            itemAnimator = null
        }

        // render and trigger touch views, so both streams are moved to the main thread before
        // subscribing.
        disposables.add(viewModel.viewState.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render, ::logViewStateError))

        disposables.add(viewModel.viewEffects().observeOn(AndroidSchedulers.mainThread())
            .subscribe(::trigger, ::logViewEffectError))

        // History wins over downloaded mode when both are set.
        if (isHistoryDeal) {
            dealsScreenName = "Deals History"
        } else if (downloadedDeal != null) {
            dealsScreenName = "Deals Downloaded"
        }

        // Each just source emits once at subscription, so the load and dismiss events are
        // dispatched straight away, before any click.
        val onScreenLoad = Observable.just(DealDetailsEvent.ScreenLoadEvent(downloadedDeal))
        val onLoadDetails = Observable.just(DealDetailsEvent.LoadDealDetailsEvent(downloadedDeal))
        val onDismiss = Observable.just(DealDetailsEvent.DismissEvent)
        // Every click goes through mapClickToAction, which also disables the button until the next
        // render re-enables it.
        val clickEvents = RxView.clicks(binding.actionButton)
                .map(this::mapClickToAction)
        val events = Observable.merge(onScreenLoad, onLoadDetails, onDismiss, clickEvents)
        // No observeOn here, so dispatch runs on whatever thread emits the event; an error ends
        // the merged stream, after which clicks are no longer dispatched.
        subscription = events.subscribe(viewModel::dispatch, this::logActionError)
    }

    /**
     * The flag must be set before BackEvent, so the render that follows shows the purchased label.
     */
    private fun markPurchased() {
        purchaseCompleted = true
        viewModel.processIntent(DealDetailsEvent.BackEvent)
    }

    /**
     * The first matching case wins: a downloaded deal always refreshes whatever its price; a new
     * deal with price 500 yields ConfirmPurchaseEvent(500); a price of null or 0 yields
     * RetryEvent.
     */
    private fun mapClickToAction(it: Any): DealDetailsEvent {
        binding.actionButton.isClickable = false
        binding.actionButton.isEnabled = false
        return when {
            downloadedDeal != null -> DealDetailsEvent.RefreshEvent
            price != null && price!! > 0 -> DealDetailsEvent.ConfirmPurchaseEvent(price!!)
            else -> DealDetailsEvent.RetryEvent
        }
    }

    private fun render(vs: DealDetailsViewState) {
        binding.actionButton.text = vs.buttonText
        binding.actionButton.isClickable = true
        binding.actionButton.isEnabled = true
        // While loading, the content and the action button are both hidden and only the banner's
        // loading view is shown.
        if (vs.loading) {
            binding.bannerInclude.loadingView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        } else {
            binding.bannerInclude.loadingView.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
        }

        // The list is rebuilt only when the state has an image URL; otherwise the previously
        // submitted rows stay.
        if (vs.imageUrl.isNotBlank()) {
            Picasso.get().load(vs.imageUrl).f(R.drawable.icon_placeholder).into(binding.iconImage)
            val items = mutableListOf<AdapterItem>()
            // New deals show the state's timeLeft in the top row, while downloaded or history
            // deals show the downloaded deal's end date run through DateFormatter.
            if (downloadedDeal == null && !isHistoryDeal) {
                items.add(HotDealItem(vs.description, hotDealImageId, vs.timeLeft))
            } else {
                items.add(HotDealItem(vs.description, hotDealImageId, DateFormatter.format(this.application, downloadedDeal?.endDate)))
            }
            // A null or empty location list adds no location row.
            vs.locations?.let {
                if (it.isNotEmpty())
                    items.add(LocationItem(this, R.drawable.gpsicon, it, vs.title))
            }
            val icon = R.drawable.termsicon
            items.add(TermsItem(icon, this.getString(R.string.tv_details_tncs), vs.termsAndConditions))
            if(vs.phone.isNotEmpty()) {
                items.add(
                    DealActionItem(this, R.drawable.telephonetitle, this.getString(R.string.tv_details_number), vs.phone, DealDetailsState.Failed)
                )
            }
            if(vs.website.isNotEmpty()) {
                items.add(DealActionItem(this, R.drawable.website, this.getString(R.string.tv_details_website), vs.website, DealDetailsState.Idle) )
            }
            adapter.submitList(items)
        }
        // Errors flagged as downloadError skip this dialog; failed downloads are shown through the
        // DealDownloadFailed effect instead.
        if (vs.errorMessage.isNotEmpty() && !vs.downloadError) {
            Dialogs.showDialog(this, vs.errorMessage, resources.getString(android.R.string.ok), this)
        }
        // The early return means the price, reward, sold-out and purchased checks below never
        // apply to downloaded or history deals.
        if (downloadedDeal != null || isHistoryDeal) {
            setupDownloadDealBtn(true, getString(R.string.view_voucher_details), android.R.color.white)
            return
        }
        // The setupDownloadDealBtn calls later in this method replace this label and enabled state
        // when their conditions hold.
        if (fullyRedeemed) {
            setupDownloadDealBtn(false, getString(R.string.btn_download_unavailable), android.R.color.white)
        }

        when {
            vs.price != null && vs.price > 0 -> {
                price = vs.price
                // The price is divided by 100 before formatting, so a state price of 1250 is
                // passed to the string as 12.5.
                setupDownloadDealBtn(true, resources.getString(R.string.btn_download_price, vs.price.toFloat() / 100.0), android.R.color.white)
            }
            // Reward points are only considered when there is no positive price; a null
            // dealRewardsPoints leaves the button as it is.
            vs.rewardPoints?.point != null -> {
                val balancePoints  = vs.rewardPoints.point.balancePoints
                vs.dealRewardsPoints?.also {
                    val value = it.toInt()
                    // The deal's points must fit the balance: 300 against a balance of 500 enables
                    // the redeem label with quantity 300, while 600 disables it with the
                    // insufficient-rewards text.
                    if (value in 0..balancePoints) {
                        setupDownloadDealBtn(true, resources.getQuantityString(R.plurals.btn_download_redeem_rewards, value, value),
                                android.R.color.white)
                    } else {
                        setupDownloadDealBtn(false, getString(R.string.btn_download_insufficient_rewards), android.R.color.white)
                    }
                }
            }
        }

        // The sold-out label only applies when the state carries a price, even a price of 0.
        if (soldOut && vs.price != null) {
            setupDownloadDealBtn(false, getString(R.string.btn_sold_out), android.R.color.white)
        }
        // Checked last so a completed purchase overrides every label set above.
        if (purchaseCompleted) {
            setupDownloadDealBtn(false, getString(R.string.btn_download_purchased), android.R.color.white)
        }
    }

    /**
     * Only the "hra" channel builds the confirmpurchase deep link with the price as a query
     * parameter; its result comes back to onActivityResult under request code 51, and other
     * channels just get a dialog.
     */
    private fun startPurchaseFlow() {
        if (viewModel.channelName == "hra") {
            val uri = Uri.parse("hotlinkred://selmezo.com/")
                .buildUpon()
                .appendPath("confirmpurchase")
                .appendQueryParameter("price", price.toString())
                .build()
            val intent = Intent()
            intent.data = uri
            intent.putExtra("modal",true)
            startActivityForResult(intent, 51)
        } else {
            Dialogs.showDialog(this, resources.getString(R.string.nlt_cmlt_versn), resources.getString(android.R.string.ok), this)
        }
    }

    private fun trigger(effect: DealDetailsViewEffect) {
        // Deal-level tracking only for new deals outside the "mma" and "hfa" channels
        var doTracking = downloadedDeal == null && !isHistoryDeal
        // For new deals in these two channels a single download_deal event is logged here whatever
        // the effect, and clearing doTracking then suppresses the per-effect events below.
        if (doTracking && (viewModel.channelName == "mma" || viewModel.channelName == "hfa")) {
            viewModel.getDeal(dealId)?.also {
                it.categoriesNamed = viewModel.getDealsByCategories(it.categories)
                viewModel.tracker.trackEventWithDealDetail("download_deal", "Deals", it.name, "Download Deal", it)
            }
            doTracking = false
        } else {
            // Downloaded and history deals log View Voucher Code for every effect that arrives,
            // before the effect is handled.
            if (downloadedDeal != null || isHistoryDeal) {
                viewModel.tracker.trackEventWithValueAndCustomDimensions3(dealsScreenName, "Deals", dealTrackableLabel, "View Voucher Code", 0, dealId.toString())
            }
        }

        when (effect) {
            is DealDetailsViewEffect.DealDownloaded -> {
                // An unsuccessful transaction does nothing in this branch: no tracking, no
                // navigation.
                if (effect.dealTransaction.isSuccessful()) {
                    if (doTracking) {
                        viewModel.tracker.trackEventWithCustomDimensions3(dealsScreenName, "Deals", dealTrackableLabel, "Redeem Deal", dealId.toString())
                    }
                    Insider.Instance.tagEvent("downloaded_deal")
                            .addParameterWithString("deal_id",
                                    dealId.toString())
                            .addParameterWithString("deal_name", dealTrackableLabel)
                            .addParameterWithString("merchant_name", dealTitle)
                            .build()
                    // The deal is attached only when getDeal finds it, and finish closes this
                    // screen so back does not return to it.
                    startActivity(Intent(this@DealDetailsActivity, ConfirmationActivity::class.java).apply {
                        putExtra("dealTrackableLabel", dealTrackableLabel)
                        putExtra("personalizedDeal",personalizedDeal)
                        viewModel.getDeal(dealId)?.also { deal->
                            deal.categoriesNamed = viewModel.getDealsByCategories(deal.categories)
                            putExtra("deal", deal)
                        }
                    })
                    finish()
                }
            }

            is DealDetailsViewEffect.DealPurchased -> {
                if (effect.dealTransaction.isSuccessful()) {
                    if (doTracking) {
                        // A null price is reported as 0.
                        viewModel.tracker.trackEventWithValueAndCustomDimensions3(dealsScreenName, "Deals", dealTrackableLabel, "Buy Confirmation eVoucher", (price
                                ?: 0), dealId.toString())
                    }
                    startActivity(Intent(this@DealDetailsActivity, ConfirmationActivity::class.java).apply {
                        putExtra("dealPurchased", true)
                        putExtra("personalizedDeal",personalizedDeal)
                        viewModel.getDeal(dealId)?.also {
                            it.categoriesNamed = viewModel.getDealsByCategories(it.categories)
                            putExtra("deal", it)
                        }
                    })
                    finish()
                }
            }
            is DealDetailsViewEffect.ConfirmPurchase -> {
                if (doTracking) {
                    viewModel.tracker.trackEventWithValueAndCustomDimensions3(dealsScreenName, "Deals", dealTrackableLabel, "Buy eVoucher", (price
                            ?: 0), dealId.toString())
                }
                // The purchase itself continues in startPurchaseFlow, and its outcome arrives
                // through onActivityResult.
                startPurchaseFlow() }

            is DealDetailsViewEffect.ViewVoucher -> {
                // The voucher sheet is shown over this screen, tagged with the fragment's simple
                // class name.
                VoucherDetailsFragment.newInstance(effect.downloadedDeal, effect.historyDeal)
                    .show(supportFragmentManager,VoucherDetailsFragment::class.java.simpleName)
            }
            is DealDetailsViewEffect.DealDownloadFailed -> Dialogs.showDialog(this, effect.message, resources.getString(android.R.string.ok), this)
        }
    }

    /**
     * textColor is a color resource id, resolved through ContextCompat; clickability is left as
     * render last set it.
     */
    private fun setupDownloadDealBtn(isEnabled: Boolean, buttonText: String, textColor: Int) {
        binding.actionButton.text = buttonText
        binding.actionButton.setTextColor(ContextCompat.getColor(this, textColor))
        binding.actionButton.isEnabled = isEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // finishAfterTransition lets the shared-element transition run in reverse; super is
            // still called afterwards.
            finishAfterTransition()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCall(phone: String) {
        viewModel.tracker.trackEventWithValueAndCustomDimensions3(dealsScreenName, "Deals", dealTrackableLabel, "Phone", 0, dealId.toString())
        // "#" is percent-encoded so the URI parser does not treat it as a fragment; for example
        // "123#" becomes "tel:123%23".
        val newValue = phone.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"))
        phoneUri = Uri.parse("tel:$newValue")
        // Without CALL_PHONE, permission is requested first and the call resumes in
        // onRequestPermissionsResult using the saved phoneUri.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE),
                    PERMISSION_REQUEST_CODE)
        } else {
            startPhoneCall(phoneUri!!)
        }
    }

    /**
     * One location opens directly, several open LocationsActivity, and an empty list opens
     * nothing, though the Where event is still tracked.
     */
    override fun openLocations(locations: List<DealDetails.Location>, title: String) {
        when {
            locations.size == 1 -> DistanceCalculator.openLocation(this, locations[0])
            locations.size > 1 -> {
                val intent = Intent(this, LocationsActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("dealsScreenName", dealsScreenName)
                intent.putExtra("locations", locations.toTypedArray())
                startActivity(intent)
            }
        }
        viewModel.getDeal(dealId)?.also {
            it.categoriesNamed = viewModel.getDealsByCategories(it.categories)
            viewModel.tracker.trackEventWithDealDetail("go_to_page", "Deal Details", it.name, "Where", it)
        }
    }

    override fun onPositive() {
    }

    /**
     * The phone number is copied to the clipboard and confirmed with a toast rather than sent
     * anywhere.
     */
    override fun onMessage(phone: String) {
        phone.copyToClipboard(this)
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * If no app can open the URL or the launch is refused, the exception is caught and the screen
     * stays as it is.
     */
    override fun onOpenUrl(url: String) {
        viewModel.tracker.trackEventWithValueAndCustomDimensions3(dealsScreenName, "Deals", dealTrackableLabel, "Website", 0, dealId.toString())
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (error: SecurityException) {
        } catch (error: ActivityNotFoundException) {
        }
    }

    override fun onViewWebsite(url: String) {
        url.copyToClipboard(this)
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE ->
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger2.forest.debug("Phone call permission has now been granted. Showing preview.")
                    startPhoneCall(phoneUri!!)
                } else {
                    Logger2.forest.debug("Phone call permission was NOT granted.")
                    Toast.makeText(this, R.string.call_permission_denied, Toast.LENGTH_SHORT).show()
                }
            else -> {
            }
        }
    }

    private fun startPhoneCall(phoneNumberUri: Uri) {
        // ACTION_CALL dials at once without a confirmation screen, which is why CALL_PHONE is
        // checked in onCall first.
        val phoneCallIntent = Intent(Intent.ACTION_CALL, phoneNumberUri)
        try {
            startActivity(phoneCallIntent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the view-state and view-effect subscriptions, while the event pipeline is
        // disposed separately.
        disposables.clear()
        subscription?.dispose()
    }

    private fun logActionError(e: Throwable) {
        Logger2.forest.warn(e, "error processing input ")
    }

    private fun logViewStateError(e: Throwable) {
        Logger2.forest.error(e, "something went terribly wrong processing view state")
    }

    private fun logViewEffectError(e: Throwable) {
        Logger2.forest.error(e, "something went terribly wrong processing view effects")
    }

    /**
     * The long-pressed location's coordinate string is copied and confirmed with a toast.
     */
    override fun onLocationLongClick(latLng: String) {
        latLng.copyToClipboard(this)
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Shows a router-device picker for an offer, or a keep/cancel Wi-Fi choice when the offer category
 * is HUF_FIBRE, and passes the user's choice on. newIntent packs the offer data into extras, and
 * onCreate unpacks them and calls init, which builds the screen and the action button's click
 * handler. Each device row built by showRouterDevices reports taps back through onItemSelected,
 * which updates selectedRouterDevice and rebuilds the rows. On confirm, the offer category decides
 * which arguments go to the status screen; in editing mode the device is returned to the calling
 * screen as the result instead.
 */
package com.selmezo.mymaxis.ui.so1.fwbb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import app.binding.PlanSelectionBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.HomeDeviceContract
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity

class SO1FWBBRouterActivity : BaseActivityV2<PlanSelectionBinding>(), SO1RouterDeviceMvpView {

  /**
   * These lateinit fields are set only when their extras are present; init reads so1Offer and
   * eligibleOffer straight away, so a missing extra throws on first read.
   */
  private lateinit var so1Offer: SO1Offer
  private lateinit var eligibleOffer: EligibleOffer
  private lateinit var selectedRatePlan: RecommendedPlan
  private lateinit var selectedAddress: DeliveryAddress
  /**
   * Null until it is passed in as an extra, defaulted in init, or chosen in onItemSelected;
   * showRouterDevices enables the action button only while it is non-null.
   */
  private var selectedRouterDevice: RouterDevice? = null
  private var selectedContractPeriod: HomeDeviceContract?=null

  /**
   * Changed only by the option rows in showWifiOptions, and forwarded only in the HUF_FIBRE
   * branch.
   */
  private var isCancelWifi: Boolean = false
  private var isEditing: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // init runs only when the intent carries extras, so without them no rows or click listeners
    // are set up.
    intent?.extras?.run {
      getParcelable<SO1Offer>(EXTRA_OFFER)?.let { so1Offer = it }
      getParcelable<EligibleOffer>(EXTRA_ELIGIBLE_OFFER)?.let { eligibleOffer = it }
      getParcelable<RecommendedPlan>(EXTRA_RATE_PLAN)?.let { selectedRatePlan = it }
      getParcelable<DeliveryAddress>(EXTRA_ADDRESS)?.let { selectedAddress = it }
      getParcelable<RouterDevice>(EXTRA_SELECTED_ROUTER_DEVICE)?.let { selectedRouterDevice = it }
      getParcelable<HomeDeviceContract>(EXTRA_SELECTED_CONTRACT_PERIOD)?.let { selectedContractPeriod = it }
      isEditing = this.getBoolean(EXTRA_IS_EDITING)
      init()
    }

    // Runs after init, so for HUF_FIBRE this toolbar setup comes after the one made in
    // showWifiOptions.
    setSupportActionBar(binding.errorState.toolbar)
    AppUiUtils.setupCloseToolbar(this, getString(R.string.router_device_title),
        binding.errorState.toolbar, true)
  }

  private fun init() {
    // Stays disabled until showRouterDevices or showWifiOptions decides whether a choice exists.
    binding.actionButton.isEnabled = false

    // Defaults to the first eligible device only when none was passed in, so an edit keeps the
    // caller's device.
    if (!eligibleOffer.routerDevices.isNullOrEmpty() &&
        selectedRouterDevice == null) {
      selectedRouterDevice = eligibleOffer.routerDevices?.get(0)
    }

    // The price row is hidden for HUF_CRP and for any category containing FWBB; that check is
    // case-sensitive, so e.g. FWBB_HD matches it.
    if (so1Offer.offerInfo!!.offerCategory.equals("HUF_CRP", true)){
      binding.priceRow.visibility = View.GONE
    } else if (so1Offer.offerInfo!!.offerCategory?.contains("FWBB")!!) {
      binding.priceRow.visibility = View.GONE
    } else if (so1Offer.offerInfo!!.offerCategory.equals("FWBB_HD", true)){
      binding.priceRow.visibility = View.GONE
    }

    // HUF_FIBRE offers get the Wi-Fi choice in place of the device rows.
    if (so1Offer.offerInfo!!.offerCategory.equals("HUF_FIBRE", true)) {
      binding.titleText.text = getString(R.string.select_option_title)
      showWifiOptions()
    } else {
      showRouterDevices()
    }

    binding.needHelp.rlSo1Faq.setOnClickListener {
      startActivity(Intent(this, SO1FaqActivity::class.java).apply {
        putExtra("faq_url", so1Offer.faq?.url)
        putExtra("offer_category", so1Offer.offerInfo!!.offerCategory)
      })
    }

    binding.actionButton.setOnClickListener {
      if (selectedRouterDevice?.attributes?.billingOfferId== ""){}
      // Branches are checked in order: HUF_FIBRE sends the address and isCancelWifi, HUF_CRP sends
      // only the device, and FWBB_HD adds the contract period. Any other category goes on only
      // with a device selected.
      if (so1Offer.offerInfo!!.offerCategory.equals("HUF_FIBRE", true)) {
        startActivity(SO1FiberOfferStatusQuadActivity.newIntent(this,
            so1Offer,
            eligibleOffer,
            selectedRatePlan,
            selectedAddress,
            selectedRouterDevice = selectedRouterDevice,
            isCancelWifi = isCancelWifi))
      } else if (so1Offer.offerInfo!!.offerCategory.equals("HUF_CRP", true)){
        startActivity(SO1FiberOfferStatusQuadActivity.newIntent(this,
            so1Offer,
            eligibleOffer,
            selectedRatePlan,
            selectedRouterDevice = selectedRouterDevice))
      }
      else if (so1Offer.offerInfo!!.offerCategory.equals("FWBB_HD", true)) {
        startActivity(SO1FiberOfferStatusQuadActivity.newIntent(this,
            so1Offer,
            eligibleOffer,
            selectedRatePlan,
            selectedRouterDevice = selectedRouterDevice,
            selectedContractPeriod=selectedContractPeriod))
      }
      else if (selectedRouterDevice != null) {
        // Outside editing the flow continues to the status screen with the installation address.
        if(!isEditing){
          startActivity(SO1FiberOfferStatusQuadActivity.newIntent(this,
              so1Offer,
              eligibleOffer,
              selectedRatePlan,
              selectedAddress,
              selectedRouterDevice = selectedRouterDevice))
        } else {
          // In editing mode the device goes back under the same EXTRA_SELECTED_ROUTER_DEVICE key
          // the caller used, and this screen closes.
          val intent = Intent()
          intent.putExtra(EXTRA_SELECTED_ROUTER_DEVICE, selectedRouterDevice)
          setResult(Activity.RESULT_OK, intent)
          finish()
        }
      }
    }
  }

  @SuppressLint("InflateParams")
  private fun showRouterDevices() {
    // Rows are cleared first because onItemSelected calls this again after each tap.
    binding.planRow.removeAllViews()

    if (!eligibleOffer.routerDevices.isNullOrEmpty()) {
      eligibleOffer.routerDevices?.let {
        it.forEachIndexed { index, routerDevice ->
          val isLast = ((index + 1) == it.size)
          // Each row gets the current selection, so it can show its own checked state, and this
          // activity as the target of its tap callback.
          val item = SO1FWBBRouterItem(routerDevice, selectedRouterDevice, this,
              isLast, so1Offer.offerInfo!!.offerCategory!!)
          binding.planRow.addView(item.getView(this, LayoutInflater.from(this)))
        }
      }
    }

    binding.actionButton.isEnabled = (selectedRouterDevice != null)
  }

  @SuppressLint("InflateParams")
  private fun showWifiOptions() {
    AppUiUtils.setupCloseToolbar(this, getString(R.string.wifi_option_title), binding.errorState.toolbar, true)

    binding.priceRow.visibility = View.VISIBLE
    binding.planRow.visibility = View.GONE
    binding.detailRow.visibility = View.VISIBLE

    // Starts with option two checked, which matches isCancelWifi being false.
    binding.optionTwo.isChecked = true

    // The two rows act as a radio pair: each checks its own option, unchecks the other and sets
    // isCancelWifi to match.
    binding.benefitRow.setOnClickListener {
      binding.optionOne.isChecked = true
      binding.optionTwo.isChecked = false
      isCancelWifi = true
    }

    binding.footerRow.setOnClickListener {
      binding.optionOne.isChecked = false
      binding.optionTwo.isChecked = true
      isCancelWifi = false
    }

    // Always enabled, because one option is always checked.
    binding.actionButton.isEnabled = true
  }

  override fun onItemSelected(offerId: String) {
    if (!eligibleOffer.routerDevices.isNullOrEmpty()) {
      eligibleOffer.routerDevices?.let {
        // If no device has a matching billingOfferId, the selection becomes null and the rebuild
        // disables the action button; a device with null attributes throws.
        selectedRouterDevice = it.firstOrNull {
            routerDevice -> routerDevice.attributes!!.billingOfferId == offerId
        }
        showRouterDevices()
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's home button behaves like the back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun injectActivity(component: ActivityInjector) {
    component.injectSO1FWBBRouterActivity(this)
  }

  override fun getLayoutResourceId(): Int {
    return R.layout.activity_so1_fwbb_router
  }

  companion object {
    private const val EXTRA_OFFER = "EXTRA_SO1_OFFER"
    private const val EXTRA_ELIGIBLE_OFFER = "EXTRA_ELIGIBLE_OFFER"
    private const val EXTRA_RATE_PLAN = "EXTRA_SO1_FIBER_RATE_PLAN"
    private const val EXTRA_ADDRESS = "EXTRA_SO1_INSTALLATION_ADDRESS"
    /**
     * Public so callers can read the edited device from the result intent.
     */
    const val EXTRA_SELECTED_ROUTER_DEVICE = "EXTRA_SELECTED_ROUTER_DEVICE"
    const val EXTRA_SELECTED_CONTRACT_PERIOD = "selectedContractPeriod"
    private const val EXTRA_IS_EDITING = "EXTRA_IS_EDITING"

    /**
     * The nullable arguments are still written as extras; onCreate skips any that are null, which
     * leaves selectedAddress unset for flows that pass no address.
     */
    fun newIntent(
      context: Context,
      offerList: SO1Offer,
      eligibleOffer: EligibleOffer,
      ratePlan: RecommendedPlan,
      address: DeliveryAddress? = null,
      selectedRouterDevice: RouterDevice? = null,
      selectedContractPeriod: HomeDeviceContract? = null,
      isEditing: Boolean = false
    ): Intent {

      val intent = Intent(context, SO1FWBBRouterActivity::class.java)
      intent.putExtra(EXTRA_OFFER, offerList)
      intent.putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
      intent.putExtra(EXTRA_RATE_PLAN, ratePlan)
      intent.putExtra(EXTRA_ADDRESS, address)
      intent.putExtra(EXTRA_SELECTED_ROUTER_DEVICE, selectedRouterDevice)
      intent.putExtra(EXTRA_SELECTED_CONTRACT_PERIOD, selectedContractPeriod)
      intent.putExtra(EXTRA_IS_EDITING, isEditing)
      return intent
    }
  }
}

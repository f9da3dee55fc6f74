/*
 * onCreate takes the first eligible offer, preferring the payload's list, and shows its
 * recommended plans in the carousel. A second adapter lists the device contract periods of the
 * centred plan. Both the initial position and every carousel change go through
 * bindContractPeriods, which points the contract adapter at that plan, selects its first contract
 * and passes that contract to the rate-plan adapter. Continue sends the offer and isHome to the
 * presenter. The replies arrive through the same SO1OfferInfoMvpView callbacks as in
 * SO1OfferInfoActivity and are handled the same way.
 */
package com.selmezo.mymaxis.ui.so1.fiber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.binding.CarouselScreenBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.adapters.SO1DeviceContractPeriodAdapter
import com.selmezo.mymaxis.ui.so1.adapters.SO1FiberRatePlanAdapter
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoMvpView
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoPresenter
import com.yarolegovich.discretescrollview.DiscreteScrollView
import javax.inject.Inject

/**
 * Home-fibre / FWBB / home-device offer screen: the recommended plans in a carousel, the device
 * contract periods of the chosen plan, and Continue to the offer's commerce page.
 */
class SO1FiberOfferInfoActivity : BaseActivityV2<CarouselScreenBinding>(), SO1OfferInfoMvpView {

    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_SELECTED_RATE_PLAN = "selectedRatePlan"
        private const val EXTRA_IS_EDITING = "isEditing"
        private const val EXTRA_IS_HOME = "isHome"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context, so1Offer: SO1Offer, selectedRatePlan: RecommendedPlan? = null,
            isEditing: Boolean = false, isHome: Boolean = true
        ): Intent = Intent(context, SO1FiberOfferInfoActivity::class.java)
            .putExtra(EXTRA_OFFER, so1Offer)
            .putExtra(EXTRA_SELECTED_RATE_PLAN, selectedRatePlan)
            .putExtra(EXTRA_IS_EDITING, isEditing)
            .putExtra(EXTRA_IS_HOME, isHome)
    }

    @Inject
    lateinit var presenter: SO1OfferInfoPresenter

    /**
     * Both adapters are set in onCreate and stay unset when it returns early.
     */
    lateinit var ratePlanAdapter: SO1FiberRatePlanAdapter
    lateinit var deviceContractPeriodAdapter: SO1DeviceContractPeriodAdapter

    private lateinit var so1Offer: SO1Offer
    /**
     * Indexed by carousel position in bindContractPeriods.
     */
    private var plans: ArrayList<RecommendedPlan> = ArrayList()
    private var isHome = true

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectSO1FiberOfferInfoActivity(this)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_so1_fiber_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.exclusive_offer), binding.toolbar.toolbar, true)
        // Without extras the screen keeps its layout content and no listeners are set.
        val extras = intent.extras ?: return
        so1Offer = extras.getParcelable<Parcelable>(EXTRA_OFFER) as SO1Offer
        isHome = extras.getBoolean(EXTRA_IS_HOME, true)
        val offers = so1Offer.so1Payload?.eligibleOffer ?: so1Offer.eligibleOffer
        // A null or empty list shows an error that finishes the screen, records a throwable and
        // stops setup here.
        val eligibleOffer: EligibleOffer? = offers?.firstOrNull()
        if (eligibleOffer == null) {
            ErrorDialogs.showErrorMessage(this, getString(R.string.so1_error_not_available)) { finish() }
            CrashLogger.recordThrowable(Throwable("ACE SO1 Eligible Offer is null"))
            return
        }
        // A null plan list becomes empty, which leaves the carousel empty and binds no start
        // position.
        plans = eligibleOffer.recommendedPlan ?: ArrayList()
        // Same preference as the offer list: the payload's info first, then the offer's own.
        val category = so1Offer.so1Payload?.offerInfo?.offerCategory ?: so1Offer.offerInfo?.offerCategory
        ratePlanAdapter = SO1FiberRatePlanAdapter(this, formatUtil, category)
        ratePlanAdapter.addRatePlansQuad(plans)
        binding.carousel.adapter = ratePlanAdapter
        binding.carousel.addOnItemChangedListener(
            DiscreteScrollView.OnItemChangedListener<SO1FiberRatePlanAdapter.FiberRatePlanViewHolder> { _, position ->
                ratePlanAdapter.setSelectedPosition(position)
                bindContractPeriods(position)
            })
        // Starts with the first plan, or an empty RecommendedPlan when there is none, until
        // bindContractPeriods swaps it.
        deviceContractPeriodAdapter = SO1DeviceContractPeriodAdapter(this, plans.firstOrNull() ?: RecommendedPlan())
        deviceContractPeriodAdapter.setOnItemClickListener(ContractPeriodSelectListener(this))
        binding.firstItem.rvDeviceContractPeriod.adapter = deviceContractPeriodAdapter
        // indexOf compares with equals. A null or unmatched plan gives -1, which is raised to 0,
        // while a match on the third plan starts at 2.
        val selected = extras.getParcelable<Parcelable>(EXTRA_SELECTED_RATE_PLAN) as RecommendedPlan?
        val start = plans.indexOf(selected).coerceAtLeast(0)
        // Skipped when there are no plans, so nothing is scrolled or selected.
        if (plans.isNotEmpty()) {
            binding.carousel.scrollToPosition(start)
            ratePlanAdapter.setSelectedPosition(start)
            bindContractPeriods(start)
        }
        binding.nextButton.setOnClickListener {
            if (so1Offer.targetSys == "PEGA") presenter.postCommercePegaUrl(this, so1Offer, isHome)
            else presenter.postCommerceUrl(this, so1Offer, isHome)
        }
    }

    private fun bindContractPeriods(position: Int) {
        // A position outside the list leaves both adapters unchanged.
        val plan = plans.getOrNull(position) ?: return
        deviceContractPeriodAdapter.recommendedPlan = plan
        deviceContractPeriodAdapter.ratePlanAdapterPosition = position
        deviceContractPeriodAdapter.setData(plan.homeDeviceContract ?: ArrayList())
        // Each plan change resets the contract choice to the first entry, dropping an earlier
        // pick.
        deviceContractPeriodAdapter.setSelectedPosition(0)
        // A plan with no contracts leaves the rate-plan adapter's previously passed contract as it
        // was.
        plan.homeDeviceContract?.firstOrNull()?.let { ratePlanAdapter.setZerolutionSelectedContract(it) }
    }

    override fun showFullScreenProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideFullScreenProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun onOfferCommerceUrl(response: GetDeviceCommerceResponse) {
        // Sets the refresh flag, opens the page only for an in-app URL and always finishes,
        // matching SO1OfferInfoActivity.
        sharedPreferencesHelper.isShopRefresh = true
        val data = response.responseData
        if (data?.url != null && data.launchType == "inapp") {
            if (data.inAppType == null || data.inAppType == "custom") {
                AppUiUtils.openWebPage(this, data.url, getString(R.string.exclusive_offer))
            } else {
                AppUiUtils.openCustomTab(this, data.url, getString(R.string.exclusive_offer))
            }
        }
        finish()
    }

    override fun onOfferCommerceExpiry(message: String) {
        ErrorDialogs.showErrorMessageWithDetail(this, message, {
            sharedPreferencesHelper.isShopRefresh = true
            finish()
        }, null).show()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}

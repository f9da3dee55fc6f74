/*
 * The two newIntent overloads pick the mode: one carries isHome, the other a tenure plan. onCreate
 * sets the button's action once, either the safe-device diagnosis request or onContinue.
 * onContinue returns the plan or asks the presenter for a commerce URL. The presenter answers
 * through the SO1OfferInfoMvpView overrides below; it is attached in onCreate and detached in
 * onDestroy.
 */
package com.selmezo.mymaxis.ui.so1.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.binding.ScrollContentBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticRedirectUrlResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticResultResponse
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity
import javax.inject.Inject

/**
 * Device offer screen: the offer's name and Continue to its commerce page; safe-device offers
 * (SD, SDLITE) run the device diagnosis first. Opened with a plan it is the tenure change of the
 * acceptance screen, and Continue returns that plan under "plan".
 */
class SO1OfferInfoActivity : BaseActivityV2<ScrollContentBinding>(), SO1OfferInfoMvpView {

    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_IS_HOME = "isHome"
        private const val EXTRA_SELECTED_TENURE = "selectedTenure"
        private const val EXTRA_PLAN = "plan"

        /**
         * JvmOverloads also gives Java callers a form without isHome, which is then true.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, so1Offer: SO1Offer, isHome: Boolean = true): Intent =
            Intent(context, SO1OfferInfoActivity::class.java)
                .putExtra(EXTRA_OFFER, so1Offer)
                .putExtra(EXTRA_IS_HOME, isHome)

        /**
         * No isHome is put, so onCreate reads the default true.
         */
        @JvmStatic
        fun newIntent(context: Context, so1Offer: SO1Offer, selectedTenure: RecommendedPlan): Intent =
            Intent(context, SO1OfferInfoActivity::class.java)
                .putExtra(EXTRA_OFFER, so1Offer)
                .putExtra(EXTRA_SELECTED_TENURE, selectedTenure)
    }

    @Inject
    lateinit var presenter: SO1OfferInfoPresenter

    private lateinit var so1Offer: SO1Offer
    /**
     * Non-null means tenure-change mode, which skips both the diagnosis and the commerce request.
     */
    private var selectedTenure: RecommendedPlan? = null
    private var isHome = true

    override fun injectActivity(appComponent: ActivityInjector) {
        appComponent.injectSO1OfferInfoActivity(this)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_so1_offer_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.exclusive_offer), binding.toolbar.toolbar, true)
        // Without extras the screen keeps its layout text and the button gets no listener.
        val extras = intent.extras ?: return
        so1Offer = extras.getParcelable<Parcelable>(EXTRA_OFFER) as SO1Offer
        selectedTenure = extras.getParcelable(EXTRA_SELECTED_TENURE)
        isHome = extras.getBoolean(EXTRA_IS_HOME, true)
        binding.titleText.text = so1Offer.offerInfo?.offerShortName
        val category = so1Offer.offerInfo?.offerCategory
        // The category match is exact and case-sensitive; any other category, or the presence of a
        // tenure plan, uses Continue.
        if (selectedTenure == null && (category == "SD" || category == "SDLITE")) {
            binding.actionButton.text = getString(R.string.safe_device_diagnose_now)
            binding.actionButton.setOnClickListener { presenter.getDiagnosticRedirectionUrl(this, so1Offer) }
        } else {
            binding.actionButton.setOnClickListener { onContinue() }
        }
    }

    private fun onContinue() {
        val plan = selectedTenure
        if (plan != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PLAN, plan))
            finish()
        } else if (so1Offer.targetSys == "PEGA") {
            presenter.postCommercePegaUrl(this, so1Offer, isHome)
        } else {
            presenter.postCommerceUrl(this, so1Offer, isHome)
        }
    }

    override fun showFullScreenProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun hideFullScreenProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    override fun onOfferCommerceUrl(response: GetDeviceCommerceResponse) {
        // The flag is set before the response is checked, so it is set even when nothing opens.
        sharedPreferencesHelper.isShopRefresh = true
        val data = response.responseData
        // A page opens only with a URL and launchType "inapp". An inAppType of null or "custom"
        // opens the in-app web page, and any other value opens a custom tab.
        if (data?.url != null && data.launchType == "inapp") {
            if (data.inAppType == null || data.inAppType == "custom") {
                AppUiUtils.openWebPage(this, data.url, getString(R.string.exclusive_offer))
            } else {
                AppUiUtils.openCustomTab(this, data.url, getString(R.string.exclusive_offer))
            }
        }
        // The screen finishes in every case, whether or not a page was opened.
        finish()
    }

    override fun onOfferCommerceExpiry(message: String) {
        // The screen stays open under the dialog until its callback sets the flag and finishes.
        ErrorDialogs.showErrorMessageWithDetail(this, message, {
            sharedPreferencesHelper.isShopRefresh = true
            finish()
        }, null).show()
    }

    override fun onSafeDeviceDiagnosticResult(
        diagnosticRedirectUrlResponse: DiagnosticRedirectUrlResponse,
        diagnosticResultResponse: DiagnosticResultResponse
    ) {
        // The diagnosis page is started on top; this screen stays open below it.
        startActivity(
            SafeDeviceDiagnosticWebViewActivity.newIntent(
                this, getString(R.string.safe_device_diagnose_title),
                diagnosticRedirectUrlResponse.diagnosticRedirectUrlResponseData.diagnosticLink,
                offerList = so1Offer
            )
        )
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}

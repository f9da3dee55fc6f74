/*
 * Shows the roaming offers for one country as a tabbed pager, using the country, account detail,
 * channel and number passed in the launch Intent. onCreate copies those extras into fields and
 * asks the presenter for the product catalog only when an account detail is present. The presenter
 * answers through setupViewPager, which builds the pager adapter, or through
 * showErrorMessageDialog; both hide the full-screen progress. A line switch goes from
 * onServiceSelected to the presenter and comes back through switchLineSuccessful or
 * switchLineFailed, and an eligible line reloads the catalog. onResume logs analytics for the
 * visible tab and closes the screen after a completed roaming purchase.
 */
package com.selmezo.mymaxis.ui.roaming.country

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.TabbedProgressBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment
import app.injection.ActivityInjector
import javax.inject.Inject
import org.slf4j.LoggerFactory
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog

class RoamingSpecificCountryActivity : BaseActivityV2<TabbedProgressBinding>(), RoamingSpecificCountryMvpView,
        SwitchLineBottomSheetFragment.OnSwitchLine {
    @Inject
    lateinit var presenter: RoamingSpecificCountryPresenter

    /**
     * These stay empty strings until onCreate finds a Country extra, and they are passed unchanged
     * to the presenter and to the pager adapter.
     */
    private var mDisplayName = ""
    private var mCountryName = ""
    private var mCountryId = ""
    private var mCountryCode = ""

    /**
     * Stays null when the screen is launched without an account detail, and then onCreate requests
     * no catalog; switchLineSuccessful replaces it only for a line that has roaming access.
     */
    private var accountDetail: AccountDetailRevamp? = null

    private var channel: String? = null
    private var adapter: RoamingPagerAdapter? = null
    var currentMsisdn: String? = null

    override fun getLayoutResourceId() = R.layout.activity_roaming_specific_country

    override fun injectActivity(component: ActivityInjector) {
        component.injectRoamingSpecificCountryActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            val country = bundle.getParcelable<Country>(EXTRA_COUNTRY)
            if (country != null) {
                mDisplayName = country.displayName
                mCountryName = country.name
                // The id and the code both take the country's code, so the presenter and the
                // adapter get the same value in two parameters.
                mCountryId = country.code
                mCountryCode = country.code
            }
            if (bundle.getParcelable<Parcelable>(EXTRA_ACCOUNT_DETAIL) != null) {
                accountDetail = bundle.getParcelable(EXTRA_ACCOUNT_DETAIL)
            }
            // newIntent always puts the channel and number extras, even as null, so these reads
            // can give null.
            channel = bundle.getString(EXTRA_CHANNEL)
            currentMsisdn = bundle.getString(EXTRA_MSISDN)
        }
        // The listener is attached before any adapter exists, so it covers every page once
        // setupViewPager sets the adapter.
        setupViewPagerChange()

        if (accountDetail != null) {
            getCatalog()
        }
        channel = intent.extras?.getString(EXTRA_CHANNEL)

        AppUiUtils.setLightStatusBar(window)
        binding.pagerInclude.tvToolbarTitle.text = mDisplayName
        // The match is case-sensitive: a channel of "hfa" shows the hotlink icon, while "HFA" or
        // null hides it.
        binding.pagerInclude.ivHotlink.visibility = if (channel == "hfa") View.VISIBLE else View.GONE
        binding.pagerInclude.btnBack.setOnClickListener { finish() }
    }

    private fun getCatalog() {
        // setupViewPager or showErrorMessageDialog hides this overlay again. The app-wide channel
        // name picks the request: "mma" in any case uses the channel-aware call, and any other
        // name uses the MMB call, which gets no channel.
        showHideProgressBar(true)
        if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            presenter.getRoamingCatalogOnline(mCountryName, mCountryId, mCountryCode, accountDetail, channel)
        } else {
            presenter.getRoamingCatalogOnlineMMB(mCountryName, mCountryId, mCountryCode, accountDetail)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Only tabs 0 and 1 are tracked, each with its own tab label and screen name and with
            // the display name as roaming_country. Any exception thrown while tracking is caught,
            // so the purchase check below still runs.
            if (binding.pagerIncludeViewPager.currentItem == 0) {
                //tracking
                firebaseAnalytics.trackChannelEvent("top_menu",
                    "Menu", "Click Country's " + "Roaming Listing Top Menu", getString(R.string.lbl_roaming_passes),
                        object : HashMap<String, String?>() {
                            init {
                                put("roaming_country", mDisplayName)
                            }
                        }, accountDetail, channel)

                firebaseAnalytics.trackChannelScreenView("Country's Roaming Details - Roaming Passes", object : HashMap<String, String?>() {
                    init {
                        put("roaming_country", mDisplayName)
                    }
                }, accountDetail, channel)
            } else if (binding.pagerIncludeViewPager.currentItem == 1) {
                //tracking
                firebaseAnalytics.trackChannelEvent("top_menu",
                    "Menu", "Click Country's " + "Roaming Listing Top Menu", getString(R.string.roaming_rates_tab),
                        object : HashMap<String, String?>() {
                            init {
                                put("roaming_country", mDisplayName)
                            }
                        }, accountDetail, channel)

                firebaseAnalytics.trackChannelScreenView("Country's Roaming Details - Roaming Rates", object : HashMap<String, String?>() {
                    init {
                        put("roaming_country", mDisplayName)
                    }
                }, accountDetail, channel)
            }
        } catch (e: Exception) {
        }
        // close the screen once a roaming purchase has been completed
        if (sharedPreferencesHelper.isRoamingPurchaseComplete) {
            finish()
        }
    }

    private fun setupViewPagerChange() {
        binding.pagerIncludeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // select the matching tab and refresh the tracking for the new page
                binding.pagerIncludeTabLayout.getTabAt(position)?.select()
                onResume()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun setupViewPager(quadRoamingResponse: ProductCatalogsResponse) {
        // The adapter is built from the current country fields, account, channel and number. A
        // later call after a line switch replaces it with one built for the new account.
        adapter = RoamingPagerAdapter(this@RoamingSpecificCountryActivity,
                supportFragmentManager, quadRoamingResponse, mDisplayName, mCountryId, mCountryName, mCountryCode, accountDetail,
                channel, currentMsisdn)
        binding.pagerIncludeViewPager.adapter = adapter
        binding.pagerIncludeTabLayout.setupWithViewPager(binding.pagerIncludeViewPager)
        showHideProgressBar(false)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // The error text is shown with no click handler, and the overlay is hidden so the screen
        // is not left blocked.
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
        showHideProgressBar(false)
    }

    private fun showHideProgressBar(show: Boolean) {
        if (show) {
            FullScreenProgressDialog.showProgress(this)
        } else {
            FullScreenProgressDialog.hideProgress()
        }
    }

    override fun onServiceSelected(msisdn: String, accountNo: String) {
        // Picking the line already shown does nothing: a stored msisdn of "0121" and a selection
        // of "0121" return before any request, and the match ignores case.
        if (accountDetail != null && accountDetail!!.msisdn.equals(msisdn, ignoreCase = true)) {
            return
        }
        // This progress dialog is separate from the full-screen overlay, and switchLineFailed
        // hides both.
        showProgressDialog()
        presenter.getAccountDetails(msisdn, accountNo)
    }

    override fun switchLineSuccessful(accountDetail: AccountDetailRevamp) {
        // The result Intent carries the new account under the key "accountDetail" for the screen
        // that started this one.
        if (accountDetail.canAccessRoaming) {
            this.accountDetail = accountDetail
            getCatalog()
            val intent = Intent()
            intent.putExtra("accountDetail", accountDetail)
            setResult(Activity.RESULT_OK, intent)
        } else {
            // A line without roaming access keeps the previous account and catalog; both progress
            // indicators are cleared before the alert shows.
            switchLineFailed()
            ErrorDialogs.createAlertDialog(this@RoamingSpecificCountryActivity,
                    getString(R.string.alert_title_service_not_eligible),
                    getString(R.string.switch_line_roaming_not_eligible),
                    getString(R.string.btn_ok),
                    DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }).show()
        }
    }

    override fun switchLineFailed() {
        hideProgressDialog()
        showHideProgressBar(false)
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(RoamingSpecificCountryActivity::class.java)

        private const val EXTRA_COUNTRY = "COUNTRY"
        private const val EXTRA_ACCOUNT_DETAIL = "ACCOUNT_DETAIL"
        private const val EXTRA_CHANNEL = "CHANNEL"
        private const val EXTRA_MSISDN = "msisdn"

        /**
         * The account detail extra is added only when it is non-null, while the channel and number
         * are always added.
         */
        fun newIntent(context: Context?, accountDetail: AccountDetailRevamp?, country: Country,
                      channel: String? = null, currentSelectedService: String? = null): Intent {
            val intent = Intent(context,
                    RoamingSpecificCountryActivity::class.java)
            if (accountDetail != null) intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            intent.putExtra(EXTRA_COUNTRY, country)
            intent.putExtra(EXTRA_CHANNEL, channel)
            intent.putExtra(EXTRA_MSISDN, currentSelectedService)
            return intent
        }

        /**
         * Among these keys onCreate reads only the account detail, so a screen opened this way
         * keeps its country fields as empty strings.
         */
        @Deprecated("Use the single method of handling this")
        fun newIntent(context: Context?, accountDetail: AccountDetailRevamp?, countryDisplayName: String,
                      country: String, countryId: String, methodName: String, countryCode: String): Intent {
            val intent = Intent(context, RoamingSpecificCountryActivity::class.java)
            if (accountDetail != null) intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            intent.putExtra("countryDisplayname", countryDisplayName)
            intent.putExtra("webviewcountry", country)
            intent.putExtra("webviewcountryid", countryId)
            intent.putExtra("webmethodname", methodName)
            intent.putExtra("countrycode", countryCode)
            return intent
        }
    }
}

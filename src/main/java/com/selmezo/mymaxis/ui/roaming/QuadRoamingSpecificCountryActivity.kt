/*
 * Shows the roaming passes and rates of one country in tabs, for the account given at launch or
 * one picked later. onCreate reads the country, account and channel extras, sets up the toolbar
 * views and the pager listener, then either asks the presenter for the catalog or, with no
 * account, opens the line picker first. The presenter answers through setupViewPager or onError,
 * and line changes go through onServiceSelected, then switchLineSuccessful or switchLineFailed. A
 * progress bar covers the catalog load, and a progress dialog covers the account lookup.
 */
package com.selmezo.mymaxis.ui.roaming

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.roaming.country.RoamingPagerAdapter
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryMvpView
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryPresenter
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * @description Quad Roaming Spesific Country Screen
 * This screen will show the RoamingPass and Roaming Rates of a particular country.
 */
class QuadRoamingSpecificCountryActivity : BaseActivity(), RoamingSpecificCountryMvpView, SwitchLineBottomSheetFragment.OnSwitchLine {

    /**
     * Builds the launch Intent, whose extra keys must match the ones onCreate reads.
     */
    companion object QuadRoamingIntentFactory {

        private val logger: Logger = LoggerFactory.getLogger(QuadRoamingSpecificCountryActivity::class.java)

        /**
         * @use Create Intent
         */
        fun createIntent(
            context: Context?,
            accountDetail: AccountDetailRevamp?,
            country: Country,
            channel: String? = null
        ): Intent {
            val intent = Intent(context, QuadRoamingSpecificCountryActivity::class.java)
            // The account extra is added only when present, so a null account makes onCreate open
            // the line picker.
            accountDetail?.let {
                intent.putExtra("ACCOUNT_DETAIL", it)
            }

            intent.putExtra("COUNTRY", country)
            // CHANNEL is put even when null, which reads back as no channel.
            intent.putExtra("CHANNEL", channel)

            return intent
        }
    }

    /**
     * First used in onCreate through attachView; if it is still unset there, Kotlin throws.
     */
    lateinit var presenter: RoamingSpecificCountryPresenter
    private var channel: String? = null

    /**
     * Stays null until a line is known, from the launch extras or from switchLineSuccessful.
     */
    private var accountDetail: AccountDetailRevamp? = null

    private var pagerAdapter: RoamingPagerAdapter? = null

    /**
     * With no COUNTRY extra these stay empty and are passed to the presenter and pager as they
     * are.
     */
    private var countryDisplayName = ""
    private var countryName = ""
    private var countryCode = ""
    private var countryIsoCode = ""

    // Set by QuadRoamingSpecificCountryActivity_ViewBinding (ButterKnife.bind in BaseActivity.onCreate).
    @JvmField var toolbar: Toolbar? = null
    /**
     * These are dereferenced with !!, so a binding that left them null crashes the screen.
     */
    @JvmField var tabLayout: TabLayout? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var viewPager: ViewPager? = null

    // Toolbar views of activity_roaming_specific_country.
    private val countryNameText by lazy { findViewById<TextView>(R.id.tv_toolbar_title) }
    /**
     * findViewById runs on first access, in setupViews, so the layout must be set by then.
     */
    private val hfaBadge by lazy { findViewById<ImageView>(R.id.iv_hotlink) }
    private val backButton by lazy { findViewById<ImageView>(R.id.btn_back) }

    /**
     * The base class inflates this layout.
     */
    override fun getLayoutResourceId(): Int = R.layout.activity_roaming_specific_country

    /** The views are set up in onCreate, once the extras have been read. */
    override fun setToolBar() {
    }

    /**
     * Hands this activity to the injector, which fills its injected fields.
     */
    override fun injectActivity(injector: ActivityInjector) {
        injector.injectQuadRoamingSpecificCountryActivity(this)
    }

    /**
     * setupViews reads CHANNEL again from the extras. The hotlink badge shows only for the exact
     * channel "hfa"; any other value or null hides it.
     */
    private fun setupViews() {
        channel = this.intent.extras?.getString("CHANNEL")
        AppUiUtils.setLightStatusBar(window)

        countryNameText.text = countryDisplayName

        hfaBadge.visibility = if (channel == "hfa") View.VISIBLE else View.GONE

        // Back closes this screen.
        backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * The bar stays visible until setupViewPager or onError hides it. A channel name of "mma", in
     * any case, uses the request that also sends the channel, and every other name uses the MMB
     * request without it.
     */
    private fun fetchRoamingData() {
        showProgress(true)
        if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            presenter.getRoamingCatalogOnline(countryName, countryCode, countryIsoCode, accountDetail, channel)
        } else {
            presenter.getRoamingCatalogOnlineMMB(countryName, countryCode, countryIsoCode, accountDetail)
        }
    }

    /**
     * Clears both indicators: the base one started by showProgressDialog and this screen's progress
     * bar.
     */
    override fun switchLineFailed() {
        // switchLineSuccessful also calls this for a line that cannot use roaming.
        hideProgressDialog()
        showProgress(false)
    }

    /**
     * Reports a failed load and hides the bar, leaving the pager without an adapter.
     */
    fun onError(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
        showProgress(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is attached before any presenter call below.
        presenter.attachView(this)

        // With no extras at all, every field keeps its default and the account stays null, so the
        // line picker opens.
        intent.extras?.let { extras ->
            extras.getParcelable<Country>("COUNTRY")?.let { country ->
                countryDisplayName = country.displayName
                countryName = country.name
                countryCode = country.code
                countryIsoCode = country.code
            }

            extras.getParcelable<AccountDetailRevamp>("ACCOUNT_DETAIL")?.let { accountDetail ->
                this.accountDetail = extras.getParcelable<AccountDetailRevamp>("ACCOUNT_DETAIL")
            }

            this.channel = extras.getString("CHANNEL")
        }

        // Views and the pager listener are set up before loading, so the first response has
        // somewhere to go.
        setupViews()
        setupPager()

        // With no account yet, the user picks a line first. switchLineSuccessful then starts the
        // fetch.
        if (accountDetail == null) {
            showSelectLineDialog()
        } else {
            fetchRoamingData()
        }
    }

    private fun setupPager() {
        // Only tabs 0 and 1 send analytics events; other positions do nothing.
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Each event carries the selected country's display name under
                        // roaming_country, plus the current account and channel.
                        firebaseAnalytics.trackChannelEvent(
                            "top_menu",
                            "Menu",
                            "Click Country's Roaming Listing Top Menu",
                            "Roaming Passes",
                            // analytics parameters holding the selected country
                            object : HashMap<String, String>() {
                                init {
                                    put("roaming_country", countryDisplayName)
                                }
                            },
                            accountDetail,
                            channel
                        )
                    }

                    1 -> {
                        firebaseAnalytics.trackChannelEvent(
                            "top_menu",
                            "Menu",
                            "Click Country's Roaming Listing Top Menu",
                            "Roaming Rates",
                            // analytics parameters holding the selected country
                            object : HashMap<String, String>() {
                                init {
                                    put("roaming_country", countryDisplayName)
                                }
                            },
                            accountDetail,
                            channel
                        )
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    /**
     * GONE frees the bar's space in the layout, whereas INVISIBLE would keep it.
     */
    private fun showProgress(isLoading: Boolean) {
        if (isLoading)
            progressBar!!.visibility = View.VISIBLE
        else
            progressBar!!.visibility = View.GONE
    }

    /**
     * @description Here we load the line details when a different line is selected
     */

    override fun onServiceSelected(msisdn: String, accountNo: String) {
        // Picking the line already shown, with the msisdn compared ignoring case, does nothing.
        // With no current account, every pick loads.
        accountDetail?.let {
            if (it.msisdn.equals(msisdn, true)) {
                return
            }
        }

        // The dialog stays up until switchLineSuccessful or switchLineFailed hides it.
        showProgressDialog()
        presenter.getAccountDetails(msisdn, accountNo)
    }

    /**
     * @description This is our call back after sending our roaming api queries
     */

    override fun setupViewPager(quadRoamingResponse: ProductCatalogsResponse) {

        // Each response replaces the adapter and takes the current country fields and account.
        pagerAdapter = RoamingPagerAdapter(
            this@QuadRoamingSpecificCountryActivity,
            supportFragmentManager,
            quadRoamingResponse,
            countryDisplayName,
            countryCode,
            countryName,
            countryIsoCode,
            accountDetail,
            channel = channel
        )

        viewPager!!.adapter = pagerAdapter
        // Tab labels come from the adapter's page titles.
        tabLayout!!.setupWithViewPager(viewPager)

        showProgress(false)
    }

    override fun switchLineSuccessful(accountDetail: AccountDetailRevamp) {
        // Only accounts with roaming access replace the current one and trigger a load.
        if (accountDetail.canAccessRoaming) {
            // Stored before fetchRoamingData, which passes this field to the presenter.
            this.accountDetail = accountDetail
            hideProgressDialog()
            fetchRoamingData()

            // The caller gets the new account under the key "accountDetail", not under the launch
            // key "ACCOUNT_DETAIL".
            val returnIntent = Intent()
            returnIntent.putExtra("accountDetail", accountDetail)
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            // The previous account stays in place and no load starts. If no line had been chosen
            // before, the pager stays empty.
            switchLineFailed()
            ErrorDialogs.createAlertDialog(
                this,
                getString(R.string.alert_title_service_not_eligible),
                getString(R.string.switch_line_roaming_not_eligible),
                getString(R.string.btn_ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    /**
     * Passes the current account, which may be null, and this activity as the callback target.
     */
    fun showSelectLineDialog() {
        val msg = getString(R.string.select_a_line_message)
        val dialog = SwitchLineBottomSheetFragment.newInstance(msg, this@QuadRoamingSpecificCountryActivity, accountDetail)
        dialog.show(supportFragmentManager, null)
    }
}

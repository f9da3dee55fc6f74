package com.selmezo.mymaxis.ui.roaming

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivity
import injection.ActivityComponent
import kotlinx.android.synthetic.main.activity_roaming_specific_country.*
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import quadroaming.QuadRoamingPagerAdapter
import quadroaming.QuadRoamingSpecificCountryPresenter
import quadroaming.QuadRoamingSpecificCountryView
import selectline.SelectLineDialog
import util.ActionBarHelper
import util.DialogUtils

/**
 * @description Quad Roaming Spesific Country Screen
 * This screen will show the RoamingPass and Roaming Rates of a particular country.
 */
class QuadRoamingSpecificCountryActivity : BaseActivity(), QuadRoamingSpecificCountryView, SelectLineDialog.SelectLineListener {

    /**
     * Callers should build the Intent here, so the extra keys match what onCreate reads.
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
            // ACCOUNT_DETAIL is added only when non-null. Without it, onCreate shows the line
            // picker instead of fetching.
            accountDetail?.let {
                intent.putExtra("ACCOUNT_DETAIL", it)
            }

            intent.putExtra("COUNTRY", country)
            // CHANNEL may be null. The hfa badge shows only when it equals "hfa".
            intent.putExtra("CHANNEL", channel)

            return intent
        }
    }

    lateinit var presenter: QuadRoamingSpecificCountryPresenter
    private var channel: String? = null

    private var accountDetail: AccountDetailRevamp? = null

    private var pagerAdapter: QuadRoamingPagerAdapter? = null

    /**
     * Filled from the COUNTRY extra in onCreate. These stay empty if that extra is absent.
     */
    private var countryDisplayName = ""
    private var countryName = ""
    private var countryCode = ""
    private var countryIsoCode = ""

    override fun getLayoutId(): Int = R.layout.activity_roaming_specific_country

    override fun injectDependencies(component: ActivityComponent) {
        component.inject(this)
    }

    override fun setupViews() {
        // onCreate has already set channel from this same extra, so this reads the same value
        // again.
        channel = this.intent.extras?.getString("CHANNEL")
        ActionBarHelper.setupStatusBar(window)

        countryNameText.text = countryDisplayName

        hfaBadge.visibility = if (channel == "hfa") View.VISIBLE else View.GONE

        backButton.setOnClickListener {
            finish()
        }
    }

    private fun fetchRoamingData() {
        showProgress(true)
        // The build's channel name is compared ignoring case. Only the mma build passes this
        // screen's channel to the presenter.
        if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            presenter.getRoamingDataByChannel(countryName, countryCode, countryIsoCode, accountDetail, channel)
        } else {
            presenter.getRoamingData(countryName, countryCode, countryIsoCode, accountDetail)
        }
    }

    /**
     * Clears both indicators: the base one started by showLoading and this screen's progress bar.
     */
    override fun onLoadFailed() {
        hideLoading()
        showProgress(false)
    }

    override fun onError(errorObject: ErrorObject) {
        DialogUtils.showErrorDialog(this, errorObject.errorUiMessage, null)
        showProgress(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before fetchRoamingData or the line dialog can lead to presenter calls.
        presenter.attachView(this)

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

        // Runs after the extras are read, because it shows countryDisplayName and the channel
        // badge.
        setupViews()
        setupPager()

        // With no account yet, the user picks a line first. onAccountDetailLoaded then starts the
        // fetch.
        if (accountDetail == null) {
            showSelectLineDialog()
        } else {
            fetchRoamingData()
        }
    }

    private fun setupPager() {
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Position 0 is logged as Roaming Passes and 1 as Roaming Rates. Other positions send
            // no event.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        analytics.trackEvent(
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
                        analytics.trackEvent(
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

    private fun showProgress(isLoading: Boolean) {
        if (isLoading)
            progressBar!!.visibility = View.VISIBLE
        else
            progressBar!!.visibility = View.GONE
    }

    /**
     * @description Here we load the line details when a different line is selected
     */

    override fun onLineSelected(msisdn: String, accountNo: String) {
        // Choosing the line already shown (msisdn compared ignoring case) does nothing.
        accountDetail?.let {
            if (it.msisdn.equals(msisdn, true)) {
                return
            }
        }

        showLoading()
        presenter.loadLineDetails(msisdn, accountNo)
    }

    /**
     * @description This is our call back after sending our roaming api queries
     */

    override fun onRoamingDataLoaded(quadRoamingResponse: ProductCatalogsResponse) {

        // A new adapter replaces the old one on every load, so switching lines rebuilds both tabs.
        pagerAdapter = QuadRoamingPagerAdapter(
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

        pager!!.adapter = pagerAdapter
        tabLayout!!.setupWithViewPager(pager)

        showProgress(false)
    }

    override fun onAccountDetailLoaded(accountDetail: AccountDetailRevamp) {
        // Only eligible lines are kept. An ineligible one leaves the previous accountDetail and
        // tabs in place.
        if (accountDetail.canAccessRoaming) {
            this.accountDetail = accountDetail
            fetchRoamingData()

            // Hands the chosen line back to the caller under "accountDetail" with RESULT_OK.
            val returnIntent = Intent()
            returnIntent.putExtra("accountDetail", accountDetail)
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            onLoadFailed()
            DialogUtils.showAlertDialog(
                this,
                getString(R.string.alert_title_service_not_eligible),
                getString(R.string.switch_line_roaming_not_eligible),
                getString(R.string.btn_ok)
            ) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    fun showSelectLineDialog() {
        val msg = getString(R.string.select_a_line_message)
        // The current line is passed as is and may be null.
        val dialog = SelectLineDialog.factory.create(msg, this@QuadRoamingSpecificCountryActivity, accountDetail)
        dialog.show(supportFragmentManager, null)
    }
}

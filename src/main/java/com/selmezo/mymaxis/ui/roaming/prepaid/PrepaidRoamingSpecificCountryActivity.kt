/*
 * Shows the prepaid roaming details for one country. The activity reads an account, subscription,
 * credit balance and country from its launching intent and asks the presenter for the roaming
 * catalog. When the presenter calls back setupViewPager, the activity builds a tabbed pager from
 * the catalog response. Tab changes and each resume send analytics events tagged with the country
 * display name and the rate plan name. On resume, the screen closes if shared preferences record a
 * completed roaming purchase.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.viewpager.widget.ViewPager

import app.binding.TabPagerBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidRoamingCatalogResponse
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.BaseActivityV2

import javax.inject.Inject

class PrepaidRoamingSpecificCountryActivity : BaseActivityV2<TabPagerBinding>(), PrepaidRoamingSpecificCountryMvpView {

    companion object {

        private const val EXTRA_ACCOUNT = "account"
        private const val EXTRA_SUBSCRIPTION = "subscription"
        private const val EXTRA_CREDIT_BALANCE = "creditBalance"
        private const val EXTRA_COUNTRY = "country"

        /**
         * Builds the launch intent. Each value is stored as a parcelable extra under the keys
         * above, and onCreate reads it back with the same key and type.
         */
        fun newIntent(context: Context,
                      account: TokenAccount,
                      subscription: TokenAccountSubscription,
                      creditBalance: CreditBalance,
                      country: Country): Intent {
            return Intent(context, PrepaidRoamingSpecificCountryActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT, account)
                putExtra(EXTRA_SUBSCRIPTION, subscription)
                putExtra(EXTRA_CREDIT_BALANCE, creditBalance)
                putExtra(EXTRA_COUNTRY, country)
            }
        }
    }

    /**
     * Set in onCreate from the intent extras. As a lateinit field, reading it before assignment
     * throws.
     */
    private lateinit var account: TokenAccount
    private lateinit var subscription: TokenAccountSubscription
    private lateinit var creditBalance: CreditBalance
    private lateinit var country: Country
    /**
     * Created only when setupViewPager receives a non-null responseData.
     */
    private lateinit var adapter: PrepaidRoamingPagerAdapter

    /**
     * Filled by the injector component through injectActivity.
     */
    @Inject
    lateinit var presenter: PrepaidRoamingSpecificCountryPresenter

    override fun getLayoutResourceId(): Int = R.layout.activity_prepaid_roaming_specific_country

    override fun injectActivity(component: ActivityInjector) { component.injectPrepaidRoamingSpecificCountryActivity(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before the catalog request below, so the presenter's progress and pager
        // callbacks have a view to reach.
        presenter.attachView(this)

        intent.extras?.getParcelable<TokenAccount>(EXTRA_ACCOUNT)?.let { account = it }
        intent.extras?.getParcelable<TokenAccountSubscription>(EXTRA_SUBSCRIPTION)?.let { subscription = it }
        intent.extras?.getParcelable<CreditBalance>(EXTRA_CREDIT_BALANCE)?.let { creditBalance = it }
        intent.extras?.getParcelable<Country>(EXTRA_COUNTRY)?.let { country = it }

        // The error branch runs only when all four extras are absent. Otherwise the else branch
        // reads all of them.
        if (!this::account.isInitialized && !this::subscription.isInitialized && !this::creditBalance.isInitialized && !this::country.isInitialized) {
            showDefaultErrorMessage()
        } else {
            // A null msisdn skips the catalog request and shows the default error, but the toolbar
            // below is still set up.
            val msisdn = subscription.msisdn
            if (msisdn != null) {
                // The pid is sent as a string and the country goes by name. displayName is used
                // only for the title and analytics.
                presenter.getHRARoamingCatalog(msisdn, creditBalance.accountInfo.pid.toString(), country.name)
            } else {
                showDefaultErrorMessage()
            }

            AppUiUtils.setLightStatusBar(window)

            binding.includeTabs.btnBack.setOnClickListener{ onBackPressed() }
            binding.includeTabs.tvToolbarTitle.visibility = View.VISIBLE
            binding.includeTabs.tvToolbarTitle.text = country.displayName
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Both tab positions send the same event except for the label: 0 is "Roaming Passes"
            // and 1 is "Roaming Rates". Any other position sends nothing.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> {
                        firebaseAnalytics.trackEventDetailed(
                            "top_menu",
                            "Menu",
                            "Click Country's Roaming Listing Top Menu",
                            "Roaming Passes",
                            object: HashMap<String, String>(){
                                init { put("roaming_country", country.displayName) }
                            },
                            AccountDetailRevamp(ratePlanName = creditBalance.accountInfo.ratePlanName),
                            "hra")
                    }
                    1 -> {
                        firebaseAnalytics.trackEventDetailed(
                            "top_menu",
                            "Menu",
                            "Click Country's Roaming Listing Top Menu",
                            "Roaming Rates",
                            object: HashMap<String, String>(){
                                init { put("roaming_country", country.displayName) }
                            },
                            AccountDetailRevamp(ratePlanName = creditBalance.accountInfo.ratePlanName),
                            "hra")
                    }
                }
            }

        })

    }

    /**
     * The toolbar home button closes the activity, and every other item is left to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // The screen view is always logged under the Roaming Passes name, whichever tab is
        // showing, and it is sent on every resume.
        firebaseAnalytics.trackChannelScreenView("Country's Roaming Details - Roaming Passes",
            object: HashMap<String, String?>(){
                init { put("roaming_country", country.displayName) }
            }
            ,AccountDetailRevamp(ratePlanName = creditBalance.accountInfo.ratePlanName),"hra")

        // Checked after tracking, so the screen view is still logged before the activity finishes.
        if (sharedPreferencesHelper.getIsRoamingPurchaseComplete()){
            finish()
        }
    }

    override fun setupViewPager(response: PrepaidRoamingCatalogResponse) {
        // When responseData is null, the pager gets no adapter and the tabs are never linked.
        response.responseData?.let {
            adapter = PrepaidRoamingPagerAdapter(this, supportFragmentManager, country, it, account, creditBalance, subscription)
            binding.viewPager.adapter = adapter
            // Tabs are linked after the adapter is set, so the tab layout can take its titles from
            // it.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden bar takes no layout space.
     */
    override fun showProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}

/*
 * Shows the domestic passes offered to a subscriber, one tab per product group. newIntent packs
 * the account detail and an optional analytics channel. onCreate attaches the presenter, reads
 * those extras and asks for passes by phone number and rate plan billing offer id. It closes the
 * screen at once if the extras or that id are missing. When the presenter delivers the groups,
 * onDomesticPassesCompleted fills the pager adapter and links tabs to pages. The presenter is
 * detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import app.binding.HomeTabsLayoutBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.formatMalaysianPhoneNumber
import javax.inject.Inject

class ProductCatalogActivity : BaseActivityV2<HomeTabsLayoutBinding>(), ProductCatalogMvpView {
    companion object {
        private const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        private const val EXTRA_CHANNEL = "channel"
        fun newIntent(
            context: Context,
            accountDetail: AccountDetailRevamp,
            channel: String?
        ): Intent {
            val intent = Intent(context, ProductCatalogActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            intent.putExtra(EXTRA_CHANNEL, channel)
            return intent
        }
    }

    @Inject
    lateinit var presenter: ProductCatalogPresenter

    /**
     * Set once from the intent in onCreate and readable by other classes but not replaceable by
     * them.
     */
    lateinit var accountDetail: AccountDetailRevamp
        private set

    var channel: String? = null
        private set

    /**
     * Created only when a rate plan billing offer id is present, so the completion callback relies
     * on that branch having run.
     */
    private lateinit var adapter: ProductGroupAdapter

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_product_catalog
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectProductCatalogActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the request below so the presenter's callbacks have a view to reach.
        presenter.attachView(this)

        // Clears the stored deeplink passes-list value every time this screen is created.
        sharedPreferencesHelper.setDeeplinkGoToPassesList(null)

        setupToolBar()

        intent.extras?.apply {
            // The account detail is asserted present whenever any extras exist.
            accountDetail = this.getParcelable(EXTRA_ACCOUNT_DETAIL)!!
            channel = this.getString(EXTRA_CHANNEL)
            // Shows the formatted phone number as the title, or empty text when the number is
            // null.
            binding.titleText.text = accountDetail.msisdn?.formatMalaysianPhoneNumber() ?: ""
            accountDetail.ratePlanBillingOfferId?.let { ratePlanBillingOfferId ->
                presenter.getDomesticPasses(
                    msisdn = accountDetail.msisdn,
                    ratePlanId = ratePlanBillingOfferId
                )
                // Assigned right after the request is sent; onDomesticPassesCompleted reads it
                // when the result arrives.
                adapter = ProductGroupAdapter(this@ProductCatalogActivity)
                binding.viewPager.adapter = adapter
            } ?: run {
                finish()
            }
        } ?: run {
            finish()
        }
    }

    override fun onDomesticPassesCompleted(productGroup: PostProductGroup) {
        adapter.setProductGroups(productGroup.productGroups)

        // Tab titles come from each product group's title at the same pager position, so tabs and
        // pages share one order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = adapter.getProductGroup(pos).title
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view with the channel on every resume, not only the first.
        firebaseAnalytics.trackChannelScreenView("MI Pass", null, null, channel)
    }

    private fun setupToolBar() {
        AppUiUtils.setLightStatusBar(window)
        binding.homeTabs.tvToolbarTitle.text = getString(R.string.actionbar_title_internet_passes)
        binding.homeTabs.btnBack.visibility = View.VISIBLE
        // The custom back button and the toolbar home item both leave the screen, the first
        // through back handling and the second through finish.
        binding.homeTabs.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun stopProgressBar() {
        binding.progressBar.visibility = View.GONE
    }
}

/*
 * Shows the domestic data pass catalog in a tabbed pager and can send a deep link straight to one
 * pass's detail screen. onCreate collects the account detail, a tab number from a URI or a stored
 * preference, and a pass id from the intent, then asks the presenter for the catalog. The
 * presenter answers through setupViewPagerWithQuadData, which first tries the pass-detail deep
 * link and then builds the pager and selects the requested tab. A failed catalog load is stored in
 * two fields that onResume reads to send one error analytics event, and the presenter stays
 * attached from onCreate until onDestroy.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.digitalid.PassPagerAdapter
import app.binding.TabsPagerBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.MI.MICatalog
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogSubCategory
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity

class QuadPurchaseDomesticPassActivity : BaseActivityV2<TabsPagerBinding>(), PurchaseDataPassMvpView {

    /**
     * Read from the EXTRA_ACCOUNT_DETAIL extra and null for deep-link launches, in which case the
     * catalog request gets no billing offer id.
     */
    private var accountDetail: AccountDetailRevamp? = null
    /**
     * One-based tab number from a deep link; -1 means none was given, so the first page stays
     * selected.
     */
    var deepLinkTab: Int = -1
    /**
     * Product boid from the "passdetail" extra; when set, the catalog is searched for a matching
     * product before the pager is built.
     */
    var deepLinkPassDetail: String? = null
    private var channel: String? = null
    lateinit var presenter: PurchaseDataPassPresenter
    var screenName: String? = null
    var eventCategory: String? = null
    var eventLabel: String? = null
    @JvmField var vpPurchaseData: ViewPager? = null
    @JvmField var toolbar: Toolbar? = null
    @JvmField var tabLayout: TabLayout? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var title: String? = null
    /**
     * Set with requestId by trackGetQuadDomesticPassesError and consumed by onResume, which clears
     * the flag and blanks the id after sending the error event.
     */
    private var isGetQuadDomesticPassesError = false
    private var requestId: String? = null

    companion object {

        private const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        private const val EXTRA_CHANNEL = "channel"

        /**
         * Normal entry point; it adds no pass id, so no detail deep link follows.
         */
        fun newIntent(
                context: Context,
                accountDetail: AccountDetailRevamp
        ): Intent {
            val intent = Intent(context, QuadPurchaseDomesticPassActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            return intent
        }

        @JvmStatic
        fun newIntentDeeplink(context: Context?, passDetail: String?): Intent {
            var intent = Intent(context, QuadPurchaseDomesticPassActivity::class.java)
            intent.putExtra("passdetail", passDetail)
            return intent
        }
    }

    /**
     * Flattens every catalog's subcategories, then their products, into one list, with null lists
     * counted as empty, so a match can come from any category.
     */
    private fun manageDeeplinkToPassDetail(
        deepLinkPassDetail: String,
        productCatalogsResponse: ProductCatalogsResponse
    ) {
        productCatalogsResponse.responseData?.catalog?.let { catalogList ->
            val listSubCategory = mutableListOf<ProductCatalogSubCategory>().apply {
                catalogList.forEach { addAll(it.subcategory ?: listOf()) }
            }
            val listProducts = mutableListOf<SubCategoryProducts>().apply {
                listSubCategory.forEach { addAll(it.products ?: listOf()) }
            }
            // firstOrNull() looks for a product whose boid equals the deep-link value; if no catalog
            // product matches, the deep link is skipped.
            val products = listProducts.firstOrNull {
                it.boid == deepLinkPassDetail
            } ?: return

            // Migrated users open the detail screen without account detail, method or type, and
            // this activity finishes so it leaves the back stack; otherwise the detail screen gets
            // the account and this screen stays open beneath it.
            if (accountSyncManager.getUserDataAsBoolean("isMigrated")) {
                startActivity(
                    QuadPurchaseDomesticPassDetailActivity.newIntent(
                        this, products, null, "", screenName,
                        Constants.PaymentFrom.NORMAL_MI_ACTIVITY, null, null
                    )
                )
                finish()
            }else{
                // Example: packageType "5" gives "U"; any other value, null included, gives "A".
                val type = if ("5" == products.packageType) "U" else "A"
                startActivity(
                    QuadPurchaseDomesticPassDetailActivity.newIntent(
                        this, products, accountDetail, "", screenName,
                        Constants.PaymentFrom.NORMAL_MI_ACTIVITY, "POST", type
                    )
                )
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_purchase_data_pass
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectQuadPurchaseDomesticPassActivity(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before the catalog request below, so the presenter's callbacks have a view to
        // call.
        presenter.attachView(this)

        if (intent.getParcelableExtra<Uri>("urlscheme") != null) {
            val uri: Uri = intent.getParcelableExtra<Uri>("urlscheme")!!
            if (uri.lastPathSegment != "passeslist") {
                // Any last path segment other than "passeslist" is read as an integer; a missing or
                // non-numeric one leaves no tab requested.
                deepLinkTab = uri.lastPathSegment?.toIntOrNull() ?: -1
            }
        }

        // A tab stored in preferences overrides one taken from the URI and is cleared right after
        // reading, so it applies to a single launch.
        if (sharedPreferencesHelper.deepLinkGoToPassesList != null) {
            deepLinkTab = sharedPreferencesHelper.deepLinkGoToPassesList!!.toInt()
            sharedPreferencesHelper.setDeeplinkGoToPassesList(null)
        }

        if (intent.getStringExtra("passdetail") != null) {
            deepLinkPassDetail = intent.getStringExtra("passdetail")
        }

        val extras = intent.extras
        if (extras != null) {
            if (intent.getParcelableExtra<AccountDetailRevamp>(EXTRA_ACCOUNT_DETAIL) != null) {
                accountDetail =
                    extras.getParcelable<AccountDetailRevamp>(EXTRA_ACCOUNT_DETAIL)
            }
            channel = extras.getString(EXTRA_CHANNEL)
        }

        // Internet labels are the defaults; a broadband plan replaces all three values, and
        // screenName otherwise stays null.
        eventCategory = "Internet"
        eventLabel = "Internet Passes"
        if (sharedPreferencesHelper.isWBBPlan) {
            screenName = "Broadband Passes - One Time"
            eventCategory = "Broadband"
            eventLabel = "Broadband Passes"
        }

        // Both branches read the migration flag the same way and differ only in whether a billing
        // offer id is sent.
        if (accountDetail != null) {
            val isMigrated = accountSyncManager.getUserDataAsBoolean("isMigrated")
            presenter.getQuadDomesticPasses(isMigrated, accountDetail!!.ratePlanBillingOfferId)
        } else {
            val isMigrated = accountSyncManager.getUserDataAsBoolean("isMigrated")
            presenter.getQuadDomesticPasses(isMigrated, null)
        }

        AppUiUtils.setLightStatusBar(window)

        binding.header.btnBack.setOnClickListener {
            finish()
        }

        binding.header.tvToolbarTitle.text = getString(R.string.actionbar_title_internet_passes)
        binding.header.btnRightMenu.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared first so a later resume sends the normal "MI Pass" event instead of
        // repeating the error.
        if (isGetQuadDomesticPassesError) {
            isGetQuadDomesticPassesError = false
            firebaseAnalytics.trackEvent(
                event = "Error Popup - Click Buy Passes Button",
                extraParam = object : HashMap<String, String?>() {
                    init {
                        put("item_name", accountDetail?.ratePlanName)
                        put("item_brand", "Acme")
                        put("item_category", accountDetail?.lob)
                        put("error_code", AppUiUtils.buildAppTag(this@QuadPurchaseDomesticPassActivity))
                        // The request id is added only when non-empty, so the blanking below also
                        // keeps it out of later error events.
                        if (!requestId.isNullOrEmpty()) put("x_amzn_RequestId", requestId)
                    }
                }
            )

            requestId = ""
        } else {
            firebaseAnalytics.trackEvent(
                event = "MI Pass",
                extraParam = null
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViewPager(hasOneTimePass: Boolean, hasTimeBasedPass: Boolean) {
    }

    override fun setupViewPagerWithData(miCatalogs: List<MICatalog>) {
    }

    /**
     * The deep link is tried before the pager is built; when the activity does not finish, the
     * pager is still set up beneath the detail screen.
     */
    override fun setupViewPagerWithQuadData(productCatalogsResponse: ProductCatalogsResponse) {

        if (deepLinkPassDetail != null) {
            manageDeeplinkToPassDetail(deepLinkPassDetail!!, productCatalogsResponse)
        }

        try {
            // The adapter gets the whole catalog response and the account detail, which may be
            // null.
            val passPagerAdapter = PassPagerAdapter(
                    this.supportFragmentManager,
                    productCatalogsResponse,
                    accountDetail
            )
            binding.viewPager.adapter = passPagerAdapter
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED

            // Posting delays linking the tabs to the pager until the UI thread has finished its
            // current work.
            binding.tabLayout.post {
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }

            // Moves the pager to whichever tab is tapped.
            binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            binding.viewPager.currentItem = 0

            // Deep link tab numbers start at 1
            if (deepLinkTab != -1) {
                // Example: deepLinkTab 2 selects page index 1.
                binding.viewPager.currentItem = deepLinkTab - 1
            }
        } catch (e:Exception){
            // Any exception from the adapter or tab setup is only logged, leaving the screen
            // without a working pager.
            Log.e("JORDAN e =" , e.toString())
        }



    }

    override fun startActivityWithIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun startProgressBar() {
        setProgressBar(true)
    }

    override fun stopProgressBar() {
        setProgressBar(false)
    }

    /**
     * Calls onResume directly so the error event is sent at once with this request id, rather than
     * waiting for the next real resume.
     */
    override fun trackGetQuadDomesticPassesError(requestId: String) {
        isGetQuadDomesticPassesError = true
        this.requestId = requestId
        onResume()
    }

    /**
     * Shared by startProgressBar and stopProgressBar; GONE rather than INVISIBLE frees the bar's
     * space when it is hidden.
     */
    private fun setProgressBar(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }
}

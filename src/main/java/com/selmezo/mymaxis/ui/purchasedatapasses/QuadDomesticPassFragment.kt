/*
 * Shows the passes of one catalog entry, picked by index, and opens a purchase detail screen when
 * a pass is tapped. newInstance packs the catalog response, account detail and index into
 * arguments. onCreateView runs injection, then unpacks them and stores the entry's subcategories
 * and the response footnote in companion fields. onViewCreated then builds the adapter, fills it
 * from those fields and sets the header. A tap sends an analytics event chosen by the index, then
 * manageProductSelected builds the intent based on the stored migration flag.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.QuadDomesticPassesBinding
import app.ui.ErrorDialogs
import app.ui.InsiderTracker

import com.selmezo.mymaxis.adapter.QuadDataPlanRevampAdapter
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogSubCategory
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity

import javax.inject.Inject

import org.slf4j.LoggerFactory

class QuadDomesticPassFragment : BaseFragment() {

    /**
     * Injected fields stay null until activityComponent.inject runs in onCreateView, so every !!
     * use of them below depends on that call having happened first.
     */
    @JvmField
    @Inject
    var mSharedPreferenceUtil: SharedPreferencesHelper? = null

    @JvmField
    @Inject
    var mFormatUtil: FormatUtil? = null

    @JvmField
    @Inject
    var mValidateUtil: ValidateUtil? = null

    @JvmField
    @Inject
    var mCustomByteTextUtil: CustomByteTextUtility? = null

    @JvmField
    @Inject
    var accountSyncManager: AccountSyncManager? = null

    @JvmField
    var rvDomesticPass: RecyclerView? = null

    private lateinit var binding: QuadDomesticPassesBinding
    private var adapter: QuadDataPlanRevampAdapter? = null
    private var productCatalogsResponse: ProductCatalogsResponse? = null
    private var accountDetail: AccountDetailRevamp? = null
    /**
     * Index into the response's catalog list. Bundle.getInt yields 0 when the key is absent, and 0
     * is the value that selects the internet-pass analytics event.
     */
    private var position: Int? = null
    private var screenName: String? = null
    private var eventCategory: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = QuadDomesticPassesBinding.inflate(inflater, container, false)
        // Injection runs before the arguments are read so the injected helpers exist for
        // everything after this point.
        activityComponent.inject(this)

        arguments?.let {
            productCatalogsResponse = requireArguments().getParcelable("product")
            accountDetail = requireArguments().getParcelable("accountDetail")
            position = requireArguments().getInt("position")
            // Any null along this chain, or a position outside the catalog list, throws here, so
            // callers must pass a response whose catalog holds that index.
            productCatalogSubCategoriesList = productCatalogsResponse!!.responseData!!.catalog!![position!!].subcategory!!
            // The footnote is kept as the validity text that later becomes the title.
            mValidity = productCatalogsResponse!!.responseData!!.footnote
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.passesList.layoutManager = linearLayoutManager

        // The adapter is created once per view, so a recreated view gets a fresh, empty adapter
        // that is filled on the next line group.
        adapter = QuadDataPlanRevampAdapter(getContext(),mFormatUtil)
        binding.passesList.adapter = adapter

        // Reads the companion fields written in onCreateView, so this relies on onCreateView
        // having run for this instance just before.
        populatePurchaseDataPass(productCatalogSubCategoriesList, mValidity)
        showSelectedPreferredLine()
    }

    private fun showSelectedPreferredLine() {

        // The header is hidden for supplementary logins or when either literal comparison holds.
        // Otherwise it shows a nickname.
        if (mAccountSyncManager.getUserDataAsLoginType(
                "session_loginType"
            ) == AccountSyncManager.LoginType.SUPPLEMENTARY
            || ("mymaxis" === "hotlinkx")
            || (MaxisConfig.CHANNEL_NAME === "mmb")
        ) {
            binding.headerLayout.visibility = View.GONE

        } else {
            // With an account detail, the nickname comes from the stored subscription details for
            // its msisdn. Without one, it falls back to the session nickname.
            if (accountDetail != null) {
                binding.totalText.text =
                    mSharedPreferenceUtil?.accountManager?.getSubscriptionDetails(accountDetail?.msisdn)?.nickname
            } else {
                binding.totalText.text =
                    mAccountSyncManager.getUserDataAsString("session_nickname")
            }

        }
    }

    /**
     * this will populate the Purchase Data Plans
     *
     * @param validity purchase data passes validity
     */
    private fun populatePurchaseDataPass(
        productCatalogSubCategories: List<ProductCatalogSubCategory>,
        validity: String?
    ) {
        // Both settings are read once per populate call and only decide which branch sets the
        // title below.
        val hasGstSetting = mSharedPreferenceUtil!!.getStringAsBoolean("hasgst")
        val gstText = mSharedPreferenceUtil!!.getString("migsttext")
        adapter!!.setCategories(productCatalogSubCategories)
        adapter!!.notifyDataSetChanged()
        // The index picks the event. Position 0 sends "select_internet_passes", while any other
        // value, including null, sends "select_entertainment_passes". Both paths then go on to
        // manageProductSelected.
        adapter!!.setOnProductClickListener { product ->
            if (position == null || position != 0){
                firebaseAnalytics.trackEvent(
                    "select_entertainment_passes",
                    "MI Pass",
                    "Select Entertainment Passes",
                    product.name
                )
            }
            else{
                firebaseAnalytics.trackEvent(
                    "select_internet_passes",
                    "MI Pass",
                    "Select Internet Passes",
                    product.name
                )
            }
            manageProductSelected(product)
        }
        // With the GST flag set and non-empty GST text, the title shows the validity, with null
        // treated as empty. Otherwise a non-empty validity is shown, and if it is empty the title
        // keeps its layout text.
        if (hasGstSetting && !mValidateUtil!!.isEmpty(gstText)) {
            binding.titleText.text = Html.fromHtml(validity.orEmpty())
        } else if (!mValidateUtil!!.isEmpty(validity)) {
            binding.titleText.text = Html.fromHtml(validity)
        }
        binding.passesList.invalidate()
        // The list is filled synchronously above, so any progress dialog is dismissed as soon as
        // the title is set.
        hideProgressDialog()
    }

    /**
     * This will start the next activity (i.e. buy data plan)
     *
     * @param product will contain the product catalog information
     */
    private fun manageProductSelected(product: SubCategoryProducts) {

        //mobile firebaseAnalytics tracker
        firebaseAnalytics.trackEvent(
            "select_mi_pass",
            "MI Pass",
            "Select MI Pass",
            product.name,
            null,
            null
        )

        //Insider Event
            InsiderTracker.ItemEventTracker.trackItemEvent(
                "viewed_internet_pass",
                productCatalogsResponse!!.responseData!!.catalog!![requireArguments().getInt("position")].name,
                product.boid,
                product.name,
                mAccountSyncManager.getUserDataAsString("session_rate_plan_name")
            )


        // Migrated users go to the detail screen only when an account detail was passed. Without
        // one, a tap ends after the analytics events.
        if (accountSyncManager!!.getUserDataAsBoolean("isMigrated")) {
            if (accountDetail != null) {
                val context: Context? = this.context
                if (context != null) {
                    this.startActivity(
                        QuadPurchaseDomesticPassDetailActivity.newIntent(
                            context,
                            product,
                            accountDetail!!,
                            "",
                            screenName,
                            Constants.PaymentFrom.NORMAL_MI_ACTIVITY,
                            null,
                            null
                        )
                    )
                }
            }
        } else {
            /*
            * PackageType based request type ("U" or "A")
            * */
            val requestType = (if ("5" == product.packageType) {
                "U"
            } else {
                "A"
            })
            // The non-migrated path also passes "POST" and a request type from packageType. For
            // example, "5" gives "U" and any other value, null included, gives "A", because the
            // literal is on the left of ==.
            val context: Context? = this.context
            if (context != null) {
                this.startActivity(
                    QuadPurchaseDomesticPassDetailActivity.newIntent(
                        context,
                        product,
                        accountDetail,
                        "",
                        screenName,
                        Constants.PaymentFrom.NORMAL_MI_ACTIVITY,
                        "POST",
                        requestType
                    )
                )
            }
        }
    }

    /**
     * Errors are shown through ErrorDialogs using only the object's UI message.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(activity, errorObject.errorUiMessage, null)
    }


    companion object {

        /**
         * The fields below live in the companion, so all instances share them. Whichever instance
         * last ran onCreateView decides what the next onViewCreated displays.
         */
        private val LOG = LoggerFactory.getLogger(QuadDomesticPassFragment::class.java)
        private var mValidity: String? = null
        /**
         * Starts as an empty list, so before any onCreateView assigns it the adapter would receive
         * no categories.
         */
        private var productCatalogSubCategoriesList: List<ProductCatalogSubCategory> = mutableListOf()

        @JvmStatic
        fun newInstance(
            productCatalogsResponse: ProductCatalogsResponse?,
            accountDetail: AccountDetailRevamp?,
            position: Int
        ): QuadDomesticPassFragment {
            // Uses the no-argument constructor so the platform can recreate the fragment, with its
            // inputs carried in the arguments bundle.
            val quadDomesticPassFragment = QuadDomesticPassFragment()

            val bundle = Bundle()
            // The keys "product", "accountDetail" and "position" must match the ones read back in
            // onCreateView.
            bundle.putParcelable("product", productCatalogsResponse)
            bundle.putParcelable("accountDetail", accountDetail)
            bundle.putInt("position", position)

            quadDomesticPassFragment.arguments = bundle

            return quadDomesticPassFragment
        }
    }
}

/*
 * Drives a home-screen fold that shows a carousel of SO1 offers and a grid of What's Hot
 * campaigns, with a network-error view and a barred-service view that can replace them.
 * onCreateView inflates the layout, attaches this view to the presenter and binds every view field
 * in initView. update then picks content or the barred notice from the account state and starts
 * the fetches. The presenter answers through onSO1OfferCompleted and onWhatsHotCompleted, which
 * build adapters and switch between the loading, empty and content views. While more than one
 * offer exists, a main-thread handler advances the carousel every 8 seconds, and onDestroyView
 * removes its pending callback.
 */
package com.selmezo.mymaxis.ui.home

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter
import com.selmezo.mymaxis.ui.so1.adapters.SO1OfferAdapter
import com.selmezo.mymaxis.util.lockablenestedscrollview.LockableNestedScrollView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx
import app.ui.removeAllItemDecorations
import app.ui.setMargins
import kotlin.math.roundToInt

class HomeSO1AndWhatsHotFragment : HomeChildFragment(), HomeMvpView {

    private lateinit var vScrollContentFold: LockableNestedScrollView
    private lateinit var vErrorNetworkFold: View
    private lateinit var vBarredFold: LinearLayout
    private lateinit var vBarredPlaceholderFold: LinearLayout
    private lateinit var vSo1FoldRoot: RelativeLayout
    private lateinit var vSo1Fold: LinearLayout
    private lateinit var vSo1LoadingFold: LinearLayout
    private lateinit var rvSo1Fold: DiscreteScrollView
    private lateinit var vSo1IndicatorFold: LinearLayout
    private lateinit var vWhatsHotFoldRoot: RelativeLayout
    private lateinit var vWhatsHotLoadingFold: View
    private lateinit var vWhatsHotContentFold: LinearLayout
    private lateinit var btnViewAllWhatsHotFold: TextView
    private lateinit var vEmptyWhatsHotFold: View
    private lateinit var rvWhatsHotCampaignFold: RecyclerView
    /**
     * Bound to the main looper, so the runnable can touch views directly; only the auto-scroll
     * runnable below is posted to it.
     */
    private val so1OffersAutoScrollHandlerFold = Handler(Looper.getMainLooper())
    /**
     * Moves the carousel one position forward and reposts itself after 8000 ms, so once started it
     * keeps looping until its callbacks are removed. It stops rescheduling when the adapter has no
     * items. The position keeps growing because the adapter is wrapped in InfiniteScrollAdapter,
     * which maps it back to a real offer.
     */
    private val so1OffersAutoScrollRunnableFold = object: Runnable {
        override fun run() {
            try {
                if (so1OfferAdapter.itemCount > 0) {
                    var currentItem = rvSo1Fold.currentItem
                    currentItem++
                    rvSo1Fold.smoothScrollToPosition(currentItem)
                    so1OffersAutoScrollHandlerFold.postDelayed(this, 8000L)
                }
            } catch (e: Exception) {

            }
        }
    }

    companion object {
        /**
         * Stores the error flag in the fragment arguments under ISERROR, so it is kept with the
         * fragment's arguments rather than in a field.
         */
        fun newInstance(isError: Boolean): HomeSO1AndWhatsHotFragment {
            val fragment = HomeSO1AndWhatsHotFragment()
            val args = Bundle()
            args.putBoolean(ISERROR, isError)
            fragment.arguments = args

            return fragment
        }

        private const val ISERROR = "IS_ERROR"
    }

    private lateinit var rootView: View

    /**
     * Order matters here: containerActivity is set before injection and attachView, and rootView
     * must be inflated before initView calls findViewById on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        containerActivity = activity as ContainerActivity
        skipOnResume = true

        activityComponent.inject(this)

        rootView = inflater.inflate(R.layout.fragment_home_so1_whatshot, container, false)
        presenter.attachView(this)

        val window = containerActivity.window
        if (window != null) {
            // Lets content draw under a transparent status bar. These flags are set on the
            // activity window, so they also apply to other fragments in the same activity.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        initView()

        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Drops the pending auto-scroll runnable so it cannot fire against views that are being
        // torn down.
        so1OffersAutoScrollHandlerFold.removeCallbacks(so1OffersAutoScrollRunnableFold)
        super.onDestroyView()
    }

    /**
     * Requests SO1 offers only when all of these hold: the stored SO1 flag is true, the channel
     * name is not "mmb" (ignoring case), and the account has a msisdn. The second argument is true
     * when the account manager is not principal. What's Hot is requested in every case.
     */
    fun getSO1AndWhatsHotFold(accountDetails: AccountDetailRevamp?) {
        if (mSharePreferencesHelper.isShowSO1 != null && mSharePreferencesHelper.isShowSO1 == true) {
            if (!"mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
                if (accountDetails != null) {
                    accountDetails.msisdn?.let { presenter.getSO1Offer(it, !sharedPreferencesHelper.accountManager.isPrincipal) }
                }
            }
        }
        presenter.getWhatsHot(true, null)
    }

    /**
     * Assigns every lateinit view field, so any method that touches them before onCreateView has
     * run would throw.
     */
    private fun initView() {
        vScrollContentFold = rootView.findViewById(R.id.v_scroll_content_fold)
        vErrorNetworkFold = rootView.findViewById(R.id.layout_error_network_fold)
        vBarredFold = rootView.findViewById(R.id.v_barred_fold)
        vBarredPlaceholderFold = rootView.findViewById(R.id.v_service_barred_placeholder_fold)
        vSo1FoldRoot = rootView.findViewById(R.id.rl_so1_fold)
        vSo1Fold = rootView.findViewById(R.id.v_so1_fold)
        vSo1LoadingFold = rootView.findViewById(R.id.v_so1_loading_fold)
        rvSo1Fold = rootView.findViewById(R.id.rv_so1_fold)
        vSo1IndicatorFold = rootView.findViewById(R.id.v_so1_indicator_fold)
        vWhatsHotFoldRoot = rootView.findViewById(R.id.v_whats_hot_fold)
        vWhatsHotLoadingFold = rootView.findViewById(R.id.v_whats_hot_loading_fold)
        vWhatsHotContentFold = rootView.findViewById(R.id.v_whats_hot_content_fold)
        btnViewAllWhatsHotFold = rootView.findViewById(R.id.btn_view_all_whats_hot_fold)
        vEmptyWhatsHotFold = rootView.findViewById(R.id.v_empty_whats_hot_fold)
        rvWhatsHotCampaignFold = rootView.findViewById(R.id.rv_whats_hot_campaign_fold)
    }

    private fun showSO1PopupFold(so1Offers: List<SO1Offer>) {
    }

    // Highlights the indicator dot of the offer that became current
    private val onSo1OffersChangeFold = DiscreteScrollView.OnItemChangedListener<SO1OfferAdapter.SO1OfferViewHolder> { viewHolder, newPosition ->
        vSo1IndicatorFold.post {
            // Runs in a post so the dots created by drawSO1SlideIndicatorFold's own post exist
            // first. newPosition is a position in the infinite wrapper, so getRealPosition turns
            // it into an offer index. Only the dot at that index gets the highlight color, and
            // every other dot gets the grey one.
            for (i in 0 until vSo1IndicatorFold.childCount) {
                val adapter = rvSo1Fold.adapter as InfiniteScrollAdapter<*>
                if (i == adapter.getRealPosition(newPosition)) {
                    (vSo1IndicatorFold.getChildAt(i) as CardView).setCardBackgroundColor(Color.parseColor("#115e67"))
                } else {
                    (vSo1IndicatorFold.getChildAt(i) as CardView).setCardBackgroundColor(Color.parseColor("#d8d8d8"))
                }
            }
        }
    }

    /**
     * Rebuilds the indicator row on each call. With two or more offers it restarts the 8-second
     * timer, re-registers the change listener and adds one 5dp dot per offer with 2dp margins on
     * each side. With zero or one offer it stops auto-scroll and hides the row.
     */
    private fun drawSO1SlideIndicatorFold(count: Int) {
        vSo1IndicatorFold.removeAllViews()
        if (count > 1) {
            context?.let {
                // Clearing first keeps only one timer chain alive when offers are repopulated.
                so1OffersAutoScrollHandlerFold.removeCallbacks(so1OffersAutoScrollRunnableFold)
                so1OffersAutoScrollHandlerFold.postDelayed(so1OffersAutoScrollRunnableFold, 8000)
                // Removing before adding stops repeated populations from stacking duplicate
                // listeners.
                rvSo1Fold.removeItemChangedListener(onSo1OffersChangeFold)
                rvSo1Fold.addOnItemChangedListener(onSo1OffersChangeFold)
                vSo1IndicatorFold.visibility = View.VISIBLE
                vSo1IndicatorFold.removeAllViews()
                vSo1IndicatorFold.post {
                    for (i in 0 until count) {
                        val v = CardView(it)
                        val lp = LinearLayout.LayoutParams(5.dpToPx(), 5.dpToPx())
                        v.layoutParams = lp
                        v.setCardBackgroundColor(Color.parseColor("#d8d8d8"))
                        v.cardElevation = 0f
                        v.radius = 10f
                        v.setMargins(startMargin = 2.dpToPx(), endMargin = 2.dpToPx())
                        vSo1IndicatorFold.addView(v)
                    }
                }
            }
        } else {
            so1OffersAutoScrollHandlerFold.removeCallbacks(so1OffersAutoScrollRunnableFold)
            vSo1IndicatorFold.visibility = View.GONE
        }
    }

    /**
     * cardPosition is not used; the offers go straight to the fold population.
     */
    override fun onSO1OfferCompleted(so1Offers: List<SO1Offer>, cardPosition: Int?) {
        populateHomeChildFoldSO1(so1Offers)
    }

    /**
     * Returns half the display width in pixels; for example, a 1080 px wide screen gives 540. With
     * no activity the metrics stay at zero and the result is 0.
     */
    private fun getWindowWidth(): Int {
        val displayMetrics = DisplayMetrics()
        (activity?.windowManager?.defaultDisplay)?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels / 2
    }

    fun populateHomeChildFoldSO1(so1Offers: List<SO1Offer>) {
        // Show SO1 content with auto flipping
        vSo1LoadingFold.visibility = View.GONE
        // The loading view is already hidden for both outcomes. An empty list hides the whole SO1
        // section and then recalculates the bottom spacing.
        if (so1Offers.isNotEmpty()) {
            vSo1Fold.visibility = View.VISIBLE
            showSO1PopupFold(so1Offers)

            // Each call builds a new adapter that replaces the earlier one. The click listener
            // passes position + 1 as text, so the first offer is reported as "1".
            so1OfferAdapter = SO1OfferAdapter(requireContext(), so1Offers)

            so1OfferAdapter.setOnItemClickListener(object : SO1OfferAdapter.OnSO1OfferClickListener {
                override fun onClick(v: View, so1Offer: SO1Offer, position: Int) {
                    manageSo1BannerClick(so1Offer, (position + 1).toString())
                }
            })

            // The infinite wrapper lets both swiping and auto-scroll continue past the last offer.
            rvSo1Fold.setAdapter(InfiniteScrollAdapter.wrap(so1OfferAdapter))

            drawSO1SlideIndicatorFold(so1Offers.size)
            rvSo1Fold.visibility = View.VISIBLE

            // The width is applied after layout through post: half the window width minus 8dp. For
            // example, 540 px minus 8dp at density 3 (24 px) gives 516 px.
            val spaceBetween = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics)
            vSo1Fold.post {
                vSo1Fold.layoutParams.width = (getWindowWidth() - spaceBetween).toInt()
                vSo1Fold.requestLayout()
            }
        } else {
            vSo1FoldRoot.visibility = View.GONE
            adjustBottomSpacing()
        }
    }

    override fun onWhatsHotCompleted(whatsHotCampaigns: List<Campaign>?, cardPosition: Int?) {
        populateHomeChildFoldWhatsHot(whatsHotCampaigns ?: emptyList())
    }

    fun populateHomeChildFoldWhatsHot(whatsHotCampaigns: List<Campaign>) {
        // whatsHotMaxItemCount is stored as text and parsed here, so a non-numeric value throws
        // NumberFormatException. After construction maxItemCount is set one higher; for example, a
        // stored "4" gives 5.
        val adapter = WhatsHotAdapter(requireActivity(), Integer.parseInt(mSharePreferencesHelper.whatsHotMaxItemCount), this)
        adapter.maxItemCount = Integer.parseInt(mSharePreferencesHelper.whatsHotMaxItemCount) + 1
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Position 0 spans both columns and every later item spans one, giving one
                        // wide card followed by rows of pairs.
                        override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
                    }
                }
        // Takes the measured root width minus 24dp; for example, 1080 px at density 3 gives 1080 −
        // 72 = 1008 px.
        val width = rootView.measuredWidth - (24 * resources.displayMetrics.density).roundToInt()

        // Layout changes are deferred to the next frame. Existing decorations are removed before
        // the 8dp spacing is added, so repeated calls do not accumulate spacing.
        rvWhatsHotCampaignFold.post {
            rvWhatsHotCampaignFold.layoutParams?.width = width
            rvWhatsHotCampaignFold.removeAllItemDecorations()
            rvWhatsHotCampaignFold.layoutManager = gridLayoutManager
            rvWhatsHotCampaignFold.addItemDecoration(
                    SpacingItemDecoration2(
                            8.dpToPx(),
                            withEdge = false,
                            horizontal = true
                    )
            )
        }

        rvWhatsHotCampaignFold.adapter = adapter
        // Empties the new adapter before campaigns are added.
        adapter.clear()

        if (whatsHotCampaigns.isNotEmpty()) {
            vEmptyWhatsHotFold.visibility = View.GONE
            vWhatsHotLoadingFold.visibility = View.GONE
            vWhatsHotContentFold.visibility = View.VISIBLE

            adapter.addWhatsHotCampaigns(whatsHotCampaigns)

            // The view-all button appears only when there are more campaigns than maxItemCount.
            // With maxItemCount 5, six campaigns show it and five do not.
            if (whatsHotCampaigns.size <= adapter.maxItemCount) {
                btnViewAllWhatsHotFold.visibility = View.GONE
            } else {
                btnViewAllWhatsHotFold.visibility = View.VISIBLE
            }

        } else {
            // The content container stays visible alongside the empty view, and only the loading
            // view is hidden.
            vEmptyWhatsHotFold.visibility = View.VISIBLE
            btnViewAllWhatsHotFold.visibility = View.GONE
            vWhatsHotLoadingFold.visibility = View.GONE
            vWhatsHotContentFold.visibility = View.VISIBLE
        }

        adjustBottomSpacing()
    }

    /**
     * Does nothing until rootView has been inflated, and otherwise first clears the error state.
     * It continues only when an activity exists with a non-null homeFragment. In MMA builds a null
     * account hides the SO1 section, and a service status containing "B" locks scrolling and shows
     * the barred view. Any other status shows both sections and starts the fold and bill fetches.
     * Non-MMA builds hide SO1 and fetch only What's Hot.
     */
    fun update(accountDetails: AccountDetailRevamp?) {
        if (::rootView.isInitialized) {
            vErrorNetworkFold.visibility = View.GONE
            vScrollContentFold.visibility = View.VISIBLE

            if (activity != null) {
                if ((activity as ContainerActivity).homeFragment != null) {
                    if (MaxisConfig.isMMA()) {
                        if (accountDetails == null) {
                            vSo1FoldRoot.visibility = View.GONE
                        } else {
                            // The !! throws if serviceStatus is null.
                            if (!accountDetails.serviceStatus!!.contains("B")) {
                                vScrollContentFold.scrollingEnabled = true
                                vBarredFold.visibility = View.GONE
                                vSo1FoldRoot.visibility = View.VISIBLE
                                vWhatsHotFoldRoot.visibility = View.VISIBLE
                                // Passes the container activity's accountDetailFoldTemp, not the
                                // accountDetails argument of this method.
                                containerActivity.getSO1AndWhatsHotFold(containerActivity.accountDetailFoldTemp)
                                presenter.getAllBills(true)
                            } else {
                                vScrollContentFold.scrollingEnabled = false
                                vBarredFold.visibility = View.VISIBLE
                                vSo1FoldRoot.visibility = View.GONE
                                vWhatsHotFoldRoot.visibility = View.GONE
                                // Swaps in the MMB barred message only when isMMB() is true and a
                                // context is attached.
                                if (MaxisConfig.isMMB()) {
                                    val vtv = vBarredPlaceholderFold.findViewById<TextView>(R.id.tv_barred_message)
                                    context?.let { vtv.text = it.getString(R.string.mmb_barred_placeholder) }
                                }
                            }
                        }
                    } else {
                        vSo1FoldRoot.visibility = View.GONE
                        presenter.getWhatsHot(true, null)
                    }

                }
            }
        }
    }

    /**
     * Uses the same inflation guard, then shows the network-error view in place of the scrolling
     * content.
     */
    fun updateAccountError() {
        if (::rootView.isInitialized) {
            vErrorNetworkFold.visibility = View.VISIBLE
            vScrollContentFold.visibility = View.GONE
        }
    }
}

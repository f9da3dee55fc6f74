/*
 * Shows a draggable bottom sheet that lists quick links, built either from API link categories or
 * from bill quick links, and passes a tapped link to a caller-supplied listener before dismissing.
 * The factory methods put the data in the argument Bundle, and onCreateView reads it back and
 * fills one adapter from whichever list is present. The sheet is also the view for
 * HomeRevampPresenter: it is attached in onCreateView and detached in onDestroy. Its URL and
 * deep-link callbacks open the target and then dismiss the sheet.
 */
package com.selmezo.mymaxis.ui.home.quicklinks

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.model.quicklink.QuickLink
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampMvpView
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampPresenter
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout

import app.analytics.AnalyticsTracker
import app.ui.AppUiUtils
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx

import app.event.DeepLinkEvent

import org.koin.android.ext.android.inject

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * The listeners are constructor parameters and are not stored in the arguments. newInstance sets
 * only clickListener and newInstanceBill sets only clickBillListener, so the other one stays null.
 */
class QuickLinkBottomSheetFragment(
    private val clickListener: QuickLinkLayout.OnQuickLinkItemClickListener? = null,
    private val clickBillListener: QuickLinkLayout.QuickLinkClickListener? = null,
) : BottomSheetDialogFragment(),
    HomeRevampMvpView {

    /**
     * The presenter is resolved lazily without synchronization on its first use, which happens in
     * onCreateView on the main thread.
     */
    private val presenter: HomeRevampPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    private lateinit var adapter: QuickLinkAdapter
    private var quickLinks: ArrayList<QuickLinkResponse.QuickLinkCategory>? = null
    private var quickLinksBill: ArrayList<QuickLink>? = null
    /**
     * This stays false in bill mode, because newInstanceBill never writes this argument.
     */
    private var gotPaymentDue = false
    private val firebaseAnalytics: AnalyticsTracker by inject(mode = LazyThreadSafetyMode.NONE)

    private lateinit var root: View

    override fun getTheme(): Int = R.style.BottomSheetDialogDraggableTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_quick_links_bottom_sheet, container, false)
        AppApplication.obtainComponent(requireContext()).inject(this)
        presenter.attachView(this)
        // With no arguments, both lists stay null and the adapter is attached with nothing added
        // to it.
        arguments?.let {
            (it.getParcelableArrayList<QuickLinkResponse.QuickLinkCategory>(EXTRA_QUICK_LINKS))?.let {
                quickLinks = it
            }
            (it.getParcelableArrayList<QuickLink>(EXTRA_QUICK_LINKS_BILL))?.let {
                quickLinksBill = it
            }
            gotPaymentDue = it.getBoolean(EXTRA_GOT_PAYMENT_DUE)
        }

        // The adapter is created before either list is read, so both branches below feed the same
        // adapter.
        adapter =
            QuickLinkAdapter(requireContext(), gotPaymentDue, 2)
        root.findViewById<RecyclerView>(R.id.rv_quick_link_category).adapter = adapter
        root.findViewById<RecyclerView>(R.id.rv_quick_link_category)
            .addItemDecoration(SpacingItemDecoration2(10.dpToPx(), false))

        // Flattens all categories into one list and skips categories whose links are null.
        // Example: categories A(priority 3, priority 1), B(null) and C(priority 2) give the order
        // 1, 2, 3. sortedBy is stable, so links with equal priority keep their category order.
        quickLinks?.let {
            val result: ArrayList<QuickLinkResponse.QuickLink> = arrayListOf()
            it.forEach { category ->
                category.links?.let { links ->
                    result.addAll(links)
                }
            }
            // The cast relies on toMutableList returning a java.util.ArrayList.
            adapter.addQuickLinks(result.sortedBy { quickLink -> quickLink.priority }
                .toMutableList() as ArrayList<QuickLinkResponse.QuickLink>)
            adapter.setOnQuickLinkClickListener(object : QuickLinkAdapter.OnQuickLinkClickListener {
                override fun onClick(quickLink: QuickLinkResponse.QuickLink) {
                    // The tap is logged to analytics with the link title before it is forwarded.
                    firebaseAnalytics.trackEvent(
                        "quick_menu",
                        "Menu",
                        "Click Home Quick Menu",
                        quickLink.title
                    )
                    clickListener?.onQuickLinkItemClickListener(quickLink)
                    dismiss()
                }
            })
        }

        quickLinksBill?.let {
            // Each bill item is copied into the API link type with only code, title and
            // iconDrawable. On a tap it is copied back with the same three fields.
            val quickLinks = ArrayList<QuickLinkResponse.QuickLink>()
            it.forEach { quickLinkBill ->
                val quickLink = QuickLinkResponse.QuickLink(
                    code = quickLinkBill.code,
                    title = quickLinkBill.title,
                    iconDrawable = quickLinkBill.iconDrawable
                )
                quickLinks.add(quickLink)
            }
            adapter.addQuickLinks(quickLinks)
            // If both lists were supplied, this listener is set after the category one.
            adapter.setOnQuickLinkClickListener(object : QuickLinkAdapter.OnQuickLinkClickListener {
                override fun onClick(quickLink: QuickLinkResponse.QuickLink) {
                    val quickLinkBill = QuickLink(
                        code = quickLink.code,
                        title = quickLink.title,
                        iconDrawable = quickLink.iconDrawable
                    )
                    clickBillListener?.onQuickLinkItemClickListener(quickLinkBill)
                    dismiss()
                }
            })
        }

        return root
    }

    override fun openUrlInApp(link: QuickLinkResponse.QuickLink, actionUrl: String) {
        // Only a linkSubType of exactly "custom" opens the in-app web page. Any other value, or
        // null, opens a custom tab. Placeholders in the URL are replaced before either call.
        if (link.linkSubType != null) {
            if (link.linkSubType == "custom") {
                AppUiUtils.openWebPage(
                    requireContext(),
                    AppUiUtils.replacePlaceholders(context, actionUrl),
                    link.title
                )
            } else {
                AppUiUtils.openCustomTab(
                    requireContext(),
                    AppUiUtils.replacePlaceholders(context, actionUrl),
                    link.title
                )
            }
        } else {
            AppUiUtils.openCustomTab(
                requireContext(),
                AppUiUtils.replacePlaceholders(context, actionUrl),
                link.title
            )
        }
        dismiss()
    }

    override fun openUrl(actionUrl: String) {
        // The stored session button style id is read from the account data and handed to
        // openUrlOrFallback with the URL after placeholder replacement.
        val sessionButtonStyleID = AccountSyncManager(context).getUserDataAsInteger("session_buttonStyleId")
        AppUiUtils.openUrlOrFallback(
            requireContext(),
            AppUiUtils.replacePlaceholders(context, actionUrl),
            sessionButtonStyleID
        )
        this.dismiss()
    }

    override fun handleDeepLink(actionUrl: String, title: String?) {
        // The deep link is posted on the default EventBus for some subscriber to route, and the
        // sheet dismisses without waiting for it to be handled.
        val deepLinkUrl = Uri.parse(actionUrl)
        EventBus.getDefault()
            .post(DeepLinkEvent(deepLinkUrl, title))
        this.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with attachView in onCreateView, so the presenter keeps no reference to this
        // sheet once it is destroyed.
        presenter.detachView()
    }

    /**
     * The progress callbacks do nothing, so the sheet shows no loading state.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    companion object {
        private const val EXTRA_QUICK_LINKS = "QUICK_LINKS"
        private const val EXTRA_QUICK_LINKS_BILL = "QUICK_LINKS_BILL"
        private const val EXTRA_GOT_PAYMENT_DUE = "EXTRA_GOT_PAYMENT_DUE"
        /**
         * Stores the categories and the payment-due flag as arguments. The listener is passed to
         * the constructor instead.
         */
        fun newInstance(
            quickLinks: ArrayList<QuickLinkResponse.QuickLinkCategory>,
            gotPaymentDue: Boolean,
            onQuickLinkClickListener: QuickLinkLayout.OnQuickLinkItemClickListener?
        ): QuickLinkBottomSheetFragment {
            val fragment = QuickLinkBottomSheetFragment(clickListener = onQuickLinkClickListener)
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_QUICK_LINKS, quickLinks)
            args.putBoolean(EXTRA_GOT_PAYMENT_DUE, gotPaymentDue)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores only the bill links, so gotPaymentDue keeps its default of false.
         */
        fun newInstanceBill(
            quickLinks: ArrayList<QuickLink>,
            onQuickLinkClickListener: QuickLinkLayout.QuickLinkClickListener?
        ): QuickLinkBottomSheetFragment {
            val fragment = QuickLinkBottomSheetFragment(clickBillListener = onQuickLinkClickListener)
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_QUICK_LINKS_BILL, quickLinks)
            fragment.arguments = args
            return fragment

        }
    }
}

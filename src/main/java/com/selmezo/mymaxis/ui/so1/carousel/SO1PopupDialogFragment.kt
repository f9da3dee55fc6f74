/*
 * Shows SO1 offers as a translucent, swipeable carousel popup and records each page the user lands
 * on as viewed. onCreateView injects dependencies, reads the offer list from the arguments, builds
 * the pager and adapter, subscribes to bus close events and records the first page. The
 * subscription lives from onCreateView until onDestroyView. If a high priority dialog is already
 * showing, the popup dismisses itself and records no views.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus
import com.selmezo.mymaxis.lib.adapter.rxbus.event.SO1CloseDialogEvent
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.ui.container.ContainerActivity
import app.analytics.AnalyticsTracker
import app.ui.CrashLogger
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers

class SO1PopupDialogFragment : DialogFragment() {
    var offerList: ArrayList<SO1Offer>? = null
    lateinit var firebaseAnalytics: AnalyticsTracker
    lateinit var mSharedPreferenceUtil: SharedPreferencesHelper
    var pager: ViewPager? = null
    var adapter: SO1CarouselAdapter? = null
    lateinit var mAccountSyncManager: AccountSyncManager
    private var mSubscription: CompositeSubscription? = null
    private var didShowSO1OverHighPriorityPopup = false

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on only when the host activity listens for dismissals.
        val activity = activity
        if (activity is DialogInterface.OnDismissListener) {
            (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun onDestroyView() {
        // Stops bus close events reaching a fragment whose view is gone; onCreateView creates a
        // fresh subscription.
        mSubscription?.unsubscribe()
        mSubscription = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run first, because the lateinit fields are read later in this method by
        // updateSO1OfferViewRecord.
        AppApplication.obtainComponent(requireContext()).inject(this)
        val view = inflater.inflate(R.layout.fragment_so1_popup, container, false)

        mSubscription = CompositeSubscription()

        // The list must be stored under this key, as newInstanceQuad does; without it, reading its
        // size throws. count is in the companion, so every instance shares it.
        offerList = requireArguments().getParcelableArrayList("so1offerlist")
        count = offerList!!.size

        pager = view.findViewById<View>(R.id.myviewpager) as ViewPager

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)

        // Negative page margin lets the neighbouring pages show at the sides.
        val offsetCount = 2
        val offsetYScale = 17
        // Divides before multiplying: a 1080 px wide screen gives 1080 / 17 = 63, times 2 = 126,
        // so pages overlap by 126 px.
        val offsetY =
            (displayMetrics.widthPixels / offsetYScale) * offsetCount
        pager!!.setPageMargin(-offsetY)

        adapter = SO1CarouselAdapter(requireActivity(), childFragmentManager, this, offerList)
        pager!!.adapter = adapter
        adapter!!.notifyDataSetChanged()
        pager!!.addOnPageChangeListener(adapter!!)
        pager!!.setCurrentItem(FIRST_PAGE)
        pager!!.offscreenPageLimit = LOOPS
        closeSO1DialogEventListener()
        // Reaching highPriorityInboxDialog may throw; the exception is swallowed and the popup
        // stays open. When that dialog is showing, the flag turns every later view-recording call
        // into a no-op.
        try {
            if (ContainerActivity.highPriorityInboxDialog.isShowing) {
                didShowSO1OverHighPriorityPopup = true
                this@SO1PopupDialogFragment.dismiss()
            }
        } catch (e: Exception) {
            // no high priority dialog is showing, then we continue
        }
        // Added after setCurrentItem, so the starting page is recorded by the direct call below,
        // not by this listener.
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateSO1OfferViewRecord(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        updateSO1OfferViewRecord(0)
        return view
    }

    private fun closeSO1DialogEventListener() {
        // Events arrive on the main thread, and only SO1CloseDialogEvent dismisses. A failed
        // dismiss is logged, not rethrown.
        mSubscription!!.add(RxBus.getInstance().toObserverable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { o ->
                if (o is SO1CloseDialogEvent) {
                    try {
                        this@SO1PopupDialogFragment.dismiss()
                    } catch (e: Exception) {
                        CrashLogger.recordException(e)
                    }
                }
            })
    }

    /**
     * Marks the offer at **position** as viewed in the shared preferences,
     * unless the popup was dismissed because a high priority dialog is showing.
     *
     * @param position
     */
    private fun updateSO1OfferViewRecord(position: Int) {
        if (!didShowSO1OverHighPriorityPopup) {
            val msisdn = mAccountSyncManager.getUserDataAsString("session_msisdn")
            // Stores the offer's coID with the session msisdn. position must index offerList, and
            // that offer must have offer info.
            val coID = offerList!![position].offerInfo!!.coID
            mSharedPreferenceUtil.setSingleSO1OfferViewedRecord(coID, msisdn)
        }
    }

    companion object {
        const val LOOPS = 1
        var FIRST_PAGE = 0
        var count = 0
        /**
         * Stores the list under the key that onCreateView reads. The list may be null here, but
         * onCreateView needs a non-null one.
         */
        fun newInstanceQuad(
            offerList: ArrayList<SO1Offer?>?,
        ): SO1PopupDialogFragment {
            val bundle = Bundle()
            val closeQuadPrompt = SO1PopupDialogFragment()
            bundle.putParcelableArrayList("so1offerlist", offerList)
            closeQuadPrompt.setArguments(bundle)
            return closeQuadPrompt
        }
    }
}

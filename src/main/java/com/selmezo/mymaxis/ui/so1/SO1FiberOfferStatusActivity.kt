package com.selmezo.mymaxis.ui.so1

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewTreeObserver
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import java.util.HashMap

private class ScrollToBottomListener(private val activity: SO1FiberOfferStatusActivity) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val contentView = activity.ns_root.getChildAt(0)
        // The content's bottom edge is within the visible area: the user has reached the end.
        if (contentView.bottom <= activity.ns_root.height + activity.ns_root.scrollY){

            activity.analytics.trackEvent(
                category = "SO1",
                action = "SO1 - Offer Review",
                label = "Scroll To Bottom",
                subAction =  "Read Offer Acceptance",
                parameters = ScrollAnalyticsParams(listener = this)
            )
        }
    }
    /**
     * Integer keys are numbered parameter slots; slot 2 holds the offer id here and in the
     * acknowledgement event.
     */
    private class ScrollAnalyticsParams(listener: ScrollToBottomListener)  : HashMap<Int,String>(){
        init {
            put(2, listener.activity.offer.offerId)
        }
    }
}

private class AcceptOfferClickListener(
    private val activity: SO1FiberOfferStatusActivity,
    private val acceptOfferReponse: AcceptOfferReponse
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        activity.analytics.trackEvent(
            category = "SO1",
            action = "SO1 - Offer Acknowledgement",
            label = "Acknowledgment",
            subAction = "Fibre SO1",
            parameters = AcknowledgementAnalyticsParams(listener = this)
        )

        dialog.dismiss()
        // The offer is updated before newIntent reads it, so the status screen gets the chosen
        // address, plan, date, time and order details from this response.
        activity.offer.deliveryAddress = activity.selectedAddress
        activity.offer.selectedRatePlanID = activity.selectedRatePlan.ratePlanId
        activity.offer.selectedRatePlan = activity.selectedRatePlan.ratePlanName
        // The date and the time both come from the same selectedDateTime.
        activity.offer.deliveryDate = activity.formatServerDateOf(activity.selectedDateTime.time)
        activity.offer.fibrePreferredInstallationTime = activity.formatTimeOf(activity.selectedDateTime.time)
        activity.offer.orderStatusTitle = acceptOfferReponse.responsedata.orderStatusTitle
        activity.offer.orderId = acceptOfferReponse.responsedata.orderId
        activity.offer.fullfillmentStatus = acceptOfferReponse.responsedata.fullfillmentStatus
        // The offer is marked "PROCESSING" whatever status the response gives.
        activity.offer.offerStatus = "PROCESSING"
        activity.startActivity(
            SO1FiberOfferStatusActivity.newIntent(
                activity,
                activity.offer,
                activity.selectedRatePlan,
                activity.selectedAddress
            )
        )

        activity.runBackToHomeScreen()
    }
    /**
     * This adds slots 6 to 9 to slot 2, the offer id used by the scroll event.
     */
    private class AcknowledgementAnalyticsParams(listener: AcceptOfferClickListener)  : HashMap<Int,String>(){
        init {
            put(2, listener.activity.offer.offerId)
            put(6, "Northwind Broadband")
            put(7, listener.activity.offer.rebateComponentDesc)
            put(8, listener.activity.selectedRatePlan.ratePlanName)
            put(9, "Offer Acknowledgement Popup")
        }
    }

}

private class DialogDismissListener(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

private class DialogDismissListener2(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

private class DialogDismissListener3(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

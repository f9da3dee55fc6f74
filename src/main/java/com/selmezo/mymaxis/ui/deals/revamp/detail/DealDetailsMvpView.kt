/*
 * Declares the callbacks a deal-details screen receives. Nearly every callback has an empty
 * default body, so an implementing view overrides only the ones it needs and the rest do nothing.
 * The two progress-dialog methods are abstract and must be implemented. The error and network
 * calls fall through to MvpView2.
 */
package com.selmezo.mymaxis.ui.deals.revamp.detail

import api.model.Violation2
import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.deal.DealDetails
import com.selmezo.mymaxis.model.deal.DealsResponse

interface DealDetailsMvpView : MvpView2 {

    /**
     * The default body ignores both the details and the showProgressBar flag.
     */
    fun loadDealDetails(dealDetails: DealDetails, showProgressBar: Boolean) {}

    fun downloadDealComplete() {}

    fun setCtaLabel(ctaLabel: String) {}

    fun setDownloadDealBtnEnable(isEnabled: Boolean) {}

    /**
     * The voucher details may be null here but not in showVoucherCode, so only this callback needs
     * a null check.
     */
    fun showViewVoucherBottomSheet(dealVoucherDetails: DealsResponse.DealVoucherDetails?) {}

    fun showVoucherCode(dealVoucherDetails: DealsResponse.DealVoucherDetails) {}

    fun showVoucherCodeLoading(isLoading: Boolean) {}

    fun redeemVoucherLoading(isLoading: Boolean) {}

    /**
     * violation may be null, so implementations must handle the button update without one.
     */
    fun updateRedeemBtn(
        redeemBtnText: String,
        redeemBtnEnabled: Boolean,
        violation: Violation2?
    ) {}

    fun showCodeDelayed() {}

    fun showCodeErrorMessage(errorMessage: String) {}

    fun showErrorState() {}

    fun showPaymentBottomSheet(billingDetail: BillingDetail) {}

    /**
     * Not an override, so MvpView2 declares no method with this signature.
     */
    fun showProgressDialog()

    /**
     * Abstract again here, so every implementation must supply it even if MvpView2 has a body.
     */
    override fun hideProgressDialog()

    /**
     * Delegates to MvpView2; the overrides below do the same.
     */

    override fun showDefaultErrorMessageWithRequestId(requestId: String?, shouldFinish: Boolean) {
        super.showDefaultErrorMessageWithRequestId(requestId, shouldFinish)
    }


    override fun showErrorServerMessageDialog(requestId: String?, response: BaseMXLResponseObject) {
        super.showErrorServerMessageDialog(requestId, response)
    }

    override fun showErrorMessageServer(error: String?, shouldFinish: Boolean) {
        super.showErrorMessageServer(error, shouldFinish)
    }



    override fun hideNetworkErrorPopup() {
        super.hideNetworkErrorPopup()
    }

    override fun showNetworkErrorPopup() {
        super.showNetworkErrorPopup()
    }

}

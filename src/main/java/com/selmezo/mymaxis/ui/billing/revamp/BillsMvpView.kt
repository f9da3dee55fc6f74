/*
 * Declares the callbacks a revamped bills screen receives: billing accounts, current and unbilled
 * charges, past payments, saved cards, PTP eligibility and enabling, URLs for several web flows,
 * and payment redirect success or failure. Apart from the two progress-dialog methods, every
 * callback has an empty default body, so implementers override only the results they show.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import api.model.BaseResponse2
import api.model.Violation2
import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.model.UrlResponse
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.LineChargesUnbilledResponse
import com.selmezo.mymaxis.model.bill.PastPayment
import com.selmezo.mymaxis.model.bill.SavedCard
import com.selmezo.mymaxis.model.ptp.PTPResponse
import com.selmezo.mymaxis.model.web.UrlResponseData

interface BillsMvpView : MvpView2 {
    /**
     * Re-declaring these without bodies makes them abstract here, so every implementer must supply
     * both, even if MvpView2 gives them defaults.
     */
    fun showProgressDialog()
    override fun hideProgressDialog()
    fun billAccountsComplete(billingAccounts: List<BillingDetail>){}
    fun billAccountsLoading(){}
    fun billAccountsFails(){}
    fun currentLineChargesComplete(currentLineCharges: BillingDetail?){}
    fun pastPaymentComplete(pastPayments: List<PastPayment>){}
    fun savedCardComplete(savedCards: List<SavedCard>){}
    fun ptpEligibilityComplete(ptpResponse:PTPResponse){}
    /**
     * Receives the wrapped response rather than an unwrapped PTPResponse, with ptpExpiry passed as
     * a separate string.
     */
    fun ptpEnableRequestComplete(response: BaseResponse2<PTPResponse>, ptpExpiry:String){}
    fun creditLimitUrl(response: UrlResponseData){}
    fun digitalSpendLimitUrl(response: UrlResponseData){}
    fun billEInvoiceUrl(response: UrlResponseData){}
    fun paymentMethodUrl(response: UrlResponseData){}
    fun paymentArrangementUrl(response: UrlResponseData){}
    fun billAnnualStatementUrl(response: UrlResponseData){}
    /**
     * responseData is nullable, so implementers must cope with a missing unbilled-charges result.
     */
    fun unbilledLineChargesComplete(responseData: LineChargesUnbilledResponse?){}
    fun billEInvoiceError(){}
    fun redirectToPayment(urlResponse: UrlResponse, msisdn:String){}
    fun redirectToPaymentError(violation: Violation2){}
}

/*
 * Declares the callbacks a billing-detail view implements so a presenter can push into it the bill
 * method, direct debit state, charges, recent statements and payments, web links and annual-bill
 * messages. Methods with empty bodies are optional, while every method without a body must be
 * overridden by each implementer.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.ui.base.MvpView

interface QuadBillingDetailMvpView:MvpView {
    /**
     * The three flags arrive in one call so the view can choose a single display from their
     * combination.
     */
    fun showBillMethodQuad(eBillByPost: Boolean, emailPending: Boolean, emailVerified: Boolean)
    fun showManageDirectDebitStatus(isEnabled:Boolean)
    fun hideBillMethodForError()
    fun hideManageDirectDebitStatusForError()
    /**
     * billDetails is nullable, so implementers must handle a missing bill.
     */
    fun populateLatestLineCharges(billDetails: BillingDetails?)
    fun populateUnbilledCharges(unbilledLineChargesResponseData: UnbilledLineChargesResponseData){}
    fun populateLast3PdfFiles(billsList: List<BillsStatementList>)
    fun populateLast3Payments(paymentList: List<PaymentList>)
    fun openWebCreditLimit(url:String) {}
    fun openWebDigitalSpendLimit(url:String) {}
    fun openPTP(url:String) {}
    fun openEInvoice(urlResponseData:BaseUrlResponse.UrlResponseData){}
    fun showLoading(){}
    fun stopLoading(){}
    fun showAnnualBillApplyRequestedMessage(text:String)
    fun showAnnualBillApplyConfirmationMessage(year:String, email:String, msisdn:String)
    fun showAnnualBillAppliedMessage(text:String)
    fun showTurnOnEbillMessage()
    fun showPendingEbillMessage()
}

/*
 * Defines the view for listing bill statements, showing or downloading a statement's PDF, and
 * showing progress.
 */
package com.selmezo.mymaxis.ui.billing.revamp.statement

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.model.bill.BillStatement

interface BillStatementMvpView : MvpView2 {
    fun billStatementsComplete(billStatements: List<BillStatement>) {}
    /**
     * showLoading and stopLoading do nothing by default. They are separate from the progress
     * dialog methods, which every implementer must provide.
     */
    fun showLoading() {}
    fun showPdfView(billStatement: BillStatement) {}
    fun showPdfDownloaded(billStatement: BillStatement) {}
    fun showBillStatementAvailableDialog(billStatement: BillStatement) {}
    fun stopLoading() {}
    fun showProgressDialog()
    override fun hideProgressDialog()
}

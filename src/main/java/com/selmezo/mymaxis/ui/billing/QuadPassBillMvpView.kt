/*
 * Lets a presenter ask the view to offer viewing a statement PDF, while the loading toggles and
 * the availability dialog default to no-ops.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.ui.base.MvpView

interface QuadPassBillMvpView: MvpView {
    fun promptOptionToViewPdf(billStatement: BillsStatementList)
    fun showLoading(){}
    fun stopLoading(){}
    fun showBillStatementAvailableDialog(billStatement: BillsStatementList){}
}

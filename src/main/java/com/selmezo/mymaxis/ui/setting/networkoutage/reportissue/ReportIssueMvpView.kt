/*
 * Callbacks for a report-issue screen: progress toggles, loaded account details paired with
 * description attributes, and the create-report success or failure; each defaults to a no-op.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.reportissue

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.reportissue.DescriptionAttribute
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface ReportIssueMvpView: MvpView {

    fun showProgress() {}

    fun hideProgress() {}

    fun getAccountInfoSuccess(accountDetailRevamp: AccountDetailRevamp, descAttrs: ArrayList<DescriptionAttribute>) {}

    fun showCreateReportSuccess(caseId: String) {}

    fun showCreateReportFailed() {}

}

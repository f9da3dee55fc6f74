/*
 * Troubleshooting view callbacks: a progress pair and two report starters, one for each case type.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot

import com.selmezo.mymaxis.lib.data.model.api.reportissue.Case
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface BaseTroubleshootMvpView: MvpView {

    /**
     * These two have no body, so every implementer must supply both.
     */
    fun showProgress()
    fun hideProgress()
    fun startReport(cases: ArrayList<Case>) {}

    fun startReportMMB(cases: ArrayList<CaseMMB>) {}
}

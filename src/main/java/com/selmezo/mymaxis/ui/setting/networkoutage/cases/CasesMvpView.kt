/*
 * Screen callbacks for listing cases: progress toggles, the delivered cases and a URL to load,
 * each a no-op by default.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.cases

import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface CasesMvpView : MvpView {

    fun showApiProgress() {}

    fun hideApiProgress() {}

    fun getCasesCompleted(cases: ArrayList<CaseMMB>) {}

    fun loadSelfServeUrl(url: String) {}
}

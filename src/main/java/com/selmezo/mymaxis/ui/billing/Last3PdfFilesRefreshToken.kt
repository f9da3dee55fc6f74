/*
 * Sends the last-three-PDF-files request again with its stored arguments. On failure it gives the
 * view an empty file list.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter
import java.util.ArrayList

class Last3PdfFilesRefreshToken(private val presenter: QuadBillingDetailPresenter,
                                private val isMigrated: Boolean,
                                private val accountNo: String,
                                private val msisdn: String) : BasePresenter.OnRefreshToken {

    /**
     * An empty ArrayList means no files, using the same cast to QuadBillingDetailMvpView as the
     * payments token.
     */
    override fun handleError() {
        (presenter.mvpView as QuadBillingDetailMvpView).populateLast3PdfFiles(ArrayList())
    }

    override fun retryRequest() {
        presenter.getLast3PdfFiles(isMigrated, accountNo, msisdn)
    }
}

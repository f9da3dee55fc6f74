/*
 * Contract between a presenter and its view: progress-dialog control plus callbacks that deliver a
 * commerce response, an expiry message or diagnostic results; only the diagnostic callback has a
 * default body.
 */
package com.selmezo.mymaxis.ui.so1.device

import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticRedirectUrlResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticResultResponse
import com.selmezo.mymaxis.ui.base.MvpView

interface SO1OfferInfoMvpView : MvpView {
    /**
     * Abstract, as is its hide counterpart, so every implementer must supply both.
     */
    fun showFullScreenProgressDialog()

    fun hideFullScreenProgressDialog()

    fun onOfferCommerceUrl(response: GetDeviceCommerceResponse)

    fun onOfferCommerceExpiry(message: String)

    // Optional callback; does nothing unless overridden.
    fun onSafeDeviceDiagnosticResult(
        diagnosticRedirectUrlResponse: DiagnosticRedirectUrlResponse,
        diagnosticResultResponse: DiagnosticResultResponse
    ) {
    }
}

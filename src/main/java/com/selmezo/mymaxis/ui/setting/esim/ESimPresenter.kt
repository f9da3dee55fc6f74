/*
 * Presenter for the eSIM screens of ESimMvpView. It loads SIM information, requests and verifies a
 * TAC, starts, retries and cancels eSIM activation, sends a manual-install email and tracks an
 * acquisition order. Each public method shows a view progress indicator and calls ApiRepository
 * with the device token from sph. An anonymous ApiSubscriber then routes the result to view
 * callbacks. ESimPreferences holds local eSIM state: activation and status responses are written
 * into it, while getSIMInfo and cancelESimRequest read it back to find the eSimRegId.
 * breCheckAndRequestTac records a TAC request there, and a successful verifyTac removes it.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.content.Context
import android.net.Uri
import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.esim.ESimActivationOrderResponse
import com.selmezo.mymaxis.model.esim.ESimActivationResponse
import com.selmezo.mymaxis.model.esim.ESimActivationsResponse
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.ESimVerifyTacResponse
import com.selmezo.mymaxis.model.esim.RetryESimActivationResponse
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.model.esim.SimService
import com.selmezo.mymaxis.model.esim.TacVerification
import com.selmezo.mymaxis.singleton.SessionPreferences
import esim.ESimPreferences
import java.util.ArrayList

/**
 * Each call gets its own ApiSubscriber handler. retry() reruns the call with the same arguments, and
 * completed() hides whichever progress indicator that call showed.
 */
class ESimPresenter internal constructor(
        private val httpManager: ApiRepository,
        private val eSimSP: ESimPreferences,
        override val sph: SharedPreferencesHelper,
        override val sphV2: SessionPreferences
) : BasePresenter2<ESimMvpView>() {

    /**
     * Fetches every service that ESimUtil.getServices builds from sph.context. clearCache goes to
     * the repository and to both the show and hide progress calls, so the indicator that is hidden
     * matches the one that was shown.
     */
    fun getSIMInfos(clearCache: Boolean = false) {
        mvpView?.showSIMInfosProgress(clearCache)
        httpManager
                .fetchSimInfos(
                        services = ESimUtil.getServices(sph.context),
                        clearCache = clearCache
                )
                .subscribe(object : ApiSubscriber<ArrayList<com.selmezo.mymaxis.model.esim.SimInfo>>("getSIMInfos") {

                    override fun completed() {
                        mvpView?.hideSIMInfosProgress(clearCache)
                    }

                    override fun retry() {
                        getSIMInfos(clearCache)
                    }

                    override fun next(responseData: ArrayList<com.selmezo.mymaxis.model.esim.SimInfo>) {
                        mvpView?.simInfos(responseData)
                    }

                })
    }

    /**
     * Fetches a single line by building one SimService from the given msisdn and account number.
     * It attaches an eSimRegId only when a stored eSIM status matches that number.
     */
    fun getSIMInfo(msisdn: String, accountNo: String, clearCache: Boolean = false) {
        mvpView?.showSIMInfosProgress(clearCache)
        val deviceToken = sph.deviceToken
        val status = eSimSP.findStatus(msisdn)
        // The msisdn is compared again on the returned status. If a status is stored only for
        // number A and this is called with B, no matching status exists, so esimRegId stays null
        // and the request carries no registration ID.
        val esimRegId =
                if (status != null && status.msisdn == msisdn) {
                    status.eSimRegId
                } else {
                    null
                }
        // Uses the same subscriber tag string, "getSIMInfos", as the all-services fetch, and
        // delivers to the same simInfos callback.
        httpManager
                .fetchSimInfos(
                        services = listOf(
                                SimService(
                                        msisdn = msisdn,
                                        accountNo = accountNo,
                                        deviceId = deviceToken,
                                        eSimRegId = esimRegId
                                )
                        ),
                        clearCache = clearCache
                )
                .subscribe(object : ApiSubscriber<ArrayList<com.selmezo.mymaxis.model.esim.SimInfo>>("getSIMInfos") {

                    override fun completed() {
                        mvpView?.hideSIMInfosProgress(clearCache)
                    }

                    override fun retry() {
                        getSIMInfo(msisdn, accountNo, clearCache)
                    }

                    override fun next(responseData: ArrayList<com.selmezo.mymaxis.model.esim.SimInfo>) {
                        mvpView?.simInfos(responseData)
                    }

                })
    }

    /**
     * Runs only when the account manager finds an account number for the msisdn. Otherwise apply
     * is skipped and nothing is sent. No progress is shown, and a successful result is only stored
     * in preferences; the view is not called.
     */
    fun updateESimStatus(msisdn: String, eSimRegId: String, isInstalled: Boolean) {
        sph.accountManager.getAccountNoByMsisdn(msisdn)?.apply {
            val deviceToken = sph.deviceToken
            httpManager
                    .updateESimActivation(
                            accountNo = this,
                            msisdn = msisdn,
                            eSimRegId = eSimRegId,
                            deviceId = deviceToken,
                            isInstalled = isInstalled
                    )
                    .subscribe(object : ApiSubscriber<ESimStatus>("getESimActivation") {

                        // Failures are ignored silently
                        override fun error(violation: Violation2, requestId: String?) {
                        }

                        override fun onError(e: Throwable?) {
                        }

                        // Retry reruns the whole method, including the account lookup, with the
                        // original install flag.
                        override fun retry() {
                            updateESimStatus(msisdn, eSimRegId, isInstalled)
                        }

                        override fun next(responseData: ESimStatus) {
                            eSimSP.updateStatus(responseData)
                        }

                    })
        }
    }

    /**
     * Like updateESimStatus, this silently does nothing when the msisdn has no account number. It
     * shares the "getESimActivation" tag with that method, but here the result also reaches the
     * view.
     */
    fun getESimStatus(msisdn: String, eSimRegId: String) {
        sph.accountManager.getAccountNoByMsisdn(msisdn)?.apply {
            val deviceToken = sph.deviceToken
            httpManager
                    .fetchESimActivations(
                            accountNo = this,
                            msisdn = msisdn,
                            eSimRegId = eSimRegId,
                            deviceId = deviceToken
                    )
                    .subscribe(object : ApiSubscriber<ESimActivationsResponse>("getESimActivation") {

                        // Server violations and transport failures both map to the single
                        // eSimStatusError callback. No progress indicator was shown, so there is
                        // no completed override.
                        override fun error(violation: Violation2, requestId: String?) {
                            mvpView?.eSimStatusError()
                        }

                        override fun onError(e: Throwable?) {
                            mvpView?.eSimStatusError()
                        }

                        override fun retry() {
                            getESimStatus(msisdn, eSimRegId)
                        }

                        override fun next(responseData: ESimActivationsResponse) {
                            // Only the first registration in the response is used. An empty list
                            // updates neither preferences nor the view, and no error is reported.
                            responseData.eSimRegistration.firstOrNull()?.apply {
                                eSimSP.updateStatus(this)
                                mvpView?.eSimStatus(this)
                            }
                        }
                    })
        }

    }

    /**
     * Cancels whatever eSIM status is stored for the current msisdn. It reads that status from a
     * new ESimPreferences built from the passed context, not from the injected eSimSP. If no
     * status is stored, or its number has no account, the method returns without any view
     * feedback.
     */
    fun cancelESimRequest(context: Context) {
        val deviceToken = sph.deviceToken
        val eSimPreferences = ESimPreferences(context)
        val currentMsisdn = sph.accountManager.getCurrentMsisdn()
        val eSimStatus = eSimPreferences.findStatus(currentMsisdn)
        if (eSimStatus != null) {
            // The account is looked up by the msisdn held in the stored status, which is also the
            // number sent for cancellation.
            sph.accountManager.getAccountNoByMsisdn(eSimStatus.msisdn)
                    ?.apply {
                        // The dialog is shown only after both lookups succeed, so the early exits
                        // never leave a dialog open with no completed call to hide it.
                        mvpView?.showProgressDialog()
                        httpManager
                                .updateESimCancellation(
                                        accountNo = this,
                                        msisdn = eSimStatus.msisdn,
                                        eSimRegId = eSimStatus.eSimRegId,
                                        deviceId = deviceToken
                                )
                                .subscribe(object : ApiSubscriber<ESimStatus>("cancelESimRequest") {

                                    override fun completed() {
                                        mvpView?.hideProgressDialog()
                                    }

                                    override fun retry() {
                                        // Retry passes the same context, so preferences are read
                                        // again and the status stored at that moment is cancelled.
                                        cancelESimRequest(context)
                                    }

                                    override fun next(responseData: ESimStatus) {
                                        // The default next handling runs first. Then the view is
                                        // told to delete its cached eSIM data for the cancelled
                                        // number, taken from the stored status rather than from
                                        // the response.
                                        super.next(responseData)
                                        mvpView?.deleteESimCache(eSimStatus.msisdn)
                                    }
                                })
                    }
        }

    }

    /**
     * Sends the SIM info, registration ID and device token to start activation. The returned
     * registration is stored in preferences before the same object is passed to the view.
     */
    fun initiateESimActivation(simInfo: SimInfo, eSimRegId: String) {
        mvpView?.showESimStatusProgress()
        val deviceToken = sph.deviceToken
        httpManager
                .initiateESimActivation(simInfo, eSimRegId, deviceToken)
                .subscribe(object : ApiSubscriber<ESimActivationResponse>("initiateESimActivation") {

                    override fun completed() {
                        mvpView?.hideESimStatusProgress()
                    }

                    override fun retry() {
                        initiateESimActivation(simInfo, eSimRegId)
                    }

                    override fun next(responseData: ESimActivationResponse) {
                        eSimSP.updateStatus(responseData.eSimRegistration)
                        mvpView?.eSimStatus(responseData.eSimRegistration)
                    }
                })
    }

    /**
     * The response is typed as Any, and success is handled in nextNull instead of next. The view's
     * emailSentState is therefore triggered by a response that carries no body.
     */
    fun sendManualInstallEmail(msisdn: String, eSimRegId: String) {
        mvpView?.showProgressDialog()
        val deviceToken = sph.deviceToken
        httpManager
                .sendManualInstallEmail(msisdn, eSimRegId, deviceToken)
                .subscribe(object : ApiSubscriber<Any>("sendManualInstallEmail") {

                    override fun completed() {
                        mvpView?.hideProgressDialog()
                    }

                    override fun retry() {
                        sendManualInstallEmail(msisdn, eSimRegId)
                    }


                    override fun nextNull() {
                        mvpView?.emailSentState()
                    }

                })
    }

    fun retryESimStatus(eSimRegId: String) {
        mvpView?.showProgressDialog()
        val deviceToken = sph.deviceToken
        httpManager
                .retryESimActivation(eSimRegId, deviceToken)
                .subscribe(object : ApiSubscriber<RetryESimActivationResponse>("retryESimStatus") {

                    // Unlike the other handlers, this one calls the base completed before hiding
                    // the dialog.
                    override fun completed() {
                        super.completed()
                        mvpView?.hideProgressDialog()
                    }

                    override fun retry() {
                        retryESimStatus(eSimRegId)
                    }

                    override fun next(responseData: RetryESimActivationResponse) {
                        // A non-null retryErrorCode marks failure even though the call itself
                        // succeeded. Only the message, not the code, reaches the view. The elvis
                        // to Unit keeps the early return typed as Unit when mvpView is null.
                        if (responseData.retryErrorCode != null) {
                            return mvpView?.retryESimFailed(responseData.retryErrorMessage)
                                    ?: Unit
                        }
                        mvpView?.retryESimSuccess()
                    }
                })
    }

    /**
     * Looks up an order by ID type, the last six characters of an ID value, order ID and order
     * type. The whole response is passed to the view unchanged.
     */
    fun getTrackAcquisitionOrder(idType: String, idLast6Value: String, orderId: String, deviceId: String, isEncrypted: Boolean, orderType: String) {
        mvpView?.showProgressDialog()
        val deviceToken = sph.deviceToken
        httpManager
                .fetchTrackAcquisitionOrder(idType, idLast6Value, orderId, deviceToken, isEncrypted, orderType)
                .subscribe(object : ApiSubscriber<ESimActivationOrderResponse>("getTrackAcquisitionOrder") {

                    override fun completed() {
                        mvpView?.hideProgressDialog()
                    }

                    override fun retry() {
                        getTrackAcquisitionOrder(idType, idLast6Value, orderId, deviceId, isEncrypted, orderType)
                    }

                    override fun next(responseData: ESimActivationOrderResponse) {
                        mvpView?.acquisitionOrderSuccess(responseData)
                    }
                })
    }

    fun verifyTac(simInfo: SimInfo, tac: String) {
        val deviceToken = sph.deviceToken
        // Bundles the TAC with the device token, and with a principal msisdn when one applies.
        val verification = TacVerification(
                tac = tac,
                deviceId = deviceToken,
                principalMsisdn = if (sphV2.sessionManager.isPrincipal()) null else simInfo.principalMsisdn
        )
        mvpView?.showVerifyTACProgress()
        httpManager
                .validateTac(simInfo, verification)
                .subscribe(object : ApiSubscriber<ESimVerifyTacResponse>("verifyTac") {

                    override fun completed() {
                        mvpView?.hideVerifyTACProgress()
                    }

                    override fun error(violation: Violation2, requestId: String?) {
                        // These two violation codes are shown through tacError with the server
                        // message. Every other code falls through to the base error handling.
                        when (violation.code) {
                            "TAC0002",
                            "TAC0003" -> {
                                mvpView?.tacError(violation.message)
                            }
                            else -> {
                                super.error(violation, requestId)
                            }
                        }
                    }

                    override fun retry() {
                        verifyTac(simInfo, tac)
                    }

                    override fun next(responseData: ESimVerifyTacResponse) {
                        // A successful verification clears the pending TAC-request marker that
                        // breCheckAndRequestTac set for this number.
                        eSimSP.removeTacRequest(simInfo.msisdn)
                        val url = responseData.url
                        // A null or empty URL means there is no face-ID step, so the view gets
                        // only the registration ID, with a null URL and a null record ID.
                        if (url.isNullOrEmpty()) {
                            mvpView?.tacVerified(responseData.eSimRegId, null, null)
                        } else {
                            // The record ID is the "rid" query parameter of the returned URL. For
                            // a URL ending "?rid=abc" it is "abc". If the parameter is absent,
                            // getQueryParameter returns null and that null is passed on.
                            val digitLinkProfileId: String? = Uri.parse(url).getQueryParameter("rid")
                            mvpView?.tacVerified(
                                    eSimRegId = responseData.eSimRegId,
                                    faceIdUrl = responseData.url,
                                    recordId = digitLinkProfileId
                            )
                        }
                    }
                })
    }

    /**
     * Asks the server to run its check and send a TAC for this SIM, showing the request-TAC
     * indicator meanwhile.
     */
    fun breCheckAndRequestTac(simInfo: SimInfo) {
        mvpView?.showRequestTACProgress()
        httpManager
                .requestTac(simInfo)
                .subscribe(object : ApiSubscriber<String>("breCheckAndRequestTac") {

                    override fun completed() {
                        mvpView?.hideRequestTACProgress()
                    }

                    // The base error handling runs first, and then the view is also told through
                    // breFailed. The view therefore gets both the default reaction and the
                    // specific failure.
                    override fun error(violation: Violation2, requestId: String?) {
                        super.error(violation, requestId)
                        mvpView?.breFailed()
                    }

                    override fun retry() {
                        breCheckAndRequestTac(simInfo)
                    }

                    // Records the TAC request for this msisdn in preferences, through
                    // requestTacIfNeeded, before passing the response string unchanged to the
                    // view.
                    override fun next(responseData: String) {
                        eSimSP.requestTacIfNeeded(simInfo.msisdn)
                        mvpView?.requestTACSuccess(responseData)
                    }
                })
    }
}

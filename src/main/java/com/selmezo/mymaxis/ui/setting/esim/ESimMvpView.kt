/*
 * Declares the callbacks an eSIM screen gets from its presenter. Only showProgressDialog and
 * hideProgressDialog have no body, so they are all an implementer must supply. The show/hide pairs
 * for TAC request, TAC verify, status lookup and retry all route to that one dialog. Result and
 * error callbacks do nothing by default, so a screen overrides only those it handles.
 */
package com.selmezo.mymaxis.ui.setting.esim

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.model.esim.ESimActivationOrderResponse
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo

interface ESimMvpView : MvpView2 {

    fun showProgressDialog()

    override fun hideProgressDialog()

    fun emailSentState(){

    }

    fun showRequestTACProgress(){
        showProgressDialog()
    }

    fun hideRequestTACProgress(){
        hideProgressDialog()
    }

    fun requestTACSuccess(tac: String?) {

    }

    fun showVerifyTACProgress(){
        showProgressDialog()
    }

    fun hideVerifyTACProgress(){
        hideProgressDialog()
    }

    fun showESimStatusProgress(){
        showProgressDialog()
    }

    fun hideESimStatusProgress(){
        hideProgressDialog()
    }

    fun tacError(errorMessage: String?) {

    }

    fun tacVerified(eSimRegId: String, faceIdUrl: String?, recordId: String?) {

    }

    /**
     * Unlike the other progress pairs, SIM info progress does not touch the shared dialog: show
     * and hide are both empty, and clearCache defaults to false.
     */
    fun showSIMInfosProgress(clearCache: Boolean = false){

    }

    fun hideSIMInfosProgress(clearCache: Boolean = false){

    }

    fun showESimRetryProgress() {
        showProgressDialog()
    }

    fun hideESimRetryProgress() {
        hideProgressDialog()
    }

    fun simInfos(simInfos: ArrayList<SimInfo>) {

    }

    fun eSimStatus(eSimStatus: ESimStatus) {

    }

    fun eSimStatusError() {

    }

    fun retryESimSuccess() {

    }

    /**
     * A non-null message is passed to showErrorMessageServer; a null message falls back to
     * showDefaultErrorMessage.
     */
    fun retryESimFailed(errorMessage: String?) {
        errorMessage?.let {
            showErrorMessageServer(it)
        }?: run {
            showDefaultErrorMessage()
        }
    }

    fun deleteESimCache(msisdn: String){

    }

    fun acquisitionOrderSuccess(response:ESimActivationOrderResponse){

    }

    fun acquisitionOrderError(){

    }

    fun breFailed() {

    }
}

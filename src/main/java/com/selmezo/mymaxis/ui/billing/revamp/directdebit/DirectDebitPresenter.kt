/*
 * Runs the direct debit status lookup and the direct debit removal through ApiRepository and
 * passes the results to the view. Each call shows the progress dialog first and hides it on either
 * success or error. Retry calls the same method again with the same arguments, so the dialog is
 * shown again. The channel argument is "hfa" when isHotlink is true and "mma" otherwise.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences

class DirectDebitPresenter(private val httpManager: ApiRepository,
                           override val sph: SharedPreferencesHelper,
                           override val sphV2: SessionPreferences
) :
        BasePresenter2<DirectDebitMvpView>() {


    fun deleteDirectDebitSubscription(isHotlink: Boolean, accountNo: String, msisdn: String) {
        mvpView?.showProgressDialog()
        httpManager.deleteDirectDebit(if (isHotlink) "hfa" else "mma",
                accountNo, msisdn).subscribe(object : ApiSubscriber<GetManageDirectDebitStatusResponseData>("getManageDirectDebitStatus") {
            override fun error(violation: Violation2, requestId: String?) {
                // The base handling runs first, then the dialog is hidden; the view gets no
                // completion callback on error.
                super.error(violation, requestId)
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                deleteDirectDebitSubscription(isHotlink, accountNo, msisdn)
            }

            override fun next(responseData: GetManageDirectDebitStatusResponseData) {
                mvpView?.hideProgressDialog()
                // Marks the account as changed in SharedPreferencesHelper before the view is told
                // the removal finished.
                sph.setNewDirectDebitChange(accountNo)
                mvpView?.deleteDirectDebitSubscriptionComplete(responseData)
            }
        })
    }

    fun getManageDirectDebitStatus(isHotlink: Boolean, accountNo: String, msisdn: String) {
        mvpView?.showProgressDialog()
        httpManager.fetchManageDirectDebitStatus(if (isHotlink) "hfa" else "mma",
                accountNo, msisdn)
            .subscribe(object : ApiSubscriber<GetManageDirectDebitStatusResponseData>("getManageDirectDebitStatus") {
                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                    mvpView?.hideProgressDialog()
                }

                override fun retry() {
                    getManageDirectDebitStatus(isHotlink, accountNo, msisdn)
                }

                override fun next(responseData: GetManageDirectDebitStatusResponseData) {
                    mvpView?.hideProgressDialog()
                    // On success the view receives the response as it is, after the dialog is
                    // hidden.
                    mvpView?.manageDirectDebitStatus(responseData)
                }
            })
    }
}

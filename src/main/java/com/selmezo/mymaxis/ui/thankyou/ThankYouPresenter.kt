/*
 * Drives the thank-you screen's direct-debit prompt by first querying the debit status and then,
 * on request, enabling direct debit. Each request runs on an IO thread and is handled on the main
 * thread. Each shows progress first and hides it in whichever callback runs while the view is
 * attached. The prompt is shown only when the status reports debit as disabled; an error, a
 * violation or missing data hides it. A successful enable stores the account in shared preferences
 * before telling the view.
 */
package com.selmezo.mymaxis.ui.thankyou

import rx.schedulers.Schedulers
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponse
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class ThankYouPresenter(val billingDetailDataManager: BillingDetailDataManager,
                        val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter<ThankYouMvpView>() {


    /**
     * Maps the enabled state to the prompt: true (already enabled) hides the offer and false shows
     * it.
     */
    private fun showAutoDebit(isEnable: Boolean) {
        when(isEnable) {
            true -> {
                mvpView.hideEnableAutoDebit()
            }
            false -> {
                mvpView.showEnableAutoDebit()
            }
        }
    }

    /**
     * isHotlink defaults to false and is passed unchanged to the data manager.
     */
    fun checkDirectDebitStatus(accountNo: String, msisdn: String, isHotlink : Boolean = false) {
        mvpView.showProgress()
        billingDetailDataManager.getManageDirectDebitStatus(accountNo, msisdn, isHotlink)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<GetManageDirectDebitStatusResponse>() {
                override fun onCompleted() {}

                // A failed status check only hides the prompt; unlike enableDirectDebit, no error
                // message is shown.
                override fun onError(e: Throwable) {
                    // The view may detach while the request runs, so every view call in these
                    // callbacks is guarded by isViewAttached.
                    if ( isViewAttached ) {
                        mvpView.hideProgress()
                        mvpView.hideEnableAutoDebit()
                    }
                }

                override fun onNext(response: GetManageDirectDebitStatusResponse) {
                    if (isViewAttached) {
                        mvpView.hideProgress()
                        // A non-null result from getViolation counts as a failed check, so the
                        // prompt is hidden.
                        val violation = getViolation(response)
                        if (violation != null) {
                            mvpView.hideEnableAutoDebit()
                        } else if (response.responseData == null) {
                            mvpView.hideEnableAutoDebit()
                        } else {
                            val responseData = response.responseData
                            // The !! holds because the branch above already handled a null
                            // responseData.
                            showAutoDebit(responseData!!.isEnabled)
                        }
                    }
                }
            })
    }

    /**
     * channel may be null and is passed as is; accountNo is also the value written to preferences
     * on success.
     */
    fun enableDirectDebit(transactionId: String, accountNo: String, channel: String?) {
        mvpView.showProgress()
        billingDetailDataManager
            .enablePayDirectDebit(transactionId, accountNo, channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                override fun onCompleted() {}

                // On a transport error the view gets the default error message, and the enable
                // prompt is shown again.
                override fun onError(e: Throwable) {
                    if (isViewAttached) {
                        mvpView.hideProgress()
                        mvpView.showDefaultErrorMessage()
                        showAutoDebit(false)
                    }
                }

                override fun onNext(response: BaseMXLResponseObject) {
                    if (isViewAttached) {
                        mvpView.hideProgress()
                        val violation = getViolation(response)
                        // A violation reports failure through completeEnableAutoDebit(false) and
                        // shows the prompt again.
                        if (violation != null) {
                            if (isViewAttached) {
                                mvpView.completeEnableAutoDebit(false)
                                showAutoDebit(false)
                            }
                        } else {
                            // The preference is written before the view is told of success, so it
                            // is already stored when the view reacts; the prompt is not hidden on
                            // this path.
                            run { mSharedPreferencesHelper.setNewDirectDebitChange(accountNo) }
                            mvpView.completeEnableAutoDebit(true)
                        }
                    }
                }
            })
    }

}

/*
 * Fetches a bill statement PDF for the attached view in two steps. downloadEBill asks the data
 * manager for a statement URL and, on a usable reply, hands it to download, which fetches the file
 * and turns the returned status map into a view action. Both requests do their work on the io
 * scheduler and report back on the main thread. Each subscription is held in one shared
 * CompositeSubscription that detachView clears. Every error first goes through requestNewToken,
 * whose callbacks either re-run the same call with the same arguments or show the error.
 */
package com.selmezo.mymaxis.ui.billing

import com.fasterxml.jackson.databind.ObjectMapper
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetStatementUrlResponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.android.schedulers.AndroidSchedulers
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class QuadPassBillPresenter(
    val billingDetailDataManager: BillingDetailDataManager,
    val mAccountSyncManager: AccountSyncManager,
    val mSharedPreferencesHelper: SharedPreferencesHelper
) : BasePresenter<QuadPassBillMvpView>() {

    /**
     * Keys and values read from the map that download's observable emits; a status or error type
     * absent from the map reads as null and matches none of them.
     */
    companion object {
        private val LOG = LoggerFactory.getLogger(QuadPassBillPresenter::class.java)
        private const val SUCCES_STATUS_KEY = "SUCCESS_KEY"
        private const val SUCCESS = "success"
        private const val FAILED = "failed"
        private const val ERR_TYPE_KEY = "ERR_TYPE_KEY"
        private const val ERR_TYPE_TIMEOUT = "timeouterr"
        private const val ERR_TYPE_SERVERERR = "servererr"
        private const val ERR_TYPE_UNKNOWN = "unknownerr"
    }

    /**
     * Shared by download and downloadEBill; clear() unsubscribes pending requests but leaves the
     * composite usable, so a view attached later can start new downloads.
     */
    private val mSubscriptions = CompositeSubscription()

    /**
     * Clearing after the base detach stops pending callbacks from reaching a view that is gone.
     */
    override fun detachView() {
        super.detachView()
        mSubscriptions.clear()
    }

    /**
     * Reads the error text as a BaseMXLResponseObject JSON body; any exception thrown while
     * parsing, such as from malformed text, gives null, which onNext treats as an unknown error.
     */
    private fun parseResponse(response: String?): BaseMXLResponseObject? {
        val response = try {
            ObjectMapper().readValue(response, BaseMXLResponseObject::class.java)
        } catch (exception: Exception) {
            null
        }
        return response
    }


    /**
     * The view is checked again here because this prompt can be reached from onNext after other
     * view calls.
     */
    private fun returnSuccessDownloadPdf(billStatement: BillsStatementList) {
        if (isViewAttached) {
            mvpView.promptOptionToViewPdf(billStatement)
        }
    }


    /**
     * Starts the loading indicator, which onNext and both error paths stop only when the view is
     * still attached.
     */
    fun download(fileName: String, billStatement: BillsStatementList, fileUrl: String, downloadLocation: String, msisdn: String, isBrandHotlink: Boolean) {
        mvpView.showLoading()
        val compositeSubscription = mSubscriptions
        // The flag passed to the data manager is true only when billSource is exactly 2; a null
        // source or any other value gives false.
        compositeSubscription.add(billingDetailDataManager.downloadFileObservable(fileName, fileUrl, billStatement.billSource != null && billStatement.billSource == 2, downloadLocation, msisdn, isBrandHotlink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Map<String, String>>() {
                    // Left empty because every outcome is handled in onNext or onError.
                    override fun onCompleted() {

                    }

                    // If requestNewToken returns true, nothing is shown here; the callbacks then
                    // decide between a retry and handleError.
                    override fun onError(e: Throwable) {
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper,
                                        object : OnRefreshToken {
                                            // Re-runs download with identical arguments, so a
                                            // retry shows the loading indicator again and adds a
                                            // new subscription.
                                            override fun retryRequest() {
                                                download(fileName, billStatement, fileUrl, downloadLocation, msisdn, isBrandHotlink)
                                            }

                                            // Same error mapping as the direct path below:
                                            // scheduled downtime first, then an ArtemisException's
                                            // own error object, otherwise the default message.
                                            override fun handleError() {
                                                if (isViewAttached) {
                                                    mvpView.stopLoading()
                                                    if (e is ScheduleDowntimeException) {
                                                        mvpView.showScheduleDowntime()
                                                    } else if (e is ArtemisException) {
                                                        val errorObject = e.errorObject
                                                        LOG.trace("mArtemisException=[{}]", e.message)
                                                        mvpView.showErrorMessageDialog(errorObject)
                                                    } else {
                                                        mvpView.showDefaultErrorMessage()
                                                    }
                                                }
                                            }
                                        }, "download")
                                && isViewAttached) {
                            // Reached when requestNewToken returns false and the view is attached;
                            // the order of the type checks matters if one exception type extends
                            // the other.
                            mvpView.stopLoading()
                            if (e is ScheduleDowntimeException) {
                                mvpView.showScheduleDowntime()
                            } else if (e is ArtemisException) {
                                val errorObject = e.errorObject
                                LOG.trace("mArtemisException=[{}]", e.message)
                                mvpView.showErrorMessageDialog(errorObject)
                            } else {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    // Returns early on a detached view, so loading is never stopped and no result
                    // is shown there.
                    override fun onNext(returnValues: Map<String, String>) {
                        if (!isViewAttached) return
                        mvpView.stopLoading()
                        // A map with SUCCES_STATUS_KEY set to "success" prompts to view the PDF;
                        // otherwise ERR_TYPE_KEY decides. For example, "timeouterr" or "servererr"
                        // both show the default message.
                        if (SUCCESS == returnValues[SUCCES_STATUS_KEY]) {
                            returnSuccessDownloadPdf(billStatement)
                        } else if (ERR_TYPE_TIMEOUT == returnValues[ERR_TYPE_KEY]) {
                            mvpView.showDefaultErrorMessage()
                        } else if (ERR_TYPE_SERVERERR == returnValues[ERR_TYPE_KEY]) {
                            mvpView.showDefaultErrorMessage()
                        } else {
                            // Any other error value is treated as a JSON response body, for
                            // example a server body listing violations.
                            val baseResponse = parseResponse(returnValues[ERR_TYPE_KEY])
                            if (baseResponse != null) {
                                // Only the first violation is used; an empty list or an unparsable
                                // body falls back to the default message.
                                if (!baseResponse.violations.isEmpty()) {
                                    val violation = baseResponse.violations[0]
                                    // Code 111 offers the bill statement available dialog; any
                                    // other code, including null, builds a signature error naming
                                    // fileUrl as the method together with the code and message.
                                    if (violation.code != null && violation.code == 111) {
                                        mvpView.showBillStatementAvailableDialog(billStatement)
                                    } else {
                                        val errorObject = ErrorObject.createResponseSignatureError()
                                                .setMethodName(fileUrl)
                                                .setServerInfo(violation.code.toString(), violation.message)
                                        mvpView.showErrorMessageDialog(errorObject)
                                    }
                                } else {
                                    mvpView.showDefaultErrorMessage()
                                }
                            } else {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }
                }))

    }

    /**
     * Shows no loading indicator of its own; one appears only once download is called with the
     * URL.
     */
    fun downloadEBill(billStatement: BillsStatementList, downloadLocation: String,
                      accountNo: String, msisdn: String, isBrandHotlink: Boolean = false) {
        val compositeSubscription = mSubscriptions
        compositeSubscription
                .add(
                        billingDetailDataManager
                                .downloadEBill(billStatement.billNumber,
                                        accountNo, msisdn, isBrandHotlink)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())

                                .subscribe(object : Subscriber<GetStatementUrlResponse>() {

                                    override fun onCompleted() {}

                                    // Same token refresh and error mapping as download, but with
                                    // no stopLoading call, since no loading was started here.
                                    override fun onError(e: Throwable) {
                                        if (!requestNewToken(e, mAccountSyncManager,
                                                        mSharedPreferencesHelper, object : BasePresenter.OnRefreshToken {
                                                    override fun retryRequest() {
                                                        // The retry repeats the URL lookup itself, not only
                                                        // the file download.
                                                        downloadEBill(billStatement, downloadLocation, accountNo, msisdn, isBrandHotlink)
                                                    }

                                                    override fun handleError() {
                                                        if (isViewAttached) {
                                                            if (e is ScheduleDowntimeException) {
                                                                mvpView.showScheduleDowntime()
                                                            } else if (e is ArtemisException) {
                                                                val errorObject = e.errorObject
                                                                LOG.trace("mArtemisException=[{}]", e.message)
                                                                mvpView.showErrorMessageDialog(errorObject)
                                                            } else {
                                                                mvpView.showDefaultErrorMessage()
                                                            }
                                                        }
                                                    }
                                                }, "downloadEbill")
                                                && isViewAttached) {
                                            if (e is ScheduleDowntimeException) {
                                                mvpView.showScheduleDowntime()
                                            } else if (e is ArtemisException) {
                                                val errorObject = e.errorObject
                                                LOG.trace("mArtemisException=[{}]", e.message)
                                                mvpView.showErrorMessageDialog(errorObject)
                                            } else {
                                                mvpView.showDefaultErrorMessage()
                                            }
                                        }

                                    }

                                    // A null response, null responseData, or a missing statementId
                                    // or url silently ends the flow with nothing shown on the
                                    // view.
                                    override fun onNext(downloadEbillResponseMessage: GetStatementUrlResponse?) {
                                        if (downloadEbillResponseMessage != null) {
                                            val responseData = downloadEbillResponseMessage.responseData
                                            if (responseData != null && responseData.statementId != null && responseData.url != null) {
                                                // The file name comes from the statement and account
                                                // number, and the URL returned here becomes
                                                // download's fileUrl.
                                                download(billStatement.getFileName(accountNo), billStatement, responseData.url!!, downloadLocation, msisdn, isBrandHotlink)
                                            }
                                        }
                                    }
                                }))
    }

}

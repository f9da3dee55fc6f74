/*
 * Loads the bill statements for an account and downloads a chosen statement's PDF, reporting
 * progress, results and errors to a BillStatementMvpView. downloadBillStatement builds the PDF URL
 * and picks a save folder, then passes these to the private getDownloadBillStatement. That method
 * runs the download on an IO thread and handles the result on the main thread. A failed download
 * may first go through requestNewToken, whose listener re-runs the same download or falls back to
 * the error messages. isPreviewDownloadSuccess is the only shared state, and only downloads made
 * for saving change it.
 */
package com.selmezo.mymaxis.ui.billing.revamp.statement

import api.ApiClientFactory
import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.model.bill.BillStatement
import com.selmezo.mymaxis.model.bill.BillStatementResponse
import com.selmezo.mymaxis.singleton.SessionPreferences
import rx.Subscriber

/**
 * sph supplies the language for the PDF URL and is handed to requestNewToken when a download
 * fails.
 */
class BillStatementPresenter(private val httpManager: ApiRepository,
                             override val sph: SharedPreferencesHelper,
                             override val sphV2: SessionPreferences)
    : BasePresenter2<BillStatementMvpView>()
{
    /**
     * Starts false, becomes true after a successful save-mode download and false after a failed
     * one, while preview downloads leave it unchanged.
     */
    var isPreviewDownloadSuccess = false

    /**
     * isForSaving decides whether success shows the downloaded notice or opens the PDF view, and
     * msisdn is only carried along so a retry can repeat the call.
     */
    private fun getDownloadBillStatement(fileName: String, billStatement: BillStatement, fileUrl: String,
                                         downloadLocation: String, msisdn: String, isBrandHotlink: Boolean =false,
                                         isForSaving: Boolean =false) {
        httpManager.downloadFile(
                fileName, fileUrl, false, downloadLocation, isBrandHotlink
        )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Map<String, String>>()
                {
                    override fun onCompleted() {
                        // onNext also hides the dialog, so a normal download can hide it twice.
                        mvpView?.hideProgressDialog()
                    }

                    override fun onError(e: Throwable) {
                        mvpView?.hideProgressDialog()

                        // retryRequest repeats the download with identical arguments, while
                        // handleError maps the original exception exactly as the code below does.
                        val onRefreshToken: TokenRefreshListener = object :
                                TokenRefreshListener
                        {
                            override fun retryRequest() {
                                getDownloadBillStatement(fileName, billStatement, fileUrl,
                                        downloadLocation, msisdn, isBrandHotlink, isForSaving)
                            }

                            override fun handleError() {
                                if (e is ScheduleDowntimeException) {
                                    mvpView?.showScheduleDowntime()
                                } else if (e is ArtemisException) {
                                    mvpView?.showErrorMessageDialog(e.errorObject)
                                } else {
                                    mvpView?.showDefaultErrorMessage()
                                }
                            }
                        }

                        // A true result means the token path now owns the outcome, so returning
                        // here keeps the error from being shown twice.
                        if (requestNewToken(e, sph, onRefreshToken, "downloadBillStatement")) {
                            return
                        }

                        // The first matching exception type picks the message, and unknown types
                        // get the default one.
                        if (e is ScheduleDowntimeException) {
                            mvpView?.showScheduleDowntime()
                        } else if (e is ArtemisException) {
                            mvpView?.showErrorMessageDialog(e.errorObject)
                        } else {
                            mvpView?.showDefaultErrorMessage()
                        }
                    }

                    override fun onNext(returnValues: Map<String, String>) {
                        mvpView?.hideProgressDialog()

                        // Only an exact "success" status counts, so a missing status key is
                        // handled as a failure.
                        if (returnValues["status"] == "success") {
                            if (isForSaving) {
                                isPreviewDownloadSuccess = true
                                mvpView?.showPdfDownloaded(billStatement)
                            }
                            else {
                                mvpView?.showPdfView(billStatement)
                            }
                        } else {
                            if (isForSaving) {
                                isPreviewDownloadSuccess = false
                            }

                            // Timeouts and server errors both get the default message, while any
                            // other error_type value is parsed as a response body.
                            if (returnValues["error_type"] == "timeout") {
                                mvpView?.showDefaultErrorMessage()
                            } else if (returnValues["error_type"] == "server_error") {
                                mvpView?.showDefaultErrorMessage()
                            } else {
                                // A missing error_type key passes null here, and a null parse
                                // result falls through to the default message.
                                val response = ApiClientFactory.parseResponse(returnValues["error_type"])

                                if (response != null) {
                                    if (!response.violations.isEmpty()) {
                                        // Only the first violation is inspected, and it is cast to
                                        // Violation.
                                        val violation: Violation = response.violations[0] as Violation

                                        // handle 111
                                        if (violation.code != null && violation.code.toInt() == 111) {
                                            // Code 111 gets a dialog about this statement instead
                                            // of an error, for example the download reporting that
                                            // the bill is not yet available.
                                            mvpView?.showBillStatementAvailableDialog(billStatement)
                                        } else {
                                            // The download URL stands in as the method name,
                                            // together with the violation's code and message.
                                            val errorObject = ErrorObject
                                                    .createResponseSignatureError()
                                                    .setMethodName(fileUrl)
                                                    .setServerInfo(violation.code.toString(), violation.message)
                                            mvpView?.showErrorMessageDialog(errorObject)
                                        }
                                    } else {
                                        mvpView?.showDefaultErrorMessage()
                                    }
                                } else {
                                    mvpView?.showDefaultErrorMessage()
                                }
                            }
                        }
                    }
                })
    }

    fun downloadBillStatement(accountNo: String, msisdn: String, statement: BillStatement,
                              isBrandHotlink: Boolean =false, isForSaving: Boolean =false
    ) {
        // Progress is shown before billNumber is checked, and the elvis branch hides it again when
        // billNumber is null, so no download starts.
        mvpView?.showProgressDialog()

        statement.billNumber?.let {
            val endPoint = ApiClientFactory.buildStatementPdfUrl(
                    accountNo, it, msisdn, sph.language
            )
            // Saving writes to "downloads", while a preview goes to "cache" and then opens in the
            // PDF view.
            val savePath = when(isForSaving) {
                true -> "downloads"
                false -> "cache"
            }

            getDownloadBillStatement(statement.getFileName(accountNo), statement,
                    endPoint, savePath, msisdn, isBrandHotlink, isForSaving)
        } ?: mvpView?.hideProgressDialog()
    }

    /**
     * A brand hotlink request sends "hfa" as the first argument, and any other request sends
     * "mma".
     */
    fun getBillStatements(accountNo: String, msisdn: String, isBrandHotlink: Boolean = false) {
        mvpView?.showLoading()

        val observable = httpManager
                .fetchBillStatements(
                        when(isBrandHotlink) {
                            true -> "hfa"
                            false -> "mma"
                        }, accountNo, msisdn
        )
        // Unlike the download, no schedulers are set on this observable here.
        observable.subscribe(object : ApiSubscriber<BillStatementResponse>("getBillStatements") {
            override fun next(responseData: BillStatementResponse) {
                mvpView?.billStatementsComplete(responseData.billStatementList)
            }

            // Errors are left entirely to ApiSubscriber's own handling.
            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
            }

            override fun completed() {
                // stopLoading is called only from completed, so the loading state ends here.
                mvpView?.stopLoading()
            }

            // A retry calls showLoading again and repeats the fetch with the same account, msisdn
            // and brand flag.
            override fun retry() {
                getBillStatements(accountNo, msisdn, isBrandHotlink)
            }
        })
    }
}

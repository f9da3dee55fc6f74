/*
 * Downloads bill PDFs for a view. quadDownloadEBill first asks the data manager for a statement
 * URL. If the response is usable, it hands that URL to quadDownload, which fetches the file. Both
 * calls run on the IO scheduler, report on the main thread, and add their subscriptions to the
 * mCompositeSubscription created in init. A successful download asks the view to offer opening the
 * PDF. Failures hide progress and show a schedule-downtime message, a server-supplied error dialog
 * or the default error.
 */
package com.selmezo.mymaxis.ui.pdf

import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetStatementUrlResponse
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.subscriptions.CompositeSubscription
import rx.schedulers.Schedulers
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Presenter Class for the View when rendering PDFs
 */
class PDFRenderPresenter(
    val quadBillingDetailDataManager: BillingDetailDataManager
) : BasePresenter<PDFRenderMvpView>() {
    /**
     * Used only to trace ArtemisException messages in the two error handlers.
     */
    private val LOG: Logger = LoggerFactory.getLogger(PDFRenderPresenter::class.java)
    private var accountNo: String = ""
    /**
     * Holds the outcome of the latest quadDownload result: true after a success map, false after a
     * failure map. onError leaves it unchanged, so it keeps the earlier value when the stream
     * fails.
     */
    var isPreviewDownloadSuccess = false

    init {
        // Created here so both download methods have a container to add their subscriptions to
        // from the first call.
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Asks the view to offer opening the downloaded PDF
     *
     * @param result Map of results
     */
    private fun returnSuccessDownloadPdf(result: Map<String, String>) {
        // Results arrive asynchronously and the view may be detached by then, in which case the
        // prompt is dropped.
        if (isViewAttached) {
            mvpView.promptOptionToViewPdf(result)
        }
    }

    /**
     * The third argument is true only when the hash holds billSource equal to "2". A missing key
     * or any other value, such as "1", gives false.
     */
    fun quadDownload(fileName: String, hash: HashMap<String, String>, fileUrl: String, downloadLocation: String, msisdn: String, isBrandHotlink: Boolean = false) {
        mCompositeSubscription.add(
            quadBillingDetailDataManager.downloadFileObservable(fileName, fileUrl, hash["billSource"] == "2", downloadLocation, msisdn, isBrandHotlink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Map<String, String>>() {
                    override fun onCompleted() {}
                    // Checked in order: schedule downtime first, then ArtemisException (its
                    // errorObject goes to the dialog), then anything else. Nothing is shown while
                    // the view is detached.
                    override fun onError(t: Throwable) {
                        if (isViewAttached) {
                            mvpView.hideProgress()
                            if (t is ScheduleDowntimeException) {
                                mvpView.showScheduleDowntime()
                            } else if (t is ArtemisException) {
                                val errorObject = t.errorObject
                                LOG.trace("mArtemisException=[{}]", t.message)
                                mvpView.showErrorMessageDialog(errorObject)
                            } else {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(result: Map<String, String>) {
                        // With the constant on the left, a map lacking SUCCESS_KEY compares
                        // against null and takes the failure path. For example,
                        // {SUCCESS_KEY=success} prompts the view, while {ERR_TYPE_KEY=timeouterr}
                        // hides progress and shows the default error.
                        if (SUCCESS == result[SUCCES_STATUS_KEY]) {
                            // The caller's hash is what reaches the view, not the download's
                            // result map.
                            returnSuccessDownloadPdf(hash)
                            isPreviewDownloadSuccess = true
                        } else {
                            mvpView.hideProgress()
                            isPreviewDownloadSuccess = false
                            // Timeout, server error and any other type all end in the same default
                            // message.
                            if (ERR_TYPE_TIMEOUT == result[ERR_TYPE_KEY]) {
                                mvpView.showDefaultErrorMessage()
                            } else if (ERR_TYPE_SERVERERR == result[ERR_TYPE_KEY]) {
                                mvpView.showDefaultErrorMessage()
                            } else {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }
                })
        )
    }

    /**
     * The statement id is read from hash["statementId"]; the data manager gets null if that key is
     * absent.
     */
    fun quadDownloadEBill(billStatement: BillsStatementList, hash: HashMap<String, String>, downloadLocation: String, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false) {
        mCompositeSubscription.add(
            quadBillingDetailDataManager.downloadEBill(hash["statementId"], accountNo, msisdn, isBrandHotlink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<GetStatementUrlResponse?>() {
                    override fun onCompleted() {}
                    override fun onError(t: Throwable) {
                        if (isViewAttached) {
                            mvpView.hideProgress()
                            if (t is ScheduleDowntimeException) {
                                mvpView.showScheduleDowntime()
                            } else if (t is ArtemisException) {
                                val errorObject = t.errorObject
                                LOG.trace("mArtemisException=[{}]", t.message)
                                mvpView.showErrorMessageDialog(errorObject)
                            } else {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(downloadEbillResponseMessage: GetStatementUrlResponse?) {
                        // The download only proceeds when responseData, its statementId and its
                        // url are all non-null. Otherwise progress is hidden and the default
                        // error is shown.
                        if (downloadEbillResponseMessage?.responseData != null) {
                            if (downloadEbillResponseMessage.responseData!!.statementId != null && downloadEbillResponseMessage.responseData!!.url != null) {
                                // Starts a second subscription with the returned URL and a file
                                // name built by billStatement from accountNo. The same hash is
                                // passed on, so its billSource also sets the download flag, and
                                // quadDownload reports success or failure.
                                quadDownload(billStatement.getFileName(accountNo), hash, downloadEbillResponseMessage.responseData!!.url!!, downloadLocation, msisdn, isBrandHotlink)
                            } else if (isViewAttached) {
                                mvpView.hideProgress()
                                mvpView.showDefaultErrorMessage()
                            }
                        } else if (isViewAttached) {
                            mvpView.hideProgress()
                            mvpView.showDefaultErrorMessage()
                        }
                    }
                })
        )
    }

    /**
     * Keys and values read from the map emitted by downloadFileObservable.
     */
    companion object {
        private const val SUCCES_STATUS_KEY = "SUCCESS_KEY"
        private const val ERR_TYPE_KEY = "ERR_TYPE_KEY"
        private const val ERR_TYPE_TIMEOUT = "timeouterr"
        private const val ERR_TYPE_SERVERERR = "servererr"
        private const val SUCCESS = "success"
    }
}

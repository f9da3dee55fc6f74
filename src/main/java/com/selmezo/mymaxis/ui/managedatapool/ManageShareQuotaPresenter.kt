/*
 * Reads the stored quota soft limits into the view, and sends one member's share-limit change to
 * the server while reporting the outcome to the attached view. getQuotaShareLimit only reads
 * preferences, while setQuotaShareLimitQuad builds a request object, runs the call on an IO thread
 * and handles results on the main thread. Its subscription goes into the composite subscription
 * created at construction. Errors first pass through requestNewToken, which may resubmit the same
 * call through a callback.
 */
package com.selmezo.mymaxis.ui.managedatapool

import android.content.Context
import rx.android.schedulers.AndroidSchedulers
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimit
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimitQuad
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ManageShareQuotaPresenter(
        private val mContext: Context,
        private val homeRevampManager: HomeRevampManager,
        private val mSharedPreferencesHelper: SharedPreferencesHelper,
        private val accountSyncManager: AccountSyncManager
) : BasePresenter<ManageShareQuotaMvpView>() {

    var ratePlanBillingOfferId: String? = null
    /**
     * Starts empty and is replaced as a whole on each getQuotaShareLimit call, so the view always
     * receives the map the preferences helper returned.
     */
    private var mMapOfQuotaSoftLimit : Map<String?, String?> = LinkedHashMap()

    init {
        // The composite subscription comes from BasePresenter and must exist before
        // setQuotaShareLimitQuad adds to it.
        mCompositeSubscription = CompositeSubscription()
    }

    fun getQuotaShareLimit() {
        mMapOfQuotaSoftLimit = mSharedPreferencesHelper.getQuotaSoftLimitList()
        // The map is still cached in the field when no view is attached; only the view update is
        // skipped.
        if (isViewAttached) {
            mvpView?.populateShareQuotaLimit(mMapOfQuotaSoftLimit)
        }
    }

    fun setQuotaShareLimitQuad(quotaSoftLimit: QuotaSoftLimit,msisdn:String) {
        val quad = QuotaSoftLimitQuad()
        quad.supplementaryMsisdn = quotaSoftLimit.supplementaryMsisdn
        // Matching ignores case, so "Null" or "NULL" is sent as "-1"; any other value, such as
        // "500", passes through unchanged.
        if (quotaSoftLimit.shareLimit.equals("Null",true)){
            quad.shareLimit ="-1"
        }else{
            quad.shareLimit = quotaSoftLimit.shareLimit
        }

        // Work runs on the IO scheduler and callbacks return to the main thread, so every view
        // call below happens on the UI thread.
        mCompositeSubscription.add(homeRevampManager.setQuotaShareSoftLimit(quad,msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                    // Completion needs no work because every outcome is already shown by onNext or
                    // onError.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                        // When requestNewToken returns true, it and these callbacks take over the
                        // error, and the handling below is skipped.
                        if (requestNewToken(e, accountSyncManager, mSharedPreferencesHelper, object : BasePresenter.OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            mvpView?.stopProgressDialog()
                                            if (e is ScheduleDowntimeException) mvpView?.showScheduleDowntime()
                                            else if (e is ArtemisException) {
                                                val mArtemisException = e as ArtemisException

                                                val errorObject = mArtemisException.errorObject
                                                LOG.trace("mArtemisException=[{}]", mArtemisException.message)
                                                mvpView?.showErrorMessageDialog(errorObject)
                                            } else mvpView?.showDefaultErrorMessage()
                                        }
                                    }

                                    override fun retryRequest() {
                                        // A retry resubmits the original arguments, so the "Null"
                                        // to "-1" mapping is applied again.
                                        setQuotaShareLimitQuad(quotaSoftLimit,msisdn)
                                    }
                                }, "setQuotaShareLimitQuad")) return
                        // The error is shown in this order: schedule downtime, then the
                        // ArtemisException's own error object, then a default message.
                        if (isViewAttached) {
                            mvpView?.stopProgressDialog()
                            if (e is ScheduleDowntimeException) mvpView?.showScheduleDowntime()
                            else if (e is ArtemisException) {
                                val errorObject = e.errorObject
                                LOG.trace("mArtemisException=[{}]", e.message)
                                mvpView?.showErrorMessageDialog(errorObject)
                            } else mvpView?.showDefaultErrorMessage()
                        }
                    }

                    // Only the first violation is read. For code -999 the dialog shows that
                    // violation's code and message as a server error. Any other code gives the
                    // default message. An empty violation list, or a null response, counts as
                    // success.
                    override fun onNext(response: BaseMXLResponseObject?) {
                        if (isViewAttached) {
                            mvpView?.stopProgressDialog()
                            response?.let {
                                if (it.violations.size > 0) {
                                    when (it.violations[0].code) {
                                        -999 -> mvpView?.showErrorMessageDialog(ErrorObject.createServerError()
                                                .setMethodName("methods")
                                                .setServerInfo("" + it.violations[0].code, it.violations[0].message)
                                                .setErrorDescription(it.violations[0].message))
                                        else -> mvpView?.showDefaultErrorMessage()
                                    }
                                } else {
                                    mvpView?.showSuccessfulMessageDialog()
                                }
                            } ?: mvpView?.showSuccessfulMessageDialog()
                        }
                    }
                }))
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(ManageShareQuotaPresenter::class.java)
    }
}

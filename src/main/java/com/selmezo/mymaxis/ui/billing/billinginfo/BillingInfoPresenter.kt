/*
 * Loads account details, the list of bills, and PTP eligibility or PTP requests through the
 * injected manager and engine, then turns each response into calls on a BillingInfoMvpView. Each
 * public request method builds an Observable and subscribes an anonymous Subscriber, whose onNext
 * looks only at the first violation; an empty violation list is handled as success. For account
 * details and bills, a first violation with code 98 stores its action with setDowntimeDetail and
 * shows scheduled downtime, while any other violation becomes a view error. Bill responses are
 * mapped to BillingInfoAdapterObject cards before they reach the view. On failure each method
 * builds an OnRefreshToken and passes it to requestNewToken; when that returns false, the error
 * goes straight to the view.
 */
package com.selmezo.mymaxis.ui.billing.billinginfo

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetAllBillsResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.HotlinkSubscription
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPViolation
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.selmezo.mymaxis.ui.billing.BillingInfoMvpView
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import app.ui.CrashLogger

/**
 * Each request subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(), so
 * view callbacks run on that thread. Callbacks check isViewAttached because a response can arrive
 * after detachView.
 */
class BillingInfoPresenter(private val homeRevampManager: HomeRevampManager,
            private val mSharedPreferencesHelper: SharedPreferencesHelper,
            accountSyncManager: AccountSyncManager,
            val accountEngineRevamp: AccountEngineRevamp) : BasePresenter<BillingInfoMvpView>() {
    private var observable: Observable<*>? = null
    /**
     * Kept from the constructor parameter and used only as an argument to requestNewToken in the
     * error handlers below.
     */
    private val mAccountSyncManager: AccountSyncManager = accountSyncManager

    init {
        // Assigns the subscription container that this class inherits, since it is not declared
        // here; it is set once, at construction.
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Maps each BillingDetails to a card in input order; any billAmountType other than 1, 2 or 3
     * adds nothing. For example, types [1, 3, 4] give two cards, DUE_BILL then OVER_DUE_BILL, and
     * the type-4 entry is dropped, so the result can be shorter than the input or empty.
     */
    private fun constructAllBillingInfoAdapterObjectRevamp(billingDetailsList: List<BillingDetails>): List<BillingInfoAdapterObject> {
        val billingInfoAdapterObjectList = ArrayList<BillingInfoAdapterObject>()
        for (i in billingDetailsList) {
            // bill amount types 1 and 2 are due bills, 3 is an overdue bill
            when (i.billAmountType) {
                1, 2 -> billingInfoAdapterObjectList.add(setBillingInfoCardRevamp(BillingInfoType.DUE_BILL, i.accountNo, i.billAmountDue, i.billDueDateText, i.isMigrated, i.billCreditLimit, i.currentBillDate, i.billCycle, i.billPreviousAmount, i.billAdjustmentsAmount, i.customerName, i.accountStatus, i.brand, i.subscriptions))
                3 -> billingInfoAdapterObjectList.add(setBillingInfoCardRevamp(BillingInfoType.OVER_DUE_BILL, i.accountNo, i.billAmountDue, i.billDueDateText, i.isMigrated, i.billCreditLimit, i.currentBillDate, i.billCycle, i.billPreviousAmount, i.billAdjustmentsAmount, i.customerName, i.accountStatus, i.brand, i.subscriptions))
            }
        }
        return billingInfoAdapterObjectList
    }

    /**
     * The attachment check covers the bill path, because onNext calls this without checking
     * isViewAttached itself.
     */
    private fun returnAllBillingInfo(billingInfoAdapterObjectList: List<BillingInfoAdapterObject>) {
        if (isViewAttached()) {
            getMvpView()!!.populateAllBillingInfo(billingInfoAdapterObjectList)
        }
    }

    private fun returnError(errorObject: ErrorObject) {
        if (isViewAttached()) {
            getMvpView()!!.showErrorMessageDialog(errorObject)
        }
    }

    /**
     * Copies the fields one-to-one onto a new BillingInfoAdapterObject; currentBillDate is stored
     * as billDate.
     */
    private fun setBillingInfoCardRevamp(billingInfoType: BillingInfoType, accountNo: String?, amountDue: String?, dueDate: String?, isMigrated: Boolean, billCreditLimit: String?, currentBillDate: String?, billCycle: Int, billPreviousAmount: String?, billAdjustmentsAmount: String?, customerName: String?, accountStatus: String?, brand: String?, subscriptions: List<HotlinkSubscription>?): BillingInfoAdapterObject {
        val `object` = BillingInfoAdapterObject()
        `object`.billingInfoType = billingInfoType
        // Only accountNo, amountDue and billDate are turned from null into an empty string;
        // dueDate and the other nullable fields, subscriptions included, stay null when null is
        // passed.
        `object`.accountNo = accountNo ?: ""
        `object`.amountDue = amountDue ?: ""
        `object`.dueDate = dueDate
        `object`.billDate = currentBillDate ?: ""
        `object`.isMigrated = isMigrated
        `object`.billCreditLimit = billCreditLimit
        `object`.billCycle = billCycle
        `object`.billPreviousAmount = billPreviousAmount
        `object`.billAdjustmentsAmount = billAdjustmentsAmount
        `object`.customerName = customerName
        `object`.accountStatus = accountStatus
        `object`.brand = brand
        `object`.subscriptions = subscriptions
        return `object`
    }

    /**
     * Only delegates to BasePresenter; no request is cancelled here, so late callbacks rely on the
     * isViewAttached checks.
     */
    override fun detachView() {
        super.detachView()
    }

    override fun attachView(billingInfoMvpView: BillingInfoMvpView) {
        super.attachView(billingInfoMvpView)
    }

    /**
     * Fetches account information for one msisdn and accountNo; the outcome reaches the view as
     * onAccountDetailSuccessful, onAccountDetailFailed or showScheduleDowntime.
     */
    fun getAccountDetails(msisdn: String, accountNo: String) {

        // The engine result is cast to the typed Observable; a different runtime type would throw
        // ClassCastException here, before anything is subscribed.
        val observable = accountEngineRevamp.getAccountInfoForMsisdn(msisdn, accountNo) as Observable<AccountInfoRevampResponse>

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<AccountInfoRevampResponse>() {
            override fun onCompleted() { // Do nothing
            }

            override fun onError(e: Throwable) {
                // Logs the message and throwable before any token handling, so every failure is
                // recorded, including ones later retried.
                CrashLogger.logKeyValue("getAccountDetails", e.message)
                CrashLogger.recordThrowable(e)
                // retryRequest calls this same method with the original msisdn and accountNo;
                // handleError reports the same failure as the non-token path below.
                val onRefreshToken = object : OnRefreshToken {
                    override fun retryRequest() {
                        getAccountDetails(msisdn, accountNo)
                    }

                    override fun handleError() {
                        if (isViewAttached) {
                            mvpView.onAccountDetailFailed()
                        }
                    }
                }

                // A false result from requestNewToken means the failure is reported here as
                // onAccountDetailFailed; on true, the onRefreshToken object is left to
                // requestNewToken.
                if (!requestNewToken(e, mAccountSyncManager,
                                mSharedPreferencesHelper, onRefreshToken, "getAccountDetails")) {
                    if (isViewAttached) {
                        mvpView.onAccountDetailFailed()
                    }
                }
            }

            override fun onNext(response: AccountInfoRevampResponse) {
                if (isViewAttached) {
                    // Only the first violation is read; whatever follows it is ignored.
                    if (response.violations.size != 0) {
                        val code = (response.violations.get(0) as Violation).code
                        // Code 98 stores that violation's action as downtime detail before
                        // showScheduleDowntime, so the view can read it from
                        // SharedPreferencesHelper; any other code, null included, ends in
                        // onAccountDetailFailed.
                        if (code != null && code == 98) {
                            mSharedPreferencesHelper.setDowntimeDetail((response.violations.get(0) as Violation).action)
                            mvpView.showScheduleDowntime()
                        } else {
                            mvpView.onAccountDetailFailed()
                        }
                    } else {
                        mvpView.onAccountDetailSuccessful(response.responseData!!.accountDetail)
                    }
                }
            }
        })

    }

    /**
     * The isShowHotlinkServices preference chooses between getAllBillsHotlink and getAllBills,
     * both called with false; the two branches handle the responses the same way and differ only
     * in the name passed to requestNewToken.
     */
    fun getAllBills() {
        if (mSharedPreferencesHelper.isShowHotlinkServices) {
            val observable = homeRevampManager.getAllBillsHotlink(false) as Observable<GetAllBillsResponse>
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetAllBillsResponse>() {
                override fun onCompleted() { // Do nothing
                }

                override fun onError(e: Throwable) {
                    // Retrying calls getAllBills again, which reads the preference afresh, so a
                    // retry may take the other branch if the flag has changed.
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            getAllBills()
                        }

                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }
                    // Without a token refresh, showDefaultErrorMessage is always shown, and an
                    // ArtemisException also opens a dialog with its errorObject, so both can
                    // appear for one failure.
                    if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "getAllBillsHotlink")) {
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                            if (e is ArtemisException) {
                                mvpView.showErrorMessageDialog(e.errorObject)
                            }
                        }
                    }
                }

                override fun onNext(getAllBillsResponse: GetAllBillsResponse) {
                    val violations = getAllBillsResponse.violations

                    // A first violation with code 98 leads to the downtime path; any other
                    // violation shows its message with showErrorMessageServer.
                    if (!violations.isEmpty()) {
                        if (isViewAttached) {
                            val code = (getAllBillsResponse.violations.get(0) as Violation).code
                            if (code != null && code == 98) {
                                mSharedPreferencesHelper.setDowntimeDetail((getAllBillsResponse.violations.get(0) as Violation).action)
                                mvpView.showScheduleDowntime()
                            } else {
                                mvpView.showErrorMessageServer((getAllBillsResponse.violations.get(0) as Violation).message)
                            }
                        }
                    } else if (getAllBillsResponse.responseData != null) {
                        val billingDetailsList = getAllBillsResponse.responseData?.billingdetail
                        if (billingDetailsList != null && !billingDetailsList.isEmpty()) {
                            returnAllBillingInfo(constructAllBillingInfoAdapterObjectRevamp(billingDetailsList))
                        }
                    }
                }
            })
        } else {
            // Same handling as the branch above, for the getAllBills endpoint.
            val observable = homeRevampManager.getAllBills(false) as Observable<GetAllBillsResponse>
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetAllBillsResponse>() {
                override fun onCompleted() { // Do nothing
                }

                override fun onError(e: Throwable) {
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            getAllBills()
                        }

                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }
                    // Same reporting as the branch above: a default message, plus a dialog when
                    // the throwable is an ArtemisException.
                    if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "getAllBills")) {
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                            if (e is ArtemisException) {
                                mvpView.showErrorMessageDialog(e.errorObject)
                            }
                        }
                    }

                }

                override fun onNext(getAllBillsResponse: GetAllBillsResponse) {
                    val violations = getAllBillsResponse.violations

                    if (!violations.isEmpty()) {
                        if (isViewAttached) {
                            val code = (getAllBillsResponse.violations.get(0) as Violation).code
                            if (code != null && code == 98) {
                                mSharedPreferencesHelper.setDowntimeDetail((getAllBillsResponse.violations.get(0) as Violation).action)
                                mvpView.showScheduleDowntime()
                            } else {
                                mvpView.showErrorMessageServer((getAllBillsResponse.violations.get(0) as Violation).message)
                            }
                        }
                    } else if (getAllBillsResponse.responseData != null) {
                        // Only a non-empty list reaches returnAllBillingInfo; a list whose entries
                        // all have unmatched billAmountType still sends an empty card list to the
                        // view.
                        val billingDetailsList = getAllBillsResponse.responseData?.billingdetail
                        if (billingDetailsList != null && !billingDetailsList.isEmpty()) {
                            returnAllBillingInfo(constructAllBillingInfoAdapterObjectRevamp(billingDetailsList))
                        }
                    }
                }
            })
        }

    }


    /**
     * Shows loading, sends requestPTP for msisdn and accountNo, and hides loading when the result
     * arrives. ptpExpiry is not sent with the request; it is only handed back through onPTPRequest
     * on success. miniBillingDetail and billingInfo pass through to the view callbacks unchanged.
     */
    fun requestPTP(msisdn: String, accountNo: String, ptpExpiry: String, miniBillingDetail: MiniBillingDetail?, billingInfo: BillingInfoAdapterObject?) {
        getMvpView().showLoading()
        val observable = homeRevampManager.requestPTP(msisdn, accountNo) as Observable<PTPResponse>
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<PTPResponse>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        CrashLogger.logKeyValue("requestPTP", e.message)
                        CrashLogger.recordThrowable(e)
                        // retryRequest repeats the call with every original argument, which also
                        // calls showLoading again.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun retryRequest() {
                                requestPTP(msisdn, accountNo, ptpExpiry, miniBillingDetail, billingInfo)
                            }

                            override fun handleError() {
                                if (isViewAttached) {
                                    getMvpView().hideLoading()
                                    // The error text is the throwable's localizedMessage, which
                                    // may be null.
                                    getMvpView().onPTPRequestError(e.localizedMessage, accountNo, miniBillingDetail, billingInfo)
                                }
                            }


                        }
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "requestPTP")) {
                            if (isViewAttached) {
                                getMvpView().hideLoading()
                                getMvpView().onPTPRequestError(e.localizedMessage, accountNo, miniBillingDetail, billingInfo)
                            }
                        }
                    }

                    override fun onNext(response: PTPResponse) {
                        // hideLoading runs before the attachment check, so loading is hidden on
                        // every onNext.
                        getMvpView().hideLoading()
                        if (isViewAttached) {
                            if (!response.violations.isEmpty()) {
                                val msg = (response.violations[0] as PTPViolation).message
                                // A first PTPViolation with a null message ends with loading
                                // hidden but no error or success callback.
                                if (msg != null) {
                                    mvpView.onPTPRequestError(msg, accountNo, miniBillingDetail, billingInfo)
                                }
                            } else {
                                mvpView.onPTPRequest(response, ptpExpiry, accountNo, miniBillingDetail, billingInfo)
                            }
                        }
                    }
                })
    }

    /**
     * Same flow as requestPTP, for eligibility: onPTPEligibility on success, onPTPEligibilityError
     * for a violation message or a reported failure.
     */
    fun getPTPEligibility(msisdn: String, accountNo: String, miniBillingDetail: MiniBillingDetail?, billingInfo: BillingInfoAdapterObject?) {
        getMvpView().showLoading()
        val observable = homeRevampManager.getPTPEligibility(msisdn, accountNo) as Observable<PTPResponse>
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PTPResponse>() {
            override fun onCompleted() { // Do nothing
            }

            override fun onError(e: Throwable) {
                CrashLogger.logKeyValue("requestPTP", e.message)
                CrashLogger.recordThrowable(e)
                // Retrying repeats the eligibility call with the same arguments, including a new
                // showLoading.
                val onRefreshToken = object : OnRefreshToken {
                    override fun retryRequest() {
                        getPTPEligibility(msisdn, accountNo, miniBillingDetail, billingInfo)
                    }

                    override fun handleError() {
                        if (isViewAttached) {
                            getMvpView().hideLoading()
                            getMvpView().onPTPEligibilityError(e.localizedMessage, accountNo, miniBillingDetail, billingInfo)
                        }
                    }
                }

                if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "requestPTP")) {
                    if (isViewAttached) {
                        getMvpView().hideLoading()
                        getMvpView().onPTPEligibilityError(e.localizedMessage, accountNo, miniBillingDetail, billingInfo)
                    }
                }
            }

            override fun onNext(response: PTPResponse) {
                getMvpView().hideLoading()
                if (isViewAttached) {
                    if (!response.violations.isEmpty()) {
                        // Only the first violation's message is read; if it is null, no callback
                        // follows after hideLoading.
                        val msg = (response.violations[0] as PTPViolation).message
                        if (msg != null) {
                            mvpView.onPTPEligibilityError(msg, accountNo, miniBillingDetail, billingInfo)
                        }
                    } else {
                        mvpView.onPTPEligibility(response, accountNo, miniBillingDetail, billingInfo)
                    }
                }
            }
        })
    }

    /**
     * Forwards to hideNetworkErrorPopup only while a view is attached; otherwise the call does
     * nothing.
     */
    fun hideNetworkError() {
        if (isViewAttached) {
            mvpView!!.hideNetworkErrorPopup()
        }
    }

    /**
     * Forwards to showNetworkErrorPopup only while a view is attached; otherwise the call does
     * nothing.
     */
    fun showNetworkError() {
        if (isViewAttached) {
            mvpView!!.showNetworkErrorPopup()
        }
    }

}

/*
 * Presenter for the billing screen: it loads bill accounts, line charges, past payments, saved
 * cards and a set of web URLs through ApiRepository, and reports each result to the attached
 * BillsMvpView through mvpView. Every request subscribes an anonymous ApiSubscriber whose next,
 * error, onError, retry and completed hooks map to view callbacks, and whose retry re-runs the
 * same method with the same arguments. The subscriber number is chosen in one of two ways: for
 * non-hotlink accounts it comes from the token account store in session preferences, and for
 * hotlink accounts from the BillingDetail's own subscription list. The e-invoice flow is a
 * two-step chain, where the account info fetch supplies the plan id for the URL fetch.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.content.Context
import api.ApiRepository
import api.model.BaseResponse2
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.model.UrlResponse
import com.selmezo.mymaxis.model.bill.BillAccountsResponse
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.LineChargesLatestResponse
import com.selmezo.mymaxis.model.bill.LineChargesUnbilledResponse
import com.selmezo.mymaxis.model.bill.PastPaymentsResponse
import com.selmezo.mymaxis.model.bill.SavedCard
import com.selmezo.mymaxis.model.ptp.PTPResponse
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences
import retrofit2.Response

/**
 * Both preference holders override base-class properties: sph supplies the signed-in user's email
 * or number for the payment method request, and sphV2 supplies the token accounts used to resolve
 * subscriber numbers.
 */
class BillsPresenter(
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences
) : BasePresenter2<BillsMvpView>() {

    /**
     * Puts the view into its loading state and then fetches the account list. isResetCache is
     * passed to the repository and kept for retry, so a retried call asks for the same cache
     * behaviour as the original.
     */
    fun getBillAccounts(isResetCache: Boolean = false) {
        mvpView?.billAccountsLoading()
        httpManager.fetchBillAccountsV41(isResetCache)
            .subscribe(object : ApiSubscriber<BillAccountsResponse>("getBillAccounts") {

                override fun next(responseData: BillAccountsResponse) {
                    // A response with no billingDetails is reported as an empty list, so
                    // billAccountsComplete never receives null.
                    if (responseData.billingDetails != null) {
                        mvpView?.billAccountsComplete(responseData.billingDetails)
                    } else {
                        mvpView?.billAccountsComplete(emptyList())
                    }
                }

                // Both server violations and transport throwables end in billAccountsFails, so the
                // view has a single failure path for this call.
                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.billAccountsFails()
                }

                override fun onError(e: Throwable?) {
                    mvpView?.billAccountsFails()
                }

                override fun retry() {
                    getBillAccounts(isResetCache)
                }
            })
    }

    /**
     * Resolves a subscriber number and delegates to the private overload. Non-hotlink accounts use
     * the first stored token subscription matching accountNo, and hotlink accounts use the first
     * entry in billingDetail.subscriptions. If no number is found, no request is sent and the view
     * gets no further callback after billAccountsLoading.
     */
    fun getCurrentLineCharges(billingDetail: BillingDetail) {
        mvpView?.billAccountsLoading()
        if (!billingDetail.isHotlink) {
            val firstSubscription = getFirstSubscription(billingDetail.accountNo)
            firstSubscription?.msisdn?.let { msisdn ->
                getCurrentLineCharges(billingDetail.accountNo, msisdn)
            }
        } else {
            billingDetail.subscriptions?.firstOrNull()?.msisdn?.let { msisdn ->
                getCurrentLineCharges(billingDetail.accountNo, msisdn, true)
            }
        }
    }

    /**
     * Fetches unbilled charges for one line. A violation is reported as a null result rather than
     * an error, and the progress dialog is hidden from the completed hook.
     */
    private fun getUnbilledLineCharges(accountNo: String, msisdn: String, isHotlink: Boolean = false) {
        mvpView?.showProgressDialog()
        httpManager.fetchLineChargesUnbilled(accountNo, msisdn, isHotlink)
            .subscribe(object : ApiSubscriber<LineChargesUnbilledResponse>("getUnbilledLineCharges") {
                override fun next(responseData: LineChargesUnbilledResponse) {
                    mvpView?.unbilledLineChargesComplete(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.unbilledLineChargesComplete(null)
                }

                override fun retry() {
                    getUnbilledLineCharges(accountNo, msisdn, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Runs without a progress dialog. On a violation the base handling runs first, and then the
     * view receives an empty list so the card section can still render.
     */
    fun getSaveCards() {
        httpManager.fetchSavedCards()
                .subscribe(object : ApiSubscriber<List<SavedCard>>("getSaveCards") {
                    override fun next(responseData: List<SavedCard>) {
                        mvpView?.savedCardComplete(responseData)
                    }

                    override fun error(violation: Violation2, requestId: String?) {
                        super.error(violation, requestId)
                        mvpView?.savedCardComplete(emptyList())
                    }

                    override fun retry() {
                        getSaveCards()
                    }
                })
    }

    /**
     * The subscriber number follows the same hotlink and non-hotlink rules as
     * getCurrentLineCharges. The caller must make sure a number can be resolved, because msisdn!!
     * throws before any request is made.
     */
    fun getPastPayments(billingDetail: BillingDetail) {
        val msisdn = if (!billingDetail.isHotlink) {
            getFirstSubscription(billingDetail.accountNo)?.msisdn
        } else {
            billingDetail.subscriptions?.firstOrNull()?.msisdn
        }

        httpManager.fetchPastPayments(billingDetail.accountNo, msisdn!!, billingDetail.isHotlink)
                .subscribe(object : ApiSubscriber<PastPaymentsResponse>("getPastPayments") {

                    override fun next(responseData: PastPaymentsResponse) {
                        // A null pastPayments field is passed on as an empty list, and a violation
                        // also yields an empty list, so the view cannot tell "no payments" apart
                        // from a failed call.
                        if (responseData.pastPayments != null) {
                            mvpView?.pastPaymentComplete(responseData.pastPayments)
                        } else {
                            mvpView?.pastPaymentComplete(emptyList())
                        }
                    }

                    override fun error(violation: Violation2, requestId: String?) {
                        mvpView?.pastPaymentComplete(emptyList())
                    }

                    override fun retry() {
                        getPastPayments(billingDetail)
                    }
                })
    }

    /**
     * The email sent with the request is the account manager's emailOrMsisdn, read at call time.
     * With no error override, violations get only the base ApiSubscriber handling.
     */
    fun getPaymentMethodUrl(msisdn: String) {
        mvpView?.showProgressDialog()
        val email = sph.accountManager.emailOrMsisdn
        httpManager.fetchPaymentMethodUrl(msisdn, email)
            .subscribe(object : ApiSubscriber<UrlResponseData>("getPaymentMethodUrl") {
                // The dialog is hidden before the URL is handed over, so the view can open the
                // link with no overlay still showing.
                override fun next(responseData: UrlResponseData) {
                    mvpView?.hideProgressDialog()
                    mvpView?.paymentMethodUrl(responseData)
                }

                override fun retry() {
                    getPaymentMethodUrl(msisdn)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Requests the payment arrangement URL for one line. The error override only defers to the
     * base class, so the view receives no specific error callback.
     */
    fun getPaymentArrangementUrl(accountNo: String, msisdn: String, isHotlink: Boolean = false) {
        mvpView?.showProgressDialog()
        httpManager.fetchPtpUrl(accountNo, msisdn, isHotlink)
            .subscribe(object : ApiSubscriber<UrlResponseData>("getPaymentArrangementUrl") {
                override fun next(responseData: UrlResponseData) {
                    mvpView?.hideProgressDialog()
                    mvpView?.paymentArrangementUrl(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                }

                override fun retry() {
                    getPaymentArrangementUrl(accountNo, msisdn, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Same flow as getPaymentArrangementUrl, except the result goes to creditLimitUrl.
     */
    fun getCreditLimitUrl(accountNo: String, msisdn: String, isHotlink: Boolean = false) {
        mvpView?.showProgressDialog()
        httpManager.fetchCreditLimitUrl(accountNo, msisdn, isHotlink)
            .subscribe(object : ApiSubscriber<UrlResponseData>("getCreditLimitUrl") {
                override fun next(responseData: UrlResponseData) {
                    mvpView?.hideProgressDialog()
                    mvpView?.creditLimitUrl(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                }

                override fun retry() {
                    getCreditLimitUrl(accountNo, msisdn, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Same flow as getPaymentArrangementUrl, except the result goes to digitalSpendLimitUrl.
     */
    fun getDigitalSpendLimitUrl(accountNo: String, msisdn: String, isHotlink: Boolean = false) {
        mvpView?.showProgressDialog()
        httpManager.fetchDigitalSpendLimitUrl(accountNo, msisdn, isHotlink)
            .subscribe(object : ApiSubscriber<UrlResponseData>("getDigitalSpendLimitUrl") {
                override fun next(responseData: UrlResponseData) {
                    mvpView?.hideProgressDialog()
                    mvpView?.digitalSpendLimitUrl(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                }

                override fun retry() {
                    getDigitalSpendLimitUrl(accountNo, msisdn, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Only msisdn is sent to the repository. isHotlink is carried into retry and nowhere else.
     */
    fun getBillAnnualStatementUrl(msisdn: String, isHotlink: Boolean = false) {
        mvpView?.showProgressDialog()
        httpManager.fetchBillAnnualStatementUrl(msisdn)
            .subscribe(object : ApiSubscriber<UrlResponseData>("getBillAnnualStatementUrl") {
                override fun next(responseData: UrlResponseData) {
                    mvpView?.hideProgressDialog()
                    mvpView?.billAnnualStatementUrl(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                }

                override fun retry() {
                    getBillAnnualStatementUrl(msisdn, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * First step of the e-invoice flow. It fetches account info under a brand code ("hfa" for
     * hotlink, otherwise "mma"), and its ratePlanBillingOfferId becomes the plan for
     * getBillEInvoiceUrl.
     */
    fun getBillEInvoiceRedirection(accountNo: String, msisdn: String, isHotlink: Boolean = false) {
        mvpView?.showProgressDialog()
        val brand = if (isHotlink) "hfa" else "mma"
        httpManager.fetchAccountInfo(brand, accountNo, msisdn)
            .subscribe(object : ApiSubscriber<AccountInfoResponseData>("getAccountInfoEinvoice") {
                override fun next(response: AccountInfoResponseData) {
                    // When the account has no ratePlanBillingOfferId, the chain stops here without
                    // calling billEInvoiceError, and the only later view call is the hide in
                    // completed.
                    response.accountDetail.ratePlanBillingOfferId?.let {
                        getBillEInvoiceUrl(accountNo, msisdn, it, isHotlink)
                    }
                }

                // A violation in either step reaches the same billEInvoiceError callback, so the
                // view handles both stages alike.
                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                    mvpView?.billEInvoiceError()
                }

                override fun retry() {
                    getBillEInvoiceRedirection(accountNo, msisdn, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Second step of the e-invoice flow, reached only from getBillEInvoiceRedirection. The
     * document type is fixed to "e-invoice", and plan is the account's rate plan billing offer id.
     */
    private fun getBillEInvoiceUrl(accountNo: String, msisdn: String, plan: String, isHotlink: Boolean = false) {
        httpManager.fetchBillEInvoiceUrl(accountNo, msisdn, plan, "e-invoice", isHotlink)
            .subscribe(object : ApiSubscriber<UrlResponseData>("getBillEInvoiceUrl") {
                override fun next(responseData: UrlResponseData) {
                    mvpView?.hideProgressDialog()
                    mvpView?.billEInvoiceUrl(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                    mvpView?.billEInvoiceError()
                }

                override fun retry() {
                    getBillEInvoiceUrl(accountNo, msisdn, plan, isHotlink)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Unlike the other URL calls, the result never goes through mvpView. The response redirects
     * itself using the given context, titled with the billing address string. The context is held
     * by the subscriber until the request ends.
     */
    fun getBillingAddressUrl(context: Context) {
        mvpView?.showProgressDialog()
        httpManager.fetchBillingAddressUrl()
            .subscribe(object : ApiSubscriber<UrlResponseData>("getBillingAddressUrl") {
                override fun next(responseData: UrlResponseData) {
                    responseData.handleRedirection(context, context.getString(R.string.billing_address))
                }

                override fun retry() {
                    getBillingAddressUrl(context)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Always resolves the number from the stored token accounts, even for hotlink details. The !!
     * throws before the progress dialog is shown if no stored subscription matches.
     */
    fun checkPTPEligibility(billingDetail: BillingDetail) {
        val accountNo = billingDetail.accountNo
        val msisdn = getFirstSubscription(accountNo)?.msisdn!!
        mvpView?.showProgressDialog()
        httpManager.checkPtpEligibility(accountNo, msisdn)
            .subscribe(object : ApiSubscriber<PTPResponse>("checkPTPEligibility") {
                override fun next(responseData: PTPResponse) {
                    mvpView?.ptpEligibilityComplete(responseData)
                }

                override fun retry() {
                    checkPTPEligibility(billingDetail)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * ptpExpiry is not sent to the server. It is only passed back to the view together with the
     * response body once the request returns.
     */
    fun enablePTP(accountNo: String, msisdn: String, ptpExpiry: String) {
        mvpView?.showProgressDialog()
        httpManager.enablePtp(accountNo, msisdn)
            .subscribe(object : ApiSubscriber<PTPResponse>("checkPTPEligibility") {
                // Overrides the raw onNext instead of next, so the view receives the whole
                // BaseResponse2 body and not just its data. super.onNext still runs first, so the
                // base processing happens before the view is called.
                override fun onNext(response: Response<BaseResponse2<PTPResponse>>?) {
                    super.onNext(response)
                    response?.body()?.let { mvpView?.ptpEnableRequestComplete(it, ptpExpiry) }
                }

                override fun retry() {
                    enablePTP(accountNo, msisdn, ptpExpiry)
                }

                override fun completed() {
                    mvpView?.hideProgressDialog()
                }
            })
    }

    /**
     * Shared by the public getCurrentLineCharges. A violation and a throwable both report null,
     * which the view must handle as "no current charges".
     */
    private fun getCurrentLineCharges(accountNo: String, msisdn: String, isHotlink: Boolean = false) {
        httpManager.fetchLineChargesLatest(accountNo, msisdn, isHotlink)
                .subscribe(object : ApiSubscriber<LineChargesLatestResponse>("getCurrentLineCharges") {
                    override fun next(responseData: LineChargesLatestResponse) {
                        mvpView?.currentLineChargesComplete(responseData.billingDetail)
                    }

                    override fun error(violation: Violation2, requestId: String?) {
                        mvpView?.currentLineChargesComplete(null)
                    }

                    override fun onError(e: Throwable?) {
                        mvpView?.currentLineChargesComplete(null)
                    }

                    override fun retry() {
                        getCurrentLineCharges(accountNo, msisdn, isHotlink)
                    }
                })
    }

    /**
     * Resolves the number by the same hotlink rules and delegates to the private overload. The !!
     * makes a resolvable number a precondition.
     */
    fun getUnbilledLineCharges(billingDetail: BillingDetail) {
        val msisdn = if (!billingDetail.isHotlink) {
            getFirstSubscription(billingDetail.accountNo)?.msisdn
        } else {
            billingDetail.subscriptions?.firstOrNull()?.msisdn
        }
        getUnbilledLineCharges(billingDetail.accountNo, msisdn!!, billingDetail.isHotlink)
    }

    /**
     * Builds a payment request in minor units. The caller supplies the amount in major units, and
     * the optional method details and token are forwarded unchanged.
     */
    fun getPaymentUrl(amount: Double, billingDetail: BillingDetail, paymentMethodDetails: String? = null, paymentToken: String? = null) {
        mvpView?.showProgressDialog()
        // The amount is scaled and converted with Double.toString, so 12.5 becomes "1250.0",
        // including the decimal part.
        val baseAmount = (amount * 100).toString()
        val accountNo = billingDetail.accountNo
        val msisdn = if (!billingDetail.isHotlink) {
            getFirstSubscription(accountNo)?.msisdn!!
        } else {
            billingDetail.subscriptions?.firstOrNull()?.msisdn!!
        }
        // This flag depends only on brand equalling "HOTLINK" exactly. It is separate from
        // isHotlink, which chooses where the number comes from.
        val brand = billingDetail.brand == "HOTLINK"
        httpManager.fetchPaymentUrl(baseAmount, accountNo,
                msisdn, paymentMethodDetails, paymentToken, brand)
                .subscribe(object : ApiSubscriber<UrlResponse>("getPaymentUrl") {
                    override fun next(responseData: UrlResponse) {
                        mvpView?.hideProgressDialog()
                        // The resolved msisdn is passed back with the URL, so the view knows which
                        // line the payment was made for.
                        mvpView?.redirectToPayment(responseData, msisdn)
                    }

                    // After the base handling, the violation itself is passed to the view, so the
                    // payment screen can show the server's reason.
                    override fun error(violation: Violation2, requestId: String?) {
                        super.error(violation, requestId)
                        mvpView?.redirectToPaymentError(violation)
                    }

                    override fun retry() {
                        getPaymentUrl(amount, billingDetail)
                    }

                    override fun completed() {
                        mvpView?.hideProgressDialog()
                    }
                })
    }

    // First subscription of the stored token account with the given account number
    private fun getFirstSubscription(accountNo: String): TokenAccountSubscription? {
        // Returns null when no token account has this accountNo, or when the matching account's
        // subscriptions are null or empty. If several stored accounts share the number, only the
        // first one is checked.
        return sphV2.tokenAccountStore().tokenAccounts()
            .firstOrNull { it.accountNo == accountNo }
            ?.subscriptions
            ?.firstOrNull()
    }

}

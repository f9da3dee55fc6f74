/*
 * Drives a deal detail screen: it picks the call-to-action label from the deal's status, loads the
 * full details, downloads the deal and opens a bill payment sheet. getDealDetails stores the
 * response in dealDetails and builds dealVoucherDetails from it. postDownloadDeal stores the
 * returned transactionId. These public fields are the state callers read back. The error handling
 * in postDownloadDeal reads dealDetails, so its e-voucher check only works after getDealDetails
 * has succeeded. showPaymentBottomSheet checks three session values before it makes any request,
 * then shows the bill entry that matches the session's account.
 */
package com.selmezo.mymaxis.ui.deals.revamp.detail

import android.content.Context
import api.ApiRepository
import api.model.BaseResponse2
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.bill.BillAccountsResponse
import com.selmezo.mymaxis.model.deal.DealDetails
import com.selmezo.mymaxis.model.deal.DealTransaction
import com.selmezo.mymaxis.model.deal.DealsResponse.Deal
import com.selmezo.mymaxis.model.deal.DealsResponse.DealVoucherDetails
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.deals.revamp.getCurrentRatePlanId
import retrofit2.Response

class DealDetailsPresenter(
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences,
    context: Context
) : BasePresenter2<DealDetailsMvpView>() {

    var deal: Deal? = null
    var dealDetails: DealDetails? = null
    var dealVoucherDetails: DealVoucherDetails? = null
    /**
     * Stays null until a postDownloadDeal call succeeds.
     */
    var transactionId: Int? = null

    /**
     * Both labels are resolved once from the context when the presenter is built, and the context
     * itself is not kept.
     */
    private val DOWNLOAD_DEAL = context.getString(R.string.deals_details_downloaddeal_button)
    private val VIEW_VOUCHER_CODE =
        context.getString(R.string.deals_downloadeddeals_details_viewvouchercode_label)

    /**
     * Read once at construction, so later changes to the session are not picked up by these
     * fields.
     */
    val msisdn: String = sphV2.getSessionManager().getMsisdn()
    val accountNo: String = sphV2.getSessionManager().getAccountNo()

    fun getDealDetails(deal: Deal?, dealId: Int) {
        this.deal = deal
        val currentRatePlanId = getCurrentRatePlanId(sphV2, accountNo)

        // Status 1 or 2 gets the view-voucher label. Any other status, or a null deal, falls to
        // the download label.
        if (deal?.status == 1 || deal?.status == 2) {
            mvpView?.setCtaLabel(VIEW_VOUCHER_CODE)
        } else {
            mvpView?.setCtaLabel(DOWNLOAD_DEAL)
        }

        httpManager
            .fetchDealDetails(dealId, currentRatePlanId, accountNo, msisdn)
            .subscribe(object : ApiSubscriber<DealDetails>("getDealDetails") {
                // Retry runs the whole method again with the same deal, so the label is set again
                // before the new request.
                override fun retry() {
                    getDealDetails(deal, dealId)
                }

                override fun next(responseData: DealDetails) {
                    dealDetails = responseData

                    // Only name and about are copied into the voucher details; its other fields
                    // stay as the constructor leaves them.
                    dealVoucherDetails = DealVoucherDetails(responseData.name, responseData.about)
                    mvpView?.loadDealDetails(responseData, false)
                }
            })
    }

    fun postDownloadDeal(dealId: Int) {
        val currentRatePlanId = getCurrentRatePlanId(sphV2, accountNo)

        httpManager.postDownloadDeal(currentRatePlanId, dealId, accountNo, msisdn)
            .subscribe(object : ApiSubscriber<DealTransaction>("postDownloadDeal") {
                override fun error(violation: Violation2, requestId: String?) {
                    // The inherited error handling is skipped only when details are loaded and the
                    // deal is an e-voucher. If dealDetails is still null, the default handling
                    // runs.
                    if (dealDetails == null || !dealDetails!!.isEVoucher) {
                        super.error(violation, requestId)
                    }

                    // The button is enabled again on every error, whether or not the default
                    // handling ran.
                    mvpView?.setDownloadDealBtnEnable(true)
                }

                override fun retry() {
                    postDownloadDeal(dealId)
                }

                override fun next(responseData: DealTransaction) {
                    transactionId = responseData.transactionid
                    mvpView?.downloadDealComplete()
                }
            })
    }

    fun showPaymentBottomSheet() {
        // Progress is shown first, so every early return below has to hide it again.
        mvpView?.showProgressDialog()

        // The three session values are checked in order. The first one missing shows the error
        // state and stops before any network call.
        sphV2.getSessionManager().accountDetail ?: let {
            mvpView?.showErrorState()
            mvpView?.hideProgressDialog()
            return
        }
        val token = sphV2.sessionManager.tokenAccount ?: let {
            mvpView?.showErrorState()
            mvpView?.hideProgressDialog()
            return
        }
        val subAccount = sphV2.sessionManager.tokenAccountSubscription ?: let {
            mvpView?.showErrorState()
            mvpView?.hideProgressDialog()
            return
        }

        httpManager
            .fetchBillAccounts(token, subAccount, true)
            .subscribe(
                object : ApiSubscriber<BillAccountsResponse>("getBills") {
                    // All three failure callbacks end the same way: error state shown and progress
                    // hidden.
                    override fun error(violation: Violation2, requestId: String?) {
                        mvpView?.showErrorState()
                        mvpView?.hideProgressDialog()
                    }

                    override fun httpError(response: Response<BaseResponse2<BillAccountsResponse>>?) {
                        mvpView?.showErrorState()
                        mvpView?.hideProgressDialog()
                    }

                    override fun onError(e: Throwable?) {
                        mvpView?.showErrorState()
                        mvpView?.hideProgressDialog()
                    }

                    override fun retry() {
                        showPaymentBottomSheet()
                    }

                    override fun next(responseData: BillAccountsResponse) {
                        // The account is read again when the response arrives. If it is null, no
                        // sheet is shown but progress is still hidden.
                        val account = sphV2.getSessionManager().accountDetail
                        account?.let { account ->
                            responseData.billingDetails?.forEach {
                                // The sheet is shown once for each billing entry whose account
                                // number matches, so two matching entries would trigger it twice.
                                if (it.accountNo == account.accountNo) {
                                    mvpView?.showPaymentBottomSheet(it)
                                }
                            }
                        }
                        mvpView?.hideProgressDialog()
                    }
                })
    }
}

/*
 * Polls the claim-reward status of a deal transaction until a voucher code is ready, then lets the
 * user redeem that voucher. The retry limit and the delay between polls are read from session
 * preferences when the presenter is built. apiCallCount tracks how many requests have been made
 * across all polls. dealVoucherDetails must be set by the caller, since a successful poll only
 * fills in an existing object. redeemVoucher sends the transaction id stored there, so it depends
 * on a poll having succeeded first.
 */
package com.selmezo.mymaxis.ui.deals.revamp.detail.viewVoucherCode

import android.content.Context
import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.deal.ClaimRewardStatusResponse
import com.selmezo.mymaxis.model.deal.DealTransaction
import com.selmezo.mymaxis.model.deal.DealsResponse.DealVoucherDetails
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.deals.revamp.getCurrentRatePlanId
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsMvpView
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ViewVoucherCodePresenter(
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences,
    private val context: Context
) : BasePresenter2<DealDetailsMvpView>() {

    var dealVoucherDetails: DealVoucherDetails? = null
    val accountNumber = sphV2.getSessionManager().getAccountNumber()
    val ratePlanId = getCurrentRatePlanId(sphV2, accountNumber)
    /**
     * Both values are read once. interval is treated as seconds when the retry timer is built.
     */
    var attempts = sphV2.getDealsClaimRewardStatus().attempts
    var interval = sphV2.getDealsClaimRewardStatus().interval
    /**
     * Starts at 1 to count the first request. It is never reset, so calling getVoucherCode again
     * on the same presenter continues from the earlier count.
     */
    var apiCallCount = 1

    val msisdn: String = sphV2.getSessionManager().getMsisdn()
    val accountNo: String = sphV2.getSessionManager().getAccountNo()


    fun getVoucherCode(dealTransactionId: Int?) {
        mvpView?.showVoucherCodeLoading(true)

        // With a null id, the loading state is already shown and no request is made.
        dealTransactionId ?: return

        httpManager.fetchClaimRewardStatus(dealTransactionId, msisdn)
            .subscribe(object : ApiSubscriber<ClaimRewardStatusResponse>("getVoucherCode") {
                override fun error(violation: Violation2, requestId: String?) {
                    super.error(violation, requestId)
                    mvpView?.showCodeDelayed()
                }

                override fun retry() {
                    getVoucherCode(dealTransactionId)
                }

                override fun next(responseData: ClaimRewardStatusResponse) {
                    when {
                        // Ready means status 1 plus a non-blank format and code. Status 1 with a
                        // blank code falls through to the branches below.
                        responseData.status == 1 && !responseData.barcodeformat.isNullOrBlank()
                                && !responseData.vouchercode.isNullOrBlank() -> {
                            // The fields are copied only into an existing object. If
                            // dealVoucherDetails is null, nothing is copied or shown, but loading
                            // is still turned off.
                            dealVoucherDetails?.let {
                                dealVoucherDetails?.status = responseData.status
                                dealVoucherDetails?.voucherCode = responseData.vouchercode
                                dealVoucherDetails?.barcodeFormat = responseData.barcodeformat
                                dealVoucherDetails?.transactionId = responseData.transactionid
                            }

                            dealVoucherDetails?.let { details ->
                                mvpView?.showVoucherCode(details)
                            }
                            mvpView?.showVoucherCodeLoading(false)
                        }

                        !responseData.errormessage.isNullOrEmpty() -> {
                            mvpView?.showCodeErrorMessage(responseData.errormessage)
                        }

                        // Code not ready yet: poll again after the configured interval
                        apiCallCount < attempts -> {
                            // Worked example: with attempts = 3 and interval = 5, the count goes
                            // 1→2 and 2→3 with 5000 ms waits between requests. At 3 the check 3 <
                            // 3 fails, so three requests are made in total.
                            apiCallCount += 1
                            val retryDelay = Observable.timer(
                                interval * 1000L,
                                TimeUnit.MILLISECONDS
                            ).observeOn(AndroidSchedulers.mainThread())
                            // The timer emits once on the main thread, and the next call shows the
                            // loading state again before requesting.
                            retryDelay.subscribe {
                                getVoucherCode(dealTransactionId)
                            }
                        }

                        else -> {
                            // Reached when the attempts are used up with no code and no error
                            // message.
                            mvpView?.showCodeDelayed()
                        }
                    }
                }
            })
    }

    fun redeemVoucher() {
        mvpView?.redeemVoucherLoading(true)

        // A missing transaction id is sent as 0.
        val intValue = dealVoucherDetails?.transactionId ?: 0
        httpManager
            .postRedeemVoucher(ratePlanId, intValue, accountNo, msisdn)
            .subscribe(object : ApiSubscriber<DealTransaction>("postRedeemVoucher") {
                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.updateRedeemBtn(context.getString(R.string.lbl_use_deal_now), true, violation)
                    mvpView?.redeemVoucherLoading(false)
                }

                override fun retry() {
                    // This retry only sets the loading state again; it does not issue a new
                    // request.
                    mvpView?.redeemVoucherLoading(true)
                }

                override fun next(responseData: DealTransaction) {
                    mvpView?.redeemVoucherLoading(false)
                    // The status from the response is written into the shared voucher details, and
                    // the button text changes to the used-deal label.
                    dealVoucherDetails?.status = responseData.status
                    mvpView?.updateRedeemBtn(
                        context.getString(R.string.deals_downloadeddealshistory_details_dealused_label),
                        true,
                        null
                    )
                }
            })
    }


}

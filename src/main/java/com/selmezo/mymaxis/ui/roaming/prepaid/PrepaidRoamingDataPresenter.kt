/*
 * Fetches the prepaid credit balance for a number and sends the view to one outcome for a chosen
 * roaming product. The request runs on the io scheduler and its result is handled on the Android
 * main thread. Loading is shown before the call and stopped on either a result or an error.
 * onCompleted does nothing, so each view update happens in onNext or onError.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.schedulers.Schedulers
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class PrepaidRoamingDataPresenter (private var accountEngineRevamp: AccountEngineRevamp) :
    BasePresenter<PrepaidRoamingDataMvpView>() {

    fun checkAccountStatus(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product, msisdn: String) {
        mvpView?.showLoading()
        val observable: Observable<BaseApiResponse<CreditBalance>> =
            accountEngineRevamp.getPrepaidCreditBalance(msisdn) as Observable<BaseApiResponse<CreditBalance>>

            observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<BaseApiResponse<CreditBalance>>() {
                    override fun onCompleted() {
                    }

                    // A failed request only clears loading and shows the generic error; no
                    // account-state callback is made.
                    override fun onError(e: Throwable) {
                        mvpView?.stopLoading()
                        mvpView?.showDefaultErrorMessage()
                    }

                    override fun onNext(creditBalanceBaseApiResponse: BaseApiResponse<CreditBalance>) {
                        mvpView?.stopLoading()
                        // If responseData is null, the default error is shown instead. The price
                        // check runs first, so a balance of 5 against a price of 10 gives
                        // onInsufficientBalance even for an active account. If the balance covers
                        // the price but the account is not active, in grace or suspended, no view
                        // method is called.
                        creditBalanceBaseApiResponse.responseData?.let { prepaidBalance ->
                            if (prepaidBalance.balance < product.price)
                                mvpView?.onInsufficientBalance(prepaidBalance)
                            else if (prepaidBalance.isActive())
                                mvpView?.onAccountActive(product)
                            else if (prepaidBalance.inGracePeriod())
                                mvpView?.onAccountGrace(prepaidBalance)
                            else if (prepaidBalance.suspended())
                                mvpView?.onAccountSuspended()
                            else Unit
                        } ?: mvpView?.showDefaultErrorMessage()
                    }
                }
            )
    }
}

/*
 * Presenter for a data-pass purchase screen that loads pass catalogs and checks prepaid credit
 * balance before a purchase. Each request starts a progress indicator, runs on the IO scheduler
 * and delivers on the main thread. Each subscription is added to the composite subscription
 * created in init, so they can be cancelled together. Server responses go through the base class's
 * handleResponse with a callback that has error, retry and success paths. Retries call the same
 * method again with the same arguments, and HTTP-level errors from both catalog fetches end in
 * handleResponseError.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidMiPassesResponse
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.BasePresenterV2

import rx.subscriptions.CompositeSubscription

import retrofit2.Response

import rx.Observable
import rx.Subscriber

/**
 * The data manager supplies the pass catalogs and the account engine supplies credit balance; the
 * preferences helper is not kept as a property of its own but handed to the base class field in
 * init.
 */
class PurchaseDataPassPresenter(
   private val mDataManager: PurchasePassDataManager,
   private var accountEngineRevamp: AccountEngineRevamp,
   mSharedPreferencesHelper: SharedPreferencesHelper
) : BasePresenterV2<PurchaseDataPassMvpView>() {

    /**
     * The composite must be set before any fetch: each fetch calls add through a safe call, so
     * with a null composite the argument, including subscribe, is never evaluated and the request
     * never runs.
     */
    init {
        sharedPreferencesHelper = mSharedPreferencesHelper
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Loads prepaid passes for a number and rate plan and hands the response's productGroup to the
     * view; a successful response whose productGroup is null is shown as the default error.
     */
    fun getPrepaidMiPasses(msisdn: String, ratePlanId: Int) {
        mvpView?.run {
            startProgressBar()
        }

        mCompositeSubscription?.add(mDataManager.getPrepaidMiPasses(msisdn, ratePlanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<PrepaidMiPassesResponse>>() {
                override fun onCompleted() {
                    // do nothing
                }

                // Transport failures reach here with no response body, so only the generic message
                // can be shown.
                override fun onError(e: Throwable?) {
                    mvpView?.stopProgressBar()
                    mvpView?.showDefaultErrorMessage()
                }

                override fun onNext(response: Response<PrepaidMiPassesResponse>) {
                    mvpView?.stopProgressBar()
                    handleResponse(response, "getPrepaidMiPasses", object : BasePresenterV2.ResCallback<PrepaidMiPassesResponse> {
                        override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?) {
                            handleResponseError(requestId, violation)
                        }

                        // Retrying re-enters the whole method, so the progress bar is started
                        // again before the new request.
                        override fun retryRequest() {
                            getPrepaidMiPasses(msisdn, ratePlanId)
                        }

                        override fun proceed(responseBody: PrepaidMiPassesResponse) {
                            val productGroup = responseBody.productGroup
                            mvpView?.run {
                                if (productGroup != null) {
                                    setupPrepaidMiPasses(productGroup)
                                } else {
                                    showDefaultErrorMessage()
                                }
                            }
                        }
                    })
                }
            }))
    }

    /**
     * When isMigrated is true the catalog is fetched for the given rate plan; otherwise the
     * general domestic catalog is used and ratePlanId is ignored.
     */
    fun getQuadDomesticPasses(isMigrated: Boolean, ratePlanId: String?){
        mvpView?.startProgressBar()

        // Both branches are cast to one observable type so a single subscriber can handle either
        // catalog; the cast is unchecked, so a mismatched element type would surface later in
        // onNext rather than here.
        @Suppress("UNCHECKED_CAST")
        val response = (if(isMigrated)
           mDataManager.getDomesticCatalogQuad(ratePlanId)
        else
            mDataManager.getDomesticCatalog()) as Observable<Response<ProductCatalogsResponse>>

        mCompositeSubscription?.add(response.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ProductCatalogsResponse>>() {
                override fun onCompleted() {
                    // do nothing
                }

                // No response exists on this path, so the error is tracked with an empty request
                // id.
                override fun onError(e: Throwable) {
                    if(isViewAttached()) {
                        mvpView?.stopProgressBar()
                        mvpView?.run {
                            showDefaultErrorMessage()
                            trackGetQuadDomesticPassesError("")
                        }
                    }
                }

                override fun onNext(response: Response<ProductCatalogsResponse>) {
                    // View calls here are made only while the view is attached; a late response
                    // for a detached view is dropped, including any retry.
                    if(isViewAttached()) {
                        mvpView?.stopProgressBar()
                            handleResponse(
                                response, "getQuadDomesticPasses",
                                object : BasePresenterV2.ResCallback<ProductCatalogsResponse> {
                                    override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?) {
                                        handleResponseError(requestId, violation)
                                    }

                                    override fun retryRequest() {
                                        getQuadDomesticPasses(isMigrated, ratePlanId)
                                    }

                                    override fun proceed(responseBody: ProductCatalogsResponse) {
                                        mvpView?.setupViewPagerWithQuadData(responseBody)
                                    }
                                })
                    }
                }

            }))
    }

    /**
     * With a violation, the dialog shows its code, UI message and the request id; without one, a
     * default message carrying the request id is shown. Both branches use the same method name and
     * tracking call whichever fetch reported the error.
     */
    private fun handleResponseError(requestId: String?, violation: Violation?) {
        if (violation != null) {
            mvpView?.run {
                showErrorMessageDialog(
                    ErrorObject.createServerError()
                        .setMethodName("getQuadDomesticPasses")
                        .setServerInfo(
                            violation.code.toString(),
                            violation.uiMessage,
                            requestId
                        )
                )
                trackGetQuadDomesticPassesError(requestId)
            }
        } else {
            mvpView?.run {
                showDefaultErrorMessageWithRequestId(requestId)
                trackGetQuadDomesticPassesError(requestId)
            }
        }
    }

    /**
     * Fetches the prepaid credit balance for a number and routes the product to exactly one view
     * outcome based on balance and account state.
     */
    fun checkAccountStatus(product : ProductGroups.ProductGroup.ProductType.ProductCategory.Product,
                           msisdn : String){
        mvpView?.startFullProgressBar()
        // Cast so the subscriber can read responseData as CreditBalance.
        val prepaidCreditBalance: Observable<BaseApiResponse<CreditBalance>> =
            accountEngineRevamp.getPrepaidCreditBalance(msisdn) as Observable<BaseApiResponse<CreditBalance>>
        mCompositeSubscription?.add(prepaidCreditBalance
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<CreditBalance>>() {
                override fun onCompleted() {
                    // do nothing
                }

                override fun onError(e: Throwable?) {
                    mvpView?.stopFullProgressBar()
                    mvpView?.showDefaultErrorMessage()
                }

                override fun onNext(response: BaseApiResponse<CreditBalance>) {
                    mvpView?.stopFullProgressBar()
                    response.responseData?.let {
                        // The price compared against the balance is retailPrice converted to Int
                        // when present, otherwise the product's amount.
                        val accountAmount = product.retailPrice?.toInt() ?: product.amount
                        // Balance is checked before account state, so a balance of 3 against a
                        // price of 5 reports insufficient balance even for an active account.
                        if (it.balance < accountAmount){
                            mvpView?.onInsufficientBalance(it, product)
                        } else if (it.isActive()) {
                            mvpView?.onAccountActive(product)
                        }  else if (it.inGracePeriod()) {
                            mvpView?.onAccountGrace(it)
                        }  else if (it.suspended()) {
                            mvpView?.onAccountSuspended()
                        } else {
                            // No branch matched, so onNext returns without telling the view
                            // anything; the progress bar was already stopped above.
                            return
                        }
                    }?:run {
                        mvpView?.showDefaultErrorMessage()
                    }
                }
            }))

    }

}

/*
 * Fetches payment URLs and latest line charges with RxJava and forwards each outcome to a
 * BillingPayNowMvpView. Each public method builds a one-off Subscriber and runs the data-manager
 * call on the io scheduler. Callbacks are delivered on the Android main thread, where the view is
 * touched. Server violations become an ErrorObject dialog built from the first violation. Other
 * errors go to the base presenter's requestNewToken with an OnRefreshToken whose retryRequest
 * repeats the same call with the same arguments and a new Subscriber.
 */
package com.selmezo.mymaxis.ui.billing;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.data.manager.BillingPayNowDataManager;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLatestLineChargesQuadResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetOnlinePaymentUrlResponse;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;


public class BillingPayNowPresenter extends BasePresenter<BillingPayNowMvpView> {
    private static final Logger LOG = LoggerFactory.getLogger(BillingPayNowPresenter.class);

    private BillingPayNowDataManager billingPayNowDataManager;
    private BillingDetailDataManager billingDetailDataManager;
    private AccountSyncManager mAccountSyncManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;

    /**
     * Gives the inherited mCompositeSubscription a new, empty CompositeSubscription for this
     * presenter.
     */
    public BillingPayNowPresenter(BillingPayNowDataManager billingPayNowDataManager, BillingDetailDataManager billingDetailDataManager, AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper) {
        this.billingPayNowDataManager = billingPayNowDataManager;
        this.billingDetailDataManager = billingDetailDataManager;
        mCompositeSubscription = new CompositeSubscription();
        this.mAccountSyncManager = accountSyncManager;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
    }


    /**
     * Requests a payment URL for an amount and position; on success the view receives the URL to
     * open, and on failure it shows the default or a server error message.
     */
    public void getOnlinePaymentUrl(String amount, String positionId) {
        Subscriber<GetOnlinePaymentUrlResponse> getOnlinePaymentUrlSubscriber = new Subscriber<GetOnlinePaymentUrlResponse>() {
            @Override
            public void onCompleted() {
                if (isViewAttached()) {
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error("getOnlinePaymentUrl error", e);
                // If requestNewToken takes over, it may later call handleError, which shows the
                // default message, or retryRequest, which reruns this method with the amount and
                // positionId captured from this invocation.
                OnRefreshToken onRefreshToken = new OnRefreshToken() {
                    @Override
                    public void handleError() {
                        if (isViewAttached()) {
                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void retryRequest() {
                        getOnlinePaymentUrl(amount, positionId);
                    }
                };
                // The default message is shown here only when requestNewToken returns false; a
                // true return leaves any further view update to onRefreshToken.
                if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "getOnlinePaymentUrl")) {
                    if (isViewAttached()) {
                        getMvpView().showDefaultErrorMessage();
                    }
                }
            }

            @Override
            public void onNext(GetOnlinePaymentUrlResponse response) {
                // A non-empty violation list wins over any response data, and only the first
                // violation reaches the dialog; for example, violations (12, "A") then (40, "B")
                // show code "12" and message "A".
                if (response.getViolations().size() != 0) {
                    if (isViewAttached()) {
                        ErrorObject error = ErrorObject.createServerError().setMethodName("getOnlinePaymentUrl")
                                .setServerInfo(response.getViolations().get(0).getCode() + "", response.getViolations().get(0)
                                        .getMessage())
                        .setErrorDescription(response.getViolations().get(0).getMessage());
                        getMvpView().showErrorMessageDialog(error);
                    }
                } else {
                    // With no violations, a null responsedata still counts as failure and gets the
                    // default message instead of a URL.
                    if (response.getResponsedata() != null)
                        getMvpView().sendToMaxisPayWebview(response.getResponsedata().getUrl());
                    else {
                        getMvpView().showDefaultErrorMessage();
                    }
                }
            }
        };

        billingPayNowDataManager.getOnlinePaymentUrl(amount, positionId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(getOnlinePaymentUrlSubscriber);
    }

    /**
     * Same flow as getOnlinePaymentUrl against the quad call with accountNumber and showOnlyQuad.
     * Every failure path here also calls trackGetOnlinePaymentQuadUrlError right after showing the
     * error: handleError, a false requestNewToken, violations and null responsedata.
     */
    public void getOnlinePaymentQuadUrl(String amount, String positionId, String accountNumber, Boolean showOnlyQuad) {
        Subscriber<GetOnlinePaymentUrlResponse> getOnlinePaymentUrlSubscriber = new Subscriber<GetOnlinePaymentUrlResponse>() {
            @Override
            public void onCompleted() {
                if (isViewAttached()) {
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error("getOnlinePaymentUrl error", e);
                OnRefreshToken onRefreshToken = new OnRefreshToken() {
                    @Override
                    public void handleError() {
                        if (isViewAttached()) {
                            getMvpView().showDefaultErrorMessage();
                            getMvpView().trackGetOnlinePaymentQuadUrlError();
                        }
                    }

                    @Override
                    public void retryRequest() {
                        getOnlinePaymentQuadUrl(amount, positionId, accountNumber, showOnlyQuad);
                    }
                };
                if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "getOnlinePaymentQuadUrl")) {
                    if (isViewAttached()) {
                        getMvpView().showDefaultErrorMessage();
                        getMvpView().trackGetOnlinePaymentQuadUrlError();
                    }
                }
            }

            @Override
            public void onNext(GetOnlinePaymentUrlResponse response) {
                if (response.getViolations().size() != 0) {
                    if (isViewAttached()) {
                        ErrorObject error = ErrorObject.createServerError().setMethodName("getOnlinePaymentUrl")
                                .setServerInfo(response.getViolations().get(0).getCode() + "", response.getViolations().get(0)
                                        .getMessage())
                                .setErrorDescription(response.getViolations().get(0).getMessage());
                        getMvpView().showErrorMessageDialog(error);
                        getMvpView().trackGetOnlinePaymentQuadUrlError();
                    }
                } else {
                    if (response.getResponsedata() != null)
                        getMvpView().sendToMaxisPayWebview(response.getResponsedata().getUrl());
                    else {
                        getMvpView().showDefaultErrorMessage();
                        getMvpView().trackGetOnlinePaymentQuadUrlError();
                    }
                }
            }
        };

        billingPayNowDataManager.getOnlinePaymentQuadUrl(amount, positionId, accountNumber, showOnlyQuad)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(getOnlinePaymentUrlSubscriber);
    }


    /**
     * Loads the latest line charges for a position and account and passes the BillingDetails to
     * populateLatestLineCharges; unlike the URL methods, every callback first checks that the view
     * is attached and otherwise does nothing.
     */
    public void getLatestLineCharges(String positionId, String accountNumber, Boolean shouldGetActivityFeed) {
        Subscriber<GetLatestLineChargesQuadResponse> subscriber = new Subscriber<GetLatestLineChargesQuadResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    LOG.error("latestLineChargesResponseQuad", e);

                    // retryRequest checks attachment again because the token refresh finishes
                    // later, when the screen may no longer be attached.
                    OnRefreshToken onRefreshToken = new OnRefreshToken() {
                        @Override
                        public void handleError() {
                            if (isViewAttached()) {
                                getMvpView().showDefaultErrorMessage();
                            }
                        }

                        @Override
                        public void retryRequest() {
                            if (isViewAttached()) {
                                getLatestLineCharges(positionId, accountNumber, shouldGetActivityFeed);
                            }
                        }
                    };
                    // The return value is not used, so when requestNewToken returns false this
                    // method gives the view no error message.
                    if (isViewAttached())
                        requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "getLatestLineCharges");
                }
            }

            @Override
            public void onNext(GetLatestLineChargesQuadResponse response) {
                if (isViewAttached()) {
                    // A first violation with code 2 is not shown as an error; the view gets
                    // populateLatestLineCharges(null) and so must accept null. Any other code
                    // builds a server-error dialog from that violation's code and message.
                    if (!(response.getViolations().size() == 0)) {
                        if (!(response.getViolations().get(0).getCode().toString() == "0002") && !(response.getViolations().get(0).getCode() == 2)) {
                            ErrorObject error = ErrorObject.createServerError().setMethodName("getLatestLineCharges")
                                    .setServerInfo(response.getViolations().get(0).getCode().toString(), response.getViolations().get(0).getMessage());
                            getMvpView().showErrorMessageDialog(error);
                        } else
                            getMvpView().populateLatestLineCharges(null);
                    } else {
                        getMvpView().populateLatestLineCharges(response.getLatestLineChargesResponseData().getBillingdetail());
                    }
                }
            }

        };

        // Line charges come from the billing-detail data manager rather than the pay-now one,
        // which is why the presenter holds both managers.
        billingDetailDataManager.getLatestLineCharges(true, positionId, accountNumber, shouldGetActivityFeed)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}

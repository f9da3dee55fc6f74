/*
 * Fetches a page address from SSPManager on an IO thread and adds a referral parameter and an
 * optional redirect parameter. It checks the URL and passes it to the attached SSPMvpView on the
 * main thread. A failed fetch is first passed to requestNewToken along with a callback that can
 * refetch with the same arguments. If that gives no retry, the error is shown as a
 * scheduled-downtime screen, a server error dialog or a default message. Every view call is
 * guarded by isViewAttached, and each fetch's subscription is added to mCompositeSubscription.
 */
package com.selmezo.mymaxis.ui.home;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.URLUtil;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("SetJavaScriptEnabled")
public class SSPPresenter extends BasePresenter<SSPMvpView> {
    private static final Logger LOG = LoggerFactory.getLogger(SSPPresenter.class);
    private SSPManager sspManager;
    private AccountSyncManager mAccountSyncManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;

    public SSPPresenter(SSPManager sspManager,
                        AccountSyncManager accountSyncManager,
                        SharedPreferencesHelper sharedPreferencesHelper) {
        this.sspManager = sspManager;
        // The composite is created here so that each fetchSSPURL call, including retries, can add
        // its subscription to it.
        mCompositeSubscription = new CompositeSubscription();
        mAccountSyncManager = accountSyncManager;
        mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * A URL that fails the check gets the default error message instead of loading.
     */
    private void returnSSPUrl(String url) {
        if (checkValidUrl(url)) {
            if (isViewAttached()) {
                getMvpView().loadPageUrl(url);
            }
        } else {
            if (isViewAttached()) {
                getMvpView().showDefaultErrorMessage();
            }
        }
    }

    private boolean checkValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void fetchSSPURL(String accountNo, String msisdn, String customerName, String modemid,
                            String cbr, String redirectTo) {
        // The request runs on an IO thread and the results arrive on the main thread, so the view
        // methods below run on the UI thread.
        mCompositeSubscription.add(sspManager.SSPUrl(accountNo, msisdn, customerName,
                modemid, cbr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleError repeats the classification used below. retryRequest calls
                        // fetchSSPURL again with the original arguments, which adds a new
                        // subscription.
                        OnRefreshToken onRefreshToken = new OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (e instanceof ScheduleDowntimeException) {
                                    if (isViewAttached()) {
                                        getMvpView().showScheduleDowntime();
                                    }
                                } else if (e instanceof ArtemisException) {
                                    ArtemisException artemisException = (ArtemisException) e;
                                    ErrorObject errorObject = artemisException.getErrorObject();
                                    LOG.trace("mArtemisException=[{}]", artemisException.getMessage());
                                    if (isViewAttached()) {
                                        getMvpView().showErrorMessageDialog(errorObject);
                                    }
                                } else if (isViewAttached()) {
                                    getMvpView().showDefaultErrorMessage();
                                }
                            }

                            @Override
                            public void retryRequest() {
                                fetchSSPURL(accountNo, msisdn, customerName, modemid, cbr, redirectTo);
                            }
                        };

                        // If this returns false, the error is classified and shown below. If it
                        // returns true, nothing more happens here, and any further handling goes
                        // through onRefreshToken.
                        boolean isRetryRequest = requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper,
                                onRefreshToken, "fetchSSPURL");

                        if (!isRetryRequest) {
                            // ScheduleDowntimeException is tested before ArtemisException. Any
                            // other error gets the default message.
                            if (e instanceof ScheduleDowntimeException) {
                                if (isViewAttached()) {
                                    getMvpView().showScheduleDowntime();
                                }
                            } else if (e instanceof ArtemisException) {
                                ArtemisException artemisException = (ArtemisException) e;
                                ErrorObject errorObject = artemisException.getErrorObject();
                                LOG.trace("mArtemisException=[{}]", artemisException.getMessage());
                                if (isViewAttached()) {
                                    getMvpView().showErrorMessageDialog(errorObject);
                                }
                            } else if (isViewAttached()) {
                                getMvpView().showDefaultErrorMessage();
                            }
                        }
                    }

                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        // The whole response is ignored if the view has detached, so no URL is
                        // built.
                        if (isViewAttached()) {
                            // A non-empty violation list stops the load: only the first
                            // violation's code and message go into the error dialog.
                            if (!baseUrlResponse.getViolations().isEmpty()) {
                                ErrorObject errorObject = ErrorObject.createServerError()
                                        .setMethodName("api/v1.0/fibre/url")
                                        .setServerInfo(baseUrlResponse.getViolations().get(0).getCode().toString(), baseUrlResponse.getViolations().get(0).getMessage());
                                getMvpView().showErrorMessageDialog(errorObject);
                                return;
                            }

                            Uri fibreUrl = Uri.parse(baseUrlResponse.getResponseData().getUrl())
                                    .buildUpon()
                                    .appendQueryParameter("referral", MaxisConfig.CHANNEL_NAME)
                                    .build();

                            // redirectTo is the argument captured from fetchSSPURL. When it is
                            // null, there is no redirect parameter. Otherwise "&redirect=" and the
                            // encoded value follow the referral parameter.
                            if (redirectTo != null) {
                                fibreUrl = fibreUrl.buildUpon()
                                        .appendQueryParameter("redirect", redirectTo)
                                        .build();
                            }

                            // Validation happens only after the parameters are appended.
                            returnSSPUrl(fibreUrl.toString());

                        }
                    }
                }));
    }

    @Override
    public void attachView(SSPMvpView mvpView) {
        super.attachView(mvpView);
    }
}

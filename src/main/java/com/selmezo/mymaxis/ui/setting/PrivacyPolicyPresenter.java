/*
 * Fetches the privacy-policy content URL through the settings data manager on an IO thread and
 * delivers the outcome to the view on the Android main thread. getPdpa shows progress, subscribes,
 * and routes the response to one of three results: an error dialog built from the first server
 * violation, a web view load of the returned URL, or the default error message. On failure it
 * first calls the base presenter's requestNewToken with a callback. That callback either re-runs
 * getPdpa or applies the error mapping, and when requestNewToken returns false the same mapping
 * runs at once. Each request is added to the inherited composite subscription.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.object.response.PdpaResponseMessage;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(PrivacyPolicyActivity.class);

    private SettingDataManager settingDataManager;
    private AccountSyncManager mAccountSyncManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;

    @Inject
    public PrivacyPolicyPresenter(SettingDataManager settingDataManager, AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper) {
        this.settingDataManager = settingDataManager;
        // mCompositeSubscription is inherited rather than declared here, and getPdpa adds every
        // request to it, so it must be set before any call.
        mCompositeSubscription = new CompositeSubscription();
        this.mAccountSyncManager = accountSyncManager;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
    }


    public void getPdpa() {
        // The attach check matters because the view may be gone by the time this or a later
        // callback runs.
        if (isViewAttached()) getMvpView().startProgressDialog();
        mCompositeSubscription.add(settingDataManager.getPdpa()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PdpaResponseMessage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // requestNewToken receives this callback: retryRequest restarts the whole
                        // request through getPdpa, and handleError applies the same mapping as the
                        // path below.
                        OnRefreshToken onRefreshToken = new OnRefreshToken() {
                            @Override
                            public void handleError() {

                                if (isViewAttached()) {

                                    LOG.error("onError", e);

                                    // Scheduled downtime gets its own screen, an exception that
                                    // carries an ErrorObject gets a dialog built from that object,
                                    // and anything else gets the default message.
                                    if (e instanceof ScheduleDowntimeException) {
                                        getMvpView().showScheduleDowntime();
                                    } else if (e instanceof ArtemisException) {
                                        ArtemisException artemisException = (ArtemisException) e;
                                        getMvpView().showErrorMessageDialog(artemisException.getErrorObject());
                                    } else {
                                        getMvpView().showDefaultErrorMessage();
                                    }
                                }

                            }

                            @Override
                            public void retryRequest() {
                                // The retry starts from the top, so progress is shown again and a
                                // fresh subscription is added to the composite.
                                getPdpa();
                            }
                        };

                        // On true the error is left to onRefreshToken; on false it is mapped right
                        // here. The string names the request for requestNewToken.
                        boolean newToken = requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "getPdpa");
                        if (!newToken) {

                            if (isViewAttached()) {

                                LOG.error("onError", e);

                                if (e instanceof ScheduleDowntimeException) {
                                    getMvpView().showScheduleDowntime();
                                } else if (e instanceof ArtemisException) {
                                    ArtemisException artemisException = (ArtemisException) e;
                                    getMvpView().showErrorMessageDialog(artemisException.getErrorObject());
                                } else {
                                    getMvpView().showDefaultErrorMessage();
                                }
                            }
                        }

                    }

                    @Override
                    public void onNext(PdpaResponseMessage pdpaResponseMessage) {

                        // Violations take priority over the body, and only the first one is used.
                        // For example, a violation with code 12 and message "X" gives server info
                        // ("12", "X") and description "X". isViewAttached is part of this
                        // condition, so a detached view with violations falls through to the body
                        // branch.
                        if (pdpaResponseMessage.getViolations().size() != 0 && isViewAttached()) {
                            ErrorObject error = ErrorObject.createServerError()
                                    .setMethodName("getOnlinePaymentUrl")
                                    .setServerInfo(pdpaResponseMessage.getViolations().get(0).getCode() + "", pdpaResponseMessage.getViolations().get(0).getMessage())
                                    .setErrorDescription(pdpaResponseMessage.getViolations().get(0).getMessage());

                            getMvpView().showErrorMessageDialog(error);
                        } else {
                            // A null body means no content URL can be read, so the default error
                            // is shown.
                            if (pdpaResponseMessage.getGetPdpaResponseBody() != null) {
                                handleGetPdpaResponse(pdpaResponseMessage.getGetPdpaResponseBody().getContentUrl());
                            } else {
                                getMvpView().showDefaultErrorMessage();
                            }
                        }

                    }
                }));

    }


    /**
     * Null and empty URLs both end in the default error, and only a non-empty URL reaches loadUrl.
     * For example, "" shows the default message.
     */
    private void handleGetPdpaResponse(String url) {

        if (url != null) {

            if (!url.isEmpty()) loadUrl(url);
            else getMvpView().showDefaultErrorMessage();

        } else {
            getMvpView().showDefaultErrorMessage();
        }

    }


    private void loadUrl(String url) {
        // This is the one place the content URL reaches the view, and only when a view is
        // attached.
        if (isViewAttached()) {
            getMvpView().loadWebView(url);

        }

    }


    /**
     * Both lifecycle overrides only delegate to BasePresenter. If no view is attached, getPdpa
     * skips its guarded view calls.
     */
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(PrivacyPolicyMvpView view) {
        super.attachView(view);
    }

}

/*
 * Loads account and quota sharing data for the data pool screen and passes it to the attached
 * ManageDataPoolMvpView. getAccountInfoForSpecificMsisdn fetches one number's account detail.
 * getQuotaSharingQuad picks one of two HomeRevampManager calls, sorts the returned subscribers and
 * passes the result on. Both requests run on the io scheduler and deliver on the Android main
 * thread, so view calls happen there. Quota request errors first go through requestNewToken, which
 * may take over handling and retry the call.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import rx.schedulers.Schedulers;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class ManageDataPoolPresenter extends BasePresenter<ManageDataPoolMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(ManageDataPoolPresenter.class);
    private HomeRevampManager homeRevampManager;
    /**
     * Passed to requestNewToken together with mSharedPreferencesHelper when a quota request fails.
     * The helper also stores downtime details taken from account info.
     */
    private AccountSyncManager mAccountSyncManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private AccountEngineRevamp accountEngineRevamp;

    public ManageDataPoolPresenter(HomeRevampManager homeRevampManager,
                                   AccountSyncManager accountSyncManager,
                                   SharedPreferencesHelper sharedPreferencesHelper,
                                   AccountEngineRevamp accountEngineRevamp) {
        // Assigns the inherited composite so getQuotaSharingQuad can add to it and onStop can
        // cancel it.
        this.mCompositeSubscription = new CompositeSubscription();
        this.homeRevampManager = homeRevampManager;
        this.mAccountSyncManager = accountSyncManager;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.accountEngineRevamp = accountEngineRevamp;
    }

    /**
     * Passes null as the third argument to getAccountInfoForMsisdn and casts the result to a typed
     * Observable. Account detail reaches the view only from a response with no violations.
     */
    public void getAccountInfoForSpecificMsisdn(String number, String name) {
        ((Observable<AccountInfoRevampResponse>) accountEngineRevamp.getAccountInfoForMsisdn(number, name, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountInfoRevampResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getAccountInfoForSpecificMsisdn error", e);
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().showDefaultErrorMessage();
                    }

                    @Override
                    public void onNext(AccountInfoRevampResponse accountInfoRevampResponse) {
                        // With no view attached, the response is dropped, so a reply that arrives
                        // after the screen goes away does nothing.
                        if (!isViewAttached()) {
                            return;
                        }

                        // Only the first violation is inspected. A non-empty list whose first code
                        // is not 98 ends here with no view call.
                        if (accountInfoRevampResponse.getViolations().size() != 0) {
                            // code 98 signals a scheduled downtime
                            if (accountInfoRevampResponse.getViolations().get(0).getCode() == 98) {
                                mSharedPreferencesHelper
                                        .setDowntimeDetail(accountInfoRevampResponse.getViolations().get(0).getAction());
                                getMvpView().showScheduleDowntime();
                            }
                        } else {
                            getMvpView().accountDetailCompleted(accountInfoRevampResponse.getResponseData().getAccountDetail());
                        }
                    }
                });
    }

    /**
     * isAirtimeMigrated picks the request: true asks for the given msisdn's quad details, while
     * false makes a call that takes no number and ignores msisdn. The progress bar turned on here
     * is cleared again in onNext and on the error paths below.
     */
    public void getQuotaSharingQuad(boolean isAirtimeMigrated, String msisdn) {
        getMvpView().setProgressBar(true);
        // Declared raw so either call's result fits one variable. The subscriber below reads both
        // results as GetQuotaSharingReponse.
        Observable getSharingQuotaRequest;
        if (isAirtimeMigrated) {
            getSharingQuotaRequest = homeRevampManager.getQuotaSharingDetailsQuad(msisdn);
        } else {
            getSharingQuotaRequest = homeRevampManager.getQuotaSharingDetails();
        }


        mCompositeSubscription.add(getSharingQuotaRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetQuotaSharingReponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Built before requestNewToken is called, so that method can use it either
                        // to report the failure or to repeat the request.
                        BasePresenter.OnRefreshToken onRefreshToken = new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().setProgressBar(false);
                                    LOG.error("onError", e);
                                    if (e instanceof ScheduleDowntimeException) {
                                        getMvpView().showScheduleDowntime();
                                    } else if (e instanceof ArtemisException) {
                                        ArtemisException error = (ArtemisException) e;
                                        getMvpView().showErrorMessageDialog(error.getErrorObject());
                                    } else
                                        getMvpView().showDefaultErrorMessage();
                                }
                            }

                            @Override
                            public void retryRequest() {
                                // Re-runs the whole request with the original flag and msisdn.
                                // This turns the progress bar on again and adds a new
                                // subscription.
                                getQuotaSharingQuad(isAirtimeMigrated, msisdn);
                            }
                        };
                        // A false result means requestNewToken did not take the error, so it is
                        // shown here. On true, handling is left to onRefreshToken.
                        if (!requestNewToken(e, mAccountSyncManager,
                                mSharedPreferencesHelper, onRefreshToken, "getQuotaSharingQuad")) {
                            getMvpView().setProgressBar(false);
                            if (isViewAttached()) {
                                LOG.error("onError", e);
                                // The first matching type wins: downtime goes to the downtime
                                // screen, an ArtemisException shows its own error object in a
                                // dialog, and anything else gets the generic message.
                                if (e instanceof ScheduleDowntimeException) {
                                    getMvpView().showScheduleDowntime();
                                } else if (e instanceof ArtemisException) {
                                    ArtemisException error = (ArtemisException) e;
                                    getMvpView().showErrorMessageDialog(error.getErrorObject());
                                } else
                                    getMvpView().showDefaultErrorMessage();
                            }
                        }
                    }

                    @Override
                    public void onNext(GetQuotaSharingReponse response) {
                        getMvpView().setProgressBar(false);
                        returnQuotaSharingDetails(response.getResponseData());
                    }
                }));
    }

    @Override
    public void onStop() {
        // Cancels every quota request still in flight, so none of their callbacks run after the
        // screen stops.
        mCompositeSubscription.unsubscribe();
    }


    /**
     * Does nothing when the data is null or no view is attached. The sort changes the response's
     * subscriber list in place and is stable. For example, [A non-principal, B principal, C
     * non-principal] becomes [B, A, C]: comparing A with B gives Boolean.compare(true, false) = 1,
     * so A moves after B.
     */
    public void returnQuotaSharingDetails(QuotaSharingDetailQuad response) {
        if (response != null && isViewAttached()) {
            // principal subscribers first
            Collections.sort(response.getSubscriberList(), (lhs, rhs) -> Boolean.compare(rhs.isPrincipal(), lhs.isPrincipal()));
            getMvpView().populateQuotaSharingDetailQuad(response);
        }
    }
}

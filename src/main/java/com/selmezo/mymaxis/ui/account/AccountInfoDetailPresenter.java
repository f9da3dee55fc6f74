/*
 * Loads account information for one msisdn and brand through AccountEngineRevamp, doing the work
 * on the io scheduler and handing results to the main thread for the attached view. Every
 * subscription goes into mCompositeSubscription, which detachView clears so callbacks stop once
 * the view is gone. A response with no violations sends its account detail to
 * populateLinkedServiceNumber; a first violation with code 98 stores its action and shows the
 * downtime screen instead.
 */
package com.selmezo.mymaxis.ui.account;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.schedulers.Schedulers;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class AccountInfoDetailPresenter extends BasePresenter<AccountInfoDetailMvpView> {
    private static final Logger LOG = LoggerFactory.getLogger(AccountInfoDetailPresenter.class);
    private AccountSyncManager mAccountSyncManager;
    private AccountEngineRevamp accountRevampManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private Observable observable;

    /**
     * Package-private and reached through AccountInfoDetailPresenter_Factory; the composite is
     * created here because detachView and every fetch rely on it being non-null.
     */
    AccountInfoDetailPresenter(AccountEngineRevamp accountRevampManager) {
        mCompositeSubscription = new CompositeSubscription();
        this.accountRevampManager = accountRevampManager;
    }

    /**
     * clear() unsubscribes pending requests but leaves the composite usable, so a later attachView
     * and fetch can still add subscriptions.
     */
    @Override
    public void detachView() {
        mCompositeSubscription.clear();
        super.detachView();
    }


    public void getAccountInfoForSpecificMsisdn(String msisdn, String brand) {
        // Each call replaces the stored observable, while earlier subscriptions stay in the
        // composite until detachView clears them.
        observable = accountRevampManager.getAccountInfoForMsisdn(msisdn,brand,null);

        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountInfoRevampResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getAccountInfoForSpecificMsisdn error", e);
                        // The attach check guards against the view having been detached between
                        // the request and the failure.
                        if (isViewAttached()) getMvpView().showDefaultErrorMessage();
                    }

                    @Override
                    public void onNext(AccountInfoRevampResponse response) {
                        if (!isViewAttached()) return;
                        // With violations present but the first one not code 98, onNext returns
                        // without calling the view at all.
                        if(response.getViolations().size()!=0){
                            // code 98 signals a scheduled downtime
                            if(response.getViolations().get(0).getCode()==98){
                                mSharedPreferencesHelper.setDowntimeDetail(response.getViolations().get(0).getAction());
                                getMvpView().showScheduleDowntime();
                                return;
                            }
                        } else {
                            getMvpView().populateLinkedServiceNumber(response.getResponseData().getAccountDetail());
                        }
                    }
        }));
    }

    /**
     * Only forwards to the view when one is attached, so calling it after detachView does nothing.
     */
    public void populateAccountInfoUi() {
        if (isViewAttached()){
            getMvpView().populateAccountInfoDetailUi();
        }

    }


    @Override
    public void attachView(AccountInfoDetailMvpView mvpView) {
        super.attachView(mvpView);
    }
}

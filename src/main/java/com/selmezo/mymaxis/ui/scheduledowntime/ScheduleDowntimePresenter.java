/*
 * Fetches downtime info on an IO scheduler and handles the result on the Android main thread,
 * driving the attached view. A successful response, or an unsuccessful one whose first violation
 * code is anything but 98, sends the view to the digital ID landing screen; code 98 only ends
 * loading. Errors end loading and show either the error object carried by an ArtemisException or a
 * default message. Every callback first checks that a view is still attached, and subscriptions
 * are kept in one CompositeSubscription.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class ScheduleDowntimePresenter extends BasePresenter<ScheduleDowntimeMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(ScheduleDowntimePresenter.class);
    private HomeDataManager mHomeDataManager;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private FormatUtil mFormatUtil;
    private AccountSyncManager mAccountSyncManager;

    public ScheduleDowntimePresenter(HomeDataManager homeDataManager,
                                     SharedPreferencesHelper sharedPreferencesHelper,
                                     FormatUtil formatUtil, AccountSyncManager accountSyncManager) {
        mHomeDataManager = homeDataManager;
        mSharedPreferencesHelper = sharedPreferencesHelper;
        mFormatUtil = formatUtil;
        // Created here so getDowntimeInfo can add to it from the first call; clearSubscription
        // empties it.
        mCompositeSubscription = new CompositeSubscription();
        mAccountSyncManager = accountSyncManager;
    }

    @Override
    public void attachView(ScheduleDowntimeMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * clear unsubscribes pending fetches but, unlike unsubscribe, leaves the composite usable for
     * later getDowntimeInfo calls.
     */
    public void clearSubscription() {
        mCompositeSubscription.clear();
    }

    /**
     * Each call adds a new subscription, so two calls made before the first completes leave two
     * requests running.
     */
    public void getDowntimeInfo() {
        mCompositeSubscription.add(mHomeDataManager.getDowntimeInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountInfoRevampResponse>() {
                    @Override
                    public void onCompleted() {
                        // endLoading also runs here after onNext has already called it, so hiding
                        // the overlay must tolerate repeated calls.
                        if (isViewAttached()) {
                            getMvpView().endLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When no view is attached, the error is not logged either.
                        if (isViewAttached()) {
                            LOG.error("onError", e);
                            getMvpView().endLoading();
                            // Only an ArtemisException carries an ErrorObject to show; any other
                            // throwable falls through to the default message.
                            if (e instanceof ArtemisException) {
                                ArtemisException artemisException = (ArtemisException) e;
                                getMvpView().showErrorMessageDialog(artemisException.getErrorObject());
                                return;
                            }

                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void onNext(AccountInfoRevampResponse response) {
                        if (isViewAttached()) {
                            getMvpView().endLoading();
                            // Example: isSuccessful false with a first violation code of 98 leaves
                            // the user on this screen with the overlay hidden, while code 97
                            // navigates the same way a success does.
                            if (response.isSuccessful()) {
                                getMvpView().gotoDigitalIDLandingActivity();
                            } else {
                                // Only the first violation is read; any later ones do not affect
                                // the choice.
                                if(response.getViolations().get(0).getCode() != 98){
                                    getMvpView().gotoDigitalIDLandingActivity();
                                }
                            }
                        }
                    }
                }));
    }
}

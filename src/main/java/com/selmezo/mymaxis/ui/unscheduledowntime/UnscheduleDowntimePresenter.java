/*
 * Loads the downtime title and message and checks whether the server is reachable again. Both
 * DowntimeManager calls run on the io scheduler and are observed on the Android main thread, so
 * the view callbacks run on the UI thread. Both subscriptions go into one CompositeSubscription
 * created in the constructor. A failed content load falls back to built-in text. In the health
 * check, an emitted response sends the user to the landing screen, while completion or an error
 * only closes the progress dialog.
 */
package com.selmezo.mymaxis.ui.unscheduledowntime;

import com.selmezo.mymaxis.lib.data.manager.DowntimeManager;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse;
import com.selmezo.mymaxis.lib.data.model.api.UnscheduledInfo;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import app.ui.CrashLogger;

public class UnscheduleDowntimePresenter extends BasePresenter<UnscheduleDowntimeMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(UnscheduleDowntimePresenter.class);

    private DowntimeManager mDowntimeManager;
    /**
     * These defaults are shown only when the content request fails.
     */
    private String defaultTitle = "Maintenance is Currently Underway!";
    private String defaultContent = "This service is unavailable at the moment. We are currently upgrading our service to improve your experience in the app. \n\nWe apologise for the inconvenience.";

    public UnscheduleDowntimePresenter(DowntimeManager mDowntimeManager) {
        this.mCompositeSubscription = new CompositeSubscription();
        this.mDowntimeManager = mDowntimeManager;
    }

    public void checkServerHealth() {
        // Any emitted response counts as the server being available; its content is never read.
        mCompositeSubscription.add(mDowntimeManager
                .checkServerHealth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountInfoRevampResponse>() {
                    @Override
                    public void onCompleted() {

                        // This also runs after onNext has already navigated, in which case the
                        // dialog is hidden a second time.
                        getMvpView().endLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged; the user stays on the screen and can tap
                        // refresh again.
                        LOG.error(e.getMessage());

                        getMvpView().endLoading();
                    }

                    @Override
                    public void onNext(AccountInfoRevampResponse response) {
                        directUserToLandingPage();
                    }
                }));
    }

     @Override
    public void detachView() {
        super.detachView();
    }

    private void directUserToLandingPage() {
        getMvpView().directUserToLanding();
    }

    public void getUnscheduledDowntimeContent() {
        mCompositeSubscription.add(mDowntimeManager.getUnscheduledDowntimeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UnscheduledInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage());
                        // The error is reported to the crash logger, and the defaults are then
                        // shown so a failed load still displays text.
                        CrashLogger.INSTANCE.recordThrowable(new Throwable("Unscheduled downtime get json url " + e.getMessage()));
                        UnscheduledInfo info = new UnscheduledInfo();
                        info.setTitle(defaultTitle);
                        info.setContent(defaultContent);
                        returnUnscheduledDowntime(info);
                    }

                    @Override
                    public void onNext(UnscheduledInfo downtimeContent) {
                        returnUnscheduledDowntime(downtimeContent);
                    }
                }));
    }

    /**
     * Forwards the content to the view; both onNext and onError pass through here.
     */
    public void returnUnscheduledDowntime(UnscheduledInfo downtimeContent) {
        getMvpView().updateUI(downtimeContent);
    }

    @Override
    public void attachView(UnscheduleDowntimeMvpView view) {
        super.attachView(view);
    }
}

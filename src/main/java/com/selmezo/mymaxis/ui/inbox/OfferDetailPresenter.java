/*
 * Presenter for an offer detail screen. getData casts the passed Parcelable to a Campaign and
 * hands it to the view. getWhatsHotUrlWithToken asks CampaignEngine for a response off the main
 * thread, then either opens the result in the view or shows an error. Its collaborators are
 * assigned from outside after construction, so they stay null until injection runs. Every request
 * subscription goes into one CompositeSubscription, and detachView clears it so pending callbacks
 * no longer reach a view that has gone.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.os.Parcelable;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AnotherUrlResponse;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfferDetailPresenter extends BasePresenter<OfferDetailMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(OfferDetailPresenter.class);

    /**
     * These fields are package-private, not private, so OfferDetailPresenter_MembersInjector in
     * the same package can assign them directly. The constructor sets none of them.
     */
    CampaignEngine campaignEngine;
    ValidateUtil mValidateUtil;
    AccountSyncManager mAccountSyncManager;
    SharedPreferencesHelper mSharedPreferencesHelper;

    public OfferDetailPresenter() {
    }

    /**
     * Holds every in-flight getWhatsHotUrlWithToken request. clear() unsubscribes them but, unlike
     * unsubscribe(), leaves the composite usable for later requests.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void detachView() {
        super.detachView();
        // Clearing here means a response that arrives after detaching is dropped instead of
        // calling into the old view.
        mCompositeSubscription.clear();
    }

    /**
     * Shows the campaign only while a view is attached. The cast throws ClassCastException when
     * parcelable is any other type, and a null parcelable fails at the first campaign log call.
     */
    public void getData(int type, Parcelable parcelable) {
        LOG.debug("getData type: [{}]", type);

        if (isViewAttached()) {
            Campaign campaign = (Campaign) parcelable;
            LOG.debug("getData campaign. code: [{}]", campaign.getCampaignCode());
            LOG.debug("getData campaign.isRedeemed: [{}]", campaign.isRedeemed());
            getMvpView().populateCampaignInfo(campaign);
        }
    }

    @SuppressWarnings("unchecked")
    public void getWhatsHotUrlWithToken(final Campaign campaign) {
        // The progress bar shown here is hidden in onNext or on an error path. A retry re-enters
        // this method and shows it again.
        getMvpView().showProgressBar();

        // The network work runs on the io scheduler, and results are delivered on the Android main
        // thread because every callback touches the view.
        mCompositeSubscription.add(
                campaignEngine.getWhatsHotToken(campaign)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AnotherUrlResponse>() {
                            // Nothing happens on completion; all view updates are done in onNext
                            // and onError.
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(final Throwable e) {

                                // Callback handed to requestNewToken. retryRequest repeats the
                                // whole request with the same campaign, which adds a new
                                // subscription. handleError reports the original error e.
                                final OnRefreshToken refreshToken = new OnRefreshToken() {
                                    @Override
                                    public void retryRequest() {
                                        getWhatsHotUrlWithToken(campaign);
                                    }

                                    @Override
                                    public void handleError() {
                                        // Returns quietly when no view is attached, so nothing is
                                        // shown on a detached screen.
                                        if (!isViewAttached()) return;
                                        getMvpView().hideProgressBar();
                                        LOG.error("getWhatsHotUrlWithToken onError:", e);
                                        getMvpView().showDefaultErrorMessage();
                                    }
                                };

                                // If requestNewToken returns false, the error is shown right here.
                                // If it returns true, nothing more happens in this method, and any
                                // further step goes through refreshToken.
                                if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper,
                                        refreshToken, "getWhatsHotUrlWithToken")) {
                                    getMvpView().hideProgressBar();
                                    LOG.error("getWhatsHotUrlWithToken onError:", e);
                                    getMvpView().showDefaultErrorMessage();
                                }
                            }

                            @Override
                            public void onNext(AnotherUrlResponse response) {
                                getMvpView().hideProgressBar();
                                // An empty violation list counts as success, and the response data
                                // is passed to the view together with the campaign.
                                if (response.getViolations().isEmpty()) {
                                    getMvpView().openWhatsHotToken(campaign, response.getResponseData());
                                } else {
                                    // Only the first violation is reported. Its code is turned
                                    // into a String by the "" + concatenation (a code of 500
                                    // becomes "500"), and that code and the violation's message
                                    // fill the server info. The message also becomes the
                                    // description.
                                    ErrorObject errorObject = ErrorObject.createServerError()
                                            .setMethodName("getWhatsHotUrlWithToken")
                                            .setServerInfo("" + response.getViolations().get(0).getCode(),
                                                    response.getViolations().get(0).getMessage())
                                            .setErrorDescription(response.getViolations().get(0).getMessage());
                                    getMvpView().showErrorMessageDialog(errorObject);
                                }
                            }
                        }));
    }
}

/*
 * Runs two RxJava requests through CampaignEngine on the io scheduler and delivers their results
 * on the Android main thread. One fetches the campaign list, which is cached in campaigns and
 * handed to the view. The other fetches a token address for one campaign, with a progress
 * indicator shown around it. Both subscriptions go into one CompositeSubscription that detachView
 * clears, and each callback checks isViewAttached before touching the view. populateInboxList can
 * also be called on its own to redraw from the cached list, which starts empty.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AnotherUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the campaign messages of the inbox and the token address of a campaign that needs one.
 */
public class InboxPresenter extends BasePresenter<InboxMvpView> {

    @Inject
    CampaignEngine campaignEngine;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    FormatUtil mFormatUtil;

    private final Context context;
    /**
     * detachView uses clear() rather than unsubscribe(), which keeps the composite usable, so the
     * presenter can be attached again and start new requests.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Starts empty, so populateInboxList before the first fetch hands the view an empty list
     * rather than null.
     */
    private List<Campaign> campaigns = new ArrayList<>();

    @Inject
    public InboxPresenter(Context context) {
        this.context = context;
    }

    /** Fetches the campaign list and shows it; on failure the view reports and shows what it had. */
    public void getPNotificationAndCampaignAndPromotionList() {
        mCompositeSubscription.add(campaignEngine.getCampaignListOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Campaign>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // The cached campaigns are left as they were, and the list is not
                            // redrawn on this path.
                            getMvpView().showErrorMessageDialog(ErrorObject.createServerError()
                                    .setMethodName("getPNotificationAndCampaignAndPromotionList"));
                        }
                    }

                    @Override
                    public void onNext(List<Campaign> list) {
                        // A null emission is stored as an empty list, so the view is handed a
                        // list, not null.
                        campaigns = list != null ? list : new ArrayList<Campaign>();
                        populateInboxList();
                    }
                }));
    }

    public void populateInboxList() {
        if (isViewAttached()) {
            getMvpView().populateInboxList(campaigns);
        }
    }

    public void getWhatsHotUrlWithToken(final Campaign campaign) {
        // Shown before subscribing; onNext and onError hide it, while onCompleted does nothing.
        if (isViewAttached()) getMvpView().showProgressDialogMvp();
        mCompositeSubscription.add(campaignEngine.getWhatsHotToken(campaign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnotherUrlResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().hideProgressDialogMvp();
                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void onNext(AnotherUrlResponse response) {
                        // With no view there is nothing to hide or open, so the response is
                        // discarded.
                        if (!isViewAttached()) return;
                        getMvpView().hideProgressDialogMvp();
                        // An empty violation list means success, and responseData holds the
                        // address to open. Otherwise only the first violation is reported: its
                        // code, turned into a String by the "" + concatenation, goes in as server
                        // info together with its message, and the message is also used as the
                        // description.
                        if (response.getViolations().isEmpty()) {
                            getMvpView().openWhatsHotToken(campaign, response.getResponseData());
                        } else {
                            Violation violation = response.getViolations().get(0);
                            getMvpView().showErrorMessageDialog(ErrorObject.createServerError()
                                    .setMethodName("getWhatsHotUrlWithToken")
                                    .setServerInfo("" + violation.getCode(), violation.getMessage())
                                    .setErrorDescription(violation.getMessage()));
                        }
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribes pending requests; together with the isViewAttached checks, this keeps late
        // results away from a detached view.
        mCompositeSubscription.clear();
    }
}

/*
 * Holds the attached view, gathers RxJava subscriptions so detachView can cancel them, and drives
 * access-token refresh when a request fails with HTTP 401. A caller passes a failure to a
 * requestNewToken overload; on 401 it starts a refresh whose outcome reaches the OnRefreshToken
 * callback as a retry, an error or a forced logout. Per-tag failure counters live in static maps
 * shared by every presenter, so counts survive view detach and presenter replacement.
 * getHttpManager builds a new API repository from scratch for callers that need one.
 */
package com.selmezo.mymaxis.ui.base;

import android.content.Context;
import android.util.Log;

import api.ApiClientFactory;
import api.ApiRepository;

import com.selmezo.base.http.ApiGatewayClient;
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.Action;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ExtensionKt;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.SessionPreferences;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter<T extends MvpView> implements Presenter<T> {

    /**
     * Counts refresh failures per caller tag. It is static, and an entry is cleared only when a
     * refresh succeeds, so a tag's count carries across presenters.
     */
    private static final Map<String, Integer> tokenRequestFailCounts = new HashMap<>();
    /**
     * Counts for addRequestFailCount, kept in a separate map so they never mix with the token
     * refresh counts.
     */
    private static final Map<String, Integer> retryRequestFailCounts = new HashMap<>();
    /**
     * Created lazily by the refresh method and unsubscribed on detach. Subclasses adding to it
     * must handle it being null or already unsubscribed.
     */
    protected CompositeSubscription mCompositeSubscription;
    private T mMvpView;

    /**
     * Increments and returns the count for tag, starting at 1 for an unknown tag. Calls with the
     * same tag return 1, 2, 3 and so on until resetRequestFailCount removes the entry. Each call
     * also logs the new count at error level.
     */
    public Integer addRequestFailCount(String tag) {
        Map<String, Integer> requestFailCounts = retryRequestFailCounts;
        if(requestFailCounts.get(tag) != null) {
            Integer count = requestFailCounts.get(tag) + 1;
            requestFailCounts.put(tag, count);
            Log.e("Retry", tag + " count " + count);
            return count;
        } else {
            Log.e("Retry", tag + " count " + 1);
            requestFailCounts.put(tag, 1);
            return 1;
        }
    }

    public void resetRequestFailCount(String tag) {
        retryRequestFailCounts.remove(tag);
    }

    /**
     * Same counting as addRequestFailCount but without logging and on the token map; the refresh
     * handlers compare its result against 2.
     */
    private Integer addTokenRequestFailCount(String tag) {
        Map<String, Integer> requestFailCounts = tokenRequestFailCounts;
        if(requestFailCounts.get(tag) != null) {
            Integer count = requestFailCounts.get(tag) + 1;
            requestFailCounts.put(tag, count);
            return count;
        } else {
            requestFailCounts.put(tag, 1);
            return 1;
        }
    }

    /**
     * True only for an HttpException with status 401; any other throwable gives false.
     */
    private Boolean isRequireNewToken(Throwable throwable) {
        if (throwable instanceof HttpException) {
            int httpErrorCode = ((HttpException) throwable).code();
            return httpErrorCode == HttpURLConnection.HTTP_UNAUTHORIZED;
        } else return false;
    }

    private void resetTokenRequestFailCount(String tag) {
        tokenRequestFailCounts.remove(tag);
    }

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Throws MvpViewNotAttachedException when no view is attached, so guard getMvpView() with it
     * in code that may run after detach.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    @Override
    public void detachView() {
        // An unsubscribed CompositeSubscription cancels anything added to it later, which is why
        // the refresh code swaps in a fresh one after a detach.
        mMvpView = null;
        if(mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Returns null before attachView and after detachView.
     */
    public T getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }

    /**
     * Returns the first violation of the response, or null when the list is empty, so callers must
     * handle null.
     */
    protected Violation getViolation(BaseMXLResponseObject response){
        if (!response.getViolations().isEmpty()) {
            return response.getViolations().get(0);
        } else {
            return null;
        }
    }

    /**
     * Builds the repository and all its helpers anew on each call with nothing cached, so repeated
     * calls create separate clients.
     */
    protected ApiRepository getHttpManager(Context context) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(context);
        SessionPreferences sessionPreferences = new SessionPreferences(context, new ValidateUtil(), new DeviceUtil(), new DateUtil(new ValidateUtil(), new FormatUtil(new ValidateUtil())));
        FileUtil fileUtil = new FileUtil();

        ApiGatewayClient apiGatewayClient = ApiClientFactory.INSTANCE.createApiClient(context, sharedPreferencesHelper);

        return new ApiRepository(apiGatewayClient, sessionPreferences, sharedPreferencesHelper, fileUtil, context);
    }

    // Refreshes the token; a second 401 for the same tag kicks the user out instead of retrying.
    public void requestNewToken(SharedPreferencesHelper mSharedPreferencesHelper, OnRefreshToken onRefreshToken, String tag) {
        final SharedPreferencesHelper sharedPreferencesHelper = mSharedPreferencesHelper;
        final OnRefreshToken refreshTokenCallback = onRefreshToken;

        // With no context the method returns without touching the callback, so the caller gets
        // neither a retry nor an error.
        Context context = mSharedPreferencesHelper.getContext();
        if (context != null) {
            // The refresh runs on the io scheduler and its results are delivered on the main
            // thread, so each callback and view call below runs there.
            Subscription subscription = new TokenEngine(context)
                    .refreshToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<TokenResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if(e != null) {
                                if (e instanceof HttpException) {
                                    HttpException error = (HttpException) e;
                                    int errorCode = error.code();

                                    // Worked case: the first 401 for a tag makes the count 1 and
                                    // triggers retryRequest. If the retried call fails again, the
                                    // count reaches 2 and the user is kicked out. The count is not
                                    // reset there, so every later 401 for that tag kicks out until
                                    // a refresh succeeds.
                                    if (errorCode == 401) {
                                        if(addTokenRequestFailCount(tag) >= 2) {
                                            refreshTokenCallback.kickOutUser(sharedPreferencesHelper.getAccountManager().getAccessToken(), sharedPreferencesHelper.getAccountManager().getRefreshToken(), getMvpView());
                                        } else {
                                            refreshTokenCallback.retryRequest();
                                        }
                                    } else if(errorCode == 503) {
                                        RxBus.getInstance().post(new UnscheduledDowntimeEvent());
                                    } else {
                                        refreshTokenCallback.handleError();
                                    }
                                } else {
                                    refreshTokenCallback.handleError();
                                }
                            } else {
                                refreshTokenCallback.handleError();
                            }
                        }

                        @Override
                        public void onNext(TokenResponse response) {
                            // A response can arrive through onNext yet still be unsuccessful; its
                            // first violation then decides the branch.
                            if (!response.isSuccessful()) {
                                if (!response.getViolations().isEmpty()) {
                                    Violation violation = response.getViolations().get(0);
                                    // Code 98 saves the violation's action as the downtime detail
                                    // and tells the view to show scheduled downtime, without
                                    // calling the callback.
                                    if(violation.getCode() == 98) {
                                        sharedPreferencesHelper.setDowntimeDetail(violation.getAction());

                                        getMvpView().showScheduleDowntime();
                                    } else if(violation.getCode() == 401) {
                                        if(addTokenRequestFailCount(tag) >= 2) {
                                            refreshTokenCallback.kickOutUser(sharedPreferencesHelper.getAccountManager().getAccessToken(), sharedPreferencesHelper.getAccountManager().getRefreshToken(), getMvpView());
                                        } else {
                                            refreshTokenCallback.retryRequest();
                                        }
                                    } else {
                                        refreshTokenCallback.handleError();
                                    }
                                } else {
                                    refreshTokenCallback.handleError();
                                }
                            } else {
                                // Token details are stored, the tag's count cleared and the
                                // request retried only when details are present; a successful
                                // response without them is handled as an error.
                                if (response.getTokenDetails() != null) {
                                    ExtensionKt.store(response.getTokenDetails(), sharedPreferencesHelper, false);

                                    resetTokenRequestFailCount(tag);
                                    refreshTokenCallback.retryRequest();
                                } else {
                                    refreshTokenCallback.handleError();
                                }
                            }
                        }
                    });
            // After detachView the composite is unsubscribed, and adding to it would cancel the
            // new subscription at once, so a fresh composite is made in that case.
            if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
                mCompositeSubscription = new CompositeSubscription();
            }
            mCompositeSubscription.add(subscription);
        }
    }

    /**
     * Returns true and hands off to the refresh path only for an HttpException with status 401.
     * Anything else returns false with no action, leaving the caller to handle it. A true result
     * means the outcome arrives later through the callback.
     */
    protected boolean requestNewToken(Throwable throwable, AccountSyncManager mAccountSyncManager, SharedPreferencesHelper mSharedPreferencesHelper, OnRefreshToken onRefreshToken, String tag) {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            int errorCode = error.code();

            if (errorCode == 401) {
                requestNewToken(mSharedPreferencesHelper, onRefreshToken, tag);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same decision as the overload above, for callers without an account sync manager.
     */
    protected boolean requestNewToken(Throwable throwable, SharedPreferencesHelper mSharedPreferencesHelper, OnRefreshToken onRefreshToken, String tag) {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            int errorCode = error.code();

            if (errorCode == 401) {
                requestNewToken(mSharedPreferencesHelper, onRefreshToken, tag);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Outcome callbacks for a token refresh. Every method has a default, so an implementation
     * overrides only the outcomes it needs.
     */
    public interface OnRefreshToken {
        /**
         * Forwards to the view only when a view is given and both tokens are non-null; otherwise
         * the kick-out is dropped silently.
         */
        default void kickOutUser(String access, String refresh, MvpView mvpView) {
            if(mvpView != null) {
                if (access != null && refresh != null) {
                    mvpView.kickOutUser(access, refresh);
                }
            }
        }

        /**
         * Default no-ops: an implementation that overrides neither retryRequest nor handleError
         * leaves the failed request without any follow-up.
         */
        default void retryRequest() {

        }

        default void handleError() {

        }

        default void handleDowntime(Action downtimeDetail) {

        }
    }
}

/*
 * Presenter for a subscription's account-details screen. Each public method starts one remote
 * request through HomeRevampManager, SwitchAccountDataManager, TokenEngine or the HTTP manager.
 * The request runs on the io scheduler, and its single result or error is delivered on the Android
 * main thread to the attached view. Most request methods reuse the shared observable field as a
 * temporary, so it only ever holds the most recently started request. Several methods retry
 * through requestNewToken, whose OnRefreshToken callback either reports the error or calls the
 * same method again with the same arguments. setSubscriptionNickname chains into
 * getAccountInfoOnline, so a nickname change ends with a token refresh before the view is told to
 * update the nickname.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SwitchAccountDataManager;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetAllBillsResponse;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries;
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.Account5GFulfillmentStatus;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.util.ExtensionKt;
import com.selmezo.mymaxis.model.esim.ESimStatus;
import com.selmezo.mymaxis.model.esim.SimInfo;
import com.selmezo.mymaxis.model.esim.SimService;
import com.selmezo.mymaxis.ui.base.BasePresenter;
import com.selmezo.mymaxis.ui.base.BasePresenterV2;

import api.model.BaseResponse2;

import api.model.Violation2;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import esim.ESimPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Members used here but not declared in this class come from BasePresenterV2 and what it extends:
 * isViewAttached, getMvpView, mCompositeSubscription, requestNewToken, handleResponseV2 and
 * getHttpManager.
 */
public class SubscriptionAccountDetailsPresenter extends BasePresenterV2<SubscriptionAccountDetailsMvpView> {
    private static final Logger LOG = LoggerFactory.getLogger(SubscriptionAccountDetailsPresenter.class);
    private HomeRevampManager homeRevampManager;
    private AccountSyncManager mAccountSyncManager;
    private SwitchAccountDataManager mDataManager;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private TokenEngine tokenEngine;
    /**
     * Raw-typed observable that the request methods overwrite before subscribing at once. Because
     * of that, it never outlives the method that set it as a meaningful value, and two overlapping
     * calls simply replace each other's reference.
     */
    private Observable observable;

    /**
     * All collaborators are injected, and the constructor does no I/O, so a presenter can be built
     * before any view is attached.
     */
    SubscriptionAccountDetailsPresenter(
            AccountSyncManager mAccountSyncManager,
            HomeRevampManager homeRevampManager,
            SwitchAccountDataManager dataManager,
            SharedPreferencesHelper sharedPreferencesHelper,
            TokenEngine tokenEngine
    ) {
        // A fresh CompositeSubscription per presenter. Only the nickname update and the token
        // refresh add their subscriptions to it; the other requests subscribe without being
        // tracked here.
        mCompositeSubscription = new CompositeSubscription();
        this.mAccountSyncManager = mAccountSyncManager;
        this.homeRevampManager = homeRevampManager;
        this.mDataManager = dataManager;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.tokenEngine = tokenEngine;
    }

    /**
     * Only delegates to the base class, which records the view that isViewAttached and getMvpView
     * later report.
     */
    @Override
    public void attachView(SubscriptionAccountDetailsMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Fetches the contract-details URL for the account's MSISDN and account number. The view gets
     * either the URL with false, or an empty string with true. That empty-string-with-true form is
     * used both when the request fails and when the response carries a null URL.
     */
    public void getContractDetailsUrl(AccountDetailRevamp accountDetails) {
        observable = homeRevampManager.getContractDetailsUrl(accountDetails.getMsisdn(),accountDetails.getAccountNo());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // If requestNewToken returns false, the block below reports the error
                        // directly. Otherwise the callback handles it later, through handleError
                        // for the same report or through retryRequest for a repeat of the call.
                        // The same pattern recurs in the other methods that call requestNewToken.
                        if (!requestNewToken(e,mAccountSyncManager,sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if(isViewAttached()) {
                                    LOG.error("getContractDetailsUrl error", e);
                                    if (isViewAttached()) {
                                        getMvpView().redirectContractDetails("", true);
                                    }
                                }
                            }

                            @Override
                            public void retryRequest() {
                                // Retry re-enters the public method, so the request is rebuilt
                                // from the same accountDetails and the observable field is
                                // reassigned.
                                getContractDetailsUrl(accountDetails);
                            }
                        }, "getContractDetailsUrl")) {
                            if (isViewAttached()) {
                                LOG.error("getContractDetailsUrl error", e);
                                if (isViewAttached()) {
                                    getMvpView().redirectContractDetails("", true);
                                }
                            }
                        }

                    }

                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        if (isViewAttached()) {
                            // Only a non-null URL is passed on as a success. A null URL falls back
                            // to the same failure call that onError makes, so the view never
                            // receives a null here.
                            if (baseUrlResponse.getResponseData().getUrl() != null) {
                                getMvpView().redirectContractDetails(baseUrlResponse.getResponseData().getUrl(), false);
                            } else {
                                getMvpView().redirectContractDetails("", true);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the manage-connect-plan URL. Unlike the contract-details call, there is no
     * token-refresh retry: any error goes straight to redirectManageConnectPlan with an empty
     * string and true.
     */
    public void getManageConnectPlanUrl(AccountDetailRevamp accountDetails) {
        observable = homeRevampManager.getConnectPlanUrl(accountDetails.getMsisdn(),accountDetails.getAccountNo());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getConnectPlanUrl error", e);
                        if (isViewAttached()) {
                            getMvpView().redirectManageConnectPlan("", true);
                        }
                    }
                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        if (isViewAttached()) {
                            // The URL is forwarded without a null check, so a response with no URL
                            // still reaches the view as a success with false.
                            getMvpView().redirectManageConnectPlan(baseUrlResponse.getResponseData().getUrl(), false);
                        }
                    }
                });
    }

    /**
     * Same flow as the home add-ons request, but the productQuotaServiceId is sent along with
     * MSISDN and account number, selecting which value-added service the URL is for.
     */
    public void getValueAddedServicesUrlV2(AccountDetailRevamp accountDetails, String productQuotaServiceId) {
        observable = homeRevampManager.getValueAddedServicesUrlV2(accountDetails.getMsisdn(), accountDetails.getAccountNo(), productQuotaServiceId);
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseUrlResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LOG.error("getValueAddedServicesUrl error", e);
                if (isViewAttached()) {
                    getMvpView().redirectValueAddedServices("", true);
                }

            }

            @Override
            public void onNext(BaseUrlResponse baseUrlResponse) {
                if (isViewAttached()) {
                    getMvpView().redirectValueAddedServices(baseUrlResponse.getResponseData().getUrl(), false);
                }
            }
        });
    }

    /**
     * Fetches the home add-ons URL but reports through redirectValueAddedServices, in both success
     * and failure. The view therefore receives it through the same callback as
     * getValueAddedServicesUrlV2.
     */
    public void getHomeAddOnsUrl(AccountDetailRevamp accountDetails) {
        observable = homeRevampManager.getHomeAddOnsUrl(accountDetails.getMsisdn(),accountDetails.getAccountNo());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getValueAddedServicesUrl error", e);
                        if (isViewAttached()) {
                            getMvpView().redirectValueAddedServices("", true);
                        }

                    }

                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        if (isViewAttached()) {
                            getMvpView().redirectValueAddedServices(baseUrlResponse.getResponseData().getUrl(), false);
                        }
                    }
                });
    }

    /**
     * The progress dialog opened here is closed by getAccountInfoOnline after a successful update.
     * The error paths below do not close it.
     */
    public void setSubscriptionNickname(List<EditNickNameDetails> mList, String msisdn) {
        if(isViewAttached()) {
            getMvpView().startProgressDialog();
        }
        // The subscription is added to mCompositeSubscription, so it is held in that composite
        // instead of being left untracked like the URL requests.
        mCompositeSubscription.add(mDataManager.setNickname(mList,msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseMXLResponseObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!requestNewToken(e,mAccountSyncManager,sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if(isViewAttached()){
                                    LOG.error("onError",e);
                                    // Error mapping: a ScheduleDowntimeException shows the
                                    // downtime screen, an ArtemisException shows a dialog built
                                    // from its own error object, and anything else shows the
                                    // default message. The same mapping is repeated below for when
                                    // requestNewToken returns false.
                                    if(e instanceof ScheduleDowntimeException)
                                        getMvpView().showScheduleDowntime();
                                    else if (e instanceof ArtemisException)
                                        getMvpView().showErrorMessageDialog(((ArtemisException) e).getErrorObject());
                                    else {
                                        getMvpView().showDefaultErrorMessage();
                                    }
                                }
                            }

                            @Override
                            public void retryRequest() {
                                // Retry resends the same nickname list for the same MSISDN.
                                setSubscriptionNickname(mList,msisdn);
                            }
                        }, "setSubscriptionNickname")) {
                            if(isViewAttached()){
                                LOG.error("onError",e);
                                if(e instanceof ScheduleDowntimeException)
                                    getMvpView().showScheduleDowntime();
                                else if (e instanceof ArtemisException)
                                    getMvpView().showErrorMessageDialog(((ArtemisException) e).getErrorObject());
                                else {
                                    getMvpView().showDefaultErrorMessage();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(BaseMXLResponseObject baseMXLResponseObject) {
                        // A successful update does not touch the view directly. It triggers a
                        // token refresh, whose result stores fresh token details and then calls
                        // setNickName.
                        if(isViewAttached()){
                            getAccountInfoOnline();
                        }
                    }
                }));
    }

    /**
     * isMigrated selects the endpoint. When true, the account-number-specific quad endpoint is
     * used; when false, the parameterless endpoint is used and accountNumber is not sent.
     */
    public void getQuotaSharingDetails(boolean isMigrated,String accountNumber) {
        if (isMigrated) {
            observable = homeRevampManager.getQuotaSharingDetailsQuad(accountNumber);
        } else {
            observable = homeRevampManager.getQuotaSharingDetails();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetQuotaSharingReponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged before deciding on a retry, so a retried failure is
                        // logged once per attempt.
                        LOG.error("getQuotaSharingDetails error", e);
                        if (!requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().showShareLineCount(false, null);
                                }
                            }

                            @Override
                            public void retryRequest() {
                                // Retry keeps the original isMigrated flag, so it hits the same
                                // endpoint as the failed attempt.
                                getQuotaSharingDetails(isMigrated,accountNumber);
                            }
                        }, "getQuotaSharingDetails")) {
                            if (isViewAttached()) {
                                getMvpView().showShareLineCount(false, null);
                            }
                        }

                    }

                    @Override
                    public void onNext(GetQuotaSharingReponse getQuotaSharingReponse) {
                        // Any violation, even one, counts as failure and the response is dropped.
                        // For example, a response with one violation shows
                        // showShareLineCount(false, null), while zero violations pass the whole
                        // response with true.
                        if (getQuotaSharingReponse.getViolations().size() != 0) {
                            if (isViewAttached()) {
                                getMvpView().showShareLineCount(false, null);

                            }
                        } else {
                            getMvpView().showShareLineCount(true,getQuotaSharingReponse);
                        }
                    }
                });
    }

    /**
     * Looks up whether 5G is enabled for the account's MSISDN and passes only that boolean to
     * update5GFulfillmentStatus. On error it instead calls redirectValueAddedServices with an
     * empty string and true, the same failure callback the value-added-services request uses.
     */
    public void get5GFulfillmentStatus(AccountDetailRevamp accountDetails) {
        observable = homeRevampManager.getAccount5GFulfillmentStatus(accountDetails.getMsisdn());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Account5GFulfillmentStatus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getValueAddedServicesUrl error", e);
                        if (isViewAttached()) {
                            getMvpView().redirectValueAddedServices("", true);
                        }

                    }

                    @Override
                    public void onNext(Account5GFulfillmentStatus account5GFulfillmentStatus) {
                        if (isViewAttached()) {
                            getMvpView().update5GFulfillmentStatus(account5GFulfillmentStatus.getResponseData().is5GEnabled());
                        }
                    }
                });
    }

    /**
     * Requests a 5G upgrade URL for the given MSISDN, device token and account number. Errors and
     * unsuccessful responses both end in the default error message.
     */
    public void get5GUpgradeUrl(String msisdn, String deviceToken, String accountNo) {
        observable = homeRevampManager.get5GUpgradeUrl(msisdn, deviceToken, accountNo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("get5GUpgradeUrl error", e);
                        if (isViewAttached()) {
                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        if (isViewAttached()) {
                            if (baseUrlResponse.isSuccessful()) {
                                // inAppType is set to "custom" on the response data before it
                                // reaches the view. urlRedirection therefore receives the modified
                                // object together with the R.string.upgrade_plan resource id.
                                baseUrlResponse.getResponseData().setInAppType("custom");
                                getMvpView().urlRedirection(baseUrlResponse, R.string.upgrade_plan, false);
                            } else {
                                getMvpView().showDefaultErrorMessage();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the 5G redirection URL for the given account type, device info and device token.
     * Unlike get5GUpgradeUrl, the response is passed on without an isSuccessful check and without
     * changing inAppType. On error the view gets a null response with true.
     */
    public void get5GRedirectionUrl(String accountType, String deviceInfo, String deviceToken) {
        observable = homeRevampManager.account5GRedirectionUrl(accountType, deviceInfo, deviceToken);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getValueAddedServicesUrl error", e);
                        if (isViewAttached()) {
                            getMvpView().urlRedirection(null, R.string.maxis_5g, true);
                        }

                    }

                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        if (isViewAttached()) {
                            getMvpView().urlRedirection(baseUrlResponse, R.string.maxis_5g, false);
                        }

                    }
                });
    }

    /**
     * The progress dialog started here is stopped in each outcome: success, violation, and error
     * reported through either error branch. quotaName is not sent; it is only handed back to
     * showCountryList so the view can label the list.
     */
    public void getProductQuotaRoamingCountries(String quotaName, String productId) {
        getMvpView().startProgressDialog();
        homeRevampManager.getProductQuotaRoamingCountries(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetProductQuotaRoamingCountries>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LOG.error("getProductQuotaRoamingCountries error", e);
                if (!requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                    @Override
                    public void handleError() {
                        if (isViewAttached()) {
                            getMvpView().stopProgressDialog();
                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void retryRequest() {
                        getProductQuotaRoamingCountries(quotaName, productId);
                    }
                }, "getProductQuotaRoamingCountries")) {
                    if (isViewAttached()) {
                        getMvpView().stopProgressDialog();
                        getMvpView().showDefaultErrorMessage();
                    }
                }
            }

            @Override
            public void onNext(GetProductQuotaRoamingCountries getProductQuotaReponse) {
                getMvpView().stopProgressDialog();
                // Only the first violation is inspected. Code 98 stores that violation's action as
                // the downtime detail before showing the downtime screen; any other code, say 500,
                // shows the default error.
                if (!getProductQuotaReponse.isSuccessful()) {
                    if (isViewAttached()) {
                        // This reads violation 0 whenever isSuccessful is false, so it relies on
                        // such a response carrying at least one violation.
                        int errorCode = getProductQuotaReponse.getViolations().get(0).getCode();
                        if (errorCode == 98) {
                            sharedPreferencesHelper.setDowntimeDetail(getProductQuotaReponse.getViolations().get(0).getAction());
                            getMvpView().showScheduleDowntime();
                        } else {
                            getMvpView().showDefaultErrorMessage();
                        }
                    }
                } else {
                    // On success, the countries from the response data are passed with the
                    // caller's quotaName.
                    getMvpView().showCountryList(quotaName, getProductQuotaReponse.getResponseData().getCountries());
                }
            }
        });
    }

    /**
     * Refreshes the token through TokenEngine. It stops the progress dialog in the error and
     * response cases, and calls setNickName(true) in all of them except one. Tracing the branches:
     * an error gives setNickName(true), a null response gives setNickName(true), and a response
     * with details stores them and then calls setNickName(true). The exception is a non-null
     * response with null details, which only stops the dialog.
     */
    public void getAccountInfoOnline() {
        mCompositeSubscription.add(tokenEngine.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TokenResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getMvpView().setNickName(true);
                            getMvpView().stopProgressDialog();

                        }
                    }

                    @Override
                    public void onNext(TokenResponse tokenResponse) {
                        if (isViewAttached()) {
                            getMvpView().stopProgressDialog();
                            if (tokenResponse != null) {
                                if (tokenResponse.getTokenDetails() != null) {
                                    // The refreshed token details are written into
                                    // SharedPreferencesHelper through ExtensionKt.store with false
                                    // before the view is told to update. As a result, anything the
                                    // view reads afterwards from preferences sees the new token.
                                    ExtensionKt.store(tokenResponse.getTokenDetails(), sharedPreferencesHelper, false);
                                    getMvpView().setNickName(true);
                                }

                            }else{
                                getMvpView().setNickName(true);
                            }
                        }
                    }
                }));
    }

    /**
     * Cancels a pending eSIM request only when ESimPreferences has a cached status for the current
     * MSISDN. With no cached status, the method returns without any request or view call.
     */
    public void cancelESimRequest(Context context) {
        ESimStatus eSimStatus = new ESimPreferences(context).findStatus(sharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
        if (eSimStatus != null) {
            // The account number is resolved from the cached status's own MSISDN. The cancellation
            // is then sent with that number, that MSISDN, the status's eSIM registration id and
            // the stored device token.
            String accountNo = sharedPreferencesHelper.getAccountManager().getAccountNoByMsisdn(eSimStatus.getMsisdn());
            String deviceToken = sharedPreferencesHelper.getDeviceToken();
            getHttpManager(context).updateESimCancellation(accountNo, eSimStatus.getMsisdn(), eSimStatus.getESimRegId(), deviceToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<BaseResponse2<ESimStatus>>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport errors are only printed, and handleError below is empty. A
                            // failed cancellation therefore leaves the view and the local cache as
                            // they were.
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(Response<BaseResponse2<ESimStatus>> response) {
                            // handleResponseV2 decides between handleError, retryRequest and
                            // proceed for the retrofit Response. retryRequest re-runs the whole
                            // method, including the fresh lookup of the cached status.
                            handleResponseV2(response, "cancelESimRequest", new ResCallbackV2<BaseResponse2<ESimStatus>>() {
                                @Override
                                public void handleError(int status, String errorMessage, Violation2 violation) {

                                }

                                @Override
                                public void retryRequest() {
                                    cancelESimRequest(context);
                                }

                                @Override
                                public void proceed(BaseResponse2<ESimStatus> object) {
                                    // Only after a successful response is the view asked to delete
                                    // its cached eSIM entry for that MSISDN. The MSISDN is
                                    // captured from the status read at the start, not the current
                                    // one.
                                    getMvpView().onDeleteESimCache(eSimStatus.getMsisdn());
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Fetches SIM information for one MSISDN and account number, and reports at most one SimInfo
     * to the view. Failures are printed or ignored, with no view callback.
     */
    public void getSimInfo(final Context context, final String accountNo, final String msisdn) {
        String deviceToken = sharedPreferencesHelper.getDeviceToken();
        ESimStatus eSimStatus = new ESimPreferences(context).findStatus(msisdn);
        // The eSIM registration id is only sent when the cached status belongs to this number
        String eSimRegId = null;
        if (eSimStatus != null && eSimStatus.getMsisdn().equalsIgnoreCase(msisdn)) {
            eSimRegId = eSimStatus.getESimRegId();
        }
        // The device token comes from SharedPreferencesHelper, and the registration id may be null
        // when no matching cached status exists.
        SimService simService = new SimService(msisdn, accountNo, deviceToken, eSimRegId);
        // The eSIM registration id chosen above travels inside the SimService that is sent.
        getHttpManager(context).fetchSimInfos(Collections.singletonList(simService), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<BaseResponse2<ArrayList<SimInfo>>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Response<BaseResponse2<ArrayList<SimInfo>>> response) {
                        handleResponseV2(response, "getSimInfo", new ResCallbackV2<BaseResponse2<ArrayList<SimInfo>>>() {
                            @Override
                            public void handleError(int status, String errorMessage, Violation2 violation) {

                            }

                            @Override
                            public void retryRequest() {
                                // Retry rebuilds the request from scratch, so the eSIM cache is
                                // consulted again.
                                getSimInfo(context, accountNo, msisdn);
                            }

                            @Override
                            public void proceed(BaseResponse2<ArrayList<SimInfo>> object) {
                                // Only one SimService is sent, so only the first element of the
                                // returned list is used. A null body or an empty list produces no
                                // view call at all.
                                if (object != null && !object.getResponseData().isEmpty()) {
                                    getMvpView().onSimInfoSuccess(object.getResponseData().get(0));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Channel selection is case-insensitive: "mma" or "MMA" and a null channel both use
     * getAllBills(false), while any other value, such as "web", uses the hotlink variant. Both
     * variants are called with false.
     */
    public void getAllBills(String channel) {
        if(channel != null) {
            if (channel.equalsIgnoreCase("mma")) {
                observable = homeRevampManager.getAllBills(false);
            } else {
                observable = homeRevampManager.getAllBillsHotlink(false);
            }
        } else {
            observable = homeRevampManager.getAllBills(false);
        }
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAllBillsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("getAllBills error", e);
                        // Failures here surface as showBillCardError, not as a dialog, so only the
                        // bill card shows the error state.
                        if (!requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().showBillCardError();
                                }
                            }

                            @Override
                            public void retryRequest() {
                                // Retry passes the same channel, so it reaches the same bills
                                // endpoint as the failed attempt.
                                getAllBills(channel);
                            }
                        }, "getAllBills")) {
                            if (isViewAttached()) {
                                getMvpView().showBillCardError();
                            }
                        }
                    }

                    @Override
                    public void onNext(GetAllBillsResponse getAllBillsResponse) {
                        // As with roaming countries, only the first violation is read. Code 98
                        // records its action as the downtime detail and shows the downtime screen;
                        // any other code shows the bill card error.
                        if (getAllBillsResponse.getViolations().size() != 0) {
                            if (isViewAttached()) {
                                int errorCode = getAllBillsResponse.getViolations().get(0).getCode();
                                if (errorCode == 98) {
                                    sharedPreferencesHelper.setDowntimeDetail(getAllBillsResponse.getViolations().get(0).getAction());
                                    getMvpView().showScheduleDowntime();
                                } else {
                                    getMvpView().showBillCardError();
                                }
                            }
                        } else {
                            // With no violations, the billing detail list from the response data
                            // is handed to populateBillCard as is.
                            List<BillingDetails> billingDetailsList = getAllBillsResponse.getResponseData().getBillingdetail();
                            getMvpView().populateBillCard(billingDetailsList);
                        }
                    }
                });
    }

    /**
     * Sends a promise-to-pay request with only MSISDN and account number. ptpExpiry,
     * miniBillingDetail and isMigrated are not sent; they are passed back to the view so it can
     * continue with the same bill context. This method stops a progress dialog but does not start
     * one itself.
     */
    public void requestPTP(String msisdn, String accountNo, String ptpExpiry, MiniBillingDetail miniBillingDetail, Boolean isMigrated) {
        observable = homeRevampManager.requestPTP(msisdn, accountNo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PTPResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().stopProgressDialog();
                                    // For transport errors, the view gets the exception's
                                    // localized message. For a response with violations, it gets
                                    // the first violation's message.
                                    getMvpView().onPTPRequestError(e.getLocalizedMessage(),miniBillingDetail,isMigrated);
                                }
                            }

                            @Override
                            public void retryRequest() {
                                requestPTP(msisdn, accountNo, ptpExpiry, miniBillingDetail, isMigrated);
                            }
                        }, "requestPTP")) {
                            if (isViewAttached()) {
                                getMvpView().stopProgressDialog();
                                getMvpView().onPTPRequestError(e.getLocalizedMessage(),miniBillingDetail,isMigrated);
                            }
                        }
                    }

                    @Override
                    public void onNext(PTPResponse ptpResponse) {
                        getMvpView().stopProgressDialog();
                        if (isViewAttached()) {
                            // Any violation, even with other data present, is treated as a failed
                            // request.
                            if (!ptpResponse.getViolations().isEmpty()) {
                                getMvpView().onPTPRequestError(ptpResponse.getViolations().get(0).getMessage(),miniBillingDetail,isMigrated);
                            } else {
                                getMvpView().onPTPRequest(ptpResponse, ptpExpiry, miniBillingDetail, isMigrated);
                            }
                        }
                    }
                });
    }

    /**
     * Checks promise-to-pay eligibility for the MSISDN and account number, showing a progress
     * dialog that each outcome below stops. accountNo, miniBillingDetail and isMigrated travel
     * unchanged into whichever eligibility callback the view receives.
     */
    public void getPTPEligibility(String msisdn, String accountNo, MiniBillingDetail miniBillingDetail, Boolean isMigrated) {
        getMvpView().startProgressDialog();
        observable = homeRevampManager.getPTPEligibility(msisdn, accountNo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PTPResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, new BasePresenter.OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().stopProgressDialog();
                                    // As in requestPTP, error text comes from the exception's
                                    // localized message here and from the first violation below.
                                    getMvpView().onPTPEligibilityError(e.getLocalizedMessage(), accountNo, miniBillingDetail, isMigrated);
                                }
                            }

                            @Override
                            public void retryRequest() {
                                // Retry restarts the method, which opens the progress dialog again
                                // before the repeated request.
                                getPTPEligibility(msisdn, accountNo, miniBillingDetail, isMigrated);
                            }
                        }, "getPTPEligibility")) {
                            if (isViewAttached()) {
                                getMvpView().stopProgressDialog();
                                getMvpView().onPTPEligibilityError(e.getLocalizedMessage(), accountNo, miniBillingDetail, isMigrated);
                            }
                        }
                    }

                    @Override
                    public void onNext(PTPResponse ptpResponse) {
                        getMvpView().stopProgressDialog();
                        if (isViewAttached()) {
                            // An empty violation list is the only success condition. The whole
                            // PTPResponse is then passed to onPTPEligibility.
                            if (!ptpResponse.getViolations().isEmpty()) {
                                getMvpView().onPTPEligibilityError(ptpResponse.getViolations().get(0).getMessage(), accountNo, miniBillingDetail, isMigrated);
                            } else {
                                getMvpView().onPTPEligibility(ptpResponse, accountNo, miniBillingDetail, isMigrated);
                            }
                        }
                    }
                });
    }
}

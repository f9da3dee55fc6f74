/*
 * Presenter for the container screen. Each public request method starts one backend call through a
 * data manager or the HTTP manager, runs it on the IO scheduler and delivers the result to the
 * attached ContainerActivityMvpView on the Android main thread. Most subscriptions are held in the
 * shared mCompositeSubscription so detachView can drop them, but the eSIM and 5G calls are
 * subscribed directly. Several error paths go through requestNewToken with an OnRefreshToken whose
 * retryRequest re-runs the same method with the same arguments. The eSIM calls first look up the
 * stored eSIM status for an MSISDN in ESimPreferences and send nothing when none is found.
 */
package com.selmezo.mymaxis.ui.container;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries;
import com.selmezo.mymaxis.lib.data.model.api.so1.GetPostpaidOfferQuadResponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.model.esim.ESimStatus;
import com.selmezo.mymaxis.model.esim.SimInfo;
import com.selmezo.mymaxis.model.esim.SimService;
import com.selmezo.mymaxis.singleton.RemoteConfigHelper;
import com.selmezo.mymaxis.singleton.SessionPreferences;
import com.selmezo.mymaxis.ui.base.BasePresenter;
import com.selmezo.mymaxis.ui.base.BasePresenterV2;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import esim.ESimPreferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import api.model.BaseResponse2;
import api.model.Violation2;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContainerActivityPresenter extends BasePresenterV2<ContainerActivityMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(ContainerActivityPresenter.class);

    private HomeDataManager mHomeDataManager;
    private boolean mSupportedOsVersion = true;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    private AccountSyncManager mAccountSyncManager;
    private QuotaSharingUtil mQuotaSharingUtil;
    private Context mContext;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private PurchasePassDataManager mPurchasePassDataManager;
    private Observable observable;
    private SO1Manager so1Manager;
    private HomeRevampManager homeRevampManager;
    private DataManager dataManager;
    private ValidateUtil mValidateUtil;
    private SettingDataManager mSettingDataManager;


    CampaignEngine mCampaignEngine;

    ShopFeatureEngine mShopFeatureEngine;

    BillingRevampEngine mBillingRevampEngine;


    private static final String INAPP = "inapp";
    private static final String DEEPLINK = "deeplink";
    private static final String EXTERNAL = "external";

    /**
     * Stores the collaborators and creates the shared CompositeSubscription. Every request method
     * that adds to it, and detachView, relies on this, so it must exist before any request starts.
     */
    public ContainerActivityPresenter(Context context,
                                      HomeDataManager homeDataManager,
                                      SharedPreferencesHelper sharedPreferencesHelper,
                                      AccountSyncManager accountSyncManager, ValidateUtil mValidateUtil, QuotaSharingUtil quotaSharingUtil,DataManager dataManager, SO1Manager so1Manager, HomeRevampManager homeRevampManager,PurchasePassDataManager purchasePassDataManager,SettingDataManager settingDataManager) {
        mContext = context;
        mHomeDataManager = homeDataManager;
        mSharedPreferencesHelper = sharedPreferencesHelper;
        mAccountSyncManager = accountSyncManager;
        this.mValidateUtil = mValidateUtil;
        this.mQuotaSharingUtil = quotaSharingUtil;
        mCompositeSubscription = new CompositeSubscription();
        // FirebaseRemoteConfig.getInstance returns the shared instance for the default Firebase
        // app, which checkRemoteConfigOsVersion configures later.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


        mPurchasePassDataManager = purchasePassDataManager;
        mSettingDataManager = settingDataManager;
        this.dataManager = dataManager;
        this.so1Manager = so1Manager;
        this.homeRevampManager = homeRevampManager;
    }

    /**
     * Session preferences handed to the remote config fetch. The field stays null until setSphV2
     * is called, so set it before checkRemoteConfigOsVersion.
     */
    private SessionPreferences sphV2;

    /**
     * Asks the backend to cancel the pending eSIM registration for the current MSISDN and, on
     * success, tells the view to drop its cached eSIM data. The account number comes from the
     * MSISDN stored in the eSIM status, and no request is sent when ESimPreferences has no status
     * for the current MSISDN.
     */
    public void cancelESimRequest(Context context) {
        ESimPreferences eSimPreferences = new ESimPreferences(context);
        ESimStatus eSimStatusModel = eSimPreferences.findStatus(mSharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
        if (eSimStatusModel != null) {
            String accountNo = mSharedPreferencesHelper.getAccountManager().getAccountNoByMsisdn(eSimStatusModel.getMsisdn());
            String deviceToken = mSharedPreferencesHelper.getDeviceToken();
            // This subscription is not added to mCompositeSubscription, so detachView does not
            // stop it; the success path checks isViewAttached before it touches the view.
            getHttpManager(context).updateESimCancellation(accountNo, eSimStatusModel.getMsisdn(), eSimStatusModel.getESimRegId(), deviceToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<BaseResponse2<ESimStatus>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport errors are only printed, and the view is not told.
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(Response<BaseResponse2<ESimStatus>> responseBase) {
                            handleResponseV2(responseBase, "cancelESimRequest", new ResCallbackV2<BaseResponse2<ESimStatus>>() {
                                @Override
                                public void handleError(int code, String message, Violation2 statusDescription) {

                                }

                                @Override
                                public void retryRequest() {
                                    // The retry re-runs the whole method, which reads the eSIM
                                    // status from preferences again instead of reusing the
                                    // captured one.
                                    cancelESimRequest(context);
                                }

                                @Override
                                public void proceed(BaseResponse2<ESimStatus> eSimStatusBaseResponse) {
                                    if (isViewAttached()) {
                                        // The MSISDN captured from the status before the request
                                        // is used here, so the cache that is deleted belongs to
                                        // the eSIM whose cancellation was sent.
                                        getMvpView().onDeleteESimCache(eSimStatusModel.getMsisdn());
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * The fetch settings and default values from RemoteConfigHelper are set first, and only then
     * is the fetch started, passing the session preferences set through setSphV2.
     */
    public void checkRemoteConfigOsVersion() {
        mFirebaseRemoteConfig.setConfigSettingsAsync(RemoteConfigHelper.INSTANCE.buildFetchSettings());
        mFirebaseRemoteConfig.setDefaultsAsync(RemoteConfigHelper.INSTANCE.defaultConfigValues(mContext));
        RemoteConfigHelper.INSTANCE.fetchAndApplyRemoteConfig(mFirebaseRemoteConfig, sphV2);
    }

    @Override
    public void detachView() {
        super.detachView();
        mCompositeSubscription.clear(); // remove all the subscriptions
    }

    /**
     * get campaign list call from PushNotification service
     */
    public void getCampaignListCallFromPushNotification(final String campaignCode) {
        // Fetches the full campaign list and opens the campaign whose code matches campaignCode,
        // ignoring case. A null or empty list sends the user to the inbox instead.
        LOG.debug("ALDER getCampaignListCallFromPushNotification");
        mCompositeSubscription.add(
                mHomeDataManager.getCampaignList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<Campaign>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {


                                // Built before requestNewToken so a refresh can re-run this method
                                // with the same campaignCode. Its handleError uses the same
                                // downtime, ArtemisException and default-message mapping as the
                                // direct path below.
                                BasePresenter.OnRefreshToken onRefreshToken = new BasePresenter.OnRefreshToken() {
                                    @Override
                                    public void retryRequest() {
                                        getCampaignListCallFromPushNotification(campaignCode);
                                    }

                                    @Override
                                    public void handleError() {
                                        if (isViewAttached()) {
                                            if (e instanceof ScheduleDowntimeException) {
                                                getMvpView().showScheduleDowntime();
                                            } else if (e instanceof ArtemisException) {
                                                ErrorObject errorObject = ((ArtemisException) e).getErrorObject();
                                                getMvpView().showErrorMessageDialog(errorObject);
                                            } else {
                                                getMvpView().showDefaultErrorMessage();
                                            }
                                        }
                                    }
                                };

                                // When this returns true, the method returns without showing
                                // anything and leaves the outcome to onRefreshToken; when it
                                // returns false, the error is mapped right here.
                                boolean isRequestTokenCalled = requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken,"getCampaignListCallFromPushNotification");

                                if (isRequestTokenCalled) {
                                    return;
                                }

                                if (isViewAttached()) {
                                    // Order of checks: scheduled downtime first, then an
                                    // ArtemisException with its own ErrorObject, and anything else
                                    // gets the generic message.
                                    if (e instanceof ScheduleDowntimeException) {
                                        getMvpView().showScheduleDowntime();
                                    } else if (e instanceof ArtemisException) {
                                        ErrorObject errorObject = ((ArtemisException) e).getErrorObject();
                                        getMvpView().showErrorMessageDialog(errorObject);
                                    } else {
                                        getMvpView().showDefaultErrorMessage();
                                    }
                                }
                            }

                            @Override
                            public void onNext(List<Campaign> campaignList) {

                                // Example: a null or empty list opens the inbox. For the codes
                                // ["A1", "b2"], a campaignCode of "B2" opens the detail for "b2",
                                // and "C3" matches nothing, so no screen is opened. The view is
                                // used here without an isViewAttached check.
                                if (campaignList == null || campaignList.size() <= 0) {
                                    getMvpView().switchToInboxActivity();
                                    return;
                                }
                                // Only the first matching campaign is opened; a later entry with
                                // the same code is never reached.
                                for (int i = 0; i < campaignList.size(); i++) {
                                    if (campaignList.get(i).getCampaignCode().equalsIgnoreCase(campaignCode)) {
                                        getMvpView().switchToInboxCampaignDetailActivity(campaignList.get(i));
                                        return;
                                    }
                                }
                            }

                        })
        );
    }

    /**
     * Requests the 5G redirection URL for the MSISDN and account and passes the expired token
     * through unchanged. Every outcome reaches the view through account5GRedirectionUrl, and no
     * token refresh is attempted on failure.
     */
    public void get5GRedirectionUrl(String msisdn, String accNo, String expierdToken) {
        // The observable is kept in the shared raw-typed field, which each call overwrites. The
        // subscription made from it is not tracked in mCompositeSubscription.
        observable = homeRevampManager.account5GRedirectionUrl(msisdn, accNo, expierdToken);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseUrlResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LOG.error("get5GRedirectionUrl error", e);
                if (isViewAttached()) {
                    // Any error, whatever its type, becomes a null response with isError true; the
                    // error itself only goes to the log.
                    getMvpView().account5GRedirectionUrl(null, true);
                }
            }

            @Override
            public void onNext(BaseUrlResponse responseBase) {

                if (isViewAttached()) {
                    getMvpView().account5GRedirectionUrl(responseBase, false);
                }
            }
        });
    }


    public void logoutUser() {
        mSettingDataManager.logout();
    }


    public List<String> getAllPrincipalMOPMsisdn() {
        // Collects, across all stored accounts, each subscription MSISDN that equals the session
        // MSISDN from AccountSyncManager. Because of this the list only ever holds that one
        // MSISDN, once for every subscription that carries it. No match gives an empty list, and
        // two accounts that both list it give two equal entries.
        List<String> mopList = new ArrayList<>();
        List<TokenAccount> accountList = new ArrayList<>();
        accountList = mSharedPreferencesHelper.getAccountManager().getAccounts();
        if (accountList != null && accountList.size() > 0) {
            for (int i = 0; i < accountList.size(); i++) {
                List<TokenAccountSubscription> guardedMsisdnList = accountList.get(i).getSubscriptions();
                if (guardedMsisdnList != null && guardedMsisdnList.size() > 0) {
                    for (int j = 0; j < guardedMsisdnList.size(); j++) {
                        // The subscription's MSISDN is the receiver of equals, so every stored
                        // subscription is expected to have a non-null MSISDN. The session value is
                        // read again for each comparison.
                        if (guardedMsisdnList.get(j).getMsisdn().equals(mAccountSyncManager.getUserDataAsString("session_msisdn"))) {
                            mopList.add(guardedMsisdnList.get(j).getMsisdn());
                        }
                    }
                }
            }
        }

        return mopList;
    }

    /**
     * Loads the SO1 postpaid offers for the current MSISDN and shows a progress dialog while the
     * call runs. The view is used without an isViewAttached check, so call this only while a view
     * is attached.
     */
    public void getPostPaidOfferQuad() {
        getMvpView().startProgressDialog();
        mCompositeSubscription.add(
                so1Manager.getPostPaidOfferQuad(mSharedPreferencesHelper.getAccountManager().getCurrentMsisdn())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<GetPostpaidOfferQuadResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the dialog is closed and nothing else is shown.
                                getMvpView().stopProgressDialog();
                            }

                            @Override
                            public void onNext(GetPostpaidOfferQuadResponse getPostpaidOfferQuadResponse) {
                                getMvpView().stopProgressDialog();
                                // Only a response with zero violations is examined; with any
                                // violation, the dialog closes and no result is shown. A missing
                                // response body, a null offer list and an empty offer list all
                                // lead to showSO1NotAvailable, and only a non-empty list reaches
                                // showSO1Details.
                                if (getPostpaidOfferQuadResponse.getViolations().size() == 0) {
                                    if (getPostpaidOfferQuadResponse.getResponseData() != null) {

                                        List<SO1Offer> so1OfferList = getPostpaidOfferQuadResponse.getResponseData().getOfferList();
                                        if (so1OfferList != null) {
                                            if (!so1OfferList.isEmpty()) {
                                                getMvpView().showSO1Details(so1OfferList);
                                            } else {
                                                getMvpView().showSO1NotAvailable();
                                            }
                                        } else {
                                            getMvpView().showSO1NotAvailable();
                                        }

                                    } else {
                                        getMvpView().showSO1NotAvailable();
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Registers the FCM token with the backend. Only after a successful response does it mark all
     * notifications as subscribed and store the FID token passed in, so a failed registration
     * leaves the stored FID token unchanged.
     */
    public void registerFCMMobileNotification(final String FCMToken, final String FIDFCMToken) {

        mCompositeSubscription.add(
                dataManager.FCMmobileNotificationRegisterDeregister(FCMToken, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseMXLResponseObject>() {
                            @Override
                            public void onCompleted() {
                                Log.i("", "");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only retryRequest is overridden, so a refresh re-runs
                                // registration with the same two tokens; this method never shows
                                // an error to the user.
                                BasePresenter.OnRefreshToken onRefreshToken = new BasePresenter.OnRefreshToken() {
                                    @Override
                                    public void retryRequest() {
                                        registerFCMMobileNotification(FCMToken, FIDFCMToken);
                                    }
                                };

                                requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "registerFCMMobileNotification");
                            }

                            @Override
                            public void onNext(BaseMXLResponseObject BaseMXLResponseObject) {
                                // Both preference writes happen together in onNext and are not
                                // rolled back later.
                                mSharedPreferencesHelper.setIsSubscribeAll(true);
                                mSharedPreferencesHelper.setFIDFCMToken(FIDFCMToken);
                            }

                        })
        );
    }


    private BillingDetails getBillAccount(List<BillingDetails> billingList, String accountNo) {
        BillingDetails billingDetails = null;
        for (int i = 0; i < billingList.size(); i++) {
            String billingAccNo = billingList.get(i).getAccountNo();
            if (billingAccNo != null) {
                if (billingAccNo.equals(accountNo)) {
                    billingDetails = billingList.get(i);
                }
            }
        }
        return billingDetails;
    }

    /**
     * Supplies the session preferences that checkRemoteConfigOsVersion passes to the remote config
     * fetch.
     */
    public void setSphV2(SessionPreferences sphV2) {
        this.sphV2 = sphV2;
    }

    @Override
    public void attachView(ContainerActivityMvpView mvpView) {
        super.attachView(mvpView);
    }


    /**
     * Fetches the Mira redirection URL for the account and MSISDN and hands the whole response to
     * redirectMiraUrl.
     */
    public void getMiraRedirectionUrl(String accountNo, String msisdn) {
        mCompositeSubscription.add(dataManager.getMiraRedirectionUrl(accountNo, msisdn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseUrlResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both this handleError and the direct path below end in the default error
                        // message, so the user sees the same result whichever path runs.
                        BasePresenter.OnRefreshToken onRefreshToken = new BasePresenter.OnRefreshToken() {
                            @Override
                            public void retryRequest() {
                                getMiraRedirectionUrl(accountNo, msisdn);
                            }

                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().showDefaultErrorMessage();
                                }
                            }
                        };

                        // A true result returns at once and leaves the outcome to onRefreshToken;
                        // otherwise the default message is shown below.
                        boolean isRequestTokenCalled = requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken,"miraRedirectionUrl");

                        if (isRequestTokenCalled) {
                            return;
                        }

                        if (isViewAttached()) {
                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void onNext(BaseUrlResponse baseUrlResponse) {
                        if (isViewAttached()) {
                            // The response is passed on as received, with no check of its content
                            // here.
                            getMvpView().redirectMiraUrl(baseUrlResponse);
                        }

                    }
                }));
    }


    /**
     * Loads the roaming countries for the selected product and shows them alongside the product's
     * quota label. The progress dialog is stopped on every outcome but never started here.
     */
    public void getRoamingCountries(final String selectedProductQuota, String selectedProductNo, String selectedProductId) {
        mCompositeSubscription.add(mPurchasePassDataManager.getRoamingCountries(selectedProductNo, selectedProductId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProductQuotaRoamingCountries>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The retry reuses all three arguments, so the country list still pairs
                        // with the same selectedProductQuota.
                        BasePresenter.OnRefreshToken onRefreshToken = new BasePresenter.OnRefreshToken() {
                            @Override
                            public void retryRequest() {
                                getRoamingCountries(selectedProductQuota, selectedProductNo, selectedProductId);
                            }

                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    // handleError and the direct path below both close the dialog
                                    // before showing the default message, so it never stays open
                                    // after a failure.
                                    getMvpView().stopProgressDialog();
                                    getMvpView().showDefaultErrorMessage();
                                }
                            }
                        };

                        boolean isRequestTokenCalled = requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, onRefreshToken,"getRoamingCountries");

                        if (isRequestTokenCalled) {
                            return;
                        }

                        if (isViewAttached()) {
                            getMvpView().stopProgressDialog();
                            getMvpView().showDefaultErrorMessage();
                        }
                    }

                    @Override
                    public void onNext(GetProductQuotaRoamingCountries getProductQuotaResponse) {

                        if (isViewAttached()) {
                            getMvpView().stopProgressDialog();
                            // A successful response passes its country list unchanged to
                            // showCountryList; any other response looks only at its first
                            // violation.
                            if (getProductQuotaResponse.isSuccessful()) {
                                getMvpView().showCountryList(selectedProductQuota, getProductQuotaResponse.getResponseData().getCountries());
                            } else {
                                if (isViewAttached()) {
                                    // violation code 98 signals a scheduled downtime
                                    if (getProductQuotaResponse.getViolations().get(0).getCode() == 98) {
                                        // The first violation's action is stored as the downtime
                                        // detail before showScheduleDowntime is called.
                                        sharedPreferencesHelper.setDowntimeDetail(getProductQuotaResponse.getViolations().get(0).getAction());
                                        getMvpView().showScheduleDowntime();
                                    } else {
                                        // Any other violation code shows the generic error
                                        // message.
                                        getMvpView().showDefaultErrorMessage();
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches SIM information for the eSIM stored under the current MSISDN. It sends one
     * SimService built from the stored MSISDN and registration id, the account number for that
     * MSISDN and the device token. Nothing is sent when no status is stored.
     */
    public void getSimInfo(Context context) {
        String deviceToken = mSharedPreferencesHelper.getDeviceToken();
        ESimPreferences eSimPreferences = new ESimPreferences(context);
        ESimStatus eSimStatusModel = eSimPreferences.findStatus(mSharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
        if (eSimStatusModel != null) {
            String accountNo = mSharedPreferencesHelper.getAccountManager().getAccountNoByMsisdn(eSimStatusModel.getMsisdn());
            ArrayList<SimService> simRequests = new ArrayList<>();
            simRequests.add(new SimService(eSimStatusModel.getMsisdn(), accountNo, deviceToken, eSimStatusModel.getESimRegId()));
            // fetchSimInfos takes a list, but this method always sends exactly one entry. This
            // subscription is not tracked in mCompositeSubscription.
            getHttpManager(context).fetchSimInfos(simRequests, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<BaseResponse2<ArrayList<SimInfo>>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport errors are only printed, and the view is not notified.
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(Response<BaseResponse2<ArrayList<SimInfo>>> response) {
                            handleResponseV2(response, "getSimInfo", new ResCallbackV2<BaseResponse2<ArrayList<SimInfo>>>() {
                                @Override
                                public void handleError(int code, String message, Violation2 statusDescription) {

                                }

                                @Override
                                public void retryRequest() {
                                    getSimInfo(context);
                                }

                                @Override
                                public void proceed(BaseResponse2<ArrayList<SimInfo>> simInfoBaseResponse) {
                                    // The response and the view are checked before the data is
                                    // read. An empty result list gives no callback, and with
                                    // several entries only the first reaches onSimInfoCompleted.
                                    if (simInfoBaseResponse != null && isViewAttached()) {
                                        if (!simInfoBaseResponse.getResponseData().isEmpty()) {
                                            getMvpView().onSimInfoCompleted(simInfoBaseResponse.getResponseData().get(0));
                                        }
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Same request as getSimInfo(Context), but for a status the caller supplies instead of one
     * looked up for the current MSISDN. A null status sends nothing.
     */
    public void getSimInfo(Context context, ESimStatus eSimStatusModel) {
        String deviceToken = mSharedPreferencesHelper.getDeviceToken();
        if (eSimStatusModel != null) {
            // The account number is resolved from the status's MSISDN, which can differ from the
            // current MSISDN.
            String accountNo = mSharedPreferencesHelper.getAccountManager().getAccountNoByMsisdn(eSimStatusModel.getMsisdn());
            ArrayList<SimService> simRequests = new ArrayList<>();
            simRequests.add(new SimService(eSimStatusModel.getMsisdn(), accountNo, deviceToken, eSimStatusModel.getESimRegId()));
            getHttpManager(context).fetchSimInfos(simRequests, true)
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
                                public void handleError(int code, String message, Violation2 statusDescription) {

                                }

                                @Override
                                public void retryRequest() {
                                    getSimInfo(context);
                                }

                                @Override
                                public void proceed(BaseResponse2<ArrayList<SimInfo>> simInfoBaseResponse) {
                                    // Same rule as the other overload: the first SimInfo is
                                    // delivered only when the response, the view and a non-empty
                                    // list are all present.
                                    if (simInfoBaseResponse != null && isViewAttached()) {
                                        if (!simInfoBaseResponse.getResponseData().isEmpty()) {
                                            getMvpView().onSimInfoCompleted(simInfoBaseResponse.getResponseData().get(0));
                                        }
                                    }

                                }
                            });
                        }
                    });
        }
    }

}

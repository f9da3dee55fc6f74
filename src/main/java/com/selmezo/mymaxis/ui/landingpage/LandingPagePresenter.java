/*
 * Runs the landing screen's start-up checks and decides where the user goes next. Account info,
 * PDPA verification and the PDPA content each set a completion flag, and allAPIDone acts only once
 * all three are set. checkGetAccountInfoOffline starts the chain: it either reuses a stored
 * verifyPdpa result or calls checkVerifyPdpa, which can fall back to getPdpa. Each successful step
 * calls allAPIDone, which sends the user to the PDPA screen, a forwarded container screen, or a
 * redirection after storing a main line as the favourite service. Every request runs on the RxJava
 * io scheduler, delivers on the main thread, and is added to mCompositeSubscription so
 * clearSubscription can cancel it.
 */
package com.selmezo.mymaxis.ui.landingpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.object.ForwardTag;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.object.response.PdpaResponseMessage;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BasePresenter;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity;
import com.pelteno.insider.Insider;

import rx.subscriptions.CompositeSubscription;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

import app.ui.ContextInjectable;
import app.ui.SessionCleaner;
import app.ui.CrashLogger;
import app.ui.StringFormatter;
import app.ui.AppUiUtils;

/**
 * Most view calls are guarded by isViewAttached. Use attachView(view, context) so that intents are
 * built with the current screen's context.
 */
public class LandingPagePresenter extends BasePresenter<LandingPageMvpView> {

    private Context mContext;
    private LandingPageDataManager mLandingPageDataManager;
    private SettingDataManager mSettingDataManager;
    private DataManager mDataManager;
    private AccountSyncManager mAccountSyncManager;
    private FormatUtil mFormatUtil;
    private ValidateUtil mValidateUtil;
    private CacheUtil mCacheUtil;

    private DeviceUtil mDeviceUtil;
    private SharedPreferencesHelper mSharedPreferenceHelper;
    ContextInjectable mTimeElapseUtils;
    private GoogleAnalyticsHelper mGoogleAnalyticsApp;
    private String pdpaUrl;
    private static final Logger LOG = LoggerFactory.getLogger(LandingPagePresenter.class);
    /**
     * The three done flags start false and are set only by the PDPA callbacks and
     * checkGetAccountInfoOffline; allAPIDone waits until all are true.
     */
    private boolean isVerifyPDPADone = false;
    private boolean isGetPdpaDone = false;
    private boolean isGetAccountInfoDone = false;
    /**
     * Holds the text "true" or "false" and is compared with String.equals, not read as a boolean.
     */
    private String isPDPASigned = "false" ;
    private boolean ISOLO = false;
    String msisdn = "";
    /**
     * Only ever set to true in this class, so once a main line is stored it stays true for the
     * presenter's lifetime.
     */
    boolean isMainLineSelected = false;

    /**
     * Stores the injected collaborators; mContext is replaced later when attachView(view, context)
     * is called.
     */
    public LandingPagePresenter(Context context,
                                LandingPageDataManager landingPageDataManager,
                                AccountSyncManager accountSyncManager,
                                FormatUtil formatUtil,
                                ValidateUtil validateUtil,
                                CacheUtil cacheUtil,
                                DeviceUtil deviceUtil,
                                GoogleAnalyticsHelper googleAnalyticsHelper,
                                SharedPreferencesHelper sharedPreferenceHelper,
                                SettingDataManager settingDataManager,
                                DataManager dataManager) {
        this.mContext = context;
        this.mLandingPageDataManager = landingPageDataManager;
        this.mSettingDataManager = settingDataManager;
        this.mDataManager = dataManager;
        this.mAccountSyncManager = accountSyncManager;
        this.mFormatUtil = formatUtil;
        this.mValidateUtil = validateUtil;
        this.mCacheUtil = cacheUtil;
        this.mDeviceUtil = deviceUtil;
        this.mSharedPreferenceHelper = sharedPreferenceHelper;
        this.mTimeElapseUtils = new ContextInjectable(context);
        this.mGoogleAnalyticsApp = googleAnalyticsHelper;

        // One composite per presenter collects every request started here, so clearSubscription
        // cancels all pending calls together.
        mCompositeSubscription = new CompositeSubscription();
        LOG.trace("dagger,  mContext=[{}], mLandingPageDataManager=[{}],  mAccountSyncManager=[{}],  mFormatUtil=[{}], mValidateUtil=[{}], mSharedPreferenceUtil=[{}]",
                mContext, mLandingPageDataManager, mAccountSyncManager, mFormatUtil, mValidateUtil, mSharedPreferenceHelper);
    }


    /**
     * Called after each async step, so an early call does nothing until all three flags are true.
     * After that the order is: PDPA unsigned opens the PDPA screen; signed with ISOLO opens the
     * OLO screen; otherwise the forward flow is tried before the login-type redirection.
     */
    public void allAPIDone() {
        // Runs on every call, including early ones, so each step's flag values are recorded.
        addCrashlyticsLogs();
        if (isVerifyPDPADone && isGetPdpaDone && isGetAccountInfoDone) {
            if (isPDPASigned.equals("true")) {
                if (ISOLO) {
                    startOloUserActivity();
                } else {
                    // doForwardFlow returns true when it has handled a deep link or forward tag,
                    // and the main-line redirection is then skipped.
                    if (!doForwardFlow()) {
                        AccountSyncManager.LoginType loginType = mAccountSyncManager.getUserDataAsLoginType("session_loginType");
                        // A missing or NO_ACCESS login type resets the landing cache and shows a
                        // generic error instead of redirecting.
                        if (loginType != null && loginType != AccountSyncManager.LoginType.NO_ACCESS) {

                            if (!mSharedPreferenceHelper.getAccountManager().getAccounts().isEmpty()) {
                                // The accounts are copied into a new list so the loops below walk
                                // a snapshot while the favourites are rewritten.
                                List<TokenAccount> tokenAccounts = new ArrayList<>(mSharedPreferenceHelper.getAccountManager().getAccounts());

                                if (!tokenAccounts.isEmpty()) {
                                    // With several accounts, every main-line subscription in every
                                    // account is checked in turn. Example: main lines A then B and
                                    // no favourites; A is not found so it replaces the favourites,
                                    // then B is not found among them (only A) and replaces them,
                                    // so the last main line wins.
                                    if (tokenAccounts.size() > 1) {
                                        for (TokenAccount tokenAccount : tokenAccounts) {
                                            for (TokenAccountSubscription subscription : tokenAccount.getSubscriptions()) {
                                                // isMainLine is a Boolean, so the null check
                                                // prevents an unboxing exception; null is treated as
                                                // not a main line.
                                                if (subscription.isMainLine() != null &&
                                                        subscription.isMainLine()) {
                                                    boolean isFound = false;
                                                    // A favourite matches on msisdn through
                                                    // Objects.equals, so two null msisdns also match;
                                                    // its isMainLine only has to be non-null, not true.
                                                    for (TokenAccountSubscription account : mSharedPreferenceHelper.getAccountManager().getFavouriteServicesV2()) {
                                                        if (account.isMainLine() != null &&
                                                                Objects.equals(account.getMsisdn(), subscription.getMsisdn())) {
                                                            isFound = true;
                                                            isMainLineSelected = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!isFound) {
                                                        // The favourites are cleared before the subscription
                                                        // is stored, so the newly chosen main line replaces
                                                        // whatever was kept before.
                                                        mSharedPreferenceHelper.getAccountManager().removeAllFavouriteServices();
                                                        mSharedPreferenceHelper.getAccountManager().setFavouriteServiceV2(subscription);
                                                        isMainLineSelected = true;
                                                    }
                                                }
                                            }
                                        }
                                    } else if (tokenAccounts.size() == 1) {
                                        // A single account with several subscriptions uses the
                                        // same matching as the multi-account case, but only over
                                        // that account's subscriptions.
                                        if(tokenAccounts.get(0).getSubscriptions().size() > 1){
                                            for (TokenAccountSubscription subscription : tokenAccounts.get(0).getSubscriptions()) {
                                                if (subscription.isMainLine() != null &&
                                                        subscription.isMainLine()) {
                                                    boolean isFound = false;
                                                    for (TokenAccountSubscription account : mSharedPreferenceHelper.getAccountManager().getFavouriteServicesV2()) {
                                                        if (account.isMainLine() != null &&
                                                                Objects.equals(account.getMsisdn(), subscription.getMsisdn())) {
                                                            isFound = true;
                                                            isMainLineSelected = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!isFound) {
                                                        mSharedPreferenceHelper.getAccountManager().removeAllFavouriteServices();
                                                        mSharedPreferenceHelper.getAccountManager().setFavouriteServiceV2(subscription);
                                                        isMainLineSelected = true;
                                                    }
                                                }
                                            }
                                        }
                                        else {
                                            // One account with one subscription. An account with
                                            // no subscriptions is skipped.
                                            if (!tokenAccounts.get(0).getSubscriptions().isEmpty() && tokenAccounts.get(0).getSubscriptions().get(0).isMainLine() != null) {
                                                // On the mmb channel the only subscription is stored
                                                // whenever its isMainLine is non-null, even if it is
                                                // false.
                                                if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
                                                    mSharedPreferenceHelper.getAccountManager().removeAllFavouriteServices();
                                                    mSharedPreferenceHelper.getAccountManager().setFavouriteServiceV2(tokenAccounts.get(0).getSubscriptions().get(0));
                                                    isMainLineSelected = true;
                                                } else if ("Supplementary".equalsIgnoreCase(tokenAccounts.get(0).getSubscriptions().get(0).getType())
                                                        || ("Principle".equalsIgnoreCase(tokenAccounts.get(0).getSubscriptions().get(0).getType()) && tokenAccounts.get(0).getSubscriptions().get(0).isMainLine())) {
                                                    TokenAccountSubscription subscription = tokenAccounts.get(0).getSubscriptions().get(0);
                                                    if (subscription.isMainLine()) {
                                                        boolean isFound = false;
                                                        for (TokenAccountSubscription account : mSharedPreferenceHelper.getAccountManager().getFavouriteServicesV2()) {
                                                            if (account.isMainLine() != null &&
                                                                    Objects.equals(account.getMsisdn(), subscription.getMsisdn())) {
                                                                isFound = true;
                                                                isMainLineSelected = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!isFound) {
                                                            mSharedPreferenceHelper.getAccountManager().removeAllFavouriteServices();
                                                            mSharedPreferenceHelper.getAccountManager().setFavouriteServiceV2(subscription);
                                                            isMainLineSelected = true;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                            // Receives false when no main-line subscription was found or stored on
                            // any path above.
                            getMvpView().handleRedirection(isMainLineSelected);
                        } else {
                            Log.d("SharedPreference", "LandingPageAtivity allApiDone ..");
                            mCacheUtil.onPreBackToLandingPage(mSharedPreferenceHelper);
                            AppUiUtils.showGenericErrorDialog(mContext);
                        }
                    }
                }

            } else {
                // Reached only when getPdpa has succeeded, because only that callback sets
                // isGetPdpaDone without marking PDPA signed.
                startPdpaActivity();
            }

        }

    }

    /**
     * CompositeSubscription.clear unsubscribes the pending requests but leaves the composite
     * usable, so later requests can still be added.
     */
    public void clearSubscription() {
        mCompositeSubscription.clear();
    }

    /**
     * Does nothing when no view is attached.
     */
    public void startContainerActivity() {
        if (isViewAttached()) {
            Intent intent = new Intent(mContext, ContainerActivity.class);
            getMvpView().switchActivity(intent);
        }
    }

    public void startMainLineSelectActivity() {
        if (isViewAttached()) {
            Intent intent = new Intent(mContext, MainLineSelectActivity.class);
            getMvpView().switchActivity(intent);
        }
    }


    /**
     * Also replaces the constructor's context so that intents created afterwards use this screen's
     * context.
     */
    public void attachView(LandingPageMvpView mvpView, Context context) {
        super.attachView(mvpView);
        this.mContext = context;
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    private void updateJsonFilesUrl() {

        String fromVersion = mSharedPreferenceHelper.getPreviousVersionNumber();

        if (!fromVersion.equalsIgnoreCase(mDeviceUtil.appVersion())) {
            // Reset the cached shop list urls after an update from an older version
            if (!mDeviceUtil.isNewerVersion(fromVersion, "6.24")) {

                mSharedPreferenceHelper.setString("last_shop_list_url", "");
                mSharedPreferenceHelper.setString("last_shop_category_list_url", "");
            }
        }
    }


    public void canUpdateAccessToken() {
    }

    public void generateToken(String msisdn) {

    }


    /**
     * Fetches the PDPA content on the io scheduler. On success with no violations it marks the
     * content fetched, keeps its URL for the PDPA screen, and calls allAPIDone. Because
     * isPDPASigned is left false, that call leads to startPdpaActivity.
     */
    public void getPdpa() {
        mCompositeSubscription.add(mLandingPageDataManager.getPdpa().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<PdpaResponseMessage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that arrive after the view detaches are dropped without logging.
                        if (isViewAttached()) {
                            LOG.error("onError", e);
                            CrashLogger.INSTANCE.setCustomKey("getPdpa()", e.getMessage());
                            getMvpView().showErrorForGetAccountInfo();
                        }
                    }

                    @Override
                    public void onNext(PdpaResponseMessage pdpaResponseMessage) {
                        // A null response sets no flag, so allAPIDone is not reached from this
                        // path.
                        if (pdpaResponseMessage != null) {
                            CrashLogger.INSTANCE.setCustomKey("getPdpa()", pdpaResponseMessage.toString());

                            if (pdpaResponseMessage.getViolations().size() == 0) {
                                isGetPdpaDone = true;
                                pdpaUrl = pdpaResponseMessage.getGetPdpaResponseBody().getContentUrl();
                                allAPIDone();
                            } else {
                                if (isViewAttached()) {
                                    // Only the first violation is checked: code 98 shows the
                                    // scheduled-downtime view, and any other code shows the
                                    // account-info error.
                                    if (pdpaResponseMessage.getViolations().get(0).getCode() == 98) {
                                        getMvpView().showScheduleDowntime();
                                    } else {
                                        getMvpView().showErrorForGetAccountInfo();
                                    }

                                }
                            }
                        }
                    }
                }
        ));
    }


    /**
     * Asks the server whether PDPA is already signed. Success marks all PDPA flags and stores the
     * result; violations are routed by their first code.
     */
    public void checkVerifyPdpa() {
        mCompositeSubscription.add(mLandingPageDataManager.verifyPdpa().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<PdpaResponseMessage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            LOG.error("onError", e);
                            CrashLogger.INSTANCE.setCustomKey("checkVerifyPdpa()", e.getMessage());
                            if (e.getMessage() != null) {
                                // An error whose message contains "HTTP 401" goes to
                                // canUpdateAccessToken instead of the error view; a null message
                                // shows the error.
                                if (e.getMessage().contains("HTTP 401")) {
                                    canUpdateAccessToken();
                                } else {
                                    getMvpView().showErrorForGetAccountInfo();
                                }
                            } else {
                                getMvpView().showErrorForGetAccountInfo();
                            }
                        }
                    }

                    @Override
                    public void onNext(PdpaResponseMessage pdpaResponseMessage) {
                        if (pdpaResponseMessage != null) {
                            CrashLogger.INSTANCE.setCustomKey("checkVerifyPdpa()", pdpaResponseMessage.toString());

                            if (pdpaResponseMessage.getViolations().size() == 0) {
                                // The stored verifyPdpa flag lets checkGetAccountInfoOffline skip
                                // this request on later launches.
                                mAccountSyncManager.setUserDataAsBoolean("verifyPdpa", true);
                                isPDPASigned = "true";
                                isGetPdpaDone = true;
                                isVerifyPDPADone = true;
                                allAPIDone();
                            } else {
                                if (isViewAttached()) {
                                    if (pdpaResponseMessage.getViolations().get(0).getCode() == 98) {
                                        getMvpView().showScheduleDowntime();
                                    } else if (pdpaResponseMessage.getViolations().get(0).getCode() == 401) {
                                        getMvpView().backToLandingPage();
                                    } else {
                                        handleVerifyPdpaError(pdpaResponseMessage);
                                    }
                                }
                            }
                        }
                    }
                }
        ));
    }


    /**
     * Code 100 means PDPA is not yet signed. It marks verification done, clears the get flag and
     * calls getPdpa; when that succeeds, allAPIDone opens the PDPA screen. Any other code shows
     * the account-info error.
     */
    private void handleVerifyPdpaError(PdpaResponseMessage pdpaResponseMessage) {
        if (isViewAttached()) {
            if (pdpaResponseMessage.getViolations().get(0).getCode() == 100) {
                isPDPASigned = "false";
                isGetPdpaDone = false;
                isVerifyPDPADone = true;
                getPdpa();
            } else {
                getMvpView().showErrorForGetAccountInfo();
            }
        }
    }

    /**
     * True only when a non-empty refresh token exists, the login type is non-null and not
     * NO_ACCESS, and PDPA is signed.
     */
    private boolean isUserValidSwitchFromForward() {
        String refreshToken = mSharedPreferenceHelper.getAccountManager().getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            AccountSyncManager.LoginType loginType = mAccountSyncManager.getUserDataAsLoginType("session_loginType");
            if (loginType != null) {

                if (loginType != AccountSyncManager.LoginType.NO_ACCESS) {
                    return "true".equals(isPDPASigned);
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Deep-link data on the landing intent takes priority over a forward tag; either one sends the
     * user to ContainerActivity and makes this return true.
     */
    private boolean doForwardFlow() {
        boolean isReturn = false;
        LOG.debug("doForwardFlow: [{}]", isUserValidSwitchFromForward());
        if (isUserValidSwitchFromForward()) {
            Uri data = this.getMvpView().getIntentFromLanding().getData();
            LOG.debug("doForwardFlow data: [{}]", data);
            if (data != null) {
                Intent nextActivityIntent = new Intent(mContext, ContainerActivity.class);
                // The incoming Uri is passed on unchanged under the "urlscheme" extra.
                nextActivityIntent.putExtra("urlscheme", data);
                this.getMvpView().switchActivity(nextActivityIntent);
                isReturn = true;

            } else {
                ForwardTag forwardTag = (ForwardTag) this.getMvpView().getIntentFromLanding().getParcelableExtra("forwardtag");
                String campaignCode = this.getMvpView().getIntentFromLanding().getStringExtra("campaignCode");
                Boolean fireGetCampaignList = this.getMvpView().getIntentFromLanding().getBooleanExtra("fireGetCampaignList", false);
                // A forward tag counts only when its extra is non-empty. The campaign code and
                // campaign-list flag are copied onto the new intent, with the flag defaulting to
                // false.
                if (forwardTag != null && !this.mValidateUtil.isEmpty(forwardTag.getExtra())) {
                    LOG.info("Current user session is valid, need to forward ContainerActivity fragment=[" + forwardTag.getExtra() + "] activity=[" + forwardTag.isActivity() + "]");
                    "ongoingnotification".equals(forwardTag.getFromModule());
                    Intent nextActivityIntent = new Intent(mContext, ContainerActivity.class);
                    nextActivityIntent.putExtra("forwardtag", forwardTag);
                    nextActivityIntent.putExtra("campaignCode", campaignCode);
                    nextActivityIntent.putExtra("fireGetCampaignList", fireGetCampaignList);
                    // Returns true even when the view has detached and no switch happens, so
                    // allAPIDone also skips its redirection in that case.
                    isReturn = true;

                    if (isViewAttached()) {
                        this.getMvpView().switchActivity(nextActivityIntent);

                    }
                }
            }
        }
        return isReturn;
    }

    /**
     * pdpaUrl is set here because getPdpa stored it before this path could be reached.
     */
    private void startPdpaActivity() {
        if (isViewAttached()) {
            Intent pdpaActivityIntent = new Intent(mContext, PDPAActivity.class);
            pdpaActivityIntent.putExtra("pdpaUrl", pdpaUrl);
            getMvpView().switchActivity(pdpaActivityIntent);
        }
    }

    private void startOloUserActivity() {
        if (isViewAttached()) {
            Intent oloActivityIntent = new Intent(mContext, OLOUserActivity.class);
            getMvpView().switchActivity(oloActivityIntent);
        }
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Entry point of the chain, and it marks account info done immediately. A stored verifyPdpa
     * result skips the network and runs allAPIDone straight away; otherwise PDPA is verified
     * online.
     */
    public void checkGetAccountInfoOffline() {

        isGetAccountInfoDone = true;

        if (mAccountSyncManager.getUserDataAsBoolean("verifyPdpa")) {
            isPDPASigned = "true";
            isGetPdpaDone = true;
            isVerifyPDPADone = true;
            allAPIDone();
        } else {
            checkVerifyPdpa();
        }

    }

    /**
     * Records the user id from mainMsisdn, or a placeholder key when it is missing. It then writes
     * the three flags both as custom keys and as log lines, and records a non-fatal throwable on
     * each call.
     */
    private void addCrashlyticsLogs() {
        if (mSharedPreferenceHelper.getString("mainMsisdn") != null)
            CrashLogger.INSTANCE.setUserId(mSharedPreferenceHelper.getString("mainMsisdn"));
        else
            CrashLogger.INSTANCE.setCustomKey("setUserIdentifier", "null");
        CrashLogger.INSTANCE.setCustomKey("isVerifyPDPADone", String.valueOf(isVerifyPDPADone));
        CrashLogger.INSTANCE.setCustomKey("isGetPdpaDone", String.valueOf(isGetPdpaDone));
        CrashLogger.INSTANCE.setCustomKey("isGetAccountInfoDone", String.valueOf(isGetAccountInfoDone));
        CrashLogger.INSTANCE.logKeyValue("isVerifyPDPADone", (String.valueOf(isVerifyPDPADone)));
        CrashLogger.INSTANCE.logKeyValue("isGetPdpaDone", (String.valueOf(isGetPdpaDone)));
        CrashLogger.INSTANCE.logKeyValue("isGetAccountInfoDone", (String.valueOf(isGetAccountInfoDone)));

        CrashLogger.INSTANCE.recordThrowable(new Throwable("Landing Page All done"));

    }


    /**
     * Loads the favourite services. Token errors go through requestNewToken, which may retry this
     * same method through the listener below.
     */
    public void getFavourites() {
        mCompositeSubscription.add(mLandingPageDataManager.getFavouriteServices()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FavouriteServiceResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // retryRequest calls getFavourites again only while a view is attached;
                        // handleError shows the favourites error.
                        BasePresenter.OnRefreshToken onRefreshTokenListener = new OnRefreshToken() {
                            @Override
                            public void handleError() {
                                if (isViewAttached()) {
                                    getMvpView().onFavouriteServicesError();
                                }
                            }

                            @Override
                            public void retryRequest() {
                                if (isViewAttached()) {
                                    getFavourites();
                                }
                            }
                        };

                        // When requestNewToken does not take over the error, the favourites error
                        // is shown, whether or not it is a ScheduleDowntimeException.
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferenceHelper, onRefreshTokenListener, "getFavourites")) {
                            if (e instanceof ScheduleDowntimeException) {
                                if (isViewAttached()) {
                                    getMvpView().onFavouriteServicesError();
                                }
                            } else {

                                if (isViewAttached()) {
                                    getMvpView().onFavouriteServicesError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(FavouriteServiceResponse favouriteServiceResponse) {
                        // Responses that arrive after the view detaches are ignored.
                        if (isViewAttached()) {
                            if (favouriteServiceResponse.getViolations().size() == 0) {
                                if (favouriteServiceResponse.getResponseData() != null) {
                                    try {
                                        processFavouriteServices(favouriteServiceResponse.getResponseData());
                                    } catch (IOException e) {
                                        // The IOException is rethrown unchecked inside onNext;
                                        // RxJava's subscriber wrapper then passes it to onError
                                        // above.
                                        throw new RuntimeException(e);
                                    }
                                } else {
                                    getMvpView().onFavouriteServicesError();
                                }
                            } else {
                                if (favouriteServiceResponse.getViolations().get(0).getCode() == 98) {
                                    // For code 98 the first violation's action is stored as the
                                    // downtime detail before the downtime view is shown.
                                    mSharedPreferenceHelper.setDowntimeDetail(favouriteServiceResponse.getViolations().get(0).getAction());
                                    getMvpView().showScheduleDowntime();
                                } else {
                                    getMvpView().onFavouriteServicesError();
                                }
                            }

                        }
                    }
                }));
    }

    public void processFavouriteServices(FavouriteServiceResponse.FavouriteServiceData favouriteServiceData) throws IOException {
    }

        /**
         * Calls the server logout only when both the access and refresh tokens are non-empty.
         * Otherwise it reports completion straight away with an empty cookie and clears no local
         * session.
         */
        public void logout () {
            if (!StringFormatter.INSTANCE.isNullOrEmpty(mSharedPreferenceHelper.getAccountManager().getAccessToken()) && !StringFormatter.INSTANCE.isNullOrEmpty(mSharedPreferenceHelper.getAccountManager().getRefreshToken())) {
                mCompositeSubscription.add(mSettingDataManager.logout().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseMXLResponseObject>() {
                    @Override
                    public void onCompleted() {
                        // Local cleanup runs here and onError delegates to this method, so the
                        // session is cleared whether the server call succeeds or fails.
                        LOG.debug("logout() onCompleted");
                        SessionCleaner.clear(mSharedPreferenceHelper, mCacheUtil);
                        // The stored cookie is read before the session is cleared and handed to
                        // onLogoutCompleted.
                        String cookie = mSharedPreferenceHelper.getAccountManager().getCookie();

                        mAccountSyncManager.clearSession();
                        mAccountSyncManager.clearDeviceUUID();
                        // The Insider user is logged out, its three custom attributes are unset,
                        // and it is logged out again.
                        Insider insider = Insider.Instance;
                        insider.getCurrentUser().logout();

                        mCacheUtil.onPreBackToLandingPage(null, mSharedPreferenceHelper);
                        insider.getCurrentUser().unsetCustomAttribute("maxisid_name");
                        insider.getCurrentUser().unsetCustomAttribute("maxisid_uuid");
                        insider.getCurrentUser().unsetCustomAttribute("customer_type");
                        insider.getCurrentUser().logout();

                        if (isViewAttached()) {
                            LandingPageMvpView mvpView = LandingPagePresenter.this.getMvpView();
                            mvpView.onLogoutCompleted(cookie);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error("logout() Error: ", e);
                        // Treats a failed server logout like a completed one, so the user is still
                        // signed out locally.
                        onCompleted();
                    }

                    @Override
                    public void onNext(BaseMXLResponseObject logoutResponseMessage) {
                        LOG.debug("logout() logoutResponseMessage: " + logoutResponseMessage);

                    }

                }));
            } else {
                // Used when either token is missing; it skips all cleanup and passes an empty
                // cookie.
                LandingPageMvpView mvpView = LandingPagePresenter.this.getMvpView();
                mvpView.onLogoutCompleted("");
            }
        }
    }

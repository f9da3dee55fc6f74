package com.selmezo.mymaxis.lib.injection.module;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;
import com.selmezo.mymaxis.lib.logic.HomeRevampEngine;
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;
import com.selmezo.mymaxis.lib.logic.SO1Engine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;
import com.selmezo.mymaxis.lib.logic.SSPEngine;
import com.selmezo.mymaxis.lib.logic.SettingEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.dao.AccountDao;
import com.selmezo.mymaxis.lib.dao.BillingDetailDao;
import com.selmezo.mymaxis.lib.dao.CampaignDao;
import com.selmezo.mymaxis.lib.dao.CampaignMsisdnDao;
import com.selmezo.mymaxis.lib.dao.ChargesDetailDao;
import com.selmezo.mymaxis.lib.dao.MSISDNDetailsDao;
import com.selmezo.mymaxis.lib.dao.MerchantDetailDao;
import com.selmezo.mymaxis.lib.dao.MerchantLocationDao;
import com.selmezo.mymaxis.lib.dao.NotificationStatusDao;
import com.selmezo.mymaxis.lib.dao.PaymentListDao;
import com.selmezo.mymaxis.lib.dao.PromotionDao;
import com.selmezo.mymaxis.lib.dao.QuotaDetailDao;
import com.selmezo.mymaxis.lib.dao.QuotaSharingDetailDao;
import com.selmezo.mymaxis.lib.dao.QuotaSharingProductDao;
import com.selmezo.mymaxis.lib.dao.ShopCategoryAssociatesDao;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.BFFEngine;
import com.selmezo.mymaxis.lib.logic.BillingEngine;
import com.selmezo.mymaxis.lib.logic.HomeEngine;
import com.selmezo.mymaxis.lib.logic.ManageEngines;
import com.selmezo.mymaxis.lib.logic.ShopEngine;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.RegExUtil;
import com.selmezo.mymaxis.lib.logic.monitoring.APIMonitor;
import com.selmezo.mymaxis.lib.manager.BillingManager;
import com.selmezo.mymaxis.lib.rest.BFFApi;
import com.selmezo.mymaxis.lib.util.BFFNetworkUtil;
import com.selmezo.mymaxis.lib.util.LocationUtil;

/**
 * Provide application-level dependencies.
 */

public class ApplicationModule
{
    /**
     * The Application passed in backs every provider below. It is held for the module's lifetime,
     * so any object built here may keep a reference to it.
     */
    protected final Application mApplication;

    public ApplicationModule(Application application)
    {
        mApplication = application;
    }

    Application provideApplication()
    {
        return mApplication;
    }

    @ApplicationContext
    Context provideContext()
    {
        return mApplication;
    }

    /**
     * Each provide method builds a new object on every call. This class keeps no cache, so sharing
     * must come from whoever calls it.
     */
    RestSignatureUtil provideRestSignatureUtil()
    {
        return new RestSignatureUtil();
    }

    DeviceUtil provideDeviceUtil()
    {
        return new DeviceUtil(mApplication.getApplicationContext());
    }

    /**
     * The helpers here come from direct calls, not injected instances. FormatUtil builds its own
     * ValidateUtil too, so one DateUtil creates two ValidateUtil objects.
     */
    DateUtil provideDateUtil()
    {
        return new DateUtil(provideValidateUtil(), provideFormatUtil());
    }

    FormatUtil provideFormatUtil()
    {
        return new FormatUtil(provideValidateUtil());
    }

    ValidateUtil provideValidateUtil()
    {
        return new ValidateUtil();
    }

    FileUtil provideFileUtil()
    {
        return new FileUtil();
    }

    CustomByteTextUtility provideCustomByteTextUtility()
    {
        return new CustomByteTextUtility();
    }

    CacheUtil provideCacheUtil()
    {
        return new CacheUtil();
    }

    AccountSyncManager provideAccountSyncManager()
    {
        return new AccountSyncManager(mApplication.getApplicationContext());
    }

    HomeRevampEngine provideHomeRevampEngine()
    {
        return new HomeRevampEngine(mApplication);
    }

    TokenEngine provideTokenEngine()
    {
        return new TokenEngine(mApplication);
    }

    AccountEngineRevamp provideAccountEngineRevamp()
    {
        return new AccountEngineRevamp(mApplication);
    }

    DigitalIDEngine provideDigitalIDEngine()
    {
        return new DigitalIDEngine(mApplication);
    }

    BillingRevampEngine provideBillingRevampEngine()
    {
        return new BillingRevampEngine(mApplication);
    }

    SO1Engine provideSO1Engine()
    {
        return new SO1Engine(mApplication);
    }

    /**
     * Unlike DeviceUtil and the managers, which pass getApplicationContext(), this passes the
     * Application itself through provideContext.
     */
    NetworkUtil provideNetworkUtil()
    {
        return new NetworkUtil(provideContext());
    }

    /**
     * Its dependencies arrive as parameters rather than direct calls. The caller therefore chooses
     * which NetworkUtil, RestSignatureUtil and DateUtil instances build the API.
     */
    ArtemisRevampApi provideArtemisRevampApi(NetworkUtil networkUtil, RestSignatureUtil restSignatureUtil, DateUtil dateUtil)
    {
        return networkUtil.createArtemisRevampApi(restSignatureUtil, dateUtil);
    }

    /**
     * The method name does not match the returned NetworkCheckerEngine.
     * ApplicationModule_ProvideGoogleGeocodingManagerFactory calls it by this name, so a rename
     * must change both.
     */
    NetworkCheckerEngine provideGoogleGeocodingManager()
    {
        return new NetworkCheckerEngine(mApplication.getApplicationContext());
    }

    DowntimeEngine provideDowntimeEngine()
    {
        return new DowntimeEngine(mApplication);
    }

    SSOEngine provideSSOEngine()
    {
        return new SSOEngine(mApplication);
    }

    ShopFeatureEngine provideShopFeatureEngine()
    {
        return new ShopFeatureEngine(mApplication);
    }

    /**
     * The name says Manager but it returns ReportIssueEngine. Its factory depends on the exact
     * method name.
     */
    ReportIssueEngine provideReportIssueManager()
    {
        return new ReportIssueEngine(mApplication.getApplicationContext());
    }

    NotificationEngine provideNotificationEngine()
    {
        return new NotificationEngine(mApplication);
    }

    SettingEngine provideSettingEngine()
    {
        return new SettingEngine(mApplication);
    }

    RoamingEngine provideRoamingEngine()
    {
        return new RoamingEngine(mApplication);
    }

    SSPEngine provideSSPEngine()
    {
        return new SSPEngine(mApplication);
    }

    /**
     * The lint MissingPermission check is suppressed for tracker creation. Both trackers use
     * GoogleAnalytics and differ only in the tracker configuration passed to newTracker.
     */
    @SuppressLint("MissingPermission")
    Tracker provideNormalTracker()
    {
        return GoogleAnalytics.getInstance(mApplication).newTracker(R.xml.normal_tracker);
    }

    @SuppressLint("MissingPermission")
    Tracker provideEcommerceTracker()
    {
        return GoogleAnalytics.getInstance(mApplication).newTracker(R.xml.ecommerce_tracker);
    }

    /*
     * Providers that the stand-alone ApplicationModule_*Factory classes call; nothing in
     * ApplicationComponent binds them.
     */

    APIMonitor provideAPIMonitor()
    {
        return new APIMonitor();
    }

    AccountEngine provideAccountEngine()
    {
        return new AccountEngine(mApplication);
    }

    BillingEngine provideBillingEngine()
    {
        return new BillingEngine(mApplication);
    }

    HomeEngine provideHomeEngine()
    {
        return new HomeEngine(mApplication, provideAPIMonitor());
    }

    ShopEngine provideShopEngine()
    {
        return new ShopEngine(mApplication, new SharedPreferencesHelper(mApplication), new RegExUtil());
    }

    ManageEngines provideManageEngines()
    {
        return new ManageEngines();
    }

    BillingManager provideBillingManager()
    {
        return new BillingManager(mApplication.getApplicationContext());
    }

    BFFNetworkUtil provideBFFNetworkUtil()
    {
        return new BFFNetworkUtil(mApplication.getApplicationContext());
    }

    BFFApi providerBFFApi(BFFNetworkUtil bffNetworkUtil)
    {
        return bffNetworkUtil.createBFFApi();
    }

    BFFEngine provideBffEngine()
    {
        return new BFFEngine(mApplication.getApplicationContext());
    }

    LocationUtil provideLocationUtility(Context context, LocationUtil.Callback callback)
    {
        return new LocationUtil(context, callback);
    }

    AccountDao providesCustomerDao()
    {
        return new AccountDao();
    }

    BillingDetailDao provideBillingDetailDao()
    {
        return new BillingDetailDao();
    }

    CampaignDao provideCampaignDao()
    {
        return new CampaignDao();
    }

    CampaignMsisdnDao provideCampaignMsisdnDao()
    {
        return new CampaignMsisdnDao();
    }

    ChargesDetailDao provideChargesDetailDao()
    {
        return new ChargesDetailDao();
    }

    MSISDNDetailsDao providesMsisdnDetailsDao()
    {
        return new MSISDNDetailsDao();
    }

    MerchantDetailDao providesMerchantDetailDao()
    {
        return new MerchantDetailDao();
    }

    MerchantLocationDao providesMerchantLocationDao()
    {
        return new MerchantLocationDao();
    }

    NotificationStatusDao provideNotificationStatusDao()
    {
        return new NotificationStatusDao();
    }

    PaymentListDao providePaymentListDao()
    {
        return new PaymentListDao();
    }

    PromotionDao providePromotionDao()
    {
        return new PromotionDao();
    }

    QuotaDetailDao provideQuotaDetailDao()
    {
        return new QuotaDetailDao();
    }

    QuotaSharingDetailDao provideQuotaSharingDetailDao()
    {
        return new QuotaSharingDetailDao();
    }

    QuotaSharingProductDao provideQuotaSharingProductDao()
    {
        return new QuotaSharingProductDao();
    }

    ShopCategoryAssociatesDao proShopCategoryAssociatesDao()
    {
        return new ShopCategoryAssociatesDao();
    }
}

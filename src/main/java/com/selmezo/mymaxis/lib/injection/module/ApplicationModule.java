/*
 * Supplies the app's shared objects to the dependency graph: helpers, engines, REST APIs,
 * analytics trackers and two SQLite databases with their DAOs. Most provide methods construct a
 * new object around the held Application, and several build their inputs by calling sibling
 * provide methods, as provideDateUtil does with provideValidateUtil and provideFormatUtil. The 34
 * DAO fields and the two lazily opened DaoManagers are the state kept between calls. Each DAO is
 * registered with exactly one DaoManager, and the BriteDatabase and helper providers go through
 * those same managers and DAO instances. The per-type factory classes hold a module reference and
 * forward each get() to the matching method here.
 */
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
import com.selmezo.mymaxis.lib.dao.QuotaSharingSubInfoDao;
import com.selmezo.mymaxis.lib.dao.QuotaSubscriptionDetailDao;
import com.selmezo.mymaxis.lib.dao.RewardAdDao;
import com.selmezo.mymaxis.lib.dao.RewardBannersDao;
import com.selmezo.mymaxis.lib.dao.RewardCategoryAssociatesDao;
import com.selmezo.mymaxis.lib.dao.RewardCategoryDao;
import com.selmezo.mymaxis.lib.dao.RewardDescriptionListDao;
import com.selmezo.mymaxis.lib.dao.RewardDetailDao;
import com.selmezo.mymaxis.lib.dao.RewardMerchantAssociateDao;
import com.selmezo.mymaxis.lib.dao.RewardNotificationDao;
import com.selmezo.mymaxis.lib.dao.RoamingCountryDao;
import com.selmezo.mymaxis.lib.dao.RoamingCountryOperatorDao;
import com.selmezo.mymaxis.lib.dao.RoamingPassDao;
import com.selmezo.mymaxis.lib.dao.ShopCategoryAssociatesDao;
import com.selmezo.mymaxis.lib.dao.ShopCategoryDao;
import com.selmezo.mymaxis.lib.dao.ShopDao;
import com.selmezo.mymaxis.lib.dao.StatementListDao;
import com.selmezo.mymaxis.lib.dao.StatementSummaryDetailDao;
import com.selmezo.mymaxis.lib.dao.ValidateEbillSubscriptionDetailDao;
import com.selmezo.mymaxis.lib.dao.VoucherDetailDao;
import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.hannesdorfmann.sqlbrite.dao.DaoManager;
import com.squareup.sqlbrite.BriteDatabase;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.DatabaseOpenHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import java.util.Arrays;
import java.util.List;
import rx.schedulers.Schedulers;
import com.selmezo.mymaxis.lib.logic.BFFEngine;
import com.selmezo.mymaxis.lib.logic.HomeEngine;
import com.selmezo.mymaxis.lib.logic.ManageEngines;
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
     * Set once by the constructor and handed back by provideApplication and provideContext; the
     * engines and helpers below are built from it, either directly or through
     * getApplicationContext().
     */
    protected final Application mApplication;

    /*
     * The DAOs, one of each: a DaoManager attaches each to its database, so the DAO providers, the
     * database helpers and the DaoManagers below must all hand out these same instances.
     */
    private final AccountDao mAccountDao = new AccountDao();
    private final CampaignDao mCampaignDao = new CampaignDao();
    private final CampaignMsisdnDao mCampaignMsisdnDao = new CampaignMsisdnDao();
    private final ChargesDetailDao mChargesDetailDao = new ChargesDetailDao();
    private final BillingDetailDao mBillingDetailDao = new BillingDetailDao();
    private final MSISDNDetailsDao mMSISDNDetailsDao = new MSISDNDetailsDao();
    private final NotificationStatusDao mNotificationStatusDao = new NotificationStatusDao();
    private final PaymentListDao mPaymentListDao = new PaymentListDao();
    private final QuotaSubscriptionDetailDao mQuotaSubscriptionDetailDao = new QuotaSubscriptionDetailDao();
    private final QuotaDetailDao mQuotaDetailDao = new QuotaDetailDao();
    private final QuotaSharingDetailDao mQuotaSharingDetailDao = new QuotaSharingDetailDao();
    private final QuotaSharingSubInfoDao mQuotaSharingSubInfoDao = new QuotaSharingSubInfoDao();
    private final QuotaSharingProductDao mQuotaSharingProductDao = new QuotaSharingProductDao();
    private final RoamingCountryDao mRoamingCountryDao = new RoamingCountryDao();
    private final RoamingCountryOperatorDao mRoamingCountryOperatorDao = new RoamingCountryOperatorDao();
    private final RoamingPassDao mRoamingPassDao = new RoamingPassDao();
    private final StatementListDao mStatementListDao = new StatementListDao();
    private final StatementSummaryDetailDao mStatementSummaryDetailDao = new StatementSummaryDetailDao();
    private final ValidateEbillSubscriptionDetailDao mValidateEbillSubscriptionDetailDao = new ValidateEbillSubscriptionDetailDao();
    private final ShopDao mShopDao = new ShopDao();
    private final ShopCategoryDao mShopCategoryDao = new ShopCategoryDao();
    private final ShopCategoryAssociatesDao mShopCategoryAssociatesDao = new ShopCategoryAssociatesDao();
    private final PromotionDao mPromotionDao = new PromotionDao();
    private final MerchantDetailDao mMerchantDetailDao = new MerchantDetailDao();
    private final MerchantLocationDao mMerchantLocationDao = new MerchantLocationDao();
    private final RewardAdDao mRewardAdDao = new RewardAdDao();
    private final RewardBannersDao mRewardBannersDao = new RewardBannersDao();
    private final RewardCategoryDao mRewardCategoryDao = new RewardCategoryDao();
    private final RewardCategoryAssociatesDao mRewardCategoryAssociatesDao = new RewardCategoryAssociatesDao();
    private final RewardDescriptionListDao mRewardDescriptionListDao = new RewardDescriptionListDao();
    private final RewardDetailDao mRewardDetailDao = new RewardDetailDao();
    private final RewardMerchantAssociateDao mRewardMerchantAssociateDao = new RewardMerchantAssociateDao();
    private final RewardNotificationDao mRewardNotificationDao = new RewardNotificationDao();
    private final VoucherDetailDao mVoucherDetailDao = new VoucherDetailDao();

    /**
     * Main database manager, null until provideDaoManager first runs and then kept for the
     * module's life. It owns the 22 DAOs from AccountDao through ShopCategoryAssociatesDao, so a
     * DAO meant for this database has to be in that list and also passed to provideDatabaseHelper.
     */
    private DaoManager mDaoManager;

    /**
     * Deal database manager, filled lazily by provideDealDaoManager and owning the other 12 DAOs,
     * PromotionDao through VoucherDetailDao. Both manager providers are synchronized on this
     * module instance, so one lock guards both fields.
     */
    private DaoManager mDealDaoManager;

    /**
     * Stores the Application without a null check; a null here is not caught until a provider uses
     * it, for example when provideDeviceUtil calls getApplicationContext() on it.
     */
    public ApplicationModule(Application application)
    {
        mApplication = application;
    }

    /**
     * Returns the same Application on every call, unlike most providers here, which construct a
     * new object each time.
     */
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
     * Each provide method builds a new object on every call; only the DAOs and their databases
     * above are kept. Any other sharing must come from whoever calls it.
     */
    RestSignatureUtil provideRestSignatureUtil()
    {
        return new RestSignatureUtil();
    }

    DeviceUtil provideDeviceUtil()
    {
        // Passes getApplicationContext() rather than the Application object, as do
        // AccountSyncManager, NetworkCheckerEngine, ReportIssueEngine, BillingManager,
        // BFFNetworkUtil and BFFEngine below.
        return new DeviceUtil(mApplication.getApplicationContext());
    }

    DateUtil provideDateUtil()
    {
        // Each call creates two ValidateUtil objects: one passed straight to DateUtil and one
        // inside the new FormatUtil from provideFormatUtil, so a DateUtil and its FormatUtil do
        // not share a ValidateUtil.
        return new DateUtil(provideValidateUtil(), provideFormatUtil());
    }

    FormatUtil provideFormatUtil()
    {
        // Calls provideValidateUtil directly instead of taking a parameter, so every FormatUtil
        // built here gets its own new ValidateUtil.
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
        // The engines from here down to SSPEngine are constructed from the Application object,
        // except NetworkCheckerEngine and ReportIssueEngine, which receive the application context
        // instead.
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

    NetworkUtil provideNetworkUtil()
    {
        // Reads the context through provideContext, so the NetworkUtil receives the Application
        // object itself and not getApplicationContext().
        return new NetworkUtil(provideContext());
    }

    ArtemisRevampApi provideArtemisRevampApi(NetworkUtil networkUtil, RestSignatureUtil restSignatureUtil, DateUtil dateUtil)
    {
        // Constructs nothing itself: the passed NetworkUtil builds the API from the signature
        // helper and the DateUtil, so the API's setup follows whichever NetworkUtil the caller
        // supplies.
        return networkUtil.createArtemisRevampApi(restSignatureUtil, dateUtil);
    }

    NetworkCheckerEngine provideGoogleGeocodingManager()
    {
        // Despite its method name this builds a NetworkCheckerEngine on the application context;
        // the factory of the same name calls this method, so a rename has to reach that factory
        // too.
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

    ReportIssueEngine provideReportIssueManager()
    {
        // Returns a ReportIssueEngine built on the application context, although the method name
        // says Manager.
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
        // GoogleAnalytics.getInstance returns the process-wide analytics object, and newTracker
        // builds a tracker from the normal_tracker XML resource.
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

    HomeEngine provideHomeEngine()
    {
        // Passes a new APIMonitor from provideAPIMonitor, so two HomeEngines built here do not
        // share a monitor.
        return new HomeEngine(mApplication, provideAPIMonitor());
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
        // Delegates to the supplied BFFNetworkUtil, so the BFFApi's configuration follows that
        // utility and not anything held by the module; provideBFFNetworkUtil is one source of it.
        return bffNetworkUtil.createBFFApi();
    }

    BFFEngine provideBffEngine()
    {
        return new BFFEngine(mApplication.getApplicationContext());
    }

    LocationUtil provideLocationUtility(Context context, LocationUtil.Callback callback)
    {
        // Uses the caller's Context and callback rather than mApplication, so the LocationUtil is
        // bound to whatever context the caller passes.
        return new LocationUtil(context, callback);
    }

    AccountDao providesCustomerDao()
    {
        // Returns the shared AccountDao, the same instance provideDaoManager attaches to the main
        // database and provideDatabaseHelper passes on. The DAO getters below likewise return
        // their one field instance, attached to whichever database lists it.
        return mAccountDao;
    }

    BillingDetailDao provideBillingDetailDao()
    {
        return mBillingDetailDao;
    }

    CampaignDao provideCampaignDao()
    {
        return mCampaignDao;
    }

    CampaignMsisdnDao provideCampaignMsisdnDao()
    {
        return mCampaignMsisdnDao;
    }

    ChargesDetailDao provideChargesDetailDao()
    {
        return mChargesDetailDao;
    }

    MSISDNDetailsDao providesMsisdnDetailsDao()
    {
        return mMSISDNDetailsDao;
    }

    /**
     * MerchantDetailDao, MerchantLocationDao and PromotionDao belong to the deal database, unlike
     * the main-database DAOs returned around them.
     */
    MerchantDetailDao providesMerchantDetailDao()
    {
        return mMerchantDetailDao;
    }

    MerchantLocationDao providesMerchantLocationDao()
    {
        return mMerchantLocationDao;
    }

    NotificationStatusDao provideNotificationStatusDao()
    {
        return mNotificationStatusDao;
    }

    PaymentListDao providePaymentListDao()
    {
        return mPaymentListDao;
    }

    PromotionDao providePromotionDao()
    {
        return mPromotionDao;
    }

    QuotaDetailDao provideQuotaDetailDao()
    {
        return mQuotaDetailDao;
    }

    QuotaSharingDetailDao provideQuotaSharingDetailDao()
    {
        return mQuotaSharingDetailDao;
    }

    QuotaSharingProductDao provideQuotaSharingProductDao()
    {
        return mQuotaSharingProductDao;
    }

    ShopCategoryAssociatesDao proShopCategoryAssociatesDao()
    {
        return mShopCategoryAssociatesDao;
    }

    /** The main database (the DAOs of DatabaseHelper), opened on first use. */
    synchronized DaoManager provideDaoManager()
    {
        // Null only before the first call; because the method is synchronized, two threads cannot
        // both see null and open two managers over the same database name.
        if (mDaoManager == null) {
            // Membership of this list decides which DAOs the manager attaches; the same list goes
            // both to the open helper and to the DaoManager itself.
            List<Dao> daos = Arrays.<Dao>asList(mAccountDao, mCampaignDao, mCampaignMsisdnDao, mChargesDetailDao, mBillingDetailDao, mMSISDNDetailsDao, mNotificationStatusDao, mPaymentListDao, mQuotaSubscriptionDetailDao, mQuotaDetailDao, mQuotaSharingDetailDao, mQuotaSharingSubInfoDao, mQuotaSharingProductDao, mRoamingCountryDao, mRoamingCountryOperatorDao, mRoamingPassDao, mStatementListDao, mStatementSummaryDetailDao, mValidateEbillSubscriptionDetailDao, mShopDao, mShopCategoryDao, mShopCategoryAssociatesDao);
            // The main database is opened with DatabaseOpenHelper.MAIN_TABLE_QUERIES as an extra
            // argument, which the deal database's helper does not get, and the DaoManager receives
            // Schedulers.io().
            mDaoManager = new DaoManager(new DatabaseOpenHelper(mApplication, DatabaseOpenHelper.DATABASE_NAME, daos,
                    DatabaseOpenHelper.MAIN_TABLE_QUERIES), Schedulers.io(), daos);
        }
        // Later calls return this same manager, so provideBriteDB and every DatabaseHelper built
        // here share one main database.
        return mDaoManager;
    }

    /** The deal database (the DAOs of RewardDatabaseHelper), opened on first use. */
    synchronized DaoManager provideDealDaoManager()
    {
        if (mDealDaoManager == null) {
            // Holds the 12 reward, merchant, promotion and voucher DAOs; none of them appears in
            // the main list, so each DAO belongs to exactly one of the two managers.
            List<Dao> daos = Arrays.<Dao>asList(mPromotionDao, mMerchantDetailDao, mMerchantLocationDao, mRewardAdDao, mRewardBannersDao, mRewardCategoryDao, mRewardCategoryAssociatesDao, mRewardDescriptionListDao, mRewardDetailDao, mRewardMerchantAssociateDao, mRewardNotificationDao, mVoucherDetailDao);
            // Opened under DEAL_DATABASE_NAME with no extra table queries, then wrapped with
            // Schedulers.io() like the main manager.
            mDealDaoManager = new DaoManager(new DatabaseOpenHelper(mApplication, DatabaseOpenHelper.DEAL_DATABASE_NAME, daos),
                    Schedulers.io(), daos);
        }
        return mDealDaoManager;
    }

    BriteDatabase provideBriteDB()
    {
        // Goes through provideDaoManager, so if nothing has asked yet, this call is what opens the
        // main DaoManager.
        return provideDaoManager().getDatabase();
    }

    BriteDatabase provideBriteDBDeal()
    {
        // Same path for the deal database: the first call here opens the deal DaoManager if it
        // does not exist yet.
        return provideDealDaoManager().getDatabase();
    }

    public DatabaseHelper provideDatabaseHelper()
    {
        // Builds a new DatabaseHelper on each call, but every one shares the single main
        // BriteDatabase and the 22 DAO instances provideDaoManager registered. The DAOs are passed
        // in that list's order, followed by a new FormatUtil and a new ValidateUtil.
        return new DatabaseHelper(mApplication, provideBriteDB(), mAccountDao, mCampaignDao, mCampaignMsisdnDao, mChargesDetailDao, mBillingDetailDao, mMSISDNDetailsDao, mNotificationStatusDao, mPaymentListDao, mQuotaSubscriptionDetailDao, mQuotaDetailDao, mQuotaSharingDetailDao, mQuotaSharingSubInfoDao, mQuotaSharingProductDao, mRoamingCountryDao, mRoamingCountryOperatorDao, mRoamingPassDao, mStatementListDao, mStatementSummaryDetailDao, mValidateEbillSubscriptionDetailDao, mShopDao, mShopCategoryDao, mShopCategoryAssociatesDao,
                provideFormatUtil(), provideValidateUtil());
    }

    public RewardDatabaseHelper provideRewardDatabaseHelper()
    {
        // RewardDatabaseHelper takes its FormatUtil before the 12 deal DAOs and its ValidateUtil
        // last, an argument layout unlike DatabaseHelper's; the DAOs follow the deal list order
        // and share the deal BriteDatabase.
        return new RewardDatabaseHelper(mApplication, provideBriteDBDeal(), provideFormatUtil(), mPromotionDao, mMerchantDetailDao, mMerchantLocationDao, mRewardAdDao, mRewardBannersDao, mRewardCategoryDao, mRewardCategoryAssociatesDao, mRewardDescriptionListDao, mRewardDetailDao, mRewardMerchantAssociateDao, mRewardNotificationDao, mVoucherDetailDao,
                provideValidateUtil());
    }
}

/*
 * Builds DatabaseHelper instances for Dagger through its Factory interface, which is itself a
 * Provider. The class holds one Provider per DatabaseHelper constructor dependency: the Android
 * Context, the sqlbrite BriteDatabase, twenty-two DAOs and two utility objects. Nothing is
 * resolved when the factory is made. Each call to get pulls a value from every provider and hands
 * them to newInstance, the one place that calls the DatabaseHelper constructor. Whether repeated
 * get calls share one helper or one DAO depends on how the supplied providers are scoped, not on
 * this class.
 */
package com.selmezo.mymaxis.lib.data.local;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import com.selmezo.mymaxis.lib.dao.AccountDao;
import com.selmezo.mymaxis.lib.dao.BillingDetailDao;
import com.selmezo.mymaxis.lib.dao.CampaignDao;
import com.selmezo.mymaxis.lib.dao.CampaignMsisdnDao;
import com.selmezo.mymaxis.lib.dao.ChargesDetailDao;
import com.selmezo.mymaxis.lib.dao.MSISDNDetailsDao;
import com.selmezo.mymaxis.lib.dao.NotificationStatusDao;
import com.selmezo.mymaxis.lib.dao.PaymentListDao;
import com.selmezo.mymaxis.lib.dao.QuotaDetailDao;
import com.selmezo.mymaxis.lib.dao.QuotaSharingDetailDao;
import com.selmezo.mymaxis.lib.dao.QuotaSharingProductDao;
import com.selmezo.mymaxis.lib.dao.QuotaSharingSubInfoDao;
import com.selmezo.mymaxis.lib.dao.QuotaSubscriptionDetailDao;
import com.selmezo.mymaxis.lib.dao.RoamingCountryDao;
import com.selmezo.mymaxis.lib.dao.RoamingCountryOperatorDao;
import com.selmezo.mymaxis.lib.dao.RoamingPassDao;
import com.selmezo.mymaxis.lib.dao.ShopCategoryAssociatesDao;
import com.selmezo.mymaxis.lib.dao.ShopCategoryDao;
import com.selmezo.mymaxis.lib.dao.ShopDao;
import com.selmezo.mymaxis.lib.dao.StatementListDao;
import com.selmezo.mymaxis.lib.dao.StatementSummaryDetailDao;
import com.selmezo.mymaxis.lib.dao.ValidateEbillSubscriptionDetailDao;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;



/**
 * Every field is final and set once in the constructor, so a factory stays bound to the providers
 * it was created with.
 */
public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
    /**
     * Supplies the Context that becomes the helper's first constructor argument.
     */
    private final Provider<Context> contextProvider;

    /**
     * BriteDatabase is written with its full package name instead of an import; it is the database
     * wrapper passed to the helper second, ahead of all the DAOs.
     */
    private final Provider<com.squareup.sqlbrite.BriteDatabase> briteDatabaseProvider;

    /**
     * The DAO provider fields follow the same order as the constructor, create, get and
     * newInstance parameters, which must all match the DatabaseHelper constructor. The declared
     * type differs from one parameter to the next, so swapping two arguments of unrelated types
     * fails to compile rather than quietly wiring the wrong DAO.
     */
    private final Provider<AccountDao> accountDaoProvider;

    private final Provider<CampaignDao> campaignDaoProvider;

    private final Provider<CampaignMsisdnDao> campaignMsisdnDaoProvider;

    private final Provider<ChargesDetailDao> chargesDetailDaoProvider;

    private final Provider<BillingDetailDao> billingDetailDaoProvider;

    private final Provider<MSISDNDetailsDao> msisdnDetailsDaoProvider;

    private final Provider<NotificationStatusDao> notificationStatusDaoProvider;

    private final Provider<PaymentListDao> paymentListDaoProvider;

    private final Provider<QuotaSubscriptionDetailDao> quotaSubscriptionDetailDaoProvider;

    private final Provider<QuotaDetailDao> quotaDetailDaoProvider;

    private final Provider<QuotaSharingDetailDao> quotaSharingDetailDaoProvider;

    private final Provider<QuotaSharingSubInfoDao> quotaSharingSubInfoDaoProvider;

    private final Provider<QuotaSharingProductDao> quotaSharingProductDaoProvider;

    private final Provider<RoamingCountryDao> roamingCountryDaoProvider;

    private final Provider<RoamingCountryOperatorDao> roamingCountryOperatorDaoProvider;

    private final Provider<RoamingPassDao> roamingPassDaoProvider;

    private final Provider<StatementListDao> statementListDaoProvider;

    private final Provider<StatementSummaryDetailDao> statementSummaryDetailDaoProvider;

    private final Provider<ValidateEbillSubscriptionDetailDao> validateEbillSubscriptionDetailDaoProvider;

    private final Provider<ShopDao> shopDaoProvider;

    private final Provider<ShopCategoryDao> shopCategoryDaoProvider;

    private final Provider<ShopCategoryAssociatesDao> shopCategoryAssociatesDaoProvider;

    /**
     * The two utility providers come last, after the DAOs, matching their place in the helper's
     * constructor.
     */
    private final Provider<FormatUtil> formatUtilProvider;

    private final Provider<ValidateUtil> validateUtilProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no DAO, no
     * database and no helper.
     */
    public DatabaseHelper_Factory(Provider<Context> contextProvider, Provider<com.squareup.sqlbrite.BriteDatabase> briteDatabaseProvider, Provider<AccountDao> accountDaoProvider, Provider<CampaignDao> campaignDaoProvider, Provider<CampaignMsisdnDao> campaignMsisdnDaoProvider, Provider<ChargesDetailDao> chargesDetailDaoProvider,
            Provider<BillingDetailDao> billingDetailDaoProvider, Provider<MSISDNDetailsDao> msisdnDetailsDaoProvider, Provider<NotificationStatusDao> notificationStatusDaoProvider, Provider<PaymentListDao> paymentListDaoProvider, Provider<QuotaSubscriptionDetailDao> quotaSubscriptionDetailDaoProvider, Provider<QuotaDetailDao> quotaDetailDaoProvider,
            Provider<QuotaSharingDetailDao> quotaSharingDetailDaoProvider, Provider<QuotaSharingSubInfoDao> quotaSharingSubInfoDaoProvider, Provider<QuotaSharingProductDao> quotaSharingProductDaoProvider, Provider<RoamingCountryDao> roamingCountryDaoProvider, Provider<RoamingCountryOperatorDao> roamingCountryOperatorDaoProvider, Provider<RoamingPassDao> roamingPassDaoProvider,
            Provider<StatementListDao> statementListDaoProvider, Provider<StatementSummaryDetailDao> statementSummaryDetailDaoProvider, Provider<ValidateEbillSubscriptionDetailDao> validateEbillSubscriptionDetailDaoProvider, Provider<ShopDao> shopDaoProvider, Provider<ShopCategoryDao> shopCategoryDaoProvider, Provider<ShopCategoryAssociatesDao> shopCategoryAssociatesDaoProvider,
            Provider<FormatUtil> formatUtilProvider, Provider<ValidateUtil> validateUtilProvider) {
        // No provider is checked here. A null one is stored as given and fails with a
        // NullPointerException only when get calls it.
        this.contextProvider = contextProvider;
        this.briteDatabaseProvider = briteDatabaseProvider;
        this.accountDaoProvider = accountDaoProvider;
        this.campaignDaoProvider = campaignDaoProvider;
        this.campaignMsisdnDaoProvider = campaignMsisdnDaoProvider;
        this.chargesDetailDaoProvider = chargesDetailDaoProvider;
        this.billingDetailDaoProvider = billingDetailDaoProvider;
        this.msisdnDetailsDaoProvider = msisdnDetailsDaoProvider;
        this.notificationStatusDaoProvider = notificationStatusDaoProvider;
        this.paymentListDaoProvider = paymentListDaoProvider;
        this.quotaSubscriptionDetailDaoProvider = quotaSubscriptionDetailDaoProvider;
        this.quotaDetailDaoProvider = quotaDetailDaoProvider;
        this.quotaSharingDetailDaoProvider = quotaSharingDetailDaoProvider;
        this.quotaSharingSubInfoDaoProvider = quotaSharingSubInfoDaoProvider;
        this.quotaSharingProductDaoProvider = quotaSharingProductDaoProvider;
        this.roamingCountryDaoProvider = roamingCountryDaoProvider;
        this.roamingCountryOperatorDaoProvider = roamingCountryOperatorDaoProvider;
        this.roamingPassDaoProvider = roamingPassDaoProvider;
        this.statementListDaoProvider = statementListDaoProvider;
        this.statementSummaryDetailDaoProvider = statementSummaryDetailDaoProvider;
        this.validateEbillSubscriptionDetailDaoProvider = validateEbillSubscriptionDetailDaoProvider;
        this.shopDaoProvider = shopDaoProvider;
        this.shopCategoryDaoProvider = shopCategoryDaoProvider;
        this.shopCategoryAssociatesDaoProvider = shopCategoryAssociatesDaoProvider;
        this.formatUtilProvider = formatUtilProvider;
        this.validateUtilProvider = validateUtilProvider;
    }

    /**
     * Builds a new DatabaseHelper on every call; this class keeps no cached instance.
     */
    @Override
    public DatabaseHelper get() {
        // Java evaluates the arguments left to right, so the Context is resolved first and
        // ValidateUtil last. If any provider throws, the ones after it are not called and no
        // helper is built.
        return newInstance(contextProvider.get(), briteDatabaseProvider.get(), accountDaoProvider.get(), campaignDaoProvider.get(), campaignMsisdnDaoProvider.get(), chargesDetailDaoProvider.get(), billingDetailDaoProvider.get(), msisdnDetailsDaoProvider.get(),
                notificationStatusDaoProvider.get(), paymentListDaoProvider.get(), quotaSubscriptionDetailDaoProvider.get(), quotaDetailDaoProvider.get(), quotaSharingDetailDaoProvider.get(), quotaSharingSubInfoDaoProvider.get(), quotaSharingProductDaoProvider.get(), roamingCountryDaoProvider.get(), roamingCountryOperatorDaoProvider.get(), roamingPassDaoProvider.get(), statementListDaoProvider.get(), statementSummaryDetailDaoProvider.get(), validateEbillSubscriptionDetailDaoProvider.get(), shopDaoProvider.get(), shopCategoryDaoProvider.get(), shopCategoryAssociatesDaoProvider.get(), formatUtilProvider.get(), validateUtilProvider.get());
    }

    /**
     * Passes its twenty-six providers to the constructor unchanged and in the same order, adding
     * no checks or caching.
     */
    public static DatabaseHelper_Factory create(Provider<Context> contextProvider, Provider<com.squareup.sqlbrite.BriteDatabase> briteDatabaseProvider, Provider<AccountDao> accountDaoProvider, Provider<CampaignDao> campaignDaoProvider, Provider<CampaignMsisdnDao> campaignMsisdnDaoProvider, Provider<ChargesDetailDao> chargesDetailDaoProvider,
            Provider<BillingDetailDao> billingDetailDaoProvider, Provider<MSISDNDetailsDao> msisdnDetailsDaoProvider, Provider<NotificationStatusDao> notificationStatusDaoProvider, Provider<PaymentListDao> paymentListDaoProvider, Provider<QuotaSubscriptionDetailDao> quotaSubscriptionDetailDaoProvider, Provider<QuotaDetailDao> quotaDetailDaoProvider,
            Provider<QuotaSharingDetailDao> quotaSharingDetailDaoProvider, Provider<QuotaSharingSubInfoDao> quotaSharingSubInfoDaoProvider, Provider<QuotaSharingProductDao> quotaSharingProductDaoProvider, Provider<RoamingCountryDao> roamingCountryDaoProvider, Provider<RoamingCountryOperatorDao> roamingCountryOperatorDaoProvider, Provider<RoamingPassDao> roamingPassDaoProvider,
            Provider<StatementListDao> statementListDaoProvider, Provider<StatementSummaryDetailDao> statementSummaryDetailDaoProvider, Provider<ValidateEbillSubscriptionDetailDao> validateEbillSubscriptionDetailDaoProvider, Provider<ShopDao> shopDaoProvider, Provider<ShopCategoryDao> shopCategoryDaoProvider, Provider<ShopCategoryAssociatesDao> shopCategoryAssociatesDaoProvider,
            Provider<FormatUtil> formatUtilProvider, Provider<ValidateUtil> validateUtilProvider) {
        // Returns a new factory on every call, so two calls with the same providers give two
        // separate but equivalent factories.
        return new DatabaseHelper_Factory(contextProvider, briteDatabaseProvider, accountDaoProvider, campaignDaoProvider, campaignMsisdnDaoProvider, chargesDetailDaoProvider, billingDetailDaoProvider, msisdnDetailsDaoProvider, notificationStatusDaoProvider, paymentListDaoProvider, quotaSubscriptionDetailDaoProvider, quotaDetailDaoProvider, quotaSharingDetailDaoProvider, quotaSharingSubInfoDaoProvider, quotaSharingProductDaoProvider, roamingCountryDaoProvider, roamingCountryOperatorDaoProvider, roamingPassDaoProvider, statementListDaoProvider, statementSummaryDetailDaoProvider, validateEbillSubscriptionDetailDaoProvider, shopDaoProvider, shopCategoryDaoProvider, shopCategoryAssociatesDaoProvider, formatUtilProvider, validateUtilProvider);
    }

    /**
     * Takes resolved objects instead of providers, so a helper can be built from instances already
     * at hand; get calls it after resolving each provider.
     */
    public static DatabaseHelper newInstance(Context context, com.squareup.sqlbrite.BriteDatabase briteDatabase, AccountDao accountDao, CampaignDao campaignDao, CampaignMsisdnDao campaignMsisdnDao, ChargesDetailDao chargesDetailDao, BillingDetailDao billingDetailDao, MSISDNDetailsDao msisdnDetailsDao, NotificationStatusDao notificationStatusDao, PaymentListDao paymentListDao, QuotaSubscriptionDetailDao quotaSubscriptionDetailDao, QuotaDetailDao quotaDetailDao, QuotaSharingDetailDao quotaSharingDetailDao, QuotaSharingSubInfoDao quotaSharingSubInfoDao, QuotaSharingProductDao quotaSharingProductDao, RoamingCountryDao roamingCountryDao, RoamingCountryOperatorDao roamingCountryOperatorDao, RoamingPassDao roamingPassDao, StatementListDao statementListDao, StatementSummaryDetailDao statementSummaryDetailDao, ValidateEbillSubscriptionDetailDao validateEbillSubscriptionDetailDao, ShopDao shopDao, ShopCategoryDao shopCategoryDao, ShopCategoryAssociatesDao shopCategoryAssociatesDao, FormatUtil formatUtil, ValidateUtil validateUtil) {
        // Adding a dependency to DatabaseHelper means changing every member here in step: a field,
        // a constructor and create parameter, a provider call in get, and a parameter plus
        // argument in this method.
        return new DatabaseHelper(context, briteDatabase, accountDao, campaignDao, campaignMsisdnDao, chargesDetailDao, billingDetailDao, msisdnDetailsDao, notificationStatusDao, paymentListDao, quotaSubscriptionDetailDao, quotaDetailDao, quotaSharingDetailDao, quotaSharingSubInfoDao, quotaSharingProductDao, roamingCountryDao, roamingCountryOperatorDao, roamingPassDao, statementListDao, statementSummaryDetailDao, validateEbillSubscriptionDetailDao, shopDao, shopCategoryDao, shopCategoryAssociatesDao, formatUtil, validateUtil);
    }
}

package com.selmezo.mymaxis.lib.data.local;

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

import h.b.b;

import k.a.a;

/**
 * Holds one provider per DatabaseHelper constructor argument. None of them is resolved until get()
 * runs.
 */
public final class DatabaseHelper_Factory implements b<DatabaseHelper> {
    private final a<Context> contextProvider;

    private final a<g.i.c.a> briteDatabaseProvider;

    private final a<AccountDao> accountDaoProvider;

    private final a<CampaignDao> campaignDaoProvider;

    private final a<CampaignMsisdnDao> campaignMsisdnDaoProvider;

    private final a<ChargesDetailDao> chargesDetailDaoProvider;

    private final a<BillingDetailDao> billingDetailDaoProvider;

    private final a<MSISDNDetailsDao> msisdnDetailsDaoProvider;

    private final a<NotificationStatusDao> notificationStatusDaoProvider;

    private final a<PaymentListDao> paymentListDaoProvider;

    private final a<QuotaSubscriptionDetailDao> quotaSubscriptionDetailDaoProvider;

    private final a<QuotaDetailDao> quotaDetailDaoProvider;

    private final a<QuotaSharingDetailDao> quotaSharingDetailDaoProvider;

    private final a<QuotaSharingSubInfoDao> quotaSharingSubInfoDaoProvider;

    private final a<QuotaSharingProductDao> quotaSharingProductDaoProvider;

    private final a<RoamingCountryDao> roamingCountryDaoProvider;

    private final a<RoamingCountryOperatorDao> roamingCountryOperatorDaoProvider;

    private final a<RoamingPassDao> roamingPassDaoProvider;

    private final a<StatementListDao> statementListDaoProvider;

    private final a<StatementSummaryDetailDao> statementSummaryDetailDaoProvider;

    private final a<ValidateEbillSubscriptionDetailDao> validateEbillSubscriptionDetailDaoProvider;

    private final a<ShopDao> shopDaoProvider;

    private final a<ShopCategoryDao> shopCategoryDaoProvider;

    private final a<ShopCategoryAssociatesDao> shopCategoryAssociatesDaoProvider;

    private final a<FormatUtil> formatUtilProvider;

    private final a<ValidateUtil> validateUtilProvider;

    /**
     * The parameter order mirrors the DatabaseHelper constructor. All 26 types are distinct, so a
     * misordered argument fails to compile rather than silently swapping two DAOs.
     */
    public DatabaseHelper_Factory(a<Context> contextProvider, a<g.i.c.a> briteDatabaseProvider, a<AccountDao> accountDaoProvider, a<CampaignDao> campaignDaoProvider, a<CampaignMsisdnDao> campaignMsisdnDaoProvider, a<ChargesDetailDao> chargesDetailDaoProvider,
            a<BillingDetailDao> billingDetailDaoProvider, a<MSISDNDetailsDao> msisdnDetailsDaoProvider, a<NotificationStatusDao> notificationStatusDaoProvider, a<PaymentListDao> paymentListDaoProvider, a<QuotaSubscriptionDetailDao> quotaSubscriptionDetailDaoProvider, a<QuotaDetailDao> quotaDetailDaoProvider,
            a<QuotaSharingDetailDao> quotaSharingDetailDaoProvider, a<QuotaSharingSubInfoDao> quotaSharingSubInfoDaoProvider, a<QuotaSharingProductDao> quotaSharingProductDaoProvider, a<RoamingCountryDao> roamingCountryDaoProvider, a<RoamingCountryOperatorDao> roamingCountryOperatorDaoProvider, a<RoamingPassDao> roamingPassDaoProvider,
            a<StatementListDao> statementListDaoProvider, a<StatementSummaryDetailDao> statementSummaryDetailDaoProvider, a<ValidateEbillSubscriptionDetailDao> validateEbillSubscriptionDetailDaoProvider, a<ShopDao> shopDaoProvider, a<ShopCategoryDao> shopCategoryDaoProvider, a<ShopCategoryAssociatesDao> shopCategoryAssociatesDaoProvider,
            a<FormatUtil> formatUtilProvider, a<ValidateUtil> validateUtilProvider) {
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
     * This builds a new DatabaseHelper on every call, reading each provider once, in constructor
     * order. Whether two calls share the same DAOs or database depends only on what those
     * providers return, since this class caches nothing.
     */
    @Override
    public DatabaseHelper get() {
        return newInstance(contextProvider.get(), briteDatabaseProvider.get(), accountDaoProvider.get(), campaignDaoProvider.get(), campaignMsisdnDaoProvider.get(), chargesDetailDaoProvider.get(), billingDetailDaoProvider.get(), msisdnDetailsDaoProvider.get(),
                notificationStatusDaoProvider.get(), paymentListDaoProvider.get(), quotaSubscriptionDetailDaoProvider.get(), quotaDetailDaoProvider.get(), quotaSharingDetailDaoProvider.get(), quotaSharingSubInfoDaoProvider.get(), quotaSharingProductDaoProvider.get(), roamingCountryDaoProvider.get(), roamingCountryOperatorDaoProvider.get(), roamingPassDaoProvider.get(), statementListDaoProvider.get(), statementSummaryDetailDaoProvider.get(), validateEbillSubscriptionDetailDaoProvider.get(), shopDaoProvider.get(), shopCategoryDaoProvider.get(), shopCategoryAssociatesDaoProvider.get(), formatUtilProvider.get(), validateUtilProvider.get());
    }

    /**
     * A static equivalent of the constructor: it only stores the providers and resolves none of
     * them.
     */
    public static DatabaseHelper_Factory create(a<Context> contextProvider, a<g.i.c.a> briteDatabaseProvider, a<AccountDao> accountDaoProvider, a<CampaignDao> campaignDaoProvider, a<CampaignMsisdnDao> campaignMsisdnDaoProvider, a<ChargesDetailDao> chargesDetailDaoProvider,
            a<BillingDetailDao> billingDetailDaoProvider, a<MSISDNDetailsDao> msisdnDetailsDaoProvider, a<NotificationStatusDao> notificationStatusDaoProvider, a<PaymentListDao> paymentListDaoProvider, a<QuotaSubscriptionDetailDao> quotaSubscriptionDetailDaoProvider, a<QuotaDetailDao> quotaDetailDaoProvider,
            a<QuotaSharingDetailDao> quotaSharingDetailDaoProvider, a<QuotaSharingSubInfoDao> quotaSharingSubInfoDaoProvider, a<QuotaSharingProductDao> quotaSharingProductDaoProvider, a<RoamingCountryDao> roamingCountryDaoProvider, a<RoamingCountryOperatorDao> roamingCountryOperatorDaoProvider, a<RoamingPassDao> roamingPassDaoProvider,
            a<StatementListDao> statementListDaoProvider, a<StatementSummaryDetailDao> statementSummaryDetailDaoProvider, a<ValidateEbillSubscriptionDetailDao> validateEbillSubscriptionDetailDaoProvider, a<ShopDao> shopDaoProvider, a<ShopCategoryDao> shopCategoryDaoProvider, a<ShopCategoryAssociatesDao> shopCategoryAssociatesDaoProvider,
            a<FormatUtil> formatUtilProvider, a<ValidateUtil> validateUtilProvider) {
        return new DatabaseHelper_Factory(contextProvider, briteDatabaseProvider, accountDaoProvider, campaignDaoProvider, campaignMsisdnDaoProvider, chargesDetailDaoProvider, billingDetailDaoProvider, msisdnDetailsDaoProvider, notificationStatusDaoProvider, paymentListDaoProvider, quotaSubscriptionDetailDaoProvider, quotaDetailDaoProvider, quotaSharingDetailDaoProvider, quotaSharingSubInfoDaoProvider, quotaSharingProductDaoProvider, roamingCountryDaoProvider, roamingCountryOperatorDaoProvider, roamingPassDaoProvider, statementListDaoProvider, statementSummaryDetailDaoProvider, validateEbillSubscriptionDetailDaoProvider, shopDaoProvider, shopCategoryDaoProvider, shopCategoryAssociatesDaoProvider, formatUtilProvider, validateUtilProvider);
    }

    /**
     * Builds a helper straight from ready instances, bypassing the providers. Callers must pass
     * the same 26 dependencies in the constructor's order.
     */
    public static DatabaseHelper newInstance(Context context, g.i.c.a briteDatabase, AccountDao accountDao, CampaignDao campaignDao, CampaignMsisdnDao campaignMsisdnDao, ChargesDetailDao chargesDetailDao, BillingDetailDao billingDetailDao, MSISDNDetailsDao msisdnDetailsDao, NotificationStatusDao notificationStatusDao, PaymentListDao paymentListDao, QuotaSubscriptionDetailDao quotaSubscriptionDetailDao, QuotaDetailDao quotaDetailDao, QuotaSharingDetailDao quotaSharingDetailDao, QuotaSharingSubInfoDao quotaSharingSubInfoDao, QuotaSharingProductDao quotaSharingProductDao, RoamingCountryDao roamingCountryDao, RoamingCountryOperatorDao roamingCountryOperatorDao, RoamingPassDao roamingPassDao, StatementListDao statementListDao, StatementSummaryDetailDao statementSummaryDetailDao, ValidateEbillSubscriptionDetailDao validateEbillSubscriptionDetailDao, ShopDao shopDao, ShopCategoryDao shopCategoryDao, ShopCategoryAssociatesDao shopCategoryAssociatesDao, FormatUtil formatUtil, ValidateUtil validateUtil) {
        return new DatabaseHelper(context, briteDatabase, accountDao, campaignDao, campaignMsisdnDao, chargesDetailDao, billingDetailDao, msisdnDetailsDao, notificationStatusDao, paymentListDao, quotaSubscriptionDetailDao, quotaDetailDao, quotaSharingDetailDao, quotaSharingSubInfoDao, quotaSharingProductDao, roamingCountryDao, roamingCountryOperatorDao, roamingPassDao, statementListDao, statementSummaryDetailDao, validateEbillSubscriptionDetailDao, shopDao, shopCategoryDao, shopCategoryAssociatesDao, formatUtil, validateUtil);
    }
}

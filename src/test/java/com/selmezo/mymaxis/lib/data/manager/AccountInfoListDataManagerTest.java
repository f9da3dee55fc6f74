/*
 * Checks that the accounts written at sign-in can be read back offline as account info. The test
 * builds a database with every DAO that DatabaseHelper takes and stores one signed-in token result
 * through DatabaseHelper. It then reads the accounts back through AccountInfoListDataManager and
 * checks the customer and both of the customer's numbers.
 */
package com.selmezo.mymaxis.lib.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.hannesdorfmann.sqlbrite.dao.DaoManager;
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
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.DatabaseOpenHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfo;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import my.com.selmezo.digitalid.model.AccountModel;
import my.com.selmezo.digitalid.model.MsisdnModel;
import my.com.selmezo.digitalid.model.TokenResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.schedulers.Schedulers;

/** The accounts stored after sign-in are what the account list reads back offline. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoListDataManagerTest {

    @Test
    public void offlineAccountInfoHoldsTheSignedInAccountsAndTheirNumbers() {
        AccountDao accountDao = new AccountDao();
        MSISDNDetailsDao msisdnDao = new MSISDNDetailsDao();
        CampaignDao campaignDao = new CampaignDao();
        CampaignMsisdnDao campaignMsisdnDao = new CampaignMsisdnDao();
        ChargesDetailDao chargesDao = new ChargesDetailDao();
        BillingDetailDao billingDao = new BillingDetailDao();
        NotificationStatusDao notificationDao = new NotificationStatusDao();
        PaymentListDao paymentDao = new PaymentListDao();
        QuotaSubscriptionDetailDao quotaSubscriptionDao = new QuotaSubscriptionDetailDao();
        QuotaDetailDao quotaDao = new QuotaDetailDao();
        QuotaSharingDetailDao sharingDao = new QuotaSharingDetailDao();
        QuotaSharingSubInfoDao sharingSubInfoDao = new QuotaSharingSubInfoDao();
        QuotaSharingProductDao sharingProductDao = new QuotaSharingProductDao();
        RoamingCountryDao roamingCountryDao = new RoamingCountryDao();
        RoamingCountryOperatorDao roamingOperatorDao = new RoamingCountryOperatorDao();
        RoamingPassDao roamingPassDao = new RoamingPassDao();
        StatementListDao statementListDao = new StatementListDao();
        StatementSummaryDetailDao statementSummaryDao = new StatementSummaryDetailDao();
        ValidateEbillSubscriptionDetailDao ebillDao = new ValidateEbillSubscriptionDetailDao();
        ShopDao shopDao = new ShopDao();
        ShopCategoryDao shopCategoryDao = new ShopCategoryDao();
        ShopCategoryAssociatesDao shopCategoryAssociatesDao = new ShopCategoryAssociatesDao();
        // Every DAO must be in this list so that its table is created; if DatabaseHelper is given
        // a DAO left out here, it works against a table that does not exist.
        List<Dao> daos = Arrays.asList(accountDao, msisdnDao, campaignDao, campaignMsisdnDao, chargesDao,
                billingDao, notificationDao, paymentDao, quotaSubscriptionDao, quotaDao, sharingDao,
                sharingSubInfoDao, sharingProductDao, roamingCountryDao, roamingOperatorDao, roamingPassDao,
                statementListDao, statementSummaryDao, ebillDao, shopDao, shopCategoryDao, shopCategoryAssociatesDao);
        // Schedulers.immediate keeps the reads and writes on the test thread, which lets the
        // blocking calls below return at once.
        DaoManager daoManager = new DaoManager(new DatabaseOpenHelper(RuntimeEnvironment.getApplication(), null,
                daos, DatabaseOpenHelper.MAIN_TABLE_QUERIES), Schedulers.immediate(), daos);
        ValidateUtil validateUtil = new ValidateUtil();
        // The DAOs are passed by position, and their order differs from the list above (campaign
        // DAOs come before the MSISDN DAO), so this call has to follow DatabaseHelper's parameter
        // order.
        DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication(), daoManager.getDatabase(),
                accountDao, campaignDao, campaignMsisdnDao, chargesDao, billingDao, msisdnDao, notificationDao,
                paymentDao, quotaSubscriptionDao, quotaDao, sharingDao, sharingSubInfoDao, sharingProductDao,
                roamingCountryDao, roamingOperatorDao, roamingPassDao, statementListDao, statementSummaryDao,
                ebillDao, shopDao, shopCategoryDao, shopCategoryAssociatesDao, new FormatUtil(validateUtil), validateUtil);

        // One account with two numbers: the first has a role value and the second has a null role,
        // which gives both principal cases.
        TokenResult signedIn = new TokenResult(new TokenResult.User("ali@example.com", "Ali"), Collections.singletonList(
                new AccountModel("1000123", Arrays.asList(
                        new MsisdnModel("60121111111", "Mine", "Postpaid 98", "Principle"),
                        new MsisdnModel("60122222222", "Kid", "Postpaid 38", null)))));
        // toList gathers everything insertAccountInfo emits into one list, and this asserts that
        // list has one item for the one account stored.
        assertEquals(1, databaseHelper.insertAccountInfo(signedIn).toList().toBlocking().single().size());

        // getAccountInfoOffline emits a general type, so the single emitted item is cast to
        // AccountInfo.
        AccountInfo offline = (AccountInfo) new AccountInfoListDataManager(databaseHelper)
                .getAccountInfoOffline().toBlocking().single();

        assertEquals(1, offline.getCustomerdetails().size());
        CustomerDetails customer = offline.getCustomerdetails().get(0);
        assertEquals("1000123", customer.getAccountNo());
        // The customer name is expected to be the signed-in user's name from TokenResult.User,
        // since the account model has no name of its own.
        assertEquals("Ali", customer.getCustomerName());
        List<MSISDNDetails> numbers = customer.getMsisdnDetails();
        assertEquals(2, numbers.size());
        // The stored order of the numbers is not assumed, so the two are told apart by their
        // msisdn.
        MSISDNDetails first = numbers.get(0).getMsisdn().equals("60121111111") ? numbers.get(0) : numbers.get(1);
        MSISDNDetails second = first == numbers.get(0) ? numbers.get(1) : numbers.get(0);
        // The number that had a role value is read back as principal, and the one with a null role
        // is not.
        assertTrue(first.getPrincipal());
        assertFalse(second.getPrincipal());
        assertEquals("Kid", second.getNickName());
        // This test builds its own DaoManager and has no After method, so it closes the manager
        // itself.
        daoManager.close();
    }
}

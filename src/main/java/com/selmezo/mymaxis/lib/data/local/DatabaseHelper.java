/*
 * Caches account, line, billing, quota, campaign, roaming and reward-shop data in the local SQLite
 * database behind a BriteDatabase, and reads it back as model objects. Writes take one of two
 * routes. Some go through the injected DAOs, whose RxJava 1 observables are subscribed on the spot
 * with the result only logged. Others run directly as mDb inserts and deletes, with the quota
 * writes wrapped in one BriteDatabase transaction per call. Several replace-all writers start
 * their inserts from the delete observable's onCompleted, so the fresh rows come after the wipe.
 * Readers run raw queries, walk the cursor and attach child rows found by a second query on an
 * account number or a generated id; most failures are logged and turned into empty or partly
 * filled results rather than thrown.
 */
package com.selmezo.mymaxis.lib.data.local;

import rx.functions.Action1;
import rx.Subscriber;
import rx.Observable;
import com.squareup.sqlbrite.BriteDatabase;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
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
import com.selmezo.mymaxis.lib.data.model.RoamingCountry;
import com.selmezo.mymaxis.lib.data.model.RoamingCountryList;
import com.selmezo.mymaxis.lib.data.model.api.AccountDetail;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfo;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingInfo;
import com.selmezo.mymaxis.lib.data.model.api.ChargesDetail;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;
import com.selmezo.mymaxis.lib.data.model.api.EBillSubscriptionModel;
import com.selmezo.mymaxis.lib.data.model.api.GetLastPaidPaymentListModel;
import com.selmezo.mymaxis.lib.data.model.api.GetLatestEBillStatementSummaryModel;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSubscriptionModel;
import com.selmezo.mymaxis.lib.data.model.api.GetRoamingQuotaCatalogueModel;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.data.model.api.NotificationStatus;
import com.selmezo.mymaxis.lib.data.model.api.PaymentList;
import com.selmezo.mymaxis.lib.data.model.api.QuotaDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingProduct;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingSubInfo;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetail;
import com.selmezo.mymaxis.lib.data.model.api.RoamingPass;
import com.selmezo.mymaxis.lib.data.model.api.StatementList;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;
import com.selmezo.mymaxis.lib.data.model.reward.Shop;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategory;
import com.selmezo.mymaxis.lib.data.model.reward.ShopCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.ShopSummary;
import com.selmezo.mymaxis.lib.data.table.AccountInfoTable;
import com.selmezo.mymaxis.lib.data.table.BillingDetailTable;
import com.selmezo.mymaxis.lib.data.table.CampaignMsisdnTable;
import com.selmezo.mymaxis.lib.data.table.CampaignTable;
import com.selmezo.mymaxis.lib.data.table.MSISDNDetailTable;
import com.selmezo.mymaxis.lib.data.table.PaymentListTable;
import com.selmezo.mymaxis.lib.data.table.QuotaDetailTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSharingDetailTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSharingProductTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSharingSubInfoTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSubscriptionDetailTable;
import com.selmezo.mymaxis.lib.data.table.ShopTable;
import com.selmezo.mymaxis.lib.data.table.StatementListTable;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.Util;
import com.selmezo.mymaxis.lib.util.ValidateUtil;


import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import my.com.selmezo.digitalid.model.AccountModel;
import my.com.selmezo.digitalid.model.MsisdnModel;
import my.com.selmezo.digitalid.model.TokenResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DatabaseHelper {

    private static final Logger LOG = LoggerFactory.getLogger(DatabaseHelper.class);
    /**
     * Prefix of the error log written by the shop-category query and the three shop-list queries
     * when reading fails.
     */
    private static final String LOG_TAG_SELECTEDLISTBYID = "selectListByIdList";
    /**
     * Fragments that the three shop queries join into one SELECT over shop sl and
     * shopCategoryAssociates SCA; the spaces at the ends of each piece are what keep the tokens
     * apart. SQLite matches table aliases case-insensitively, so the alias SCA and the qualifier
     * sca. name the same table.
     */
    private static final String SELECT_SL_FROM = "SELECT sl.* FROM ";
    private static final String WHERE_SL = " WHERE sl.";
    private static final String AND_SL = " AND sl.";
    private static final String ORDER_BY_SL = " ORDER BY sl.";
    private static final String SL = " sl, ";
    private static final String SCA = " SCA ";
    private static final String EQUALS_SCA = " = sca.";

    /**
     * Shared database handle: raw queries, inserts, deletes and transactions run on it directly,
     * and it is also handed to some DAO calls such as the campaign selects.
     */
    private BriteDatabase mDb;

    private AccountDao mAccountDao;
    private BillingDetailDao mBillingDetailDao;
    private CampaignDao mCampaignDao;
    private CampaignMsisdnDao mCampaignMsisdnDao;
    private ChargesDetailDao mChargesDetailDao;
    private MSISDNDetailsDao mMsisdnDetailsDao;
    private NotificationStatusDao mNotificationStatusDao;
    private PaymentListDao mPaymentListDao;
    private QuotaSubscriptionDetailDao mQuotaSubscriptionDetailDao;
    private QuotaDetailDao mQuotaDetailDao;
    private QuotaSharingDetailDao mQuotaSharingDetailDao;
    private QuotaSharingSubInfoDao mQuotaSharingSubInfoDao;
    private QuotaSharingProductDao mQuotaSharingProductDao;
    private RoamingCountryDao mRoamingCountryDao;
    private RoamingCountryOperatorDao mRoamingCountryOperatorDao;
    private RoamingPassDao mRoamingPassDao;
    private StatementListDao mStatementListDao;
    private StatementSummaryDetailDao mStatementSummaryDetailDao;
    private ShopCategoryAssociatesDao mShopCategoryAssociatesDao;
    private ValidateEbillSubscriptionDetailDao mValidateEbillSubscriptionDetailDao;
    private ShopDao mShopDao;
    private ShopCategoryDao mShopCategoryDao;
    /**
     * Supplies the current-date string bound into the shop validity filter of the shop queries.
     */
    private FormatUtil mFormatUtil;
    /**
     * Its isEmpty check guards campaign pruning and the quota sharing inserts against empty input.
     */
    private ValidateUtil mValidateUtil;

    /**
     * Application context used to open JSON assets and to pass to Util's exception logging.
     */
    private Context mContext;

    /**
     * Receives every collaborator through dependency injection. No tables are read or written
     * here; the only database call switches sqlbrite's statement logging off.
     */
    public DatabaseHelper(@ApplicationContext Context context, BriteDatabase db,
                          AccountDao accountDao,
                          CampaignDao campaignDao,
                          CampaignMsisdnDao campaignMsisdnDao,
                          ChargesDetailDao chargesDetailDao,
                          BillingDetailDao billingDetailDao,
                          MSISDNDetailsDao msisdnDetailsDao,
                          NotificationStatusDao notificationStatusDao,
                          PaymentListDao paymentListDao,
                          QuotaSubscriptionDetailDao quotaSubscriptionDetailDao,
                          QuotaDetailDao quotaDetailDao,
                          QuotaSharingDetailDao quotaSharingDetailDao,
                          QuotaSharingSubInfoDao quotaSharingSubInfoDao,
                          QuotaSharingProductDao quotaSharingProductDao,
                          RoamingCountryDao roamingCountryDao,
                          RoamingCountryOperatorDao roamingCountryOperatorDao,
                          RoamingPassDao roamingPassDao,
                          StatementListDao statementListDao,
                          StatementSummaryDetailDao statementSummaryDetailDao,
                          ValidateEbillSubscriptionDetailDao validateEbillSubscriptionDetailDao,
                          ShopDao shopDao,
                          ShopCategoryDao shopCategoryDao,
                          ShopCategoryAssociatesDao shopCategoryAssociatesDao,
                          FormatUtil formatUtil,
                          ValidateUtil validateUtil) {

        mContext = context;
        mDb = db;

        mAccountDao = accountDao;
        mBillingDetailDao = billingDetailDao;
        mCampaignDao = campaignDao;
        mCampaignMsisdnDao = campaignMsisdnDao;
        mChargesDetailDao = chargesDetailDao;
        mMsisdnDetailsDao = msisdnDetailsDao;
        mNotificationStatusDao = notificationStatusDao;
        mPaymentListDao = paymentListDao;
        mQuotaSubscriptionDetailDao = quotaSubscriptionDetailDao;
        mQuotaDetailDao = quotaDetailDao;
        mQuotaSharingDetailDao = quotaSharingDetailDao;
        mQuotaSharingSubInfoDao = quotaSharingSubInfoDao;
        mQuotaSharingProductDao = quotaSharingProductDao;
        mRoamingCountryDao = roamingCountryDao;
        mRoamingCountryOperatorDao = roamingCountryOperatorDao;
        mRoamingPassDao = roamingPassDao;
        mStatementListDao = statementListDao;
        mStatementSummaryDetailDao = statementSummaryDetailDao;
        mShopCategoryAssociatesDao = shopCategoryAssociatesDao;
        mValidateEbillSubscriptionDetailDao = validateEbillSubscriptionDetailDao;
        mShopDao = shopDao;
        mShopCategoryDao = shopCategoryDao;
        mFormatUtil = formatUtil;
        mValidateUtil = validateUtil;

        db.setLoggingEnabled(false);
    }

    /**
     * Reads a whole asset as text. The buffer is sized from available() and filled by a single
     * read(), then decoded with the platform's default charset. An IOException from opening or
     * reading propagates to the caller, and both callers log it at info level.
     */
    private static String AssetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }

    /**
     * Null-tolerant bulk close for finally blocks, where a cursor variable may still be null
     * because its query never ran or failed.
     */
    private void closeCursors(Cursor... cursors) {
        for (Cursor cursor : cursors) {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Prunes the campaigns stored for the email whose code is absent from the new list. Example:
     * stored A, B, C against new list b, D deletes A and C and keeps B. A new list that isEmpty
     * reports as empty returns at once, so an empty response deletes nothing. Each delete is
     * subscribed immediately and is given only the campaign code.
     */
    private void deleteInvalidCampaign(List<Campaign> newCampaignList, String email) {
        if (mValidateUtil.isEmpty(newCampaignList)) {
            LOG.debug("deleteInvalidCampaign: newCampaignList empty");
            return;
        }

        List<Campaign> allCampaignList = mCampaignDao.selectAllCampaign(mDb, email);

        // Nested scan: each stored campaign is compared against the whole new list, stopping at
        // the first match.
        for (Campaign campaign : allCampaignList) {
            boolean isExisted = false;
            for (Campaign newCampaign : newCampaignList) {
                // Codes are compared ignoring case, so a new "abc" keeps a stored "ABC".
                if (campaign.getCampaignCode().equalsIgnoreCase(newCampaign.getCampaignCode())) {
                    isExisted = true;
                    break;
                }
            }

            if (!isExisted) {
                mCampaignDao.deleteCampaign(campaign.getCampaignCode())
                        .subscribe(n -> LOG.debug("delete campaign:[{}] n:[{}]", campaign.getCampaignCode(), n));
            }
        }
    }

    /**
     * Builds one CustomerDetails per customerDetail row and attaches the msisdnDetails rows that
     * share its account number. The caller must already have moved the cursor to its first row,
     * because the do-while reads before advancing. Reassigning the msisdnCursor parameter does not
     * reach the caller's variable, so each per-account cursor is closed here after its rows are
     * read.
     */
    private void setCustomerDetails(List<CustomerDetails> customerDetailsList, Cursor cursor, Cursor msisdnCursor) {
        do {
            List<MSISDNDetails> msisdnDetailsList = new ArrayList<>();
            CustomerDetails customerDetails = AccountInfoTable.parseCursor(cursor);
            // One extra query per customer row, keyed by that row's accountno column.
            msisdnCursor = mDb.query("SELECT * FROM msisdnDetails WHERE accountno =? ", cursor.getString(cursor.getColumnIndex("accountno")));
            if (msisdnCursor != null) {
                if (msisdnCursor.moveToFirst()) {
                    do {
                        MSISDNDetails msisdnDetails = MSISDNDetailTable.parseCursor(msisdnCursor);
                        msisdnDetailsList.add(msisdnDetails);
                    } while (msisdnCursor.moveToNext());
                }
                // When the lookup cursor is null, the customer is still added but no MSISDN list
                // is set on it.
                customerDetails.setMsisdnDetails(msisdnDetailsList);
                msisdnCursor.close();
            }
            customerDetailsList.add(customerDetails);
        } while (cursor.moveToNext());
    }

    /**
     * Upserts each campaign for the email. A code already stored goes through
     * updateCampaignWithoutViewAndRedeem; otherwise a new row is inserted. Existing rows are
     * therefore changed in place rather than recreated.
     */
    private void updateAndInsertCampaignList(List<Campaign> newCampaignList, String email) {
        for (Campaign campaign : newCampaignList) {
            if (mCampaignDao.isExistedCampaign(mDb, campaign.getCampaignCode(), email)) {
                mCampaignDao.updateCampaignWithoutViewAndRedeem(campaign)
                        .subscribe(n -> LOG.debug("update campaign:[{}] [{}]", campaign.getCampaignCode(), n));
            } else {
                mCampaignDao.insert(campaign, email)
                        .subscribe(n -> LOG.debug("insert campaign:[{}] [{}]", campaign.getCampaignCode(), n));
            }
        }
    }

    /**
     * Reconciles the stored roaming-country table with the bundled roaming_countrylist.json asset.
     * For each list the stored-country observable emits, the asset is parsed; when the row counts
     * differ, the table is wiped and every asset country inserted. Only counts are compared: 200
     * stored against 201 in the asset reloads, while 200 against 200 with different names does
     * not. The inserts are subscribed right after the delete, not from its onCompleted as in
     * insertRoamingCountry. Errors from the stored-country query are dropped by the empty onError.
     */
    public void checkRoamingCountryJSONAgainstDB() {
        mRoamingCountryDao.selectAllOrderByName().subscribe(new Subscriber<List<RoamingCountry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<RoamingCountry> countryResult) {
                try {
                    String json = AssetJSONFile("roaming_countrylist.json", mContext);
                    ObjectMapper mapper = new ObjectMapper();

                    TypeFactory typeFactory = mapper.getTypeFactory();
                    RoamingCountryList countryList = mapper.readValue(json, typeFactory.constructType(RoamingCountryList.class));
                    List<RoamingCountry> countries = countryList.getCountries();

                    List<RoamingCountry> countrieslist = new ArrayList<>();
                    // A JSON file without countries gives an empty list. A non-empty table then
                    // differs in count and is wiped with nothing reinserted.
                    if (countries != null) {
                        countrieslist.addAll(countries);
                    }

                    if (countryResult.size() != countrieslist.size()) {
                        mRoamingCountryDao.deleteAll().subscribe();

                        for (RoamingCountry country : countrieslist) {
                            mRoamingCountryDao.insert(country).subscribe();
                        }
                    }
                } catch (IOException e) {
                    // Read failures and JSON parse failures (Jackson's exceptions extend
                    // IOException) are only logged, and the table is left untouched.
                    LOG.info(e.getMessage());
                }
            }
        });
    }

    /**
     * Deletes the campaigns stored for the email. The emitted count is ignored, and with only an
     * onNext action, an error surfaces as RxJava's OnErrorNotImplementedException.
     */
    public void deleteAllCampaignByEmail(String email) {
        mCampaignDao.deleteAllByEmail(email).subscribe(n -> {});
    }

    /**
     * Deletes the campaign-MSISDN rows stored for the email; the emitted count is ignored.
     */
    public void deleteAllCampaignMsisdnByEmail(String email) {
        mCampaignMsisdnDao.deleteAllByEmail(email).subscribe(n -> {});
    }

    /**
     * Clears the five quota subscription and quota sharing tables one by one, each with its own
     * subscription and no shared transaction. A failure can therefore leave some tables cleared
     * and others not.
     */
    public void deleteAllQuotaSubscriptionData() {
        mQuotaSubscriptionDetailDao.deleteTable().subscribe(n -> {});
        mQuotaDetailDao.deleteTable().subscribe(n -> {});
        mQuotaSharingDetailDao.deleteTable().subscribe(n -> {});
        mQuotaSharingSubInfoDao.deleteTable().subscribe(n -> {});
        mQuotaSharingProductDao.deleteTable().subscribe(n -> {});
    }

    /**
     * Removes the roaming country-operator rows and prints the deleted count to standard output.
     */
    public void deleteCountryOperator() {
        mRoamingCountryOperatorDao.delete()
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        System.out.println("Roaming Operator Delete =" + integer.toString());
                    }
                });
    }

    /**
     * Replaces the email's campaign set: stale codes are deleted first, then every incoming
     * campaign is updated or inserted. campaignList must be non-null, because its size is logged
     * before anything else.
     */
    public void deleteInsertAllCampaign(List<Campaign> campaignList, String email) {
        LOG.debug("deleteInsertAllCampaign size:[{}]", campaignList.size());
        deleteInvalidCampaign(campaignList, email);
        updateAndInsertCampaignList(campaignList, email);
    }

    /**
     * Clears the campaign-MSISDN rows, then inserts the new list tagged with the email. The
     * inserts start only in onCompleted, so they run after the delete has finished. If the delete
     * fails, onError logs it and nothing is inserted. The delete call takes no email, while the
     * inserts carry one.
     */
    public void deleteInsertAllCampaignMsisdn(final List<CampaignMsisdn> campaignMsisdnList, final String email) {
        mCampaignMsisdnDao.delete().subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                LOG.debug("mCampaignMsisdnDao.delete() onCompleted");
                for (CampaignMsisdn campaignMsisdn : campaignMsisdnList) {
                    mCampaignMsisdnDao.insert(campaignMsisdn, email)
                            .subscribe(n -> LOG.debug("CampaignMsisdn Insert: [{}]", n));
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error("mCampaignMsisdnDao.delete() onError", e);
            }

            @Override
            public void onNext(Integer n) {
                LOG.debug("mCampaignMsisdnDao.delete() onNext: [{}]", n);
            }
        });
    }

    /**
     * Deletes the stored roaming passes and prints the deleted count to standard output.
     */
    public void deleteRoamingQuotaCatalogueList() {
        mRoamingPassDao.delete()
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer result) {
                        System.out.println("Roaming Country Delete =" + result.toString());
                    }
                });
    }

    public void emptyAllTablesFromMainDbExceptCampaign() {
        // empty every table of the main database except the campaign tables
        final String[] tables = {"billingdetail", "customerDetail", "ChargesDetail", "merchantDetails", "msisdnDetails", "notificationstatus", "paymentList", "quotadetail", "quotasubscriptiondetail", "QuotaSharingDetail", "QuotaSharingProduct", "QuotaSharingSubInfo", "RoamingCountryList", "roamingCountryOperator", "roamingQuotaCatalogue", "StatementList", "StatementSummaryDetail", "ebillsubscriptiondetail", "vouchers", "shop", "shopcategory", "shopCategoryAssociates", "deal20"};

        // Each table is looked up in sqlite_master first, because deleting from a table that does
        // not exist raises an SQLite error; tables absent from this database are skipped. A null
        // where clause deletes every row. Each delete also notifies sqlbrite queries watching that
        // table.
        for (int i = 0; i < tables.length; i++) {
            if (isTableExists(tables[i])) {
                mDb.delete(tables[i], null);
            }
        }
    }

    /**
     * Emits each given customer once its MSISDN list, looked up by account number, has been
     * attached. The lookups are subscribed inside the loop and onCompleted follows the loop, so
     * the emissions come before completion when the DAO observables emit synchronously on
     * subscription. An exception is only logged, and the subscriber then receives neither onError
     * nor onCompleted. Nothing runs until subscription, and an already unsubscribed subscriber
     * causes no work.
     */
    public Observable<AccountInfo> getAccountInfo(final List<CustomerDetails> customerDetails) {
        final AccountInfo accountInfo = new AccountInfo();

        return Observable.create(new Observable.OnSubscribe<AccountInfo>() {
            @Override
            public void call(Subscriber<? super AccountInfo> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }

                try {
                    for (int i = 0; i < customerDetails.size(); i++) {
                        // Copy of the index, because the lambda can only capture an effectively
                        // final local.
                        final int finalI = i;
                        mMsisdnDetailsDao.getListMSISDNByAccountNo(customerDetails.get(i).getAccountNo())
                                .subscribe(msisdnDetailsList -> {
                                    customerDetails.get(finalI).setMsisdnDetails(msisdnDetailsList);
                                    subscriber.onNext(customerDetails.get(finalI));
                                });
                    }
                    accountInfo.setCustomerdetails(customerDetails);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    LOG.error("getAccountInfo:", e);
                }
            }
        });
    }

    public List<Campaign> getAllUnViewedCampaign(String email) {
        return mCampaignDao.selectAllUnviewedCampaign(mDb, email);
    }

    public List<Campaign> getAllUnviewedHighPriorityCampaign(String email) {
        return mCampaignDao.selectAllUnviewedHighPriorityCampaign(mDb, email);
    }

    public Observable<Campaign> getCampaignByCampaignCode(String campaignCode) {
        return mCampaignDao.getCampaignByCampaignCode(campaignCode);
    }

    public CampaignDao getCampaignDao() {
        return mCampaignDao;
    }

    /**
     * Looks up the customer for an MSISDN. Only the first MSISDN list the DAO emits is used; the
     * stream then switches to the customers for the account number of that list's first entry. An
     * empty list makes get(0) throw inside flatMap, which RxJava delivers as onError. A source
     * that completes without emitting makes first() signal NoSuchElementException. Subscribers
     * receive what getCustomers emits.
     */
    public Observable<CustomerDetails> getCustomerDetails(String msisdn) {
        CustomerDetails customerDetails = new CustomerDetails();

        return mMsisdnDetailsDao.getListMSISDN(msisdn)
                .first()
                .flatMap(msisdnDetails -> {
                    customerDetails.setMsisdnDetails(msisdnDetails);
                    return mAccountDao.getCustomers(msisdnDetails.get(0).getAccountNo());
                });
    }

    public ShopCategoryDao getShopCategoryDao() {
        return mShopCategoryDao;
    }

    public ShopDao getShopDao() {
        return mShopDao;
    }

    /**
     * Replaces the stored accounts and MSISDNs with those in the token result. Both tables are
     * emptied when this method is called, before any subscription, so calling it without
     * subscribing still leaves them empty. On subscription, each account's MSISDN rows are
     * written, then its customer row, all with CONFLICT_REPLACE and outside a transaction. An
     * exception goes to onError, and rows already written stay.
     */
    public Observable<AccountModel> insertAccountInfo(final TokenResult tokenResult) {
        mDb.delete("msisdnDetails", null);
        mDb.delete("customerDetail", null);

        return Observable.create(new Observable.OnSubscribe<AccountModel>() {
            @Override
            public void call(Subscriber<? super AccountModel> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }

                try {
                    for (int i = 0; i < tokenResult.getAccounts().size(); i++) {
                        AccountModel accountModel = tokenResult.getAccounts().get(i);

                        for (int j = 0; j < accountModel.getMsisdns().size(); j++) {
                            MsisdnModel msisdnModel = accountModel.getMsisdns().get(j);
                            // All MSISDN rows of an account go in before its customer row.
                            mDb.insert("msisdnDetails", MSISDNDetailTable.toContentValues(accountModel, msisdnModel
                            ), SQLiteDatabase.CONFLICT_REPLACE);
                        }

                        // The customer row is built from the token result and the account's index
                        // i.
                        long insertResult = mDb.insert("customerDetail", AccountInfoTable.toContentValues(tokenResult, i), SQLiteDatabase.CONFLICT_REPLACE);
                        // insert returns -1 when the row could not be written, so only accounts
                        // whose customer row was stored are emitted.
                        if (insertResult >= 0) {
                            subscriber.onNext(tokenResult.getAccounts().get(i));
                        }
                    }

                    subscriber.onCompleted();
                } catch (Exception e) {
                    LOG.error("insertAccountInfo:", e);
                    subscriber.onError(e);
                }

            }
        });
    }

    /**
     * Replaces all shop-category associate rows. The inserts start in the delete's onCompleted, so
     * they follow the wipe; a failed delete is logged and no inserts are attempted.
     */
    public void insertAllShopCategoryAssociates(final List<ShopCategoryAssociates> shopCategoryAssociatesList) {
        mShopCategoryAssociatesDao.deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                        LOG.debug("mShopCategoryAssociatesDao.deleteAll() onCompleted");
                        for (ShopCategoryAssociates shopCategoryAssociates : shopCategoryAssociatesList) {
                            mShopCategoryAssociatesDao.insert(shopCategoryAssociates)
                                    .subscribe(n -> LOG.debug("ShopCategoryAssociates Insert: [{}]", n));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        LOG.error("mShopCategoryAssociatesDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onNext(Integer n) {

                        LOG.debug("mShopCategoryAssociatesDao.deleteAll() onNext: [{}]", n);
                    }
                });
    }

    /**
     * Stores a billing response: each statement row first, then the billing detail, each insert
     * subscribed separately with only a debug log of its result. No existing rows are deleted
     * here.
     */
    public void insertBillingInfo(BillingInfo billingInfo) {
        for (StatementList statementList : billingInfo.getBillingDetail().getStatementlist()) {
            mStatementListDao.insert(statementList)
                    .subscribe(n -> LOG.debug("StatementList Insert: [{}]", n));
        }

        mBillingDetailDao.insert(billingInfo.getBillingDetail())
                .subscribe(n -> LOG.debug("Billing Insert Success: [{}]", n));
    }

    /**
     * Loads roaming countries from the named JSON asset and replaces the table through
     * insertRoamingCountry. A file without a countries array becomes an empty list, which still
     * clears the table. Read or parse failures are logged at info level, and the table is left as
     * it was.
     */
    public void insertDbFromAssets(String filename) {
        try {
            String json = AssetJSONFile(filename, mContext);
            ObjectMapper mapper = new ObjectMapper();
            TypeFactory typeFactory = mapper.getTypeFactory();
            RoamingCountryList countryList = mapper.readValue(json, typeFactory.constructType(RoamingCountryList.class));

            List<RoamingCountry> countries = countryList.getCountries();
            List<RoamingCountry> countrieslist = new ArrayList<>();

            if (countries != null) {
                countrieslist.addAll(countries);
            }

            insertRoamingCountry(countrieslist);
        } catch (IOException e) {
            LOG.info(e.getMessage());
        }
    }

    /**
     * Writes the validate-ebill detail of the response and prints a line to standard output when
     * the insert emits.
     */
    public void insertEbillSubscription(EBillSubscriptionModel eBillSubscription) {
        mValidateEbillSubscriptionDetailDao.insert(eBillSubscription.getValidateEbillSubscriptionDetail())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        System.out.println("Ebilling Insert Success");
                    }
                });
    }

    /**
     * Passes each payment to the DAO together with the response's account number.
     */
    public void insertGetLastPaidPaymentList(GetLastPaidPaymentListModel paidPaymentList) {
        for (PaymentList paymentList : paidPaymentList.getPaymentList()) {
            mPaymentListDao.insert(paymentList, paidPaymentList.getAccountNo());
        }
    }

    /**
     * Replaces the roaming quota catalogue. Passes and country-operator rows are deleted, then
     * every pass and every country-to-operators entry is inserted. The deletes and inserts are
     * subscribed one after another rather than chained, so their relative order depends on each
     * DAO observable running when subscribed.
     */
    public void insertGetRoamingQuotaCatalogueModel(GetRoamingQuotaCatalogueModel roamingQuotaCatalogue) {
        deleteRoamingQuotaCatalogueList();
        deleteCountryOperator();

        for (int i = 0; i < roamingQuotaCatalogue.getRoamingPassList().size(); i++) {
            RoamingPass roamingPass = roamingQuotaCatalogue.getRoamingPassList().get(i);
            mRoamingPassDao.insert(roamingPass)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            System.out.println("Roaming Pass Insert =" + aLong.toString());
                        }
                    });
        }

        // The map is walked by index with keyAt and valueAt. Each country key is inserted together
        // with its whole operator list in one DAO call; for example, one country with two
        // operators gives one insert call.
        for (int i = 0; i < roamingQuotaCatalogue.getRoamingCountryMap().size(); i++) {
            final String country;
            final List<String> operator;

            country = roamingQuotaCatalogue.getRoamingCountryMap().keyAt(i);
            operator = roamingQuotaCatalogue.getRoamingCountryMap().valueAt(i);

            mRoamingCountryOperatorDao.insert(country, operator)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            System.out.println("Roaming Country Insert =" + aLong.toString());
                        }
                    });
        }
    }

    /**
     * Inserts a notification status and prints a line to standard output on success.
     */
    public void insertNotificationStatus(NotificationStatus notificationStatus) {
        mNotificationStatusDao.insert(notificationStatus)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        System.out.println("Notification Status Insert Success");
                    }
                });
    }

    /**
     * Writes quota sharing details and their sub-info and product children in one transaction. One
     * random UUID is generated per call and handed to every detail and child row of the batch. The
     * transaction is marked successful only after all inserts of a non-empty list. An empty list
     * or any exception ends it unmarked, which rolls back whatever was written. The returned n is
     * never changed, so the result is 0 on every path.
     */
    public long insertQuotaSharingDetails(List<QuotaSharingDetail> quotaShareDetailList) {
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        long n = 0;
        try {
            if (!mValidateUtil.isEmpty(quotaShareDetailList)) {
                // One UUID for the whole batch, shared by all details and their children.
                insertQuotaSharingDetails(quotaShareDetailList, UUID.randomUUID().toString());
                transaction.markSuccessful();
            }
        } catch (Exception e) {
            LOG.error("quotaShareDetailList=[" + quotaShareDetailList + "], " + e);
        } finally {
            transaction.end();
        }

        return n;
    }

    /**
     * Writes quota subscription details and their quota rows in one transaction. Each detail gets
     * its own UUID, its index as a position and the response's MSISDN; its quota rows are written
     * first, carrying the same UUID. The result starts at -1 and adds each detail's row id: rows 5
     * and 6 give -1 + 5 + 6 = 10. An empty list returns -1 with the transaction still marked
     * successful. On an exception, the sum so far is returned and everything is rolled back.
     */
    public long insertQuotaSubscriptionDetails(GetQuotaSubscriptionModel quotaSubscription) {
        BriteDatabase.Transaction transaction = mDb.newTransaction();
        long n = -1;
        try {
            List<QuotaSubscriptionDetail> quotaSubscriptionDetails = quotaSubscription.getQuotaSubscriptionDetail();

            for (int i = 0; i < quotaSubscriptionDetails.size(); i++) {
                String uuid = UUID.randomUUID().toString();
                // The loop index i, as a string, is stored as the position used by the read
                // query's order by.
                ContentValues quotaSubscriptionDetailValues = QuotaSubscriptionDetailTable.toContentValues(quotaSubscriptionDetails.get(i), uuid, quotaSubscription.getMsisdn(), String.valueOf(i));

                for (int j = 0; j < quotaSubscriptionDetails.get(i).getQuotaDetail().size(); j++) {
                    ContentValues quotaDetailValues = QuotaDetailTable.toContentValues(quotaSubscriptionDetails.get(i).getQuotaDetail().get(j), uuid);
                    // Child rows go in before their parent. sqlbrite holds table notifications
                    // until the transaction ends, so observers see parents and children together.
                    mDb.insert("quotadetail", quotaDetailValues, SQLiteDatabase.CONFLICT_REPLACE);
                }

                long rowId2 = mDb.insert("quotasubscriptiondetail", quotaSubscriptionDetailValues, SQLiteDatabase.CONFLICT_REPLACE);

                n = n + rowId2;
            }

            // Reached only when no insert threw.
            transaction.markSuccessful();
        } catch (Exception e) {
            LOG.error("insertQuotaSubscriptionDetails, " + e);
        } finally {
            transaction.end();
        }

        return n;
    }

    /**
     * Replaces all roaming countries with the given list. The inserts run from the delete's
     * onCompleted, so they follow the wipe. A failed delete or insert is reported through
     * Util.logExceptionWithChecking, with a message naming the stage. The list must be non-null;
     * an empty list leaves the table empty.
     */
    public void insertRoamingCountry(final List<RoamingCountry> countries) {
        mRoamingCountryDao.deleteAll().subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                for (RoamingCountry country : countries) {
                    mRoamingCountryDao.insert(country).subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Util.logExceptionWithChecking(mContext, new Throwable(e.getMessage() + "Database helper, (insertion )insert roaming countries"));
                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                Util.logExceptionWithChecking(mContext, new Throwable(e.getMessage() + "Database helper, (Deletion)insert roaming countries"));
            }

            @Override
            public void onNext(Integer integer) {

            }
        });
    }

    /**
     * Replaces all shop categories. Inserts run only after the delete completes; a delete error is
     * logged at debug level and nothing is inserted.
     */
    public void insertShopCategoryList(final List<ShopCategory> shopCategoryList) {
        mShopCategoryDao.deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                        for (ShopCategory shopCategory : shopCategoryList) {
                            mShopCategoryDao.insert(shopCategory)
                                    .subscribe(n -> LOG.debug("insertShopCategoryList insert [{}]", n));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.debug("insertShopCategoryList deleteAll", e);
                    }

                    @Override
                    public void onNext(Integer n) {

                        LOG.debug("insertShopCategoryList deleteAll [{}]", n);
                    }
                });
    }

    /**
     * Replaces the shop table the same way as the categories, with the inserts gated on the
     * delete's onCompleted.
     */
    public void insertShopList(final List<Shop> shopList) {
        mShopDao.deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                        for (Shop shop : shopList) {
                            mShopDao.insert(shop)
                                    .subscribe(n -> LOG.debug("insertShopList insert [{}]", n));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.debug("insertShopList deleteAll", e);
                    }

                    @Override
                    public void onNext(Integer n) {

                        LOG.debug("insertShopList deleteAll [{}]", n);
                    }
                });
    }

    /**
     * Stores a statement summary: each charge row tagged with the response's account number, then
     * the summary detail itself, printing each result to standard output.
     */
    public void insertStatementSummaryDetail(GetLatestEBillStatementSummaryModel statementSummary) {
        for (ChargesDetail chargesDetail : statementSummary.getStatementSummaryDetail().getChargesDetails()) {
            mChargesDetailDao.insert(chargesDetail, statementSummary.getAccountNo())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            System.out.println("ChargesDetail Insert =" + aLong.toString());
                        }
                    });
        }

        mStatementSummaryDetailDao.insert(statementSummary.getStatementSummaryDetail())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        System.out.println("StatementSummaryDetail Insert Success");
                    }
                });
    }

    /**
     * Reports whether any campaign row has this code and email. A query failure is logged and
     * reads as false.
     */
    public boolean isCampaignExist(String campaignCode, String email) {
        String query = "SELECT * FROM campaign WHERE campaigncode =?" +
                "AND email =?";
        String[] msisdn = {campaignCode, email};
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = mDb.query(query, msisdn);
            // Any number of matching rows above zero gives true, so duplicates change nothing.
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }
        } catch (Exception e) {
            LOG.error("isCampaignExist, " + e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    /**
     * Checks sqlite_master for any entry whose tbl_name equals the name. DISTINCT folds the
     * table's own row and the rows of its indexes or triggers into one. The default binary
     * comparison is case-sensitive, so the name must be spelled exactly as it was when the table
     * was created.
     */
    public boolean isTableExists(String tableName) {
        String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";

        final Cursor tableCursor = mDb.query(query, tableName);

        if (tableCursor != null) {
            if (tableCursor.getCount() > 0) {
                tableCursor.close();
                return true;
            }
            tableCursor.close();
        }
        return false;
    }

    /**
     * Rebuilds the full account tree: every customerDetail row together with the MSISDN rows
     * sharing its account number. An empty table yields an empty customer list. A null cursor, or
     * an exception (which is logged), returns the AccountInfo without customers set.
     */
    public AccountInfo selectAccountInfo() {
        AccountInfo accountInfo = new AccountInfo();
        Cursor cursor = null;
        Cursor msisdnCursor = null;
        try {
            List<CustomerDetails> customerDetailsList = new ArrayList<>();
            cursor = mDb.query("SELECT * FROM customerDetail");

            if (cursor != null) {
                // moveToFirst both checks for rows and positions the cursor as setCustomerDetails
                // requires.
                if (cursor.moveToFirst()) {
                    setCustomerDetails(customerDetailsList, cursor, msisdnCursor);
                }
                accountInfo.setCustomerdetails(customerDetailsList);
            }
        } catch (Exception e) {
            LOG.error("selectAccountInfo(), " + e);
        } finally {
            closeCursors(cursor, msisdnCursor);
        }
        return accountInfo;
    }

    public Observable<List<CustomerDetails>> selectAllCustomerDetails() {
        return mAccountDao.getListCustomers();
    }

    /**
     * Reads every MSISDN row, mapping the columns by hand; DISTINCT * drops rows that are
     * identical in every column. Integer flag columns become booleans by a greater-than-zero test,
     * so any non-zero value counts as true. Unlike selectListOfMsisdnDetailByAccountNo, this
     * mapping also reads displayname. An exception is logged, and the rows read so far are
     * returned.
     */
    public List<MSISDNDetails> selectAllListOfMsisdnDetail() {
        List<MSISDNDetails> msisdnDetailsList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDb.query("SELECT DISTINCT * FROM msisdnDetails");

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MSISDNDetails msisdn = new MSISDNDetails();
                    msisdn.setDeviceExpiredDate(cursor.getString(cursor.getColumnIndex("deviceexpireddate")));
                    msisdn.setDisplayName(cursor.getString(cursor.getColumnIndex("displayname")));
                    msisdn.setGprs(cursor.getInt(cursor.getColumnIndex("isgprs")) > 0);
                    msisdn.setPreferredNo(cursor.getInt(cursor.getColumnIndex("ispreferredno")) > 0);
                    msisdn.setPrincipal(cursor.getInt(cursor.getColumnIndex("isprincipal")) > 0);
                    msisdn.setLob(cursor.getString(cursor.getColumnIndex("lob")));
                    msisdn.setMsisdn(cursor.getString(cursor.getColumnIndex("msisdn")));
                    msisdn.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
                    msisdn.setPukCode(cursor.getString(cursor.getColumnIndex("pukcode")));
                    msisdn.setRatePlanName(cursor.getString(cursor.getColumnIndex("rateplanname")));
                    msisdn.setServiceStatus(cursor.getString(cursor.getColumnIndex("servicestatus")));
                    msisdn.setUnbilledAmount(cursor.getString(cursor.getColumnIndex("unbilledamount")));
                    msisdn.setUnbilledAmountasOf(cursor.getString(cursor.getColumnIndex("unbilledamountasof")));
                    msisdn.setSim(cursor.getString(cursor.getColumnIndex("sim")));
                    msisdn.setIsMsim(cursor.getInt(cursor.getColumnIndex("ismsim")) > 0);
                    msisdn.setMsimPrimaryMsisdn(cursor.getString(cursor.getColumnIndex("msimprimarymsisdn")));
                    msisdn.setJwtToken(cursor.getString(cursor.getColumnIndex("jwtToken")));

                    msisdnDetailsList.add(msisdn);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error("selectListOfMsisdnDetailByAccountNo(), " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return msisdnDetailsList;
    }

    public Observable<List<RoamingCountry>> selectAllRoamingCountryByOrderName() {
        return mRoamingCountryDao.selectAllOrderByName();
    }

    /**
     * Builds all shop categories, each with its currently valid shops from
     * selectShopSummaryListByCategory. The queries run when this method is called, and
     * Observable.just only wraps the finished list, so subscribers get that snapshot and no later
     * changes. One extra shop query runs per category while the category cursor is still open. A
     * failure is logged, and the categories read so far are emitted.
     */
    public Observable<List<ShopCategory>> selectAllShopCategoryList() {
        List<ShopCategory> list = Collections.<ShopCategory>emptyList();
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder(800);
            sb.append("SELECT * FROM ")
                    .append("shopcategory")
            ;

            String query = sb.toString();
            list = new ArrayList<>();

            cursor = mDb.query(query);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ShopCategory shopCategory = new ShopCategory();
                    shopCategory.setShopCategoryId(cursor.getString(cursor.getColumnIndex("shopcategoryid")));
                    shopCategory.setName(cursor.getString(cursor.getColumnIndex("name")));
                    shopCategory.setType(cursor.getString(cursor.getColumnIndex("type")));
                    shopCategory.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
                    shopCategory.setLanguage(cursor.getString(cursor.getColumnIndex("language")));
                    shopCategory.setStartDate(cursor.getString(cursor.getColumnIndex("startdate")));
                    shopCategory.setEndDate(cursor.getString(cursor.getColumnIndex("enddate")));
                    // The id is read again from the current category row to drive its nested shop
                    // query.
                    shopCategory.setShopList(selectShopSummaryListByCategory(cursor.getString(cursor.getColumnIndex("shopcategoryid"))));

                    list.add(shopCategory);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error(LOG_TAG_SELECTEDLISTBYID + ", " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return Observable.just(list);
    }

    /**
     * Assembles billing for an account in two independent steps: its statement rows, then the
     * single billingdetail row built with those statements. Each step closes the shared cursor
     * variable before the next reuses it, and a failure in one is logged without stopping the
     * other. With no billingdetail row, the result holds a blank BillingDetail and the statements
     * are dropped; three statements and no detail row give an empty detail.
     */
    public BillingInfo selectBillingInfo(String accountNo) {
        BillingInfo billingInfo = new BillingInfo();
        Cursor cursor = null;
        try {
            List<StatementList> statementLists = new ArrayList<>();
            try {
                cursor = mDb.query("SELECT * FROM StatementList WHERE accountno =? ", accountNo);

                // The fresh cursor sits before the first row, so moveToNext both advances to each
                // row and checks that it exists.
                while (cursor != null && cursor.moveToNext()) {
                    StatementList statementList = StatementListTable.parseCursor(cursor);

                    statementLists.add(statementList);
                }
            } catch (Exception e) {
                LOG.error("selectBillingInfo, " + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            BillingDetail billing = new BillingDetail();
            try {
                cursor = mDb.query("SELECT * FROM billingdetail WHERE accountno =? ", accountNo);

                // Only the first billingdetail row for the account is used.
                if (cursor != null && cursor.moveToNext()) {
                    billing = BillingDetailTable.parseCursor(cursor, statementLists);

                }
            } catch (Exception e) {
                LOG.error("selectBillingInfo, " + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            billingInfo.setBillingDetail(billing);
        } catch (Exception e) {
            LOG.error("selectBillingInfo, " + e);
        }

        return billingInfo;
    }

    public Observable<Campaign> selectCampaign(String campaignCode, String email, String currentDate) {
        return mCampaignDao.selectCampaign(campaignCode, email, currentDate);
    }

    /**
     * Counts the email's unviewed campaigns whose window covers currentDate, inclusive at both
     * ends. viewed is matched against the text "false". currentDate is compared with the stored
     * start and end values, so it must share their format. The count comes from getCount on the
     * full result; any failure is logged and counts as 0.
     */
    public Integer selectCountCampaign(String email, String currentDate) {
        String query = "SELECT * FROM campaign WHERE email =? " +
                "AND viewed =? " +
                "AND campaignstartdate <=? " +
                "AND campaignenddate >=?";
        // The same date string fills both the start and the end placeholder.
        String[] params = {email, "false", currentDate, currentDate};
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = mDb.query(query, params);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            LOG.error("selectCountCampaign, " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Counts the email's unviewed campaigns with no date check, so expired campaigns and those not
     * yet started count too.
     */
    public Integer selectCountCampaignWithoutDate(String email) {
        String query = "SELECT * FROM campaign WHERE email =? " +
                "AND viewed =?";
        String[] params = {email, "false"};
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = mDb.query(query, params);
            if (cursor != null) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            LOG.error("selectCountCampaign, " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Finds one MSISDN row, then the customerDetail row of its account. It returns that customer
     * carrying only this one MSISDN, not all lines of the account. An unknown MSISDN, or one whose
     * account row is missing, yields an empty CustomerDetails; failures are logged.
     */
    public CustomerDetails selectCustomerDetailByMsisdn(String msisdn) throws IOException {
        CustomerDetails customer = new CustomerDetails();
        Cursor cursor = null;
        Cursor msisdnCursor = null;
        try {
            msisdnCursor = mDb.query("SELECT * FROM msisdnDetails WHERE msisdn =? ", msisdn);

            // Only the first matching MSISDN row is used.
            if (msisdnCursor != null && msisdnCursor.moveToFirst()) {
                MSISDNDetails msisdnDetails = MSISDNDetailTable.parseCursor(msisdnCursor);
                List<MSISDNDetails> msisdnDetailsList = new ArrayList<>();
                msisdnDetailsList.add(msisdnDetails);

                cursor = mDb.query("SELECT * FROM customerDetail WHERE accountno =?",
                        msisdnCursor.getString(msisdnCursor.getColumnIndex("accountno")));

                if (cursor != null && cursor.moveToFirst()) {
                    customer = AccountInfoTable.parseCursor(cursor);
                    customer.setMsisdnDetails(msisdnDetailsList);
                }
            }
        } catch (Exception e) {
            LOG.error("selectCustomerDetailByMSSIDN" + "(), " + e);
        } finally {
            // cursor is opened only after msisdnCursor, so closing it inside this check still
            // covers every cursor that was opened.
            if (msisdnCursor != null) {
                msisdnCursor.close();
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return customer;
    }

    /**
     * Lists the stored payments for an account. An empty result sets an empty list; a null cursor
     * or a logged failure leaves the payment list unset on the returned model.
     */
    public GetLastPaidPaymentListModel selectGetLastPaidPaymentList(String accountNo) {
        GetLastPaidPaymentListModel getLastPaidPaymentList = new GetLastPaidPaymentListModel();
        Cursor cursor = null;
        try {
            List<PaymentList> paymentLists = new ArrayList<>();
            cursor = mDb.query("SELECT * FROM paymentList WHERE accountno =? ", accountNo);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        PaymentList paymentList = PaymentListTable.parseCursor(cursor);
                        paymentLists.add(paymentList);
                    } while (cursor.moveToNext());
                }

                getLastPaidPaymentList.setPaymentList(paymentLists);
            }
        } catch (Exception e) {
            LOG.error("selectGetLastPaidPaymentList" + "(), " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return getLastPaidPaymentList;
    }

    /**
     * Reads all quota subscription details sorted by position; the private overload loads each
     * detail's quota rows. A null cursor leaves the detail list unset. An exception is logged, and
     * the model is returned without that list.
     */
    public GetQuotaSubscriptionModel selectGetQuotaSubscriptionModel() {
        GetQuotaSubscriptionModel quotaSubscriptionModel = new GetQuotaSubscriptionModel();

        Cursor cursor = null;
        try {
            // The quotadetail children are loaded per row afterwards, one query each.
            String query = "SELECT * FROM quotasubscriptiondetail order by position";

            List<QuotaSubscriptionDetail> subscriptionDetailList = new ArrayList<>();
            cursor = mDb.query(query, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        QuotaSubscriptionDetail quotaSubscriptionDetail = selectGetQuotaSubscriptionModel(cursor);
                        subscriptionDetailList.add(quotaSubscriptionDetail);
                    } while (cursor.moveToNext());
                }
                quotaSubscriptionModel.setQuotaSubscriptionDetail(subscriptionDetailList);
            }
        } catch (Exception e) {
            LOG.error("selectGetQuotaSubscriptionModel" + "(), " + e);
        } finally {
            closeCursors(cursor);
        }
        return quotaSubscriptionModel;
    }

    /**
     * Lists the campaign-MSISDN rows for a code and email; failures are logged and the rows read
     * so far are returned.
     */
    public List<CampaignMsisdn> selectListCampaignMsisdnByCampaignCode(String campaignCode, String email) {
        List<CampaignMsisdn> campaignMsisdnList = new ArrayList<>();
        String query = "SELECT * FROM campaignmsisdn WHERE campaigncode =? " +
                "AND email =?";
        String[] msisdn = {campaignCode, email};
        Cursor cursor = null;
        try {
            cursor = mDb.query(query, msisdn);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CampaignMsisdn data = CampaignMsisdnTable.parseCursor(cursor);
                    campaignMsisdnList.add(data);
                }
            }

        } catch (Exception e) {
            LOG.error("selectListCampaignMsisdnByCampaignCode(), " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return campaignMsisdnList;
    }

    /**
     * Lists the MSISDNs of one account with a hand mapping. displayname is not read here, so this
     * method leaves the display name unset on each object. Failures are logged and the rows read
     * so far are returned.
     */
    public List<MSISDNDetails> selectListOfMsisdnDetailByAccountNo(String accountNo) {
        List<MSISDNDetails> msisdnDetailsList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDb.query("SELECT * FROM msisdnDetails WHERE accountno =? ", accountNo);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MSISDNDetails msisdn = new MSISDNDetails();
                    msisdn.setDeviceExpiredDate(cursor.getString(cursor.getColumnIndex("deviceexpireddate")));
                    msisdn.setGprs(cursor.getInt(cursor.getColumnIndex("isgprs")) > 0);
                    msisdn.setPreferredNo(cursor.getInt(cursor.getColumnIndex("ispreferredno")) > 0);
                    msisdn.setPrincipal(cursor.getInt(cursor.getColumnIndex("isprincipal")) > 0);
                    msisdn.setLob(cursor.getString(cursor.getColumnIndex("lob")));
                    msisdn.setMsisdn(cursor.getString(cursor.getColumnIndex("msisdn")));
                    msisdn.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
                    msisdn.setPukCode(cursor.getString(cursor.getColumnIndex("pukcode")));
                    msisdn.setRatePlanName(cursor.getString(cursor.getColumnIndex("rateplanname")));
                    msisdn.setServiceStatus(cursor.getString(cursor.getColumnIndex("servicestatus")));
                    msisdn.setUnbilledAmount(cursor.getString(cursor.getColumnIndex("unbilledamount")));
                    msisdn.setUnbilledAmountasOf(cursor.getString(cursor.getColumnIndex("unbilledamountasof")));
                    msisdn.setSim(cursor.getString(cursor.getColumnIndex("sim")));
                    msisdn.setIsMsim(cursor.getInt(cursor.getColumnIndex("ismsim")) > 0);
                    msisdn.setMsimPrimaryMsisdn(cursor.getString(cursor.getColumnIndex("msimprimarymsisdn")));
                    msisdn.setJwtToken(cursor.getString(cursor.getColumnIndex("jwtToken")));

                    msisdnDetailsList.add(msisdn);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error("selectListOfMsisdnDetailByAccountNo(), " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return msisdnDetailsList;
    }

    /**
     * A null input returns null, while an MSISDN with no stored row returns an empty
     * MSISDNDetails, so callers see two different not-found results.
     */
    public MSISDNDetails selectMsisdnDetailByMsisdn(String msisdn) {
        if (msisdn == null) {
            return null;
        }

        MSISDNDetails msisdnDetails = new MSISDNDetails();
        Cursor cursor = null;
        try {
            cursor = mDb.query("SELECT * FROM msisdnDetails WHERE msisdn =? ", msisdn);

            if (cursor != null && cursor.moveToFirst()) {
                msisdnDetails = MSISDNDetailTable.parseCursor(cursor);
            }
        } catch (Exception e) {
            LOG.error("selectMsisdnDetailByMsisdn(), " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return msisdnDetails;
    }

    /**
     * Lists the email's campaigns whose window covers currentDate, inclusive at both ends, so a
     * campaign ending on currentDate is still returned. DISTINCT drops rows identical in every
     * column; failures are logged.
     */
    public List<Campaign> selectNonExpiredCampaignList(String email, String currentDate) {
        List<Campaign> campaignList = new ArrayList<>();
        String query = "SELECT DISTINCT * FROM campaign WHERE email =? " +
                "AND campaignstartdate <=? " +
                "AND campaignenddate >=?";
        String[] params = {email, currentDate, currentDate};
        Cursor cursor = null;
        try {
            cursor = mDb.query(query, params);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Campaign campaign = CampaignTable.parseCursor(cursor);
                    campaignList.add(campaign);
                }
            }

        } catch (Exception e) {
            LOG.error("selectCustomerDetailByMSSIDN" + "(), " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return campaignList;
    }

    public Observable<List<NotificationStatus>> selectNotificationStatus() {
        return mNotificationStatusDao.getListNotificationStatus();
    }

    public Observable<NotificationStatus> selectNotificationStatusByTopicKey(String topicKey) {
        return mNotificationStatusDao.getNotificationStatusByTopicKey(topicKey);
    }

    /**
     * Live view of the customer owning an MSISDN. sqlbrite emits once on subscription and again
     * each time msisdnDetails changes through this BriteDatabase, re-running the mapping; changes
     * only to customerDetail do not trigger a re-run. Normally each emission carries the customer
     * row with just this MSISDN attached. If no customer row exists, it is a CustomerDetails
     * holding only the MSISDN. With no MSISDN row, it is a blank CustomerDetails. Exceptions are
     * logged via Util and still produce an emission.
     */
    public Observable<CustomerDetails> selectObservableCustomerDetailByMsisdn(final String msisdn) {
        // The table name given here is the one sqlbrite watches to decide when to re-run the
        // query.
        return mDb.createQuery("msisdnDetails", "SELECT * FROM msisdnDetails WHERE msisdn =? ", msisdn)
                .map(query -> {
                    CustomerDetails customerDetails = new CustomerDetails();
                    Cursor cursor = null;
                    Cursor accountCursor = null;
                    try {
                        cursor = query.run();
                        if (cursor != null && cursor.moveToFirst()) {
                            MSISDNDetails msisdnDetails = new MSISDNDetails();
                            msisdnDetails = MSISDNDetailTable.parseCursor(cursor);
                            List<MSISDNDetails> msisdnDetailsList = new ArrayList<MSISDNDetails>();
                            msisdnDetailsList.add(msisdnDetails);
                            customerDetails.setMsisdnDetails(msisdnDetailsList);

                            accountCursor = mDb.query("SELECT * FROM customerDetail WHERE accountno =?",
                                    cursor.getString(cursor.getColumnIndex("accountno")));
                            // The private overload reads the first account row or returns null; a
                            // null keeps the MSISDN-only fallback.
                            CustomerDetails accountDetails = selectObservableCustomerDetailByMsisdn(accountCursor);
                            if (accountDetails != null) {
                                accountDetails.setMsisdnDetails(msisdnDetailsList);
                                customerDetails = accountDetails;
                            }
                        }
                    } catch (Exception e) {
                        Util.logExceptionWithChecking(mContext, e);
                    } finally {
                        // Both cursors are closed here.
                        closeCursors(cursor, accountCursor);
                    }
                    return customerDetails;
                });
    }

    public Observable<List<CampaignMsisdn>> selectObservableListCampaignMsisdnByCampaignCode(String campaignCode, String email) {
        return mCampaignMsisdnDao.selectListCampaignMsisdnByCampaignCode(campaignCode, email);
    }

    public Observable<List<MSISDNDetails>> selectObservableMsisdnDetailByAccountNo(String accountNo) {
        return mMsisdnDetailsDao.getListMSISDNByAccountNo(accountNo);
    }

    /**
     * first() cuts the DAO stream to its first item, and the flatMap through Observable.just emits
     * that item unchanged.
     */
    public Observable<MSISDNDetails> selectObservableMsisdnDetailByMsisdn(String msisdn) {
        return mMsisdnDetailsDao.selectMsisdnDetails(msisdn)
                .first()
                .flatMap(msisdnDetailsList -> Observable.just(msisdnDetailsList));
    }

    /**
     * Reads every quota sharing detail with its sub-info and product rows, which the private
     * overload loads per detail by its id. Failures are logged and the details read so far are
     * returned.
     */
    public List<QuotaSharingDetail> selectQuotaSharingDetailList() {
        List<QuotaSharingDetail> quotaSharingDetailList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDb.query("SELECT * FROM QuotaSharingDetail", null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    QuotaSharingDetail quotaSharingDetail = selectQuotaSharingDetailList(cursor);
                    quotaSharingDetailList.add(quotaSharingDetail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error("selectGetQuotaSubscriptionModel" + "(), " + e);
        } finally {
            closeCursors(cursor);
        }

        return quotaSharingDetailList;
    }

    public Observable<RoamingCountry> selectRoamingCountryByName(String countryName) {
        return mRoamingCountryDao.selectCountryByName(countryName);
    }

    /**
     * Lists the shops currently valid in a category, sorted by name ascending. Shops are joined to
     * their associate rows on shopid. The current date from formatCurrDateTo14 is bound to both
     * the start and end checks, and the category filter applies to the shop row itself. A shop
     * with several associate rows appears once per row. If a failure happens before the list is
     * replaced, the immutable empty list is returned, so callers must not add to it.
     */
    public List<Shop> selectShopListByCategory(String shopCategoryId) {
        List<Shop> shopList = Collections.<Shop>emptyList();
        Cursor cursor = null;

        try {
            StringBuilder sb = new StringBuilder(800);
            sb.append(SELECT_SL_FROM)
                    .append("shop")
                    .append(SL)
                    .append("shopCategoryAssociates")
                    .append(SCA)
                    .append(WHERE_SL)
                    .append("shopid")
                    .append(EQUALS_SCA)
                    .append("shopid")
                    .append(AND_SL)
                    .append("startDate")
                    .append(" <= ? ")
                    .append(AND_SL)
                    .append("enddate")
                    .append(" >= ? ")
                    .append(AND_SL)
                    .append("shopcategoryid")
                    .append(" =? ")
                    .append(ORDER_BY_SL)
                    .append("name")
                    .append(" ASC");

            String query = sb.toString();
            // The date is computed once per call, so both placeholders see the same value.
            String date = mFormatUtil.formatCurrDateTo14();

            shopList = new ArrayList<>();

            // Arguments follow placeholder order: startDate <= date, enddate >= date,
            // shopcategoryid = category.
            cursor = mDb.query(query, date, date, shopCategoryId);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Shop shop = ShopTable.parseCursor(cursor);
                    shopList.add(shop);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error(LOG_TAG_SELECTEDLISTBYID + ", " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return shopList;
    }

    /**
     * Same query and mapping as selectShopListByCategory, but run at call time and wrapped in
     * Observable.just, so subscribers get that one snapshot.
     */
    public Observable<List<Shop>> selectShopListByCategoryObservable(String shopCategoryId) {
        List<Shop> shopList = Collections.<Shop>emptyList();
        Cursor cursor = null;

        try {
            StringBuilder sb = new StringBuilder(800);
            sb.append(SELECT_SL_FROM)
                    .append("shop")
                    .append(SL)
                    .append("shopCategoryAssociates")
                    .append(SCA)
                    .append(WHERE_SL)
                    .append("shopid")
                    .append(EQUALS_SCA)
                    .append("shopid")
                    .append(AND_SL)
                    .append("startDate")
                    .append(" <= ? ")
                    .append(AND_SL)
                    .append("enddate")
                    .append(" >= ? ")
                    .append(AND_SL)
                    .append("shopcategoryid")
                    .append(" =? ")
                    .append(ORDER_BY_SL)
                    .append("name")
                    .append(" ASC");

            String query = sb.toString();
            String date = mFormatUtil.formatCurrDateTo14();

            shopList = new ArrayList<>();

            cursor = mDb.query(query, date, date, shopCategoryId);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Shop shop = ShopTable.parseCursor(cursor);
                    shopList.add(shop);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error(LOG_TAG_SELECTEDLISTBYID + ", " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return Observable.just(shopList);
    }

    /**
     * Runs the same shop query, reduced to summaries; selectAllShopCategoryList calls it once per
     * category.
     */
    public List<ShopSummary> selectShopSummaryListByCategory(String shopCategoryId) {
        List<ShopSummary> shopSummaryList = Collections.<ShopSummary>emptyList();
        Cursor cursor = null;

        try {
            StringBuilder sb = new StringBuilder(800);
            sb.append(SELECT_SL_FROM)
                    .append("shop")
                    .append(SL)
                    .append("shopCategoryAssociates")
                    .append(SCA)
                    .append(WHERE_SL)
                    .append("shopid")
                    .append(EQUALS_SCA)
                    .append("shopid")
                    .append(AND_SL)
                    .append("startDate")
                    .append(" <= ? ")
                    .append(AND_SL)
                    .append("enddate")
                    .append(" >= ? ")
                    .append(AND_SL)
                    .append("shopcategoryid")
                    .append(" =? ")
                    .append(ORDER_BY_SL)
                    .append("name")
                    .append(" ASC");

            String query = sb.toString();
            String date = mFormatUtil.formatCurrDateTo14();

            shopSummaryList = new ArrayList<>();

            cursor = mDb.query(query, date, date, shopCategoryId);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Shop shop = ShopTable.parseCursor(cursor);
                    ShopSummary shopSummary = new ShopSummary();
                    // Only id, thumbnail, name and description are carried into the summary.
                    shopSummary.setShopId(shop.getShopId());
                    shopSummary.setThumbnail(shop.getThumbnail());
                    shopSummary.setName(shop.getName());
                    shopSummary.setShopDescription(shop.getShopDescription());

                    shopSummaryList.add(shopSummary);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LOG.error(LOG_TAG_SELECTEDLISTBYID + ", " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return shopSummaryList;
    }

    public void updateAllCampaignAsViewed(String email) {
        mCampaignDao.updateAllCampaignAsViewed(email);
    }

    /**
     * Updates the stored nickname of each account detail's MSISDN, printing each nickname once its
     * update emits.
     */
    public void updateAllNicknameByMsisdn(List<AccountDetail> accountDetails) {
        for (AccountDetail result : accountDetails) {
            mMsisdnDetailsDao.updateNicknameByMsisdn(result.getNickname(), result.getMsisdn())
                    .subscribe(integer -> System.out.println("Update Nickname =" + result.getNickname()));
        }
    }

    public void updateEBillSubscriptionStatusWithEmail(String status, String email) {
        mValidateEbillSubscriptionDetailDao.updateEBillSubscriptionStatusWithEmail(status, email);
    }

    /**
     * Updates one nickname. The bare subscribe() ignores the result, and an error surfaces as
     * OnErrorNotImplementedException.
     */
    public void updateNicknameByMsisdn(String nickname, String msisdn) {
        mMsisdnDetailsDao.updateNicknameByMsisdn(nickname, msisdn).subscribe();
    }

    /**
     * Updates a notification status and prints a line to standard output on success.
     */
    public void updateNotificationStatus(NotificationStatus notificationStatus) {
        mNotificationStatusDao.update(notificationStatus)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        System.out.println("Notification Status Update Success");
                    }
                });
    }

    /**
     * Updates a quota sharing sub-info row and prints the updated count.
     */
    public void updateQuotaSharingSubInfo(QuotaSharingSubInfo quotaShareSubInfo) {
        mQuotaSharingSubInfoDao.updateQuotaSharingSubInfo(quotaShareSubInfo)
                .subscribe(integer -> System.out.println("Update QuotaSharingSubInfo =" + integer.toString()));
    }

    public void updateStatementList(StatementList statementList, String accountNo) {
        mStatementListDao.updateStatementListByAccountNumber(statementList, accountNo);
    }

    /**
     * Returns the first account row of the cursor, or null when the cursor is null or empty; the
     * caller then keeps its MSISDN-only result.
     */
    private CustomerDetails selectObservableCustomerDetailByMsisdn(Cursor cursor) {
        if (cursor != null && cursor.moveToFirst()) {
            return AccountInfoTable.parseCursor(cursor);
        }

        return null;
    }

    /**
     * Performs the raw inserts for the public insertQuotaSharingDetails and opens no transaction
     * of its own, relying on the caller's. Each detail is written, then its sub-info rows and its
     * product rows. Each child list is numbered by a loop counter starting at 1 and restarting for
     * every detail. A detail with three sub-infos and two products passes 1, 2, 3 and 1, 2, all
     * tagged with id. Empty child lists are skipped.
     */
    private void insertQuotaSharingDetails(List<QuotaSharingDetail> quotaShareDetailList, String id) {

        for (QuotaSharingDetail quotaShareDetail : quotaShareDetailList) {
            ContentValues quotaShareDetailValues = QuotaSharingDetailTable.toContentValues(quotaShareDetail, id);
            mDb.insert("QuotaSharingDetail", quotaShareDetailValues, SQLiteDatabase.CONFLICT_REPLACE);

            List<QuotaSharingSubInfo> quotaShareSubInfoList = quotaShareDetail.getQuotaSharingSubInfoList();
            if (!mValidateUtil.isEmpty(quotaShareSubInfoList)) {
                int loop = 1;
                for (QuotaSharingSubInfo quotaShareSubInfo : quotaShareSubInfoList) {
                    ContentValues quotaShareSubInfoValues = QuotaSharingSubInfoTable.toContentValues(quotaShareSubInfo, loop, id);
                    mDb.insert("QuotaSharingSubInfo", quotaShareSubInfoValues, SQLiteDatabase.CONFLICT_REPLACE);
                    loop++;
                }
            }

            List<QuotaSharingProduct> quotaShareProductList = quotaShareDetail.getQuotaSharingProductList();
            if (!mValidateUtil.isEmpty(quotaShareProductList)) {
                int loop = 1;
                for (QuotaSharingProduct quotaShareProduct : quotaShareProductList) {
                    ContentValues quotaSubscriptionDetailValues = QuotaSharingProductTable.toContentValues(quotaShareProduct, loop, id);
                    mDb.insert("QuotaSharingProduct", quotaSubscriptionDetailValues, SQLiteDatabase.CONFLICT_REPLACE);
                    loop++;
                }
            }
        }
    }

    /**
     * Turns the current QuotaSharingDetail row into an object and attaches the sub-info and
     * product rows whose quotaSharingDetailId equals its id. Both child cursors are closed
     * together once both lists are built; the outer cursor stays where the caller positioned it.
     */
    private QuotaSharingDetail selectQuotaSharingDetailList(Cursor cursor) {
        QuotaSharingDetail quotaSharingDetail = QuotaSharingDetailTable.parseCursor(cursor);

        List<QuotaSharingSubInfo> quotaSharingSubInfoList = new ArrayList<>();
        Cursor quotaSharingSubInfoCursor = mDb.query("SELECT * FROM QuotaSharingSubInfo WHERE quotaSharingDetailId=?", quotaSharingDetail.getId());

        if (quotaSharingSubInfoCursor.moveToFirst()) {
            do {
                QuotaSharingSubInfo quotaSharingSubInfo = QuotaSharingSubInfoTable.parseCursor(quotaSharingSubInfoCursor);

                quotaSharingSubInfoList.add(quotaSharingSubInfo);
            } while (quotaSharingSubInfoCursor.moveToNext());
        }
        quotaSharingDetail.setQuotaSharingSubInfoList(quotaSharingSubInfoList);

        List<QuotaSharingProduct> quotaSharingProductList = new ArrayList<>();
        Cursor quotaSharingProductCursor = mDb.query("SELECT * FROM QuotaSharingProduct WHERE quotaSharingDetailId=?", quotaSharingDetail.getId());

        if (quotaSharingProductCursor.moveToFirst()) {
            do {
                QuotaSharingProduct quotaSharingProduct = QuotaSharingProductTable.parseCursor(quotaSharingProductCursor);

                quotaSharingProductList.add(quotaSharingProduct);
            } while (quotaSharingProductCursor.moveToNext());
        }
        quotaSharingDetail.setQuotaSharingProductList(quotaSharingProductList);

        closeCursors(quotaSharingSubInfoCursor, quotaSharingProductCursor);

        return quotaSharingDetail;
    }

    /**
     * Turns the current quotasubscriptiondetail row into an object and attaches the quotadetail
     * rows whose quotasubscriptiondetailid equals its id. The quota list is set only when the
     * child cursor is non-null; an empty result sets an empty list.
     */
    private QuotaSubscriptionDetail selectGetQuotaSubscriptionModel(Cursor cursor) {
        QuotaSubscriptionDetail quotaSubscriptionDetail = QuotaSubscriptionDetailTable.parseCursor(cursor);

        List<QuotaDetail> quotaDetailList = new ArrayList<>();
        String query = "SELECT * FROM quotadetail WHERE quotasubscriptiondetailid =? ";
        Cursor quotaDetailCursor = mDb.query(query, quotaSubscriptionDetail.getId());

        if (quotaDetailCursor != null) {
            if (quotaDetailCursor.moveToFirst()) {
                do {
                    QuotaDetail quotaDetail = QuotaDetailTable.parseCursor(quotaDetailCursor, quotaSubscriptionDetail.getId());
                    quotaDetailList.add(quotaDetail);
                } while (quotaDetailCursor.moveToNext());
            }
            quotaSubscriptionDetail.setQuotaDetail(quotaDetailList);
        }

        closeCursors(quotaDetailCursor);
        return quotaSubscriptionDetail;
    }

}

/*
 * Keeps the local reward data in one SQLite database: rewards, merchants and their locations,
 * categories, descriptions, banners, ads, promotions, vouchers and reward notifications. Bulk
 * refreshes go through the DAOs as a chain: deleteAll runs first, and the new rows are inserted
 * only from that delete's onCompleted. Reads either hand back a DAO's Observable unchanged, or run
 * SQL directly through mDb.query on the calling thread. Those direct reads parse each cursor with
 * a table helper or mapper and close it afterwards. Most of them compare a current-time string
 * from mFormatUtil against start and end columns, and join rewards to merchant associations,
 * merchant locations, category associations and description rows, sometimes restricted to usertype
 * NON-MOC. Most direct reads catch and log failures, then return an empty or partly filled list
 * instead of throwing.
 */
package com.selmezo.mymaxis.lib.data.local;

import rx.functions.Func1;
import rx.functions.Action1;
import rx.Subscriber;
import rx.Observable;
import com.squareup.sqlbrite.BriteDatabase;
import android.content.Context;
import android.database.Cursor;

import com.selmezo.mymaxis.lib.dao.MerchantDetailDao;
import com.selmezo.mymaxis.lib.dao.MerchantLocationDao;
import com.selmezo.mymaxis.lib.dao.PromotionDao;
import com.selmezo.mymaxis.lib.dao.RewardAdDao;
import com.selmezo.mymaxis.lib.dao.RewardBannersDao;
import com.selmezo.mymaxis.lib.dao.RewardCategoryAssociatesDao;
import com.selmezo.mymaxis.lib.dao.RewardCategoryDao;
import com.selmezo.mymaxis.lib.dao.RewardDescriptionListDao;
import com.selmezo.mymaxis.lib.dao.RewardDetailDao;
import com.selmezo.mymaxis.lib.dao.RewardMerchantAssociateDao;
import com.selmezo.mymaxis.lib.dao.RewardNotificationDao;
import com.selmezo.mymaxis.lib.dao.VoucherDetailDao;
import com.selmezo.mymaxis.lib.data.model.api.Promotion;
import com.selmezo.mymaxis.lib.data.model.api.PromotionMapper;
import com.selmezo.mymaxis.lib.data.model.api.VoucherDetail;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantDetails;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;
import com.selmezo.mymaxis.lib.data.model.reward.RewardAds;
import com.selmezo.mymaxis.lib.data.model.reward.RewardAdsMapper;
import com.selmezo.mymaxis.lib.data.model.reward.RewardBanners;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategory;
import com.selmezo.mymaxis.lib.data.model.reward.RewardCategoryAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDescriptionList;
import com.selmezo.mymaxis.lib.data.model.reward.RewardDetail;
import com.selmezo.mymaxis.lib.data.model.reward.RewardMerchantAssociates;
import com.selmezo.mymaxis.lib.data.model.reward.RewardNotifications;
import com.selmezo.mymaxis.lib.data.model.reward.RewardNotificationsMapper;
import com.selmezo.mymaxis.lib.data.table.MerchantLocationTable;
import com.selmezo.mymaxis.lib.data.table.RewardBannerTable;
import com.selmezo.mymaxis.lib.data.table.RewardDescriptionListTable;
import com.selmezo.mymaxis.lib.data.table.RewardDetailTable;
import com.selmezo.mymaxis.lib.data.table.VoucherDetailTable;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.injection.scope.DealBriteDB;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * Every field is assigned only in the constructor, so all state after construction is the database
 * handle, the utilities and the DAOs. Each direct query opens and closes its own cursor and keeps
 * nothing between calls, so methods can be called in any order until closeDB.
 */
public class RewardDatabaseHelper {
    private static final Logger LOG = LoggerFactory.getLogger(RewardDatabaseHelper.class);
    /**
     * Join fragments carry spaces on both sides so they can be appended straight after a table or
     * column name without merging tokens. The table aliases end in a comma because they sit inside
     * a FROM list. Example: SELECT_DISTINCT_RD, then rewardDetails, then RD gives SELECT DISTINCT
     * rd.* FROM rewardDetails rd, and the next table follows.
     */
    private final String RD = " rd, ";
    private final String RM = " rm, ";
    private final String ML = " ml, ";
    private final String RA = " ra, ";
    /**
     * RDL has no trailing comma because rewardDescriptionList is always the last table in the FROM
     * lists that use it. The four-table queries write ' ra ' inline instead of RA for the same
     * reason.
     */
    private final String RDL = " rdl ";
    /**
     * WHERE_RD opens the condition list, and the AND_ and EQUALS_ fragments extend it with
     * alias-qualified columns. Each fragment begins with a space, so it can follow a column name
     * directly.
     */
    private final String WHERE_RD = " WHERE rd.";
    private final String EQUALS_RM = " = rm.";
    private final String EQUALS_ML = " = ml.";
    private final String AND_RM = " AND rm.";
    private final String AND_RD = " AND rd.";
    private final String EQUALS_RA = " = ra.";
    private final String EQUALS_RDL = " = rdl.";
    private final String AND_RDL = " AND rdl.";
    private final String AND_ML = " AND ml.";
    private final String AND_RA = " AND ra.";
    private final String AND_A = " AND A.";
    private final String ORDER_BY_RD = " ORDER BY rd.";
    private final String SELECT_DISTINCT_RD = "SELECT DISTINCT rd.* FROM ";
    /**
     * Prefix for error log lines that carry a reward id; the callers close it with ]} and the
     * exception text.
     */
    private final String LOG_REWARDID = "{[rewardId=";
    private Context mContext;
    /**
     * The one database handle behind every direct query in this class; closeDB closes this same
     * object.
     */
    private BriteDatabase mDb;
    private FormatUtil mFormatUtil;
    private PromotionDao mPromotionDao;
    private MerchantDetailDao mMerchantDetailDao;
    private MerchantLocationDao mMerchantLocationDao;
    private RewardAdDao mRewardAdDao;
    private RewardBannersDao mRewardBannersDao;
    private RewardCategoryDao mRewardCategoryDao;
    private RewardCategoryAssociatesDao mRewardCategoryAssociatesDao;
    private RewardDescriptionListDao mRewardDescriptionListDao;
    private RewardDetailDao mRewardDetailDao;
    private RewardMerchantAssociateDao mRewardMerchantAssociateDao;
    private RewardNotificationDao mRewardNotificationDao;
    private VoucherDetailDao mVoucherDetailDao;
    private ValidateUtil mValidateUtil;

    public RewardDatabaseHelper(@ApplicationContext Context context, @DealBriteDB BriteDatabase db,
                                FormatUtil formatUtil, PromotionDao promotionDao, MerchantDetailDao
                                        merchantDetailDao, MerchantLocationDao
                                        merchantLocationDao, RewardAdDao rewardAdDao, RewardBannersDao
                                        rewardBannersDao, RewardCategoryDao rewardCategoryDao,
                                RewardCategoryAssociatesDao rewardCategoryAssociatesDao,
                                RewardDescriptionListDao rewardDescriptionListDao, RewardDetailDao
                                        rewardDetailDao,
                                RewardMerchantAssociateDao rewardMerchantAssociateDao, RewardNotificationDao
                                        rewardNotificationDao, VoucherDetailDao
                                        voucherDetailDao, ValidateUtil validateUtil) {
        this.mContext = context;
        this.mDb = db;
        this.mFormatUtil = formatUtil;
        this.mPromotionDao = promotionDao;
        this.mMerchantDetailDao = merchantDetailDao;
        this.mMerchantLocationDao = merchantLocationDao;
        this.mRewardAdDao = rewardAdDao;
        this.mRewardBannersDao = rewardBannersDao;
        this.mRewardCategoryAssociatesDao = rewardCategoryAssociatesDao;
        this.mRewardCategoryDao = rewardCategoryDao;
        this.mRewardDescriptionListDao = rewardDescriptionListDao;
        this.mRewardDetailDao = rewardDetailDao;
        this.mRewardMerchantAssociateDao = rewardMerchantAssociateDao;
        this.mRewardNotificationDao = rewardNotificationDao;
        this.mVoucherDetailDao = voucherDetailDao;
        this.mValidateUtil = validateUtil;
        // Turns off sqlbrite's statement logging for this handle, so the long SQL strings built
        // below are not written to the log on every query.
        mDb.setLoggingEnabled(false);
    }

    /**
     * Close the persistent database
     */
    public void closeDB() {
        // Closes the handle that every direct query here goes through. Call it only when no
        // further reads or writes through this helper are expected.
        mDb.close();
    }

    /**
     * Remove all reward details, associated with list of reward ids, from database
     * @param allRewardIDList to be delete from database tables
     */
    public void deleteAllRewardDetailById(List<String> allRewardIDList) {

        // Remove all obsolete reward details, associated with reward id
        mRewardDetailDao.deleteListById(allRewardIDList);
        // Remove all reward categories, associated with reward id
        mRewardCategoryAssociatesDao.deleteList(allRewardIDList);
    }

    /**
     * Delete the voucher with the given ticket id
     * @param ticketId
     */
    public void deletePassbookFromVoucher(String ticketId) {

        // The DAO's row count is printed to standard output and not returned, so the caller cannot
        // tell whether any voucher with ticketId was found.
        mVoucherDetailDao
                .deleteByTicketId(ticketId)
                .subscribe(rowsAffected -> System.out.println("PassBook Delete =" +rowsAffected.toString()));

    }

    /**
     * Delete reward notification record based on date
     */
    public void deleteRewardNotificationByDuration() {

        // 10 * 24 * 60 * 60 * 1000L is 864,000,000 ms, or ten days. The first four factors
        // multiply as int (864,000), and the long factor then widens the product, so nothing
        // overflows. The string returned by getXDateBeforeToday is the cutoff passed to
        // deleteByDuration.
        String duration = mFormatUtil.getXDateBeforeToday(10 * 24 * 60 * 60 * 1000L);

        // The deleted-row count is dropped by the empty action. Only an onNext action is supplied,
        // so a failing delete is not handled in this method; RxJava 1 raises
        // OnErrorNotImplementedException for such an error.
        mRewardNotificationDao
                .deleteByDuration(duration)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Empty
                    }
                })
        ;

    }

    /**
     * Query the latest promotion record,
     * based on the id
     * @return the latest promotion detail
     */
    public Observable<Promotion> getPromotionById(String id) {

        // Hands back the DAO's Observable unchanged; the caller subscribes to it and receives
        // whatever the DAO emits for this id.
        return mPromotionDao.getPromotionById(id);
    }

    /**
     * Query the reward DescriptionList record,
     * based reward Id
     * @return the latest reward DescriptionList detail
     */
    public List<RewardDescriptionList> getRewardDescriptionListByRewardId(String rewardId) {
        // Collections.emptyList is immutable. Callers get it when no row matches or when the query
        // throws, so they must not add to it. A mutable ArrayList is created only once the cursor
        // has a first row.
        List<RewardDescriptionList> list = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("*");
            sql.append(" FROM ");
            sql.append(" ");
            sql.append("rewardDescriptionList");
            sql.append(" ");
            // The reward id is bound through the ? marker, not concatenated into the SQL, so quote
            // characters in it need no escaping.
            sql.append("WHERE rewardid = ? ");

            // sqlbrite's query runs synchronously and returns a plain Cursor; it is not an
            // Observable, so the rows are read on the calling thread.
            cursor = mDb.query(sql.toString(), rewardId);

            // moveToFirst both checks that there is at least one row and positions the cursor on
            // it. That is why the loop is do-while: the first row is parsed before moveToNext is
            // first called.
            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    list.add(RewardDescriptionListTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            // Any exception, including one thrown by parseCursor, is logged and swallowed. Rows
            // parsed before the failure are still returned in list.
            LOG.error("selectListByNonMocUserType(), " + ex);

        } finally {
            // The finally block closes the cursor on both the normal path and the exception path.
            // The null check covers a query that threw before a cursor was assigned.
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Get reward notification from database by reward id
     * @param rewardId
     * @return the reward notification
     */
    public Observable<RewardNotifications> getRewardNotificationByRewardId(String rewardId) {

       // Returns the DAO's Observable unchanged; the lookup and what is emitted when no
       // notification exists for rewardId are decided by the DAO.
       return mRewardNotificationDao.getRewardNotificationByRewardId(rewardId);
    }

    /**
     * Get Voucher from database by id async
     * @param ticketID
     * @return the found voucher with ticketID
     */
    public Observable<VoucherDetail> getVoucherDetailOffline(String ticketID) {

        // Returns the DAO's Observable for ticketID unchanged. The voucher is read from the local
        // table through selectById.
        return  mVoucherDetailDao.selectById(ticketID);
    }

    /**
     * Replace all merchant details in database
     */
    public void insertAllMerchantDetail(final List<MerchantDetails> merchantDetails) {
        // Start time for the elapsed-milliseconds figures logged after the delete and after the
        // insert.
        final long start = System.currentTimeMillis();

        // Delete all the list
        mMerchantDetailDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    // In the Rx contract onCompleted does not follow onError. If the delete fails,
                    // the insert below never runs and the new merchant details are not written.
                    @Override
                    public void onError(Throwable e) {
                        LOG.error("mMerchantDetailDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // Inserting only from onCompleted orders the two steps: the new list is
                        // written after the delete has finished. Whether insertList succeeded is
                        // not checked.
                        LOG.debug("mMerchantDetailDao.deleteAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mMerchantDetailDao
                                .insertList(merchantDetails);
                        // This figure is measured from the same start as the one above, so it
                        // covers delete plus insert, not the insert alone.
                        LOG.debug("mMerchantDetailDao.deleteInsertAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // onNext receives the delete's Integer result. It is only logged and does
                        // not decide anything in the chain.
                        LOG.debug("mMerchantDetailDao.deleteAll() onNext: [{}]", integer);

                    }
                });

    }

    /**
     * Replace all merchant locations in database
     */
    public void insertAllMerchantLocation(final List<MerchantLocations> merchantLocations) {
        // Same delete-then-insert chain as insertAllMerchantDetail, applied to the merchant
        // location table. start feeds the two elapsed-time log lines.
        final long start = System.currentTimeMillis();

        // Delete all the list
        mMerchantLocationDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed delete stops the chain here, so the new locations are not
                        // inserted.
                        LOG.error("mMerchantLocationDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // The insert is started only after the delete completes, so the old and
                        // new location sets are never written out of order.
                        LOG.debug("mMerchantLocationDao.deleteAll() onCompleted " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mMerchantLocationDao
                                .insertList(merchantLocations);
                        // Measured from the same start, so the figure covers both steps together.
                        LOG.debug("mMerchantLocationDao.deleteInsertAll() onCompleted " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mMerchantLocationDao.deleteAll() onNext: [{}]", integer);

                    }
                });

    }

    /**
     * Replaces the promotion table: deleteAll runs first, then each promotion is inserted from
     * onCompleted. Unlike the list-based replacements, this makes one insert call per element,
     * each with its own subscription. An empty list leaves the table empty once the delete
     * completes.
     */
    public void insertAllPromotion(List<Promotion> promotions) {
        // Delete all the list
        mPromotionDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed delete ends the chain here, so no promotion is inserted.
                        LOG.error("mPromotionDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only after the delete has completed, which is why the insert
                        // loop lives inside onCompleted.
                        LOG.debug("mPromotionDao.deleteAll() onCompleted");

                        // Iterates the list captured from the method parameter, so the caller must
                        // not change it before the delete completes.
                        for (Promotion promotion : promotions) {
                            mPromotionDao
                                    .insert(promotion)
                                    .subscribe(new Action1<Long>() {
                                        // The inserted row id is ignored. Only this action is
                                        // supplied, so an insert that fails is not handled in this
                                        // method.
                                        @Override
                                        public void call(Long aLong) {

                                        }
                                    })
                            ;
                        }
                    }

                    // The delete's result is only logged.
                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mPromotionDao.deleteAll() onNext: [{}]", integer);
                    }
                })
        ;
    }


    /**
     * Replaces the reward ad table in the same per-element way as insertAllPromotion: delete
     * everything, then insert each ad from onCompleted.
     */
    public void insertAllRewardAds(List<RewardAds> rewardAds) {
        // Delete all the list
        mRewardAdDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // The ads are not inserted when the delete reports an error.
                        LOG.error("mRewardAdDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        LOG.debug("mRewardAdDao.deleteAll() onCompleted");

                        // One insert per ad, each subscribed on its own. The order of the list is
                        // the order in which the inserts are started.
                        for (RewardAds rewardAd : rewardAds) {
                            mRewardAdDao
                                    .insert(rewardAd)
                                    .subscribe(new Action1<Long>() {
                                        // The returned row id is discarded, and an insert error
                                        // has no handler here.
                                        @Override
                                        public void call(Long aLong) {

                                        }
                                    })
                            ;
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardAdDao.deleteAll() onNext: [{}]", integer);

                    }
                })
        ;
    }

    /**
     * Replaces the reward banner table with a delete followed by one insertList call, logging
     * elapsed time after each step.
     */
    public void insertAllRewardBanner(List<RewardBanners> rewardBanners) {

        final long start = System.currentTimeMillis();

        // Delete all the list
        mRewardBannersDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // On a failed delete the banners are not written.
                        LOG.error("mRewardBannersDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // Banners are inserted only once the delete has finished, so the new set
                        // is written after the old one is removed.
                        LOG.debug("mRewardBannersDao.deleteAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mRewardBannersDao
                                .insertList(rewardBanners);
                        // Elapsed time since start, so it includes the delete.
                        LOG.debug("mRewardBannersDao.deleteInsertAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardBannersDao.deleteAll() onNext: [{}]", integer);

                    }
                });
    }

    /**
     * Replaces the reward category table in the same delete-then-insertList order. It does not
     * touch rewardCategoryAssociates, which insertAllRewardCategoryAssociates replaces separately.
     */
    public void insertAllRewardCategory(List<RewardCategory> rewardCategories) {

        final long start = System.currentTimeMillis();

        // Delete all the list
        mRewardCategoryDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // If the delete fails, the new categories are not inserted.
                        LOG.error("mRewardCategoryDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // The insert runs from here so that it follows the completed delete.
                        LOG.debug("mRewardCategoryDao.deleteAll() used, " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mRewardCategoryDao
                                .insertList(rewardCategories);
                        LOG.debug("mRewardCategoryDao.deleteInsertAll() used, " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardCategoryDao.deleteAll() onNext: [{}]", integer);

                    }
                });
    }

    /**
     * Replaces the table that links rewards to categories. The category queries below join this
     * table as ra, so they depend on it being filled.
     */
    public void insertAllRewardCategoryAssociates(List<RewardCategoryAssociates> rewardCategoryAssociates) {

        final long start = System.currentTimeMillis();

        // Delete all the list
        mRewardCategoryAssociatesDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed delete leaves the new associations unwritten.
                        LOG.error("mRewardCategoryAssociatesDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // Associations are written only after the delete has completed.
                        LOG.debug("mRewardCategoryAssociatesDao.deleteAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mRewardCategoryAssociatesDao
                                .insertList(rewardCategoryAssociates);
                        LOG.debug("mRewardCategoryAssociatesDao.deleteInsertAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardCategoryAssociatesDao.deleteAll() onNext: [{}]", integer);

                    }
                });
    }

    /**
     * Replaces the reward description table. The NON-MOC queries below join it on rewardid and
     * filter on its usertype, so a reward with no description row drops out of those queries.
     */
    public void insertAllRewardDescription(List<RewardDescriptionList> rewardDescriptions) {

        final long start = System.currentTimeMillis();

        // Delete all the list
        mRewardDescriptionListDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // The new descriptions are not inserted after a failed delete.
                        LOG.error("mRewardDescriptionListDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // Insert follows the completed delete; its result is not checked.
                        LOG.debug("mRewardDescriptionListDao.deleteAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mRewardDescriptionListDao
                                .insertList(rewardDescriptions);
                        LOG.debug("mRewardDescriptionListDao.deleteInsertAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardDescriptionListDao.deleteAll() onNext: [{}]", integer);

                    }
                });

    }

    /**
     * Replaces the whole reward detail table. deleteAllRewardDetailById, by contrast, removes only
     * the listed ids.
     */
    public void insertAllRewardDetail(List<RewardDetail> rewardDetails) {

        final long start = System.currentTimeMillis();

        // Delete all the list
        mRewardDetailDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // When the delete fails, the new reward details are not written.
                        LOG.error("mRewardDetailDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // Inserting inside onCompleted guarantees the full delete has finished
                        // before the new rows go in.
                        LOG.debug("mRewardDetailDao.deleteAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mRewardDetailDao
                                .insertList(rewardDetails);
                        LOG.debug("mRewardDetailDao.deleteInsertAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardDetailDao.deleteAll() onNext: [{}]", integer);

                    }
                });
    }

    /**
     * Replaces the reward-to-merchant links that every merchant join below goes through via
     * rm.rewardid and rm.merchantid.
     */
    public void insertAllRewardMerchantAssociate(List<RewardMerchantAssociates> rewardMerchantAssociates) {

        final long start = System.currentTimeMillis();

        // Delete all the list
        mRewardMerchantAssociateDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // On error the new associations are not inserted.
                        LOG.error("mRewardMerchantAssociateDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        // The insert is issued only after the delete finishes.
                        LOG.debug("mRewardMerchantAssociateDao.deleteAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                        // Insert list
                        // Note: Not worry about insert fail
                        mRewardMerchantAssociateDao
                                .insertList(rewardMerchantAssociates);
                        LOG.debug("mRewardMerchantAssociateDao.deleteInsertAll() completed used " + (System.currentTimeMillis() - start) + " ms]");
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mRewardMerchantAssociateDao.deleteAll() onNext: [{}]", integer);

                    }
                });
    }

    /**
     * Replaces the voucher table with one insert per voucher, in the same way as
     * insertAllPromotion. Removing a single voucher is done by deletePassbookFromVoucher instead.
     */
    public void insertAllVoucherDetail(List<VoucherDetail> voucherDetails) {

        // Delete all the list
        mVoucherDetailDao
                .deleteAll()
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        // No voucher is inserted when the delete fails.
                        LOG.error("mVoucherDetailDao.deleteAll() onError", e);
                    }

                    @Override
                    public void onCompleted() {
                        LOG.debug("mVoucherDetailDao.deleteAll() onCompleted");

                        // Runs after the delete completed; each voucher gets its own insert and
                        // subscription.
                        for (VoucherDetail voucherDetail : voucherDetails) {
                            mVoucherDetailDao
                                    .insert(voucherDetail)
                                    .subscribe(new Action1<Long>() {
                                        // The row id is ignored, and an insert error has no
                                        // handler in this method.
                                        @Override
                                        public void call(Long aLong) {

                                        }
                                    })
                            ;
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        LOG.debug("mVoucherDetailDao.deleteAll() onNext: [{}]", integer);
                    }
                })
        ;
    }

    /**
     * Returns the DAO's insert Observable unchanged; the caller subscribes and receives the new
     * row id.
     */
    public Observable<Long> insertRewardNotification(RewardNotifications rewardNotifications){

        return  mRewardNotificationDao.insert(rewardNotifications);
    }

    /**
     * Returns the DAO's insert Observable for one voucher unchanged; the caller handles the result
     * and any error.
     */
    public Observable<Long> insertVoucherDetail(VoucherDetail voucherDetail){

        return mVoucherDetailDao.insert(voucherDetail);
    }

    /**
     * Builds a comma-separated list of quoted SQL string literals
     * @param len values to quote
     * @return the quoted list, or an empty string if there are no values
     */
    public String makePlaceholders(String[] len) {

        // Builds quoted SQL string literals, not ? markers. Each value is wrapped in single quotes
        // with any inner single quote doubled. Example: {"a", "b'c"} gives 'a','b''c'. An empty
        // array returns an empty string.
        if (len.length > 0) {

            StringBuilder strBuilder = new StringBuilder();

            for (String val : len) {

                    strBuilder.append("'");
                    // Doubling a single quote is how SQL writes a quote inside a quoted literal,
                    // so each value stays inside its own literal.
                    strBuilder.append(val.replace("'", "''"));
                    strBuilder.append("',");
            }
            // Each pass of the loop adds a trailing comma; this removes the last one. It is safe
            // because this branch runs only when there is at least one value.
            strBuilder.deleteCharAt(strBuilder.length() - 1);
            return strBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Select all reward categories
     * @return
     */
    public Observable<List<RewardCategory>> selectAllCategory() {

        // Returns the DAO's Observable of all categories unchanged.
        return mRewardCategoryDao.selectAll();
    }

    public Observable<List<MerchantLocations>> selectAllMerchantLocationsWithoutOnlineDeals() {

        // Returns the DAO's Observable unchanged; which locations count as having no online deals
        // is decided by the DAO's query.
        return  mMerchantLocationDao.selectAllMerchantLocationsWithoutOnlineDeals();
    }

    /**
     * Returns current rewards that have a NON-MOC description row, newest createddate first, each
     * with its merchant locations attached. All of the work runs synchronously on the calling
     * thread.
     */
    public List<RewardDetail> selectAllNonMocRewardDetailListOrderedByCreatedDate() {

        List<RewardDetail> rewardDetailList = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            // Implicit inner join over five tables. A reward is returned only if it has a merchant
            // association whose merchant has a location row, a category association, and a
            // description row with usertype NON-MOC. DISTINCT rd.* folds the extra rows: a reward
            // with two locations and three categories produces six joined rows but one result.
            sql.append(SELECT_DISTINCT_RD);
            sql.append("rewardDetails");
            sql.append(RD);
            sql.append("rewardMerchantAssociates");
            sql.append(RM);
            sql.append("merchantLocations");
            sql.append(ML);
            sql.append("rewardCategoryAssociates");
            sql.append(RA);
            sql.append("rewardDescriptionList");
            sql.append(RDL);
            sql.append(WHERE_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RM);
            sql.append("rewardid");
            sql.append(AND_RM);
            sql.append("merchantid");
            sql.append(EQUALS_ML);
            sql.append("merchantid");
            sql.append(AND_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RA);
            sql.append("rewardid");
            sql.append(AND_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RDL);
            sql.append("rewardid");
            // The usertype value is a literal in the SQL, so it takes no bind argument; only the
            // two ? markers below do.
            sql.append(" AND rdl.usertype = 'NON-MOC'");
            sql.append(AND_RD);
            sql.append("startDate");
            sql.append(" <= ? ");
            sql.append(AND_RD);
            sql.append("validuntil");
            sql.append(" >= ? ");
            sql.append(ORDER_BY_RD);
            sql.append("createddate");
            sql.append(" DESC");;

            // The same current-time string is bound to both markers: startDate <= now and
            // validuntil >= now. A reward whose start or end equals now is therefore included.
            String currentTime = mFormatUtil.formatCurrDateTo14();

            // The list is made mutable before the query, so a query with no rows returns an empty
            // ArrayList. Only a throw before this line leaves the immutable empty list.
            rewardDetailList = new ArrayList<>();
            cursor = mDb.query(sql.toString(), currentTime, currentTime);

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    RewardDetail rewardDetail = RewardDetailTable.parseCursor(cursor);
                    // Runs a separate query for each reward, matching merchantLocations.rewardid
                    // directly rather than going through rewardMerchantAssociates. The outer
                    // cursor stays open while these inner queries run.
                    List<MerchantLocations> merchantLocationsList = selectMerchantLocationsListByRewardId(rewardDetail.getRewardId());
                    rewardDetail.setMerchantLocations(merchantLocationsList);
                    rewardDetailList.add(rewardDetail);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error("selectAllNonMocRewardDetailListOrderedByCreatedDate, " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    /**
     * Same five-table NON-MOC query as above with a category filter added; its results also get
     * their merchant locations attached.
     */
    public List<RewardDetail> selectAllNonMocRewardDetailListOrderedByCreatedDateAndRewardCategoryID(String rewardCategoryID) {

        List<RewardDetail> rewardDetailList = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append(SELECT_DISTINCT_RD);
            sql.append("rewardDetails");
            sql.append(RD);
            sql.append("rewardMerchantAssociates");
            sql.append(RM);
            sql.append("merchantLocations");
            sql.append(ML);
            sql.append("rewardCategoryAssociates");
            sql.append(RA);
            sql.append("rewardDescriptionList");
            sql.append(RDL);
            sql.append(WHERE_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RM);
            sql.append("rewardid");
            sql.append(AND_RM);
            sql.append("merchantid");
            sql.append(EQUALS_ML);
            sql.append("merchantid");
            sql.append(AND_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RA);
            sql.append("rewardid");
            sql.append(AND_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RDL);
            sql.append("rewardid");
            sql.append(" AND rdl.usertype = 'NON-MOC'");
            sql.append(AND_RD);
            sql.append("startDate");
            sql.append(" <= ? ");
            sql.append(AND_RD);
            sql.append("validuntil");
            sql.append(" >= ? ");
            // The category filter reads ra.rewardcategoryid from the association table. Its value
            // is the third query argument, after the two time values, because arguments are bound
            // in the order of the ? markers.
            sql.append(AND_RA);
            sql.append("rewardcategoryid");
            sql.append(" =? ");
            sql.append(ORDER_BY_RD);
            sql.append("createddate");
            sql.append(" DESC");

            String currentTime = mFormatUtil.formatCurrDateTo14();

            rewardDetailList = new ArrayList<>();
            // Argument order matches the markers: now for startDate, now for validuntil, then the
            // category id.
            cursor = mDb.query(sql.toString(), currentTime, currentTime, rewardCategoryID);

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    RewardDetail rewardDetail = RewardDetailTable.parseCursor(cursor);
                    List<MerchantLocations> merchantLocationsList = selectMerchantLocationsListByRewardId(rewardDetail.getRewardId());
                    rewardDetail.setMerchantLocations(merchantLocationsList);
                    rewardDetailList.add(rewardDetail);
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {

            LOG.error("selectListByIdList(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    /**
     * Returns the DAO's Observable of every reward detail unchanged, with no date filter.
     */
    public Observable<List<RewardDetail>> selectAllRewardDetail() {

        return  mRewardDetailDao.selectAll();
    }

    /**
     * Single-table version: current rewards ordered newest createddate first. There is no join, so
     * rewards without merchants, categories or descriptions are included too. Merchant locations
     * are attached per reward in the same way as the NON-MOC variant.
     */
    public List<RewardDetail> selectAllRewardDetailListOrderedByCreatedDate() {

        List<RewardDetail> rewardDetailList = Collections.emptyList();
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("*");
            sql.append(" FROM ");
            sql.append(" ");
            sql.append("rewardDetails");
            sql.append(" ");
            sql.append("WHERE startDate <= ? ");
            sql.append(" AND validuntil >= ? ");
            sql.append("ORDER BY createddate DESC");

            // now is bound to both markers, giving the inclusive window startDate <= now <=
            // validuntil.
            String currentTime = mFormatUtil.formatCurrDateTo14();

            rewardDetailList = new ArrayList<>();
            cursor = mDb.query(sql.toString(), currentTime, currentTime);

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    RewardDetail rewardDetail = RewardDetailTable.parseCursor(cursor);
                    List<MerchantLocations> merchantLocationsList = selectMerchantLocationsListByRewardId(rewardDetail.getRewardId());
                    rewardDetail.setMerchantLocations(merchantLocationsList);
                    rewardDetailList.add(rewardDetail);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error("selectAllRewardDetailListOrderedByCreatedDate, " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    /**
     * Same join as the NON-MOC category query but without rewardDescriptionList, so no usertype
     * restriction applies. The StringBuilder is pre-sized to 800 characters.
     */
    public List<RewardDetail> selectAllRewardDetailListOrderedByCreatedDateAndRewardCategoryID(String rewardCategoryID) {

        List<RewardDetail> rewardDetailList = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuilder sql = new StringBuilder(800);
            sql.append(SELECT_DISTINCT_RD);
            sql.append("rewardDetails");
            sql.append(RD);
            sql.append("rewardMerchantAssociates");
            sql.append(RM);
            sql.append("merchantLocations");
            sql.append(ML);
            sql.append("rewardCategoryAssociates");
            // ' ra ' is written inline because RA ends with a comma and rewardCategoryAssociates
            // is the last table here.
            sql.append(" ra ");
            sql.append(WHERE_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RM);
            sql.append("rewardid");
            sql.append(AND_RM);
            sql.append("merchantid");
            sql.append(EQUALS_ML);
            sql.append("merchantid");
            sql.append(AND_RD);
            sql.append("rewardid");
            sql.append(EQUALS_RA);
            sql.append("rewardid");
            sql.append(AND_RD);
            sql.append("startDate");
            sql.append(" <= ? ");
            sql.append(AND_RD);
            sql.append("validuntil");
            sql.append(" >= ? ");
            sql.append(AND_RA);
            sql.append("rewardcategoryid");
            sql.append(" =? ");
            sql.append(ORDER_BY_RD);
            sql.append("createddate");
            sql.append(" DESC");

            String currentTime = mFormatUtil.formatCurrDateTo14();

            rewardDetailList = new ArrayList<>();
            cursor = mDb.query(sql.toString(), currentTime, currentTime, rewardCategoryID);

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    // Each result again triggers one location query by reward id while the outer
                    // cursor is open.
                    RewardDetail rewardDetail = RewardDetailTable.parseCursor(cursor);
                    List<MerchantLocations> merchantLocationsList = selectMerchantLocationsListByRewardId(rewardDetail.getRewardId());
                    rewardDetail.setMerchantLocations(merchantLocationsList);
                    rewardDetailList.add(rewardDetail);
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {

            LOG.error("selectListByIdList(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    /**
     * Reads every row of vouchers with no date filter. The list is created up front, so the result
     * is always mutable: empty when the table is empty or the query fails.
     */
    public List<VoucherDetail> selectAllVoucherDetail() {

        List<VoucherDetail> voucherDetailList = new ArrayList<>();;
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("*");
            sql.append(" FROM ");
            sql.append("vouchers");

            // No arguments are bound because the SQL has no markers.
            cursor = mDb.query(sql.toString());

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    VoucherDetail voucherDetail = VoucherDetailTable.parseCursor(cursor);
                    voucherDetailList.add(voucherDetail);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error("selectMsisdnDetailByMsisdn(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return voucherDetailList;
    }

    /**
     * Select a reward category by id
     *
     * @return RewardCategory
     */
    public Observable<RewardCategory> selectCategoryById(String rewardCategoryID) {

        // Returns the DAO's Observable for the category id unchanged.
        return mRewardCategoryDao.selectById(rewardCategoryID);

    }

    public Observable<RewardCategory> selectCategoryFirst(String rewardCategoryID) {

        // Returns the DAO's selectFirst Observable for the id unchanged; which row counts as first
        // is decided by the DAO.
        return mRewardCategoryDao.selectFirst(rewardCategoryID);
    }

    /**
     * Returns current rewards offered at one merchant location, found by joining each reward to
     * its merchants and those merchants' locations. There is no DISTINCT or GROUP BY, so a reward
     * comes back once per matching joined row. Merchant locations are not attached.
     */
    public List<RewardDetail> selectListByMerchantLocationId(String merchantLocationId) {
        List<RewardDetail> list = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT A.*");
            sql.append(" FROM ");
            sql.append(" rewardDetails A , rewardMerchantAssociates B , merchantLocations C");
            sql.append(" WHERE A.rewardid =  B.rewardid");
            sql.append(" AND B.merchantid =  C.merchantid");
            sql.append(" AND C.merchantlocationid = ?");
            sql.append(" AND A.startDate <= ? ");
            sql.append(" AND A.validuntil >= ? ");

            String currentTime = mFormatUtil.formatCurrDateTo14();

            // Arguments follow the markers: the location id first, then the current time twice for
            // the start and validity bounds.
            cursor = mDb.query(sql.toString(), merchantLocationId, currentTime, currentTime);

            if (cursor != null && cursor.moveToFirst()) {
                // The list becomes mutable only after a first row is found; otherwise callers get
                // the immutable empty list.
                list = new ArrayList<>();
                do {
                    list.add(RewardDetailTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            LOG.error("selectListByMerchantLocationId(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Finds association rows whose reward id is in rewardIdList and whose merchant id is in
     * merchantIdList. The ids are placed in the SQL as quoted literals from makePlaceholders
     * rather than bound, so each IN list can hold any number of values.
     */
    public List<RewardMerchantAssociates> selectListByRewardIdListMerchantIdList(List<String> rewardIdList, List<String> merchantIdList) {
        List<RewardMerchantAssociates> list = Collections.emptyList();

        Cursor cursor = null;
        try {
            // toArray with a pre-sized array copies the ids, in list order, into the String[] that
            // makePlaceholders takes.
            String[] rewardIdArray = rewardIdList.toArray(new String[rewardIdList.size()]);
            String[] merchantIdArray = merchantIdList.toArray(new String[merchantIdList.size()]);
            String rewardId = makePlaceholders(rewardIdArray);
            String merchantID = makePlaceholders(merchantIdArray);

            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("*");
            sql.append(" FROM ");
            sql.append(" ");
            sql.append("rewardMerchantAssociates");
            sql.append(" ");
            // Example: rewardIdList [r1, r2] and merchantIdList [m1] give WHERE rewardid IN
            // ('r1','r2') AND merchantid IN ('m1').
            sql.append("WHERE rewardid IN (" + rewardId + ")");
            sql.append(" AND merchantid IN (" + merchantID + ")");

            cursor = mDb.query(sql.toString());

            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {

                    // Only merchantid and rewardid are read from each row; other columns of the
                    // association table are not copied into the result objects.
                    RewardMerchantAssociates rewardMerchantAssociates = new RewardMerchantAssociates();
                    rewardMerchantAssociates.setMerchantId(cursor.getString(cursor.getColumnIndex("merchantid")));
                    rewardMerchantAssociates.setRewardId(cursor.getString(cursor.getColumnIndex("rewardid")));

                    list.add(rewardMerchantAssociates);
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            // Both input lists appear in the error log, so a failure can be matched to the ids
            // that produced it.
            LOG.error("selectListByRewardIdListMerchantIdList(rewardIdList=[" + rewardIdList + "]" +
                    ",merchantIdList=[" + merchantIdList + "]), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * List Reward Details by State, Keyword and CategoryId
     */
    public List<RewardDetail> selectListByStateNameCategoryId(List<String> stateList
                                                            , String keywords
                                                            , String rewardCategoryId) {
        // Builds the query in two parts: a fixed four-table join with the current-time bounds,
        // then up to three optional filters. Each filter's value is appended to values in the same
        // order as its ? marker. rewardDescriptionList is not joined, so no usertype restriction
        // applies.
        List<RewardDetail> rewardDetailList = Collections.emptyList();
        StringBuilder sql = new StringBuilder(800);
        sql.append("SELECT rd.* FROM ");
        sql.append("rewardDetails");
        sql.append(" rd, ");
        sql.append("rewardMerchantAssociates");
        sql.append(" rm, ");
        sql.append("merchantLocations");
        sql.append(" ml, ");
        sql.append("rewardCategoryAssociates");
        sql.append(" ra ");
        sql.append(" WHERE rd.");
        sql.append("rewardid");
        sql.append(" = rm.");
        sql.append("rewardid");
        sql.append(" AND rm.");
        sql.append("merchantid");
        sql.append(" = ml.");
        sql.append("merchantid");
        sql.append(" AND rd.");
        sql.append("rewardid");
        sql.append(" = ra.");
        sql.append("rewardid");
        sql.append(" AND rd.");
        sql.append("startDate");
        sql.append(" <= ? ");
        sql.append(" AND rd.");
        sql.append("validuntil");
        sql.append(" >= ? ");

        String currTime = mFormatUtil.formatCurrDateTo14();
        // values holds the query arguments in marker order: the two time values, then each state,
        // then the keyword pattern, then the category id. Example: states [S1, S2], keyword k and
        // no category give [now, now, S1, S2, %k%].
        List<String> values = new ArrayList<>();

        values.add(currTime);
        values.add(currTime);

        if (!mValidateUtil.isEmpty(stateList)) {
            sql.append(AND_ML);
            sql.append("state");
            sql.append(" in ( ");
            // This uses mFormatUtil.makePlaceholders, not this class's quoted-literal version, and
            // gives it stateList.size(). Its output must contain one marker per state, because
            // each state is added to values just below.
            sql.append(mFormatUtil.makePlaceholders(stateList.size()));
            sql.append(" )");

            for (String state: stateList) {
                values.add(state);
            }
        }

        // The keyword is matched as a substring through LIKE, with % added on both sides. A % or _
        // inside keywords also acts as a wildcard.
        if (!mValidateUtil.isEmpty(keywords)) {
            sql.append(AND_RD);
            sql.append("keywords");
            sql.append(" like ?");

            values.add("%" + keywords + "%");

        }

        // The category condition is added only for a non-empty id, so an empty id means rewards
        // from every category.
        if (!mValidateUtil.isEmpty(rewardCategoryId)) {
            sql.append(AND_RA);
            sql.append("rewardcategoryid");
            sql.append("= ?");

            values.add(rewardCategoryId);
        }

        // GROUP BY rd.rewardid collapses the rows the joins multiply, leaving one row per reward.
        // Rows come back with the latest startDate first.
        sql.append(" group by ");
        sql.append("rd.");
        sql.append("rewardid");
        sql.append(ORDER_BY_RD);
        sql.append("startDate");
        sql.append(" DESC ");

        // Converts the arguments collected above into the varargs array, keeping their order.
        String [] selectionArgs = values.toArray(new String[values.size()]);
        Cursor cursor = null;

        try {
            cursor = mDb.query(sql.toString(), selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                // A mutable list is created only when a first row exists, so no match returns
                // Collections.emptyList. Merchant locations are not attached by this method.
                rewardDetailList = new ArrayList<>();
                do {
                    rewardDetailList.add(RewardDetailTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            // All three filter inputs go into the error log, so the failing combination can be
            // seen.
            LOG.error("Query RewardDetailsByStateNameCategoryId error, "
                    + "{[" + "state=" + stateList + "]"
                    + ",[keyword=" + keywords + "]"
                    + ",[categoryId=" + rewardCategoryId + "]}, " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    public List<RewardBanners> selectListRewardBannersByRewardId(String rewardId) {
        List<RewardBanners> list = Collections.emptyList();
        Cursor cursor = null;
        try {

            // Banners for a single reward, with the id bound as a parameter. The immutable empty
            // list is returned when none match or the query fails.
            cursor = mDb.query("SELECT * FROM rewardBanners where rewardid = ?", rewardId);

            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    list.add(RewardBannerTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error(LOG_REWARDID + rewardId + "]} , " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }

    public Observable<List<RewardBanners>> selectListRewardBannersByRewardIdObservable(String rewardId) {

       // Returns the DAO's Observable of banners for the reward unchanged.
       return mRewardBannersDao.selectByRewardId(rewardId);

    }

    /**
     * Returns location rows joined to description rows with usertype NON-MOC through the
     * location's own rewardid. There is no date filter and no DISTINCT, so a location comes back
     * once per matching description row.
     */
    public List<MerchantLocations> selectMerchantLocationListByNonMocUserTypeWithoutOnlineDeals() {

        List<MerchantLocations> merchantLocationsList = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("ml.*");
            sql.append(" FROM ");
            sql.append(" merchantLocations ml , rewardDescriptionList rdd");
            sql.append(" WHERE ml.rewardid =  rdd.rewardid");
            // A location is dropped when either coordinate is exactly 0.0; both must be non-zero
            // for it to stay.
            sql.append(" AND ml.lat <> 0.0 AND ml.long <> 0.0");
            sql.append(" AND rdd.usertype = 'NON-MOC'");

            cursor = mDb.query(sql.toString());

            if (cursor != null && cursor.moveToFirst()) {
                merchantLocationsList = new ArrayList<>();
                do {
                    merchantLocationsList.add(MerchantLocationTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error("selectMerchantLocationListByNonMocUserTypeWithoutOnlineDeals(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return merchantLocationsList;
    }

    /**
     * Locations of current rewards in one category, again skipping zero coordinates. isMoc decides
     * whether the NON-MOC condition is added. rewardDescriptionList is joined either way, so in
     * both cases a reward needs at least one description row.
     */
    public List<MerchantLocations> selectMerchantLocationListWithoutOnlineDealsByCategory(boolean isMoc, String categoryId) {

        List<MerchantLocations> list = Collections.emptyList();

        Cursor cursor = null;
        try {
            StringBuilder sql = new StringBuilder(800);
            sql.append("SELECT DISTINCT ml.* FROM ");
            sql.append("merchantLocations");
            sql.append(" ml, ");
            sql.append("rewardDetails");
            sql.append(" rd, ");
            sql.append("rewardMerchantAssociates");
            sql.append(" rm, ");
            sql.append("rewardCategoryAssociates");
            sql.append(" ra, ");
            sql.append("rewardDescriptionList");
            sql.append(" rdl ");
            sql.append(" WHERE rd.");
            sql.append("rewardid");
            sql.append(" = rm.");
            sql.append("rewardid");
            sql.append(" AND rm.");
            sql.append("merchantid");
            sql.append(" = ml.");
            sql.append("merchantid");
            sql.append(" AND rd.");
            sql.append("rewardid");
            sql.append(" = ra.");
            sql.append("rewardid");
            sql.append(" AND rd.");
            sql.append("rewardid");
            sql.append(" = rdl.");
            sql.append("rewardid");
            sql.append(" AND rd.");
            sql.append("startDate");
            sql.append(" <= ? ");
            sql.append(" AND rd.");
            sql.append("validuntil");
            sql.append(" >= ? ");
            sql.append(" AND ra.");
            // The category filter reads ra.rewardcategoryid from the association table, so a
            // reward placed in the category only through rewardCategoryAssociates also matches.
            sql.append("rewardcategoryid");
            sql.append(" = ? ");
            sql.append(" AND ml.lat <> 0.0 AND ml.long <> 0.0");
            // With isMoc true no usertype condition is added, so descriptions of any user type
            // qualify.
            if (!isMoc)
                sql.append(" AND rdl.usertype = 'NON-MOC'");

            String currentTime = mFormatUtil.formatCurrDateTo14();

            // There are exactly three ? markers whichever branch ran above, so the arguments are
            // always time, time, category.
            cursor = mDb.query(sql.toString(), currentTime, currentTime, categoryId);

            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    list.add(MerchantLocationTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error("selectListByNselectMerchantLocationListWithoutOnlineDealsByCategoryonMocUserType(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Locations matched directly by merchantLocations.rewardid. The reward list methods above call
     * this to attach locations, and it returns the immutable empty list when none match or the
     * query fails.
     */
    public List<MerchantLocations> selectMerchantLocationsListByRewardId(String rewardId) {
        List<MerchantLocations> list = Collections.emptyList();


        Cursor cursor = null;
        try {

            // Can run while a caller's outer cursor is still open; this inner cursor is closed in
            // finally before returning.
            cursor = mDb.query("SELECT * FROM merchantLocations where rewardid = ?", rewardId);

            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    list.add(MerchantLocationTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error(LOG_REWARDID + rewardId + "]} , " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }


    public Observable<List<MerchantLocations>> selectMerchantLocationsListByRewardIdObservable(String rewardId) {

        // Returns the DAO's Observable unchanged.
        return  mMerchantLocationDao.selectListByRewardId(rewardId);

    }

    public Observable<List<Promotion>> selectNonExpiredPromotion(String currentTime) {

        // currentTime comes from the caller rather than from mFormatUtil, so the caller chooses
        // the instant compared against the promotion dates.
        return mPromotionDao.selectListWithValidDateByOrder(currentTime);
    }

    /**
     * Synchronous counterpart of selectNonExpiredPromotion: only promotions with startdate <=
     * currentTime <= enddate are returned. Unlike most readers here there is no try block, so a
     * query or mapping exception reaches the caller.
     */
    public List<Promotion> selectNonExpiredPromotionList(String currentTime) {

        String[] selectionArgs = new String[2];
        selectionArgs[0] = currentTime;
        selectionArgs[1] = currentTime;

        // currentTime is bound to both markers, in the order of the start and end conditions.
        Cursor cursor = mDb.query("SELECT DISTINCT * FROM promotion WHERE startdate <= ?  AND enddate >= ? ", selectionArgs);

        List<Promotion> promotionList = new ArrayList<>();

        if (null != cursor) {
            // A new cursor starts before the first row, so moveToNext alone visits every row, the
            // first included.
            while (cursor.moveToNext()) {
                promotionList.add(PromotionMapper.MAPPER.call(cursor));
            }
            cursor.close();
        }

        return  promotionList;

    }

    /**
     * Same pattern for rewardAds, without DISTINCT, mapped by RewardAdsMapper. It returns a
     * mutable list that is empty when nothing is current, and has no try block either.
     */
    public List<RewardAds> selectNonExpiredRewardAdList(String currentTime) {

        String[] selectionArgs = new String[2];
        selectionArgs[0] = currentTime;
        selectionArgs[1] = currentTime;

        Cursor cursor = mDb.query("SELECT * FROM rewardAds WHERE startdate <= ?  AND enddate >= ? ", selectionArgs);

        List<RewardAds> rewardAdsList = new ArrayList<>();

        if (null != cursor) {
            while (cursor.moveToNext()) {
                rewardAdsList.add(RewardAdsMapper.MAPPER.call(cursor));
            }
            cursor.close();
        }

        return  rewardAdsList;
    }

    /**
     * List Non-MOC Reward Details by State, Keyword and CategoryId
     */
    public List<RewardDetail> selectNonMocListByStateNameCategoryId(List<String> stateList
                                                            , String keywords
                                                            , String rewardCategoryId) {
        // Same filter builder as selectListByStateNameCategoryId, with rewardDescriptionList added
        // to the join and its usertype fixed to NON-MOC. The optional filters append their values
        // in the same order.
        List<RewardDetail> rewardDetailList = Collections.emptyList();
        StringBuilder sql = new StringBuilder(800);
        sql.append("SELECT rd.* FROM ");
        sql.append("rewardDetails");
        sql.append(RD);
        sql.append("rewardMerchantAssociates");
        sql.append(RM);
        sql.append("merchantLocations");
        sql.append(ML);
        sql.append("rewardCategoryAssociates");
        sql.append(RA);
        sql.append("rewardDescriptionList");
        sql.append(RDL);
        sql.append(WHERE_RD);
        sql.append("rewardid");
        sql.append(EQUALS_RM);
        sql.append("rewardid");
        sql.append(AND_RM);
        sql.append("merchantid");
        sql.append(EQUALS_ML);
        sql.append("merchantid");
        sql.append(AND_RD);
        sql.append("rewardid");
        sql.append(EQUALS_RA);
        sql.append("rewardid");
        sql.append(AND_RD);
        sql.append("rewardid");
        sql.append(EQUALS_RDL);
        sql.append("rewardid");
        // The NON-MOC value is a literal, so the query arguments still start with the two time
        // values.
        sql.append(" AND rdl.usertype = 'NON-MOC'");
        sql.append(AND_RD);
        sql.append("startDate");
        sql.append(" <= ? ");
        sql.append(AND_RD);
        sql.append("validuntil");
        sql.append(" >= ? ");

        String currTime = mFormatUtil.formatCurrDateTo14();
        List<String> values = new ArrayList<>();

        values.add(currTime);
        values.add(currTime);

        if (!mValidateUtil.isEmpty(stateList)) {
            sql.append(AND_ML);
            sql.append("state");
            sql.append(" in ( ");
            sql.append(mFormatUtil.makePlaceholders(stateList.size()));
            sql.append(" )");

            for (String state : stateList) {
                values.add(state);
            }
        }

        if (!mValidateUtil.isEmpty(keywords)) {
            sql.append(AND_RD);
            sql.append("keywords");
            sql.append(" like ?");

            values.add("%" + keywords + "%");

        }

        if (!mValidateUtil.isEmpty(rewardCategoryId)) {
            sql.append(AND_RA);
            sql.append("rewardcategoryid");
            sql.append("= ?");

            values.add(rewardCategoryId);
        }

        // Grouping by reward id removes the extra rows from the five-way join, and startDate DESC
        // puts the latest starts first.
        sql.append(" group by ");
        sql.append("rd.");
        sql.append("rewardid");
        sql.append(ORDER_BY_RD);
        sql.append("startDate");
        sql.append(" DESC ");

        String[] selectionArgs = values.toArray(new String[values.size()]);
        Cursor cursor = null;

        try {
            cursor = mDb.query(sql.toString(), selectionArgs);

            if (cursor != null && cursor.moveToFirst()) {

                rewardDetailList = new ArrayList<>();
                do {
                    rewardDetailList.add(RewardDetailTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            LOG.error("Query selectNonMocListByStateNameCategoryId error, "
                    + "{[" + "state=" + stateList + "]"
                    + ",[keyword=" + keywords + "]"
                    + ",[categoryId=" + rewardCategoryId + "]}, " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    public Observable<RewardCategory> selectRewardCategoryById(String rewardCategoryId, boolean isMoc) {

        // Emits the category with its rewards filled in; isMoc chooses the list without a usertype
        // restriction or the NON-MOC list. Both calls pass null for states and keywords, so only
        // the category filter is meant to be added, by the isEmpty checks in those methods.
        return mRewardCategoryDao
                .selectById(rewardCategoryId)
                .flatMap(new Func1<RewardCategory, Observable<RewardCategory>>() {
                    @Override
                    public Observable<RewardCategory> call(RewardCategory rewardCategory) {

                        // The reward query runs synchronously inside flatMap, on whichever thread
                        // the DAO's Observable emits. It changes the emitted category object
                        // before emitting it again through Observable.just.
                        if (isMoc) {
                            rewardCategory.setRewards(selectListByStateNameCategoryId(null, null, rewardCategoryId));
                        } else {
                            rewardCategory.setRewards(selectNonMocListByStateNameCategoryId(null, null, rewardCategoryId));
                        }

                        return Observable.just(rewardCategory);
                    }
                });
    }

    /**
     * Single reward by id, with no date filter. It never returns null: when no row matches or the
     * query throws, it returns a new empty RewardDetail. Only the first row is parsed.
     */
    public RewardDetail selectRewardDetailByRewardId(String rewardId) {

        RewardDetail rewardDetail = new RewardDetail();
        Cursor cursor = null;

        try {

            cursor = mDb.query("SELECT * FROM rewardDetails WHERE rewardid = ?", rewardId);
            if (cursor != null && cursor.moveToFirst()) {

                rewardDetail = RewardDetailTable.parseCursor(cursor);
            }
        } catch (Exception ex) {
            LOG.error(LOG_REWARDID + rewardId + "]} , " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return rewardDetail;
    }

    public Observable<RewardDetail> selectRewardDetailByRewardIdObservable(String rewardId) {

       // Returns the DAO's Observable for the reward unchanged.
       return mRewardDetailDao.selectByRewardId(rewardId);
    }

    /**
     * Looks up each id in rewardIdList with its own query, keeps only rewards with startDate <=
     * now <= validuntil, and attaches their locations. Results follow the input order; an id with
     * no current row is skipped, and a repeated id gives a repeated entry.
     */
    public List<RewardDetail> selectRewardDetailListByIdList(List<String> rewardIdList) {
        List<RewardDetail> rewardDetailList = Collections.emptyList();
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("*");
            sql.append(" FROM ");
            sql.append(" ");
            sql.append("rewardDetails");
            sql.append(" ");
            sql.append("WHERE rewardid = ?");
            sql.append(" AND startDate <= ? ");
            sql.append(" AND validuntil >= ? ");

            // currentTime is taken once, so every lookup in the loop compares against the same
            // instant.
            String currentTime = mFormatUtil.formatCurrDateTo14();

            // The list is created before the loop, so if a later lookup throws, the rewards
            // collected so far are still returned.
            rewardDetailList = new ArrayList<>();

            for(int intRewardDetailItem = 0; intRewardDetailItem < rewardIdList.size(); intRewardDetailItem++){

                // Close the cursor of the previous query before opening a new one
                if (null != cursor) {
                    cursor.close();
                }
                // The same SQL string is reused for each id, binding a different reward id each
                // time with the same time values.
                cursor = mDb.query(sql.toString(), rewardIdList.get(intRewardDetailItem), currentTime, currentTime);
                // Only the first row of each lookup is used.
                if (cursor != null && cursor.moveToFirst()) {

                        RewardDetail rewardDetail = RewardDetailTable.parseCursor(cursor);
                        List<MerchantLocations> merchantLocationsList = selectMerchantLocationsListByRewardId(rewardDetail.getRewardId());
                        rewardDetail.setMerchantLocations(merchantLocationsList);
                        rewardDetailList.add(rewardDetail);
                }

            }
        } catch (Exception ex) {
            LOG.error("selectListByIdList(rewardIdList=[" + rewardIdList + "]), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return rewardDetailList;
    }

    public Observable<List<RewardNotifications>> selectRewardNotifications() {

        // flatMap wraps each list in Observable.just, so every list from selectAllByDescOrder is
        // emitted again unchanged.
        return mRewardNotificationDao
                    .selectAllByDescOrder()
                    .flatMap(new Func1<List<RewardNotifications>, Observable<List<RewardNotifications>>>() {
                        @Override
                        public Observable<List<RewardNotifications>> call(List<RewardNotifications> rewardNotifications) {
                            return Observable.just(rewardNotifications);
                        }
                    });
    }

    /**
     * Reads every notification row, then keeps those whose reward is active at the current time,
     * comparing the time string with the reward's start and validity strings. The result is a
     * mutable list.
     */
    public List<RewardNotifications> selectValidRewardNotifications() {

        List<RewardNotifications> rewardNotificationsList= new ArrayList<>();

        // DISTINCT * removes only rows that are identical in every column.
        Cursor cursor = mDb.query("SELECT DISTINCT * FROM rewardNotifications");

        if (null != cursor) {
            while (cursor.moveToNext()) {
                rewardNotificationsList.add(RewardNotificationsMapper.MAPPER.call(cursor));
            }
            cursor.close();
        }

        List<RewardNotifications> validRewardNotificationsList= new ArrayList<>();

        for (RewardNotifications rewardNotifications : rewardNotificationsList) {

            // One reward query per notification. selectRewardDetailByRewardId returns an empty
            // RewardDetail rather than null when the reward has no row.
            RewardDetail rewardDetail = selectRewardDetailByRewardId(rewardNotifications.getRewardId());
            if(null != rewardDetail) {
                // The time is re-read for each notification, so entries checked later in a long
                // list compare against a slightly later instant.
                String currTime = mFormatUtil.formatCurrDateTo14();
                // String.compareTo compares character by character, so this acts as a time
                // comparison only when both values share the fixed-width form of
                // formatCurrDateTo14. Both bounds are strict: a reward whose start string equals
                // now is excluded here, although the SQL readers above include it.
                if(rewardDetail.getStartDate()!= null && (currTime.compareTo(rewardDetail.getStartDate()) > 0)
                        && (currTime.compareTo(rewardDetail.getValidUntil()) < 0))
                    validRewardNotificationsList.add(rewardNotifications);
            }

        }

        return validRewardNotificationsList;
    }

    /**
     * Returns List of non-expired Vouchers of rewards in the given reward category
     * @param rewardCategoryId
     * @return  empty List (no voucher associated with the category) or not-empty List
     */
    public List<VoucherDetail> selectVoucherDetailBasedOnRewardCategory(String rewardCategoryId) {
        // Vouchers are linked to rewards by A.offerid = B.rewardid, and to the category through
        // rewardDetails.rewardcategoryid. rewardCategories is also joined, so the category row
        // must exist. The date bounds use the voucher's own startDate and vouchervalidity, not the
        // reward's dates.
        List<VoucherDetail> list = Collections.emptyList();

        Cursor cursor = null;
        try {

            StringBuffer sql = new StringBuffer();
            sql.append("SELECT A.*");
            sql.append(" FROM ");
            sql.append(" ");
            sql.append("vouchers");
            sql.append(" A , ");
            sql.append("rewardDetails");
            sql.append(" B, ");
            sql.append("rewardCategories");
            sql.append(" C ");
            sql.append(" WHERE A.offerid =  B.rewardid");
            // This uses the reward's own rewardcategoryid column rather than
            // rewardCategoryAssociates, so a reward placed in the category only through the
            // association table is not matched.
            sql.append(" AND B.rewardcategoryid = C. rewardcategoryid");
            sql.append(" AND C.rewardcategoryid =  ?");
            sql.append(" AND A.startDate <= ? ");
            sql.append(" AND A.vouchervalidity >= ? ");

            String currentTime = mFormatUtil.formatCurrDateTo14();

            // Arguments follow the markers: category id, then now for startDate, then now for
            // vouchervalidity.
            cursor = mDb.query(sql.toString(), rewardCategoryId, currentTime, currentTime);

            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                do {
                    list.add(VoucherDetailTable.parseCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            LOG.error("selectVoucherDetailBasedOnRewardCategory(), " + ex);

        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return list;
    }


    /**
     * Update a list of reward detail objects in database
     * @param rewardDetail to be updated
     */
    public void updateAllDetail(List<RewardDetail>  rewardDetail){

       // Passes the whole list to the DAO in one call. Nothing is returned, so the caller gets no
       // count of updated rows.
       mRewardDetailDao.updateAllDetails(rewardDetail);
    }

    public Observable<Integer> updateRewardNotification(RewardNotifications rewardNotifications){

        // Returns the DAO's update Observable unchanged; its Integer is whatever count the DAO
        // emits.
        return  mRewardNotificationDao.update(rewardNotifications);

    }

    public Observable<Integer> updateVoucherDetail(VoucherDetail voucherDetail){

        // Returns the DAO's update Observable for the voucher; the caller subscribes to receive
        // the result.
        return mVoucherDetailDao.update(voucherDetail);
    }
}

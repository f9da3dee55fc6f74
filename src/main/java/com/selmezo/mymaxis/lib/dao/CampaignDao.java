/*
 * Keeps notification campaigns in the campaign SQLite table, tagged per user by the email column
 * so several users' rows can sit side by side. Writes go through CampaignMapper's content-values
 * builder. The observable queries map rows with CampaignMapper.MAPPER and follow table changes,
 * while the methods taking a BriteDatabase run one synchronous query and close their cursor. The
 * viewed column holds boolean text ("true" or "false"), whereas the high-priority and popup flags
 * are compared against 1 and 0. onUpgrade adds columns so that older databases reach the
 * createTable schema.
 */
package com.selmezo.mymaxis.lib.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMapper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class CampaignDao extends Dao {

    private final String TABLE = "campaign";

    /**
     * Package-visible so the high-priority column name stays identical in createTable, onUpgrade
     * and selectAllUnviewedHighPriorityCampaign.
     */
    static final String COLUMN_HIGH_PRIORITY = "ishighpriority";

    private final Logger LOG = LoggerFactory.getLogger(CampaignDao.class);

    @Override
    public void createTable(SQLiteDatabase db) {
        CREATE_TABLE(
                TABLE,
                "id integer primary key,"
                        + "campaigncode text, "
                        + "campaignenddate text, "
                        + "campaignstartdate text, "
                        + "campaigntype text, "
                        + "displayname text, "
                        + "longname text, "
                        + "offerprice text, "
                        + "plantype text, "
                        + "campaignimageurl text, "
                        + "campaignimagethumbnailurl text, "
                        + "campaignurl text, "
                        + "ctabuttonname text, "
                        + "isctabuttonshow boolean, "
                        + "isdeeplink boolean, "
                        + "isRedeemed text, "
                        + "notificationreceiveddate text, "
                        + "viewed text, "
                        + "email text, "
                        + COLUMN_HIGH_PRIORITY + " boolean, "
                        + "viewedpriorityinboxpopup boolean "
                )
                .execute(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each block runs for every version the database is behind, not just the newest. Upgrading
        // from 5 adds the two priority columns. Upgrading from 2 adds those two and then the seven
        // columns of the next block, nine columns in all.
        if (oldVersion < 6) {
            addColumn(db, COLUMN_HIGH_PRIORITY, " boolean");
            addColumn(db, "viewedpriorityinboxpopup", " boolean");
        }

        if (oldVersion < 3) {
            addColumn(db, "campaignimageurl", " text");
            addColumn(db, "campaignimagethumbnailurl", " text");
            addColumn(db, "campaignurl", " text");
            addColumn(db, "ctabuttonname", " text");
            addColumn(db, "isctabuttonshow", " boolean");
            addColumn(db, "isdeeplink", " boolean");
            addColumn(db, "isRedeemed", " text");
        }
    }

    /**
     * Appends one column via ALTER TABLE; name and type are joined exactly as given, which is why
     * callers pass the type with a leading space.
     */
    private void addColumn(SQLiteDatabase db, String name, String type) {
        ALTER_TABLE(TABLE)
                .ADD_COLUMN(name + type)
                .execute(db);
    }

    /**
     * Removes every campaign stored for one user and leaves other users' rows in place.
     */
    public Observable<Integer> deleteAllByEmail(String email) {
        return delete(
                TABLE,
                "email = ? ",
                email);
    }

    /**
     * Matches on campaign code only, so the campaign is removed for every email that holds it.
     */
    public Observable<Integer> deleteCampaign(String campaignCode) {
        return delete(TABLE,
                "campaigncode = ?",
                campaignCode);
    }

    /**
     * Builds one placeholder per code, e.g. codes A and B give "?,?" bound to A and B. An empty
     * list gives an empty placeholder list.
     */
    public Observable<Integer> deleteCampaigns(List<Campaign> campaignCodes) {
        String codes = "";
        String[] args = new String[campaignCodes.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = campaignCodes.get(i).getCampaignCode();
            codes += i == 0 ? "?" : ",?";
        }
        LOG.debug("deleteCampaigns codes: [{}]", Arrays.toString(args));
        // The IN clause matches on code alone, across all emails, as deleteCampaign does.
        return delete(TABLE,
                "campaigncode IN (" + codes + ")",
                args);
    }

    public Observable<Campaign> getCampaignByCampaignCode(String campaignCode) {
        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("campaigncode = ?"));

        statement.args(campaignCode);
        return statement.run().mapToOne(CampaignMapper.MAPPER);
    }

    /**
     * Copies every Campaign field plus the owning email into a new row. Nothing here checks for an
     * existing row with the same code and email; isExistedCampaign answers that question.
     */
    public Observable<Long> insert(Campaign campaign, String email) {
        return insert(TABLE,
                CampaignMapper.contentValues()
                        .campaignCode(campaign.getCampaignCode())
                        .campaignEndDate(campaign.getCampaignEndDate())
                        .campaignStartDate(campaign.getCampaignStartDate())
                        .campaignType(campaign.getCampaignType())
                        .displayName(campaign.getDisplayName())
                        .longName(campaign.getLongName())
                        .offerPrice(campaign.getOfferPrice())
                        .planType(campaign.getPlanType())
                        .campaignImageUrl(campaign.getCampaignImageUrl())
                        .campaignImageThumbnailUrl(campaign.getCampaignImageThumbnailUrl())
                        .campaignUrl(campaign.getCampaignUrl())
                        .ctaButtonName(campaign.getCtaButtonName())
                        .cTAButtonShow(campaign.isCTAButtonShow())
                        .deepLink(campaign.isDeepLink())
                        .notificationReceivedDate(campaign.getNotificationReceivedDate())
                        .isViewed(campaign.getIsViewed())
                        .redeemed(campaign.isRedeemed())
                        .email(email)
                        .highPriority(campaign.isHighPriority())
                        .viewedHighPriorityInboxPopup(campaign.getViewedHighPriorityInboxPopup())
                        .build());
    }


    /**
     * Creates a row holding only the code, the email and viewed set to "false", so
     * selectAllUnviewedCampaign counts it until it is marked viewed. Every other column stays
     * NULL.
     */
    public Observable<Long> insertSingleCampaign(String campaignCode, String email) {
        return insert(TABLE,
                CampaignMapper.contentValues()
                        .campaignCode(campaignCode)
                        .email(email)
                        .isViewed(String.valueOf(false))
                        .build());
    }

    /**
     * Counts matches for the code and email pair on the given connection, then closes the cursor
     * before returning. Any matching row at all yields true.
     */
    public boolean isExistedCampaign(BriteDatabase conn, String campaignCode, String email) {
        Cursor c = conn.query(
                "SELECT * FROM campaign WHERE campaigncode = ? AND email =?",
                new String[]{campaignCode, email}
        );
        boolean existing = c.getCount() > 0;
        c.close();
        LOG.debug("isExistedCampaign: [{}]", existing);
        return existing;
    }

    /**
     * A campaign counts as unviewed when viewed holds "false", empty text or NULL, which covers
     * rows inserted without a viewed value. If the query throws, the caller gets an empty list
     * rather than the exception.
     */
    public List<Campaign> selectAllUnviewedCampaign(BriteDatabase conn, String email) {
        Cursor c = null;

        List<Campaign> res = new ArrayList<>();

        try {
            c = conn.query(
                    "SELECT * FROM campaign WHERE (viewed = ? OR viewed = ? OR viewed IS NULL) AND email = ?",
                    String.valueOf(false),
                    "",
                    email
            );
        } catch (Exception e) {
            return res;
        }
        if (c != null) {
            while (c.moveToNext()) {
                res.add(CampaignMapper.MAPPER.call(c));
            }
            c.close();
        }
        LOG.debug("executeQueryGetCampaigns result:[{}]", res.size());

        return res;
    }

    /**
     * Selects this user's rows flagged high priority whose popup flag is still 0, comparing the
     * two flags to 1 and 0. As with the unviewed query, a failing query gives an empty list.
     */
    public List<Campaign> selectAllUnviewedHighPriorityCampaign(BriteDatabase conn, String email) {
        Cursor c;
        List<Campaign> res = new ArrayList<>();

        try {
            c = conn.query(
                    "SELECT * FROM campaign WHERE " + COLUMN_HIGH_PRIORITY + " = ? AND viewedpriorityinboxpopup = ? AND email = ?",
                    "1",
                    "0",
                    email
            );
        } catch (Exception e) {
            return res;
        }

        if (c == null) {
            return res;
        }
        while (c.moveToNext()) {
            res.add(CampaignMapper.MAPPER.call(c));
        }
        c.close();
        return res;
    }

    /**
     * Unlike selectAllUnviewedCampaign, a query failure here reaches the caller instead of
     * producing an empty list.
     */
    public List<Campaign> selectAllCampaign(BriteDatabase conn, String email) {
        Cursor c = conn.query(
                "SELECT * FROM campaign WHERE email =?",
                email
        );
        List<Campaign> res = new ArrayList<>();
        if (c != null) {
            while (c.moveToNext()) {
                res.add(CampaignMapper.MAPPER.call(c));
            }
            c.close();
        }
        LOG.debug("executeQueryGetCampaigns result:[{}]", res.size());
        return res;
    }

    /**
     * Returns every user's campaigns, with no email filter, as an observable list that re-emits
     * when the campaign table changes.
     */
    public Observable<List<Campaign>> selectAllCampaign() {
        return query(
                SELECT("*")
                        .FROM(TABLE)
        )
                .run()
                .mapToList(CampaignMapper.MAPPER);
    }

    /**
     * Finds this user's campaign that is running on date. Start and end are compared as text, so
     * they and date must share a format whose text order follows time order, such as
     * year-month-day. LIMIT 1 passes at most one row to mapToOne.
     */
    public Observable<Campaign> selectCampaign(String campaignCode, String email, String date) {
        QueryBuilder statement = query(
                SELECT("*")
                        .FROM(TABLE)
                        .WHERE("campaigncode = ? AND email = ? AND campaignstartdate <= ? AND campaignenddate >= ?")
                        .LIMIT("1")
        );
        statement.args(campaignCode, email, date, date);

        return statement.run().mapToOne(CampaignMapper.MAPPER);
    }

    /**
     * Marks the code redeemed for every email that holds it, storing the text "true".
     */
    public Observable<Integer> setRedeemedCampaign(String campaignCode) {
        return update(TABLE, CampaignMapper.contentValues()
                    .redeemed(String.valueOf(true))
                    .build(),
                "campaigncode = ?",
                new String[]{campaignCode});
    }

    /**
     * Viewing a campaign also sets the popup flag, so a campaign seen in the inbox also drops out
     * of selectAllUnviewedHighPriorityCampaign.
     */
    public Observable<Integer> setViewedCampaign(String campaignCode, String email) {
        return update(TABLE, CampaignMapper.contentValues()
                    .isViewed(String.valueOf(true))
                    .viewedHighPriorityInboxPopup(true)
                    .build(),
                "campaigncode = ? AND email = ?",
                new String[]{campaignCode, email});
    }

    /**
     * Sets only the popup flag and leaves viewed unchanged, so the campaign still counts as
     * unviewed in the inbox list.
     */
    public Observable<Integer> setViewedHighPriorityCampaignPopup(String campaignCode, String email) {
        return update(TABLE, CampaignMapper.contentValues()
                        .viewedHighPriorityInboxPopup(true)
                        .build(),
                "campaigncode = ? AND email = ?",
                new String[]{campaignCode, email});
    }

    /**
     * Writes "true", the same text String.valueOf(true) gives, so rows updated here match those
     * marked by setViewedCampaign. The popup flag is left as it is.
     */
    public Observable<Integer> updateAllCampaignAsViewed(String email) {
        ContentValues cv = new ContentValues();
        cv.put("viewed", "true");
        return update(TABLE, cv, "email =?", new String[]{email});
    }

    /**
     * Refreshes content fields from campaign while keeping local state: viewed, redeemed, email
     * and the popup flag are not written. Every row with the code is updated, whatever its email.
     */
    public Observable<Integer> updateCampaignWithoutViewAndRedeem(Campaign campaign) {
        return update(TABLE, CampaignMapper.contentValues()
                        .campaignEndDate(campaign.getCampaignEndDate())
                        .campaignStartDate(campaign.getCampaignStartDate())
                        .campaignType(campaign.getCampaignType())
                        .displayName(campaign.getDisplayName())
                        .longName(campaign.getLongName())
                        .offerPrice(campaign.getOfferPrice())
                        .planType(campaign.getPlanType())
                        .campaignImageUrl(campaign.getCampaignImageUrl())
                        .campaignImageThumbnailUrl(campaign.getCampaignImageThumbnailUrl())
                        .campaignUrl(campaign.getCampaignUrl())
                        .ctaButtonName(campaign.getCtaButtonName())
                        .cTAButtonShow(campaign.isCTAButtonShow())
                        .deepLink(campaign.isDeepLink())
                        .notificationReceivedDate(campaign.getNotificationReceivedDate())
                        .highPriority(campaign.isHighPriority())
                        .build(),
                "campaigncode = ?",
                new String[]{campaign.getCampaignCode()}
        );
    }
}

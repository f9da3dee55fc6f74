package com.selmezo.mymaxis.lib.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.selmezo.mymaxis.lib.data.table.BillingDetailTable;
import com.selmezo.mymaxis.lib.data.table.CampaignTable;
import com.selmezo.mymaxis.lib.data.table.CatalogueListTable;
import com.selmezo.mymaxis.lib.data.table.ChargesDetailTable;
import com.selmezo.mymaxis.lib.data.table.PaymentListTable;
import com.selmezo.mymaxis.lib.data.table.QuotaDetailTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSharingDetailTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSharingProductTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSharingSubInfoTable;
import com.selmezo.mymaxis.lib.data.table.QuotaSubscriptionDetailTable;
import com.selmezo.mymaxis.lib.data.table.RoamingCatalogueTable;
import com.selmezo.mymaxis.lib.data.table.RoamingCountryOperatorTable;
import com.selmezo.mymaxis.lib.data.table.StatementListTable;
import com.selmezo.mymaxis.lib.data.table.StatementSummaryDetailTable;
import com.selmezo.mymaxis.lib.data.table.ValidateEbillSubscriptionDetailTable;

import java.util.List;

/**
 * Creates and versions one database file. The DAOs given make their tables first; the
 * "create table IF NOT EXISTS" statements of the table classes then add the tables no DAO makes
 * (the main database's cataloguelist) and leave the others as the DAOs made them.
 * The main database holds the DAOs of DatabaseHelper, the deal database those of
 * RewardDatabaseHelper.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "mymaxis.db";
    public static final String DEAL_DATABASE_NAME = "mymaxis_deal.db";
    public static final int DATABASE_VERSION = 1;

    /** The table classes' own create statements, all for tables of the main database. */
    public static final String[] MAIN_TABLE_QUERIES = {
            BillingDetailTable.BILLINGDETAIL_TABLE_QUERY,
            CampaignTable.CAMPAIGN_TABLE_QUERY,
            CatalogueListTable.CATALOGUELIST_TABLE_QUERY,
            ChargesDetailTable.CHARGESDETAIL_TABLE_QUERY,
            PaymentListTable.PAYMENTLIST_TABLE_QUERY,
            QuotaDetailTable.QUOTADETAIL_TABLE_QUERY,
            QuotaSharingDetailTable.QUOTASHARINGDETAIL_TABLE_QUERY,
            QuotaSharingProductTable.QUOTASHARINGPRODUCT_TABLE_QUERY,
            QuotaSharingSubInfoTable.QUOTASHARINGSUBINFO_TABLE_QUERY,
            QuotaSubscriptionDetailTable.QUOTASUBSCRIPTIONDETAIL_TABLE_QUERY,
            RoamingCatalogueTable.ROAMINGQUOTACATALOGUE_TABLE_QUERY,
            RoamingCountryOperatorTable.ROAMINGCOUNTRYOPERATOR_TABLE_QUERY,
            StatementListTable.STATEMENTLIST_TABLE_QUERY,
            StatementSummaryDetailTable.EBILLSTATEMENTSUMMARYDETAIL_TABLE_QUERY,
            ValidateEbillSubscriptionDetailTable.EBILLSUBSCRIPTIONDETAIL_TABLE_QUERY,
    };

    private final List<? extends Dao> daos;
    private final String[] tableQueries;

    /**
     * name null opens an in-memory database.
     */
    public DatabaseOpenHelper(Context context, String name, List<? extends Dao> daos, String... tableQueries) {
        super(context, name, null, DATABASE_VERSION);
        this.daos = daos;
        this.tableQueries = tableQueries;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Dao dao : daos) {
            dao.createTable(db);
        }
        for (String query : tableQueries) {
            db.execSQL(query);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Dao dao : daos) {
            dao.onUpgrade(db, oldVersion, newVersion);
        }
    }
}

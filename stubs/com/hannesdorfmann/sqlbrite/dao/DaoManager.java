package com.hannesdorfmann.sqlbrite.dao;

// Stand-in for com.hannesdorfmann.sqlbrite:dao's DaoManager (not served by Maven Central): it opens
// one database through SqlBrite and hands the resulting BriteDatabase to each Dao. The database
// itself (name, version, tables) comes from the app's own SQLiteOpenHelper, which calls the DAOs'
// createTable/onUpgrade.

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;

import rx.Scheduler;

public class DaoManager {

    private final BriteDatabase database;

    public DaoManager(SQLiteOpenHelper openHelper, Scheduler scheduler, List<? extends Dao> daos) {
        database = new SqlBrite.Builder().build().wrapDatabaseHelper(openHelper, scheduler);
        for (Dao dao : daos) {
            dao.setSqlBriteDb(database);
        }
    }

    public BriteDatabase getDatabase() {
        return database;
    }

    public void close() {
        database.close();
    }
}

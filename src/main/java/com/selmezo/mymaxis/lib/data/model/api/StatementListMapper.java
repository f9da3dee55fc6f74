/*
 * Converts between database rows and StatementList objects in the same way as RoamingPassMapper.
 * MAPPER copies the five columns of the cursor's current row into a new StatementList.
 * ContentValuesBuilder gathers column values for an insert or update. getColumnIndexOrThrow makes
 * all five columns required in the cursor's projection, and MAPPER never moves the cursor.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class StatementListMapper {

    private StatementListMapper() { }

    public static final Func1<Cursor, StatementList> MAPPER = new Func1<Cursor, StatementList>() {
        @Override public StatementList call(Cursor cursor) {

            // Cache the column indexes before-hand
            final int isdownloadedIndex = cursor.getColumnIndexOrThrow("isdownloaded");
            final int accountnoIndex = cursor.getColumnIndexOrThrow("accountno");
            final int statementidIndex = cursor.getColumnIndexOrThrow("statementid");
            final int statementdateIndex = cursor.getColumnIndexOrThrow("statementdate");
            final int idIndex = cursor.getColumnIndexOrThrow("id");

            final StatementList model = new StatementList();

            // The flag is stored as an integer, and only exactly 1 counts as true. For example, 1
            // gives true, while 0 or 2 both give false.
            if (isdownloadedIndex >= 0) {
                model.setDownloaded(cursor.getInt(isdownloadedIndex) == 1);
            }

            if (accountnoIndex >= 0) {
                model.setAccountNo(cursor.getString(accountnoIndex));
            }

            if (statementidIndex >= 0) {
                model.setStatementId(cursor.getString(statementidIndex));
            }

            if (statementdateIndex >= 0) {
                model.setStatementDate(cursor.getString(statementdateIndex));
            }

            // id is the one integer column besides the flag, read with getInt here and written
            // with the builder's int-taking id method.
            if (idIndex >= 0) {
                model.setId(cursor.getInt(idIndex));
            }

            return model;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * The Boolean goes into ContentValues as is, and SQLite stores it as 1 or 0. That matches
         * MAPPER's check against 1 when the value is read back.
         */
        public ContentValuesBuilder downloaded(boolean downloaded) {
            contentValues.put("isdownloaded", downloaded);
            return this;
        }

        public ContentValuesBuilder downloadedAsNull() {
            contentValues.putNull("isdownloaded");
            return this;
        }

        public ContentValuesBuilder accountNo(String accountNo) {
            contentValues.put("accountno", accountNo);
            return this;
        }

        public ContentValuesBuilder accountNoAsNull() {
            contentValues.putNull("accountno");
            return this;
        }

        public ContentValuesBuilder statementId(String statementId) {
            contentValues.put("statementid", statementId);
            return this;
        }

        public ContentValuesBuilder statementIdAsNull() {
            contentValues.putNull("statementid");
            return this;
        }

        public ContentValuesBuilder statementDate(String statementDate) {
            contentValues.put("statementdate", statementDate);
            return this;
        }

        public ContentValuesBuilder statementDateAsNull() {
            contentValues.putNull("statementdate");
            return this;
        }

        public ContentValuesBuilder id(int id) {
            contentValues.put("id", id);
            return this;
        }

        /**
         * Writes an explicit NULL for id. If id is left unset instead, the key is simply absent
         * from the values.
         */
        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        /**
         * Hands back the builder's own ContentValues, not a copy, so later builder calls still
         * change it.
         */
        public ContentValues build() {
            return contentValues;
        }
    }
}

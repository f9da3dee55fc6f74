/*
 * Pairs AccountDetail with SQLite helpers: a Cursor-to-object function for RxJava chains, and a
 * builder that hands back a ContentValues.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class AccountDetailMapper {
    /**
     * Each call returns a new AccountDetail and reads no column, so its three fields stay null
     * whatever the cursor holds.
     */
    public static final Func1<Cursor, AccountDetail> MAPPER = new Func1<Cursor, AccountDetail>() {
        public AccountDetail call(Cursor cursor) {
            AccountDetail accountDetail = new AccountDetail();
            return accountDetail;
        }
    };

    private AccountDetailMapper() {
    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {
        }

        /**
         * Returns the held instance itself, not a copy.
         */
        public ContentValues build() {
            return this.contentValues;
        }
    }
}

/*
 * Builds SQL text and runs it through the BriteDatabase that DaoManager passes to setSqlBriteDb,
 * which has to happen before any query or write since db starts null. CREATE_TABLE and ALTER_TABLE
 * make statements run once on a raw SQLiteDatabase; SELECT…FROM also records its tables, which
 * QueryBuilder hands to createQuery so SqlBrite re-runs the query when a write through that
 * BriteDatabase touches them (rawQuery hands none). insert, update and delete wrap their call in
 * Observable.fromCallable, so nothing is written until the observable is subscribed.
 */
package com.hannesdorfmann.sqlbrite.dao;

// Stand-in for com.hannesdorfmann.sqlbrite:dao (sqlbrite-dao, Apache 2.0), which is not served by
// Maven Central. Only the members the app's DAOs call: the table/select statement builders, the
// query builder over SqlBrite's BriteDatabase, and the deferred insert/update/delete observables.

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.QueryObservable;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;

public abstract class Dao {

    protected BriteDatabase db;

    /** Set by {@link DaoManager} once the database is open. */
    void setSqlBriteDb(BriteDatabase db) {
        this.db = db;
    }

    public abstract void createTable(SQLiteDatabase database);

    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);

    protected CREATE_TABLE CREATE_TABLE(String tableName, String... columnDefinitions) {
        return new CREATE_TABLE("CREATE TABLE " + tableName + "(" + String.join(", ", columnDefinitions) + ")");
    }

    protected ALTER_TABLE ALTER_TABLE(String tableName) {
        return new ALTER_TABLE(tableName);
    }

    protected SELECT SELECT(String... columns) {
        return new SELECT(columns);
    }

    protected QueryBuilder query(SqlFinishedStatement statement) {
        return new QueryBuilder(statement.getTables(), statement.getSql());
    }

    protected QueryBuilder rawQuery(String sql) {
        return new QueryBuilder(Collections.<String>emptySet(), sql);
    }

    protected Observable<Long> insert(final String table, final ContentValues values) {
        return Observable.fromCallable(() -> db.insert(table, values));
    }

    protected Observable<Long> insert(final String table, final ContentValues values, final int conflictAlgorithm) {
        return Observable.fromCallable(() -> db.insert(table, values, conflictAlgorithm));
    }

    protected Observable<Integer> update(final String table, final ContentValues values,
                                         final String whereClause, final String... whereArgs) {
        return Observable.fromCallable(() -> db.update(table, values, whereClause, whereArgs));
    }

    protected Observable<Integer> delete(String table) {
        return delete(table, null);
    }

    protected Observable<Integer> delete(final String table, final String whereClause, final String... whereArgs) {
        return Observable.fromCallable(() -> db.delete(table, whereClause, whereArgs));
    }

    /** A query with its arguments, run against the BriteDatabase as an observable query. */
    protected class QueryBuilder {
        private final Set<String> tables;
        private final String sql;
        private String[] args = new String[0];

        QueryBuilder(Set<String> tables, String sql) {
            this.tables = tables;
            this.sql = sql;
        }

        public QueryBuilder args(String... args) {
            this.args = args;
            return this;
        }

        public QueryObservable run() {
            return db.createQuery(tables, sql, args);
        }
    }

    /** A statement complete enough to be queried. */
    public abstract static class SqlFinishedStatement {
        final String sql;
        final Set<String> tables;

        SqlFinishedStatement(String sql, Set<String> tables) {
            this.sql = sql;
            this.tables = tables;
        }

        public String getSql() {
            return sql;
        }

        public Set<String> getTables() {
            return tables;
        }
    }

    /** A statement run once on a raw SQLiteDatabase (table creation and changes). */
    public static class ExecutableStatement {
        final String sql;

        ExecutableStatement(String sql) {
            this.sql = sql;
        }

        public void execute(SQLiteDatabase database) {
            database.execSQL(sql);
        }
    }

    public static final class CREATE_TABLE extends ExecutableStatement {
        CREATE_TABLE(String sql) {
            super(sql);
        }
    }

    public static final class ALTER_TABLE {
        private final String tableName;

        ALTER_TABLE(String tableName) {
            this.tableName = tableName;
        }

        public ExecutableStatement ADD_COLUMN(String columnDefinition) {
            return new ExecutableStatement("ALTER TABLE " + tableName + " ADD COLUMN " + columnDefinition);
        }
    }

    public static final class SELECT {
        private final String columns;

        SELECT(String... columns) {
            this.columns = String.join(", ", columns);
        }

        public FROM FROM(String... tables) {
            return new FROM("SELECT " + columns + " FROM " + String.join(", ", tables),
                    new LinkedHashSet<>(Arrays.asList(tables)));
        }
    }

    public static final class FROM extends SqlFinishedStatement {
        FROM(String sql, Set<String> tables) {
            super(sql, tables);
        }

        public WHERE WHERE(String whereClause) {
            return new WHERE(sql + " WHERE " + whereClause, tables);
        }

        public SqlFinishedStatement ORDER_BY(String orderBy) {
            return new WHERE(sql + " ORDER BY " + orderBy, tables);
        }
    }

    public static final class WHERE extends SqlFinishedStatement {
        WHERE(String sql, Set<String> tables) {
            super(sql, tables);
        }

        public SqlFinishedStatement LIMIT(String limit) {
            return new WHERE(sql + " LIMIT " + limit, tables);
        }

        public SqlFinishedStatement ORDER_BY(String orderBy) {
            return new WHERE(sql + " ORDER BY " + orderBy, tables);
        }
    }
}

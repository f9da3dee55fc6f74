/*
 * Holds the create statement for a roamingCountryOperator table pairing a country with its
 * operator text.
 */
package com.selmezo.mymaxis.lib.data.table;

public abstract class RoamingCountryOperatorTable {
    public static final String ROAMINGCOUNTRYOPERATOR_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS roamingCountryOperator( id integer primary key autoincrement,country text, countryoperator text )";
}

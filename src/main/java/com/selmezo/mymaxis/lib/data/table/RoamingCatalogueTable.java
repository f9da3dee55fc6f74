/*
 * Holds only the create statement for the roamingQuotaCatalogue table, whose rows get an
 * autoincrement id and store every other field as text; IF NOT EXISTS lets it run repeatedly
 * without error.
 */
package com.selmezo.mymaxis.lib.data.table;

public abstract class RoamingCatalogueTable {
    public static final String ROAMINGQUOTACATALOGUE_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS roamingQuotaCatalogue( id integer primary key autoincrement,componentdesc text, componentdesc2 text, componentdesc3 text, componentid text, componentname text, componentsubtype text, componentsubtypedesc text, componenttype text, country text, internetquota text, packagename text, packagetype text, plantype text, priceincent text, profile text, producttype text, subclass text )";

}

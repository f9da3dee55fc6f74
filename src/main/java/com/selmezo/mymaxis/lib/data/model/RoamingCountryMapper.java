/*
 * Converts RoamingCountry data to and from database rows using the columns webviewcountry,
 * featuredranking, countrycode, displayname, webmethodname and webviewcountryid. contentValues()
 * starts a fluent builder: each setter, or its AsNull variant, fills one column and returns the
 * builder, and build() hands back the ContentValues. MAPPER goes the other way, turning the
 * cursor's current row into a new RoamingCountry. As an RxJava Func1 it can be passed to a map
 * step.
 */
package com.selmezo.mymaxis.lib.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * roaming country mapper
 *
 */
public final class RoamingCountryMapper {

	/**
	 * The constructor is private, so the class is never instantiated and only its static members
	 * are used.
	 */
	private RoamingCountryMapper() {
	}

	/**
	 * Return the contentvalues builder
	 * 
	 * @return ContentValuesBuilder
	 */
	public static ContentValuesBuilder contentValues() {
		return new ContentValuesBuilder();
	}

	/**
	 * Content Values Builder
	 *
	 */
	public static class ContentValuesBuilder {

		/**
		 * Each builder owns one ContentValues. Calling the same setter twice keeps the last value
		 * for that column.
		 */
		private ContentValues contentValues = new ContentValues();

		private ContentValuesBuilder() {
			// Nothing to do.
		}

		public ContentValuesBuilder webViewCountry(String webviewcountry) {
			contentValues.put("webviewcountry", webviewcountry);
			return this;
		}

		/**
		 * Stores an explicit null for the column, which is not the same as leaving the key out. An
		 * update containing this key clears the column, while an absent key leaves it untouched.
		 */
		public ContentValuesBuilder webViewCountryAsNull() {
			contentValues.putNull("webviewcountry");
			return this;
		}

		public ContentValuesBuilder featuredranking(String featuredranking) {
			contentValues.put("featuredranking", featuredranking);
			return this;
		}

		public ContentValuesBuilder featuredrankingAsNull() {
			contentValues.putNull("featuredranking");
			return this;
		}

		public ContentValuesBuilder displayname(String displayname) {
			contentValues.put("displayname", displayname);
			return this;
		}

		public ContentValuesBuilder countryCode(String countryCode) {
			contentValues.put("countrycode", countryCode);
			return this;
		}

		public ContentValuesBuilder countryCodeAsNull() {
			contentValues.putNull("countrycode");
			return this;
		}

		public ContentValuesBuilder displaynameAsNull() {
			contentValues.putNull("displayname");
			return this;
		}

		public ContentValuesBuilder webmethodname(String webmethodname) {
			contentValues.put("webmethodname", webmethodname);
			return this;
		}

		public ContentValuesBuilder webmethodnameAsNull() {
			contentValues.putNull("webmethodname");
			return this;
		}

		public ContentValuesBuilder webViewCountryId(String webviewcountryid) {
			contentValues.put("webviewcountryid", webviewcountryid);
			return this;
		}

		public ContentValuesBuilder webViewCountryIdAsNull() {
			contentValues.putNull("webviewcountryid");
			return this;
		}

		public ContentValues build() {
			// Returns the builder's own ContentValues rather than a copy, so builder calls made
			// after build() also change the returned object.
			return this.contentValues;
		}
	}

	/**
	 * Maps a cursor row to a RoamingCountry
	 */
	public static final Func1<Cursor, RoamingCountry> MAPPER = new Func1<Cursor, RoamingCountry>() {
		@Override
		public RoamingCountry call(final Cursor cursor) {
			// getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
			// all six columns must be in the cursor's projection.
			final int webViewCountryColumn = cursor.getColumnIndexOrThrow("webviewcountry");
			final int featuredRankingColumn = cursor.getColumnIndexOrThrow("featuredranking");
			final int countryCodeColumnIndex = cursor.getColumnIndexOrThrow("countrycode");
			final int displayNameColumn = cursor.getColumnIndexOrThrow("displayname");
			final int webMethodNameColumn = cursor.getColumnIndexOrThrow("webmethodname");
			final int webViewCountryIdColumn = cursor.getColumnIndexOrThrow("webviewcountryid");
			// Values are read from whatever row the cursor currently points at, and the cursor is
			// not moved here, so the caller must position it first.
			RoamingCountry roamingCountry = new RoamingCountry();
			if (webViewCountryColumn >= 0) {
				roamingCountry.setWebViewCountry(cursor.getString(webViewCountryColumn));
			}
			if (featuredRankingColumn >= 0) {
				roamingCountry.setFeaturedranking(cursor.getString(featuredRankingColumn));
			}
			if (countryCodeColumnIndex >= 0) {
				roamingCountry.setCountryCode(cursor.getString(countryCodeColumnIndex));
			}
			if (displayNameColumn >= 0) {
				roamingCountry.setDisplayname(cursor.getString(displayNameColumn));
			}
			if (webMethodNameColumn >= 0) {
				roamingCountry.setWebmethodname(cursor.getString(webMethodNameColumn));
			}
			if (webViewCountryIdColumn >= 0) {
				roamingCountry.setWebViewCountryId(cursor.getString(webViewCountryIdColumn));
			}
			return roamingCountry;
		}
	};
}
